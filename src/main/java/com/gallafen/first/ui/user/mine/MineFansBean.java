/*
 * Plain data holder with an int id, a user name, a head photo url and an int follow field, each
 * exposed through a getter and setter. No field is checked or defaulted beyond Java's zero and
 * null.
 */
package com.gallafen.first.ui.user.mine;

/**
 * 粉丝 / 关注。
 */
public class MineFansBean {

    private int fansId;
    private String userName;
    private String headPhotoUrl;
    /**
     * Stored as an int, not a boolean, so callers compare its value; it is 0 when never set.
     */
    private int isFollow;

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

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
