/*
 * Groups a topic's id and name with the works shown under it.
 */
package com.gallafen.first.model;

import java.util.List;

/**
 * 广场话题及其作品。
 */
public class CuTopic {

    private int topicId;
    private String topicName;
    /**
     * Null until set; the getter hands back the stored list itself, so a caller's edits change
     * this object.
     */
    private List<Opus> worksList;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<Opus> getWorksList() {
        return worksList;
    }

    public void setWorksList(List<Opus> worksList) {
        this.worksList = worksList;
    }
}
