/*
 * Carries one exchange file bean, set at construction and replaceable through the setter, so a
 * receiver can read it with getExchangeFileBean.
 */
package com.gallafen.first.model;

public class SameStyleEvent {
    private ExchangeFileBean exchangeFileBean;

    public SameStyleEvent(ExchangeFileBean exchangeFileBean) {
        this.exchangeFileBean = exchangeFileBean;
    }

    public ExchangeFileBean getExchangeFileBean() {
        return exchangeFileBean;
    }

    public void setExchangeFileBean(ExchangeFileBean exchangeFileBean) {
        this.exchangeFileBean = exchangeFileBean;
    }
}
