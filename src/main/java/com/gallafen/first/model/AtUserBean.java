/*
 * Carries one candidate for an @ mention: an id, a display name, an avatar address and a friend
 * flag, each read and set through a plain accessor.
 */
package com.gallafen.first.model;

/**
 * @ 用户候选（好友或模糊搜索结果）。
 */
public class AtUserBean {

    private int fansId;
    private String userName;
    private String headPhotoUrl;
    /**
     * Kept as an int rather than a boolean; it reads 0 until set, and no accessor turns it into
     * true or false.
     */
    private int isFriend;

    public int getFansId() {
        return fansId;
    }

    public void setFansId(int fansId) {
        this.fansId = fansId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }
}
