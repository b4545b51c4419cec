/*
 * Holds one topic's id, name and cover string with a selected flag that starts false and changes
 * only through setSelected.
 */
package com.gallafen.first.model;

/**
 * 兴趣 / 热门话题。selected 为本地选中状态。
 */
public class SelectInterestModel {

    private int topicId;
    private String topicName;
    private String cover;
    private boolean selected;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The boolean getter uses the is prefix, so the property reads as selected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
