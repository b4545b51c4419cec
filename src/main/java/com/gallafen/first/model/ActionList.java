/*
 * Wraps a list of Action records together with an isNew int flag. Both fields are public, so they
 * can be read or replaced directly as well as through the accessors.
 */
package com.gallafen.first.model;

import java.util.List;

public class ActionList {

    /**
     * 新开活动
     */
    public int isNew;

    public List<Action> motionList;


    public List<Action> getMotionList() {
        return motionList;
    }

    public void setMotionList(List<Action> motionList) {
        this.motionList = motionList;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

}
