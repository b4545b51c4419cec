/*
 * Describes one card in a column list: an id, a type code, the author id, title, cover, author
 * name, a click field and praise state, each kept and returned as given. Unlike CommendBean it
 * does not implement Serializable.
 */
package com.gallafen.first.ui.main.square.model;

/**
 * 专栏卡片。specialType：0 专栏 1 创作。
 */
public class SquareColumnBean {

    private int specialColumnId;
    /**
     * Codes are not checked here; an unset value reads 0, the same as the column code, so a
     * missing field cannot be told apart from a real 0.
     */
    private int specialType;
    private int authorId;
    private String title;
    private String coverUrl;
    private String userName;
    /**
     * click and praiseCount are text, so they need parsing before any arithmetic.
     */
    private String click;
    private int isPraise;
    private String praiseCount;

    public int getSpecialColumnId() {
        return specialColumnId;
    }

    public void setSpecialColumnId(int specialColumnId) {
        this.specialColumnId = specialColumnId;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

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

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }
}
