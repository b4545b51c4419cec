/*
 * Carries two int values, isStatutoryHoliday and onlineTime, through plain getters and setters;
 * both read 0 until their setter runs, and no range is checked.
 */
package com.gallafen.first.model;

public class TipsBean {

    private int isStatutoryHoliday;
    private int onlineTime;

    public int getIsStatutoryHoliday() {
        return isStatutoryHoliday;
    }

    public void setIsStatutoryHoliday(int isStatutoryHoliday) {
        this.isStatutoryHoliday = isStatutoryHoliday;
    }

    public int getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }
}
