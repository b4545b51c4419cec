/*
 * Carries one read-history entry that may stand for a collection, a comic or a column, so it joins
 * the fields of all three in one class. Any field an entry does not set keeps its Java default of
 * null, 0 or false. The display counts are Strings, while the ids, the episode and the reading
 * position are ints, and the like state is a boolean. Every accessor is a plain get or set with no
 * checks.
 */
package com.gallafen.first.model;

/**
 * 浏览记录（合集 / 漫画 / 专栏）。
 */
public class History {

    /**
     * Each id is its own int field and reads 0 when unset, so a caller cannot tell an unset id
     * from a real 0.
     */
    private int id;
    private String title;
    /**
     * coverUrl and collectCover are two separate image fields, so a caller choosing between them
     * must handle either one being null.
     */
    private String coverUrl;
    private String collectCover;
    private int episode;
    private int comicId;
    private String comicName;
    /**
     * userReadRecord, updateComicNum and episode are plain ints with no range check.
     */
    private int userReadRecord;
    private int updateComicNum;
    /**
     * The four counts are Strings handed over as received; parse them before doing arithmetic.
     */
    private String collectCount;
    private String click;
    private String commentCount;
    private String praiseCount;
    /**
     * A boolean here, whereas MineLikeEntity keeps its like state as the int isPraise, so
     * converting between the two needs an explicit mapping.
     */
    private boolean praise;
    private String userName;
    private String headPhotoUrl;
    private int authorId;
    private int specialColumnId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCollectCover() {
        return collectCover;
    }

    public void setCollectCover(String collectCover) {
        this.collectCover = collectCover;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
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

    public int getUserReadRecord() {
        return userReadRecord;
    }

    public void setUserReadRecord(int userReadRecord) {
        this.userReadRecord = userReadRecord;
    }

    public int getUpdateComicNum() {
        return updateComicNum;
    }

    public void setUpdateComicNum(int updateComicNum) {
        this.updateComicNum = updateComicNum;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Follows the JavaBeans boolean pattern, so tools that read accessors see the property as
     * praise, not isPraise.
     */
    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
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

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getSpecialColumnId() {
        return specialColumnId;
    }

    public void setSpecialColumnId(int specialColumnId) {
        this.specialColumnId = specialColumnId;
    }
}
