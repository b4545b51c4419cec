/*
 * Holds the activity-label reply: the labels sit in this class's own data list of id and name
 * pairs, and the generic parameter it passes to Response is just Object.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * getActivityLabel 的返回：发布作品时可参加的活动标签，列表在 data 中。
 */
public class ActivityModel extends Response<Object> {

    /**
     * Stays null until set, so a caller must null-check it before iterating.
     */
    private List<ActivityBeans> data;

    public List<ActivityBeans> getData() {
        return data;
    }

    public void setData(List<ActivityBeans> data) {
        this.data = data;
    }

    public static class ActivityBeans {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
