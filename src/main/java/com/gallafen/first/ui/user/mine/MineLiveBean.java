/*
 * Serializable data for one followed user: id, name, avatar URL, signature, counts and a follow
 * flag. MineLiveActivity uses followId for the in-app user link and for follow toggles, and flips
 * isFollow after a successful toggle; MineLiveAdapter reads isFollow to draw the follow button.
 */
package com.gallafen.first.ui.user.mine;

import java.io.Serializable;

public class MineLiveBean implements Serializable {

    /**
     * fansNum, followNum and fansId are typed Object, so callers must check the runtime type
     * before treating them as numbers.
     */
    private Object fansNum;
    private int followId;
    private Object followNum;
    private String headPhotoUrl;
    private String signature;
    private Object fansId;
    private String userName;
    /**
     * True shows the follow button as selected; MineLiveActivity inverts it after each successful
     * toggle.
     */
    private boolean isFollow;

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public Object getFansNum() {
        return fansNum;
    }

    public void setFansNum(Object fansNum) {
        this.fansNum = fansNum;
    }

    public Object getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Object followNum) {
        this.followNum = followNum;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public Object getFansId() {
        return fansId;
    }

    public void setFansId(Object fansId) {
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
