/*
 * Holds one feed post: ids of the post and author, text, a media type with cover and video
 * addresses, author name and avatar, time, a share field and praise, comment and follow data. It
 * is Serializable, so it can be passed whole through a Bundle or Intent; every field is a String
 * or int, which serialize directly.
 */
package com.gallafen.first.ui.main.square.model;

import java.io.Serializable;

/**
 * 动态。mediaType：1 图片 2 视频。
 */
public class CommendBean implements Serializable {

    /**
     * dynamicId and authorId default to 0 when absent.
     */
    private int dynamicId;
    private int authorId;
    private String title;
    private String describes;
    /**
     * Stored as given; nothing here checks it against the listed codes, so other values pass
     * through unchanged, and when unset it reads 0, which is neither code.
     */
    private int mediaType;
    private String coverUrl;
    /**
     * Set independently of mediaType; a post coded as an image can still hold a video address.
     */
    private String videoUrl;
    private String userName;
    private String headPhotoUrl;
    private String createdAt;
    private String share;
    /**
     * Counts are strings while isPraise and isFollow are ints, so toggling a praise means updating
     * isPraise and praiseCount separately, parsing the count first.
     */
    private String praiseCount;
    private int isPraise;
    private String commentCount;
    private int isFollow;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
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

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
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

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
