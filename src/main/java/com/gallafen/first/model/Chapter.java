/*
 * Holds one chapter of a comic: ids, cover, name, picture, collection flag, bullet comments and
 * counts, read position and renewal data. It implements Parcelable so it can pass through Intents
 * and Bundles. writeToParcel, the Parcel constructor and readFromParcel each handle the same
 * fifteen values in one fixed order, so all three must change together. getTitleChapterName builds
 * a display title from comicNum and chapterName.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Chapter implements Parcelable {

    /**
     * Numeric fields are boxed Integers, so a missing value can stay null. They travel through
     * writeValue and readValue, which write a type tag and so keep null intact.
     */
    private Integer chapterId;
    // 头图
    private String cover;
    private Integer coverId;
    // 话列表id
    private Integer comicId;
    // 话编号
    private Integer comicNum;
    // 话名称
    private String chapterName = "";
    // 单话漫画图片列表
    private String picture = "";
    // 是否已添加收藏
    private String isCollect = "";
    // 弹幕数量
    private Integer bulletScreenNum = 0;
    // 当前话弹幕
    private List<String> bulletScreen;
    // 点击数量
    private Integer clickNum = 0;
    // 更新时间
    private String createdAt;
    // 是否需要续订
    private Integer renewStatus;
    private Integer updateComicNum = 0;

    /**
     * Leaves every field at its declared default: empty strings for chapterName, picture and
     * isCollect, zero for the three counters, and null or 0 for the rest.
     */
    public Chapter() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The declared defaults do not
     * apply on this path, so a null written for any String or Integer comes back as null.
     */
    protected Chapter(Parcel in) {
        chapterId = (Integer) in.readValue(Integer.class.getClassLoader());
        cover = in.readString();
        coverId = (Integer) in.readValue(Integer.class.getClassLoader());
        comicId = (Integer) in.readValue(Integer.class.getClassLoader());
        comicNum = (Integer) in.readValue(Integer.class.getClassLoader());
        chapterName = in.readString();
        picture = in.readString();
        isCollect = in.readString();
        bulletScreenNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // createStringArrayList returns null when writeStringList was given a null list, so a
        // missing bullet list survives the round trip.
        bulletScreen = in.createStringArrayList();
        clickNum = (Integer) in.readValue(Integer.class.getClassLoader());
        createdAt = in.readString();
        // readPosition is a primitive int read with readInt, not readValue. Its place between
        // createdAt and renewStatus must match writeToParcel, or every later field is misread.
        readPosition = in.readInt();
        renewStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        updateComicNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Integer getUpdateComicNum() {
        return updateComicNum;
    }

    public void setUpdateComicNum(Integer updateComicNum) {
        this.updateComicNum = updateComicNum;
    }

    public Integer getRenewStatus() {
        return renewStatus;
    }

    public void setRenewStatus(Integer renewStatus) {
        this.renewStatus = renewStatus;
    }

    public Integer getChapterId() {
        return chapterId;
    }

    public void setChapterId(Integer chapterId) {
        this.chapterId = chapterId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getCoverId() {
        return coverId;
    }

    public void setCoverId(Integer coverId) {
        this.coverId = coverId;
    }

    public Integer getComicId() {
        return comicId;
    }

    public void setComicId(Integer comicId) {
        this.comicId = comicId;
    }

    public Integer getComicNum() {
        return comicNum;
    }

    public void setComicNum(Integer comicNum) {
        this.comicNum = comicNum;
    }

    public String getChapterName() {
        return chapterName;
    }

    /**
     * Example: comicNum 3 and chapterName "Start" give 第3话  Start, with two spaces. A null
     * comicNum prints as the text null, and the default empty name leaves nothing after the
     * spaces.
     */
    public String getTitleChapterName() {
        return String.format("第%s话  %s", comicNum, chapterName);
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public Integer getBulletScreenNum() {
        return bulletScreenNum;
    }

    public void setBulletScreenNum(Integer bulletScreenNum) {
        this.bulletScreenNum = bulletScreenNum;
    }

    public List<String> getBulletScreen() {
        return bulletScreen;
    }

    public void setBulletScreen(List<String> bulletScreen) {
        this.bulletScreen = bulletScreen;
    }

    public Integer getClickNum() {
        return clickNum;
    }

    public void setClickNum(Integer clickNum) {
        this.clickNum = clickNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel in) {
            return new Chapter(in);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };

    /**
     * Primitive, so it defaults to 0 and can never be null, unlike the boxed counters.
     */
    private int readPosition;

    public int getReadPosition() {
        return readPosition;
    }

    public void setReadPosition(int readPosition) {
        this.readPosition = readPosition;
    }

    /**
     * Writes the fifteen values in the order every reader expects. Strings go through writeString
     * and boxed Integers through writeValue, and both accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(chapterId);
        dest.writeString(cover);
        dest.writeValue(coverId);
        dest.writeValue(comicId);
        dest.writeValue(comicNum);
        dest.writeString(chapterName);
        dest.writeString(picture);
        dest.writeString(isCollect);
        dest.writeValue(bulletScreenNum);
        dest.writeStringList(bulletScreen);
        dest.writeValue(clickNum);
        dest.writeString(createdAt);
        dest.writeInt(readPosition);
        dest.writeValue(renewStatus);
        dest.writeValue(updateComicNum);
    }

    /**
     * Refills an existing instance in place, using the same order as the Parcel constructor and
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        chapterId = (Integer) in.readValue(Integer.class.getClassLoader());
        cover = in.readString();
        coverId = (Integer) in.readValue(Integer.class.getClassLoader());
        comicId = (Integer) in.readValue(Integer.class.getClassLoader());
        comicNum = (Integer) in.readValue(Integer.class.getClassLoader());
        chapterName = in.readString();
        picture = in.readString();
        isCollect = in.readString();
        bulletScreenNum = (Integer) in.readValue(Integer.class.getClassLoader());
        bulletScreen = in.createStringArrayList();
        clickNum = (Integer) in.readValue(Integer.class.getClassLoader());
        createdAt = in.readString();
        readPosition = in.readInt();
        renewStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        updateComicNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
