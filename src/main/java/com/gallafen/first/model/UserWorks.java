/*
 * Holds one list item that may describe a collection, comic or column together with its author and
 * counters; fields that are never set stay 0, null or false. Its counts are strings, while praise
 * and update are booleans, unlike the int flags in Opus, so values copied between the two types
 * need conversion.
 */
package com.gallafen.first.model;

/**
 * 其他用户的收藏 / 点赞列表项。
 */
public class UserWorks {

    private int collectId;
    private String collectCover;
    private int comicId;
    private String comicName;
    private int specialColumnId;
    private int authorId;
    private String title;
    private String coverUrl;
    private String userName;
    private String headPhotoUrl;
    private String click;
    private String praiseCount;
    /**
     * praise is a boolean here while Opus.isPraise is an int, so converting between them needs an
     * explicit mapping.
     */
    private boolean praise;
    /**
     * commentCount and collectCount are strings, unlike Opus.worksCommentCount, which is an int.
     */
    private String commentCount;
    private String collectCount;
    private int userReadRecord;
    /**
     * May be null when never set, so callers should check it before reading its length or
     * elements.
     */
    private String[] specialLabel;
    private boolean update;

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public String getCollectCover() {
        return collectCover;
    }

    public void setCollectCover(String collectCover) {
        this.collectCover = collectCover;
    }

    public int getComicId() {
        return comicId;
    }

    public void setComicId(int comicId) {
        this.comicId = comicId;
    }

    public String getComicName() {
        return comicName;
    }

    public void setComicName(String comicName) {
        this.comicName = comicName;
    }

    public int getSpecialColumnId() {
        return specialColumnId;
    }

    public void setSpecialColumnId(int specialColumnId) {
        this.specialColumnId = specialColumnId;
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

    /**
     * The boolean getter uses the is prefix, so the property is named praise.
     */
    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public int getUserReadRecord() {
        return userReadRecord;
    }

    public void setUserReadRecord(int userReadRecord) {
        this.userReadRecord = userReadRecord;
    }

    /**
     * Returns the stored array itself, so writes into the returned array change this object.
     */
    public String[] getSpecialLabel() {
        return specialLabel;
    }

    /**
     * Keeps the caller's array reference without copying, so later changes the caller makes to
     * that array show through here.
     */
    public void setSpecialLabel(String[] specialLabel) {
        this.specialLabel = specialLabel;
    }

    /**
     * Returns the update flag, which is false when never set.
     */
    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
