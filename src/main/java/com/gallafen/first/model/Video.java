/*
 * Carries one video's playback, author and interaction data between screens as a Parcelable. The
 * full constructor or the setters fill it. writeToParcel flattens the 16 fields, and the Parcel
 * constructor, reached through CREATOR, reads them back. Both must walk the fields in the same
 * order and with the same read/write type for each field. Otherwise every value after the first
 * mismatch is read from the wrong slot.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单个视频，由 PlayerOneActivity 以 "video" 传入播放。
 */
public class Video implements Parcelable {

    private int userId;
    private String coverUrl;
    private String url;
    private String nickName;
    private String headUrl;
    private String share;
    /**
     * Kept as a String, unlike commentCount, so it travels with writeString/readString; changing
     * its type means changing both parcel methods at this position.
     */
    private String praiseCount;
    private int commentCount;
    private String describe;
    private String topicName;
    private int isPraise;
    private int isFollow;
    private int wid;
    private int width;
    private int height;
    private String title;

    /**
     * Assigns all 16 values in declaration order with no checks; nulls for the String fields are
     * stored as given.
     */
    public Video(int userId, String coverUrl, String url, String nickName, String headUrl, String share,
                 String praiseCount, int commentCount, String describe, String topicName, int isPraise,
                 int isFollow, int wid, int width, int height, String title) {
        this.userId = userId;
        this.coverUrl = coverUrl;
        this.url = url;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.share = share;
        this.praiseCount = praiseCount;
        this.commentCount = commentCount;
        this.describe = describe;
        this.topicName = topicName;
        this.isPraise = isPraise;
        this.isFollow = isFollow;
        this.wid = wid;
        this.width = width;
        this.height = height;
        this.title = title;
    }

    /**
     * Leaves every int at 0 and every String at null; Parcel's writeString and readString carry
     * null through, so such an object still survives a round trip.
     */
    public Video() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: userId first, title last. A new field must
     * be read here at the same position it is written there.
     */
    protected Video(Parcel in) {
        userId = in.readInt();
        coverUrl = in.readString();
        url = in.readString();
        nickName = in.readString();
        headUrl = in.readString();
        share = in.readString();
        praiseCount = in.readString();
        commentCount = in.readInt();
        describe = in.readString();
        topicName = in.readString();
        isPraise = in.readInt();
        isFollow = in.readInt();
        wid = in.readInt();
        width = in.readInt();
        height = in.readInt();
        title = in.readString();
    }

    /**
     * Each field is written with the call that matches its Java type, so the reader above can use
     * the mirror call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(coverUrl);
        dest.writeString(url);
        dest.writeString(nickName);
        dest.writeString(headUrl);
        dest.writeString(share);
        dest.writeString(praiseCount);
        dest.writeInt(commentCount);
        dest.writeString(describe);
        dest.writeString(topicName);
        dest.writeInt(isPraise);
        dest.writeInt(isFollow);
        dest.writeInt(wid);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(title);
    }

    /**
     * 0 means the flattened data holds no file descriptors, which is true because only ints and
     * Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object, for example when a
     * Bundle's getParcelable is called.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a typed array of videos
            // is read from a parcel.
            return new Video[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
