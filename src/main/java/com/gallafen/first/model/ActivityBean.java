/*
 * Carries two independent activity switches, each an int flag paired with a URL. It implements
 * Serializable so an instance can be placed whole into a Bundle or an Intent extra.
 */
package com.gallafen.first.model;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so Java computes one from the class shape; adding or
 * removing fields makes copies serialized earlier unreadable.
 */
public class ActivityBean implements Serializable {

    private int isActivity;
    private String activityUrl; //扭蛋机

    /** 0表示关 1表示开*/
    private int isSpecialActivity;
    /**ISSPECIALACTIVITY为0的时候,没有值 */
    private String specialActivityUrl;

    public String getSpecialActivityUrl() {
        return specialActivityUrl;
    }

    public void setSpecialActivityUrl(String specialActivityUrl) {
        this.specialActivityUrl = specialActivityUrl;
    }

    public int getIsSpecialActivity() {
        return isSpecialActivity;
    }

    public void setIsSpecialActivity(int isSpecialActivity) {
        this.isSpecialActivity = isSpecialActivity;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }
}
