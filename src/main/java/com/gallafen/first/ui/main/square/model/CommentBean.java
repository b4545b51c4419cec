/*
 * Describes one comment, with its author, its reply target, community badge data, media size and
 * nested replies, and lets it travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, because a Parcel
 * carries no field names. If one side skips, adds or reorders a field, every later read takes the
 * wrong bytes. CREATOR is the entry point the platform uses to rebuild instances, including each
 * nested reply in sonComment.
 */
package com.gallafen.first.ui.main.square.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentBean implements Parcelable {

    private int userId;
    private int dynamicId;
    private int commentId;
    /**
     * The praise count is stored as a String, so it must be parsed before any arithmetic.
     */
    private String praiseNum;
    /**
     * Booleans travel through the Parcel as a single byte each, 1 for true and 0 for false.
     */
    private boolean isPraise;
    private boolean isAuthor;
    private String userName;
    private String headPhotoUrl;
    private String comment;
    private String backupComment;
    private String backupCommentFriend;
    private int targetUserId;
    private String targetHeadPhotoUrl;
    private String targetUserName;
    private String createdAt;
    private String communityTitle;
    private int communityLevel;
    private String address;
    private String targetCommunityTitle;
    private int targetCommunityLevel;
    private String videoCover;
    /**
     * Width and height are Strings rather than numbers, so callers parse them before using them as
     * sizes.
     */
    private String width;
    private String height;
    private int commentType;
    /**
     * Replies are CommentBeans themselves, so one comment can carry a whole tree. It is parcelled
     * recursively through the same CREATOR.
     */
    private List<CommentBean> sonComment;
    private int comicId;
    private int comicNum;
    private int episodeId;

    /**
     * Leaves every field at its Java default, null, 0 or false, for code that fills the bean
     * through setters.
     */
    public CommentBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field has to be added at
     * the same position in both methods.
     */
    protected CommentBean(Parcel in) {
        userId = in.readInt();
        dynamicId = in.readInt();
        commentId = in.readInt();
        praiseNum = in.readString();
        // Any non-zero byte counts as true. This mirrors the 1 or 0 written by writeToParcel.
        isPraise = in.readByte() != 0;
        isAuthor = in.readByte() != 0;
        userName = in.readString();
        headPhotoUrl = in.readString();
        comment = in.readString();
        backupComment = in.readString();
        backupCommentFriend = in.readString();
        targetUserId = in.readInt();
        targetHeadPhotoUrl = in.readString();
        targetUserName = in.readString();
        createdAt = in.readString();
        communityTitle = in.readString();
        communityLevel = in.readInt();
        address = in.readString();
        targetCommunityTitle = in.readString();
        targetCommunityLevel = in.readInt();
        videoCover = in.readString();
        width = in.readString();
        height = in.readString();
        commentType = in.readInt();
        // Rebuilds the reply list through CREATOR, which recurses into this constructor for each
        // child. A null list written by writeTypedList comes back as null rather than as an empty
        // list.
        sonComment = in.createTypedArrayList(CREATOR);
        comicId = in.readInt();
        comicNum = in.readInt();
        episodeId = in.readInt();
    }

    /**
     * Required by Parcelable: the platform looks up this static field to turn Parcel data back
     * into CommentBean objects and arrays.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            // Returns an array of nulls sized for the platform to fill. It builds no beans itself.
            return new CommentBean[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBackupComment() {
        return backupComment;
    }

    public void setBackupComment(String backupComment) {
        this.backupComment = backupComment;
    }

    public String getBackupCommentFriend() {
        return backupCommentFriend;
    }

    public void setBackupCommentFriend(String backupCommentFriend) {
        this.backupCommentFriend = backupCommentFriend;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetHeadPhotoUrl() {
        return targetHeadPhotoUrl;
    }

    public void setTargetHeadPhotoUrl(String targetHeadPhotoUrl) {
        this.targetHeadPhotoUrl = targetHeadPhotoUrl;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public void setTargetUserName(String targetUserName) {
        this.targetUserName = targetUserName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCommunityTitle() {
        return communityTitle;
    }

    public void setCommunityTitle(String communityTitle) {
        this.communityTitle = communityTitle;
    }

    public int getCommunityLevel() {
        return communityLevel;
    }

    public void setCommunityLevel(int communityLevel) {
        this.communityLevel = communityLevel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTargetCommunityTitle() {
        return targetCommunityTitle;
    }

    public void setTargetCommunityTitle(String targetCommunityTitle) {
        this.targetCommunityTitle = targetCommunityTitle;
    }

    public int getTargetCommunityLevel() {
        return targetCommunityLevel;
    }

    public void setTargetCommunityLevel(int targetCommunityLevel) {
        this.targetCommunityLevel = targetCommunityLevel;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this bean's
     * replies.
     */
    public List<CommentBean> getSonComment() {
        return sonComment;
    }

    public void setSonComment(List<CommentBean> sonComment) {
        this.sonComment = sonComment;
    }

    public int getComicId() {
        return comicId;
    }

    public void setComicId(int comicId) {
        this.comicId = comicId;
    }

    public int getComicNum() {
        return comicNum;
    }

    public void setComicNum(int comicNum) {
        this.comicNum = comicNum;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }


    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeInt(dynamicId);
        dest.writeInt(commentId);
        dest.writeString(praiseNum);
        // Booleans are written as 1 or 0 because the read side tests the byte against 0.
        dest.writeByte((byte) (isPraise ? 1 : 0));
        dest.writeByte((byte) (isAuthor ? 1 : 0));
        dest.writeString(userName);
        dest.writeString(headPhotoUrl);
        dest.writeString(comment);
        dest.writeString(backupComment);
        dest.writeString(backupCommentFriend);
        dest.writeInt(targetUserId);
        dest.writeString(targetHeadPhotoUrl);
        dest.writeString(targetUserName);
        dest.writeString(createdAt);
        dest.writeString(communityTitle);
        dest.writeInt(communityLevel);
        dest.writeString(address);
        dest.writeString(targetCommunityTitle);
        dest.writeInt(targetCommunityLevel);
        dest.writeString(videoCover);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeInt(commentType);
        // Writes a count, then each child through its own writeToParcel. A null list is written as
        // the count -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(sonComment);
        dest.writeInt(comicId);
        dest.writeInt(comicNum);
        dest.writeInt(episodeId);
    }
}
