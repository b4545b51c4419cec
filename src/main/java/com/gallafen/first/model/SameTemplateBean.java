/*
 * Wraps one exchange file bean under the sameTemplate name; it stays null until set.
 */
package com.gallafen.first.model;

public class SameTemplateBean {
    private ExchangeFileBean sameTemplate;

    public ExchangeFileBean getSameTemplate() {
        return sameTemplate;
    }

    public void setSameTemplate(ExchangeFileBean sameTemplate) {
        this.sameTemplate = sameTemplate;
    }
}
