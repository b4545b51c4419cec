/*
 * Carries one item of the liked list, shaped for a multi-type list adapter. Because it implements
 * MultiItemEntity, it exposes type through getItemType, which the BaseRecyclerViewAdapterHelper
 * multi-item adapter uses to choose each row's layout. It merges the fields of every item kind
 * into one class. Any field an item leaves unset stays at null, 0 or false.
 */
package com.gallafen.first.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的点赞列表项，type：1 动态 2 帖子 3 专栏 4 漫画。
 */
public class MineLikeEntity implements MultiItemEntity {

    /**
     * The only source for both getType and getItemType, so the item kind and the row layout cannot
     * drift apart; when unset it reads 0, which is none of the kinds in the class comment.
     */
    private int type;
    private String title;
    private String describes;
    private String coverUrl;
    /**
     * Separate from type, so an item's kind and its media kind are read independently.
     */
    private int mediaType;
    private String userName;
    private String headPhotoUrl;
    /**
     * Kept as text exactly as received, so parse it before comparing times.
     */
    private String createdAt;
    private String click;
    private String praiseCount;
    /**
     * An int rather than a boolean, so callers compare it with a number; it reads 0 when unset.
     */
    private int isPraise;
    private String commentCount;
    /**
     * click, praiseCount, commentCount, share and collectCount are all Strings taken as received;
     * parse them before doing arithmetic.
     */
    private String share;
    private int comicId;
    private String comicName;
    private String chapterName;
    private String collectCount;
    private int userReadRecord;
    private int specialColumnId;
    private int specialType;
    /**
     * The array is stored and returned by reference, so changing an element through the getter
     * changes this entity; it is null until set.
     */
    private String[] specialLabel;
    private int authorId;

    /**
     * Returns the same field as getType, so calling setType also changes the view type the adapter
     * uses for this item.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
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

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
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

    public String[] getSpecialLabel() {
        return specialLabel;
    }

    public void setSpecialLabel(String[] specialLabel) {
        this.specialLabel = specialLabel;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }
}
