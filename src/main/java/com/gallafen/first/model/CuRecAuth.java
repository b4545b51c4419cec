/*
 * Describes one user offered as a recommended author or a search hit, with two ids, a name, an
 * avatar and a signature.
 */
package com.gallafen.first.model;

/**
 * 推荐作者 / 搜索到的用户。
 */
public class CuRecAuth {

    /**
     * followId and fansId are separate ints that both default to 0, and nothing here ties one to
     * the other, so a caller must pick the one its request expects.
     */
    private int followId;
    private int fansId;
    private String userName;
    private String headPhotoUrl;
    private String signature;

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
