/*
 * Keeps one list of ExchangeFileBean entries behind a plain getter and setter, with no copying or
 * checks.
 */
package com.gallafen.first.model;

import java.util.List;

public class ExchangeFileEntity {


    private List<ExchangeFileBean> actionList;

    public List<ExchangeFileBean> getActionList() {
        return actionList;
    }

    public void setActionList(List<ExchangeFileBean> actionList) {
        this.actionList = actionList;
    }

}
