/*
 * Holds six independent values for one result: two counts kept as strings, a praise string, an
 * unread count as an int, a UserInfoEntity reference and a deadline string. Each field has one
 * getter and one setter that read or write it directly, with no validation or conversion, so the
 * calls can come in any order.
 */
package com.gallafen.first.model;

public class MineInfoResult {

    /**
     * fansNum and followNum are Strings, not numbers, so any text is accepted and a caller must
     * parse them before doing arithmetic.
     */
    private String fansNum;
    private String followNum;
    private String userPraise;
    /**
     * A primitive int that reads 0 until set, so it is never null.
     */
    private int notReadNum;
    private UserInfoEntity userBaseInfo;
    /**
     * Kept as a String; no date parsing or check happens here.
     */
    private String photoDeadline;

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getUserPraise() {
        return userPraise;
    }

    public void setUserPraise(String userPraise) {
        this.userPraise = userPraise;
    }

    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public UserInfoEntity getUserBaseInfo() {
        return userBaseInfo;
    }

    public void setUserBaseInfo(UserInfoEntity userBaseInfo) {
        this.userBaseInfo = userBaseInfo;
    }

    public String getPhotoDeadline() {
        return photoDeadline;
    }

    public void setPhotoDeadline(String photoDeadline) {
        this.photoDeadline = photoDeadline;
    }

}
