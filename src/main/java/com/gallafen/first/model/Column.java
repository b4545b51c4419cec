/*
 * Carries one column's display data for a page: its title, its cover, the author's name and
 * avatar, and the view, like and comment counts.
 */
package com.gallafen.first.model;

/**
 * 专栏（申诉页展示的被举报专栏）。
 */
public class Column {

    /**
     * Every field starts as null, and every accessor is a plain get or set.
     */
    private String title;
    private String coverUrl;
    private String userName;
    private String headPhotoUrl;
    /**
     * click, praiseCount and commentCount are Strings, so a caller gets the text as received and
     * must parse it before comparing or adding; each stays null until set.
     */
    private String click;
    private String praiseCount;
    private String commentCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }
}
