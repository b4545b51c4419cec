/*
 * Holds one music resource of a creator with the same six fields as CreatorModel, but as a
 * separate type, so a change to one class does not carry over to the other.
 */
package com.gallafen.first.ui.main.creator.model;

/**
 * 创作者音乐。
 */
public class CreatorMusicModel {

    private int sourceId;
    /**
     * Unset int fields such as this and sourceId read as 0, not null.
     */
    private int checkStatus;
    private String checkInfo;
    /**
     * Null until set, like every String field here.
     */
    private String appSourceName;
    private String sourceImgUrl;
    /**
     * Stored as text exactly as supplied, with no date parsing.
     */
    private String createdAt;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public String getAppSourceName() {
        return appSourceName;
    }

    public void setAppSourceName(String appSourceName) {
        this.appSourceName = appSourceName;
    }

    public String getSourceImgUrl() {
        return sourceImgUrl;
    }

    public void setSourceImgUrl(String sourceImgUrl) {
        this.sourceImgUrl = sourceImgUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
