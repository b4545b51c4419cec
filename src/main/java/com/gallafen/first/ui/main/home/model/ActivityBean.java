/*
 * Describes one home activity entry: a name, a cover, two web addresses and the topic it links to,
 * all stored and returned as given.
 */
package com.gallafen.first.ui.main.home.model;

/**
 * 首页活动。
 */
public class ActivityBean {

    private String name;
    private String cover;
    /**
     * webUrl and shareUrl are separate fields and may differ.
     */
    private String webUrl;
    private String shareUrl;
    /**
     * topicId and topicName are set independently; nothing here keeps them in step, and topicId
     * reads 0 when unset.
     */
    private int topicId;
    private String topicName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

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
}
