/*
 * Pairs a topic id and name with a select flag that starts false; it resembles SelectInterestModel
 * but has no cover field.
 */
package com.gallafen.first.model;

/**
 * 话题。select 为本地选中状态。
 */
public class TopicBean {

    private int topicId;
    private String topicName;
    private boolean select;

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

    /**
     * Returns the flag as last set; no other member changes it.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
