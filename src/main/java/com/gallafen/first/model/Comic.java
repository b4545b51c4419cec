/*
 * Holds one comic record (ids, URLs, names, counters, a Chapter list and reading state) and moves
 * it between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all handle the same nineteen fields in one fixed order, so a field that is added
 * or moved must change all three together. Apart from accessors, getChapterNumText turns
 * renewStatus, a caller-supplied rule and updateComicNum into a chapter-progress label.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Comic implements Parcelable {
    private Integer comicId;
    private String hCoverUrl;
    private String vCoverUrl;
    private String comicName;
    /**
     * Selects the wording in getChapterNumText: 0 picks one of the two in-progress forms, and any
     * other value picks the completed form. It must be non-null before that method runs.
     */
    private Integer renewStatus;
    private String[] genre;
    private String profile;
    /**
     * Starts as an empty string, but a Parcel read replaces it with whatever was written, null
     * included. getChapterNumText does not read this field.
     */
    private String updateRule = "";
    private String userName;
    private String headPhotoUrl;
    /**
     * Counters like this one start at 0 on an instance made with the no-argument constructor. The
     * Parcel paths can set them to null, because they use readValue.
     */
    private Integer collectNum = 0;
    /**
     * Null until set on a no-argument instance. After any Parcel read it is a newly created
     * ArrayList that readList has filled.
     */
    private List<Chapter> chapterList;
    private Integer clickNum = 0;
    private String genreIds;
    private String createdAt;
    private Integer isNotCollect = 0;
    private Integer userReadRecord = 0;
    /**
     * The number placed in every label that getChapterNumText returns.
     */
    private Integer updateComicNum = 0;
    private String readChapterName;

    /**
     * Leaves every field at its initializer: 0 for the counters, an empty updateRule, and null
     * elsewhere.
     */
    public Comic() {

    }

    /**
     * CREATOR uses this constructor. It reads the fields in exactly the order writeToParcel writes
     * them. Integer fields go through readValue, so a null written by writeValue comes back as
     * null rather than 0.
     */
    protected Comic(Parcel in) {
        comicId = (Integer) in.readValue(Integer.class.getClassLoader());
        hCoverUrl = in.readString();
        vCoverUrl = in.readString();
        comicName = in.readString();
        renewStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        genre = in.createStringArray();
        profile = in.readString();
        updateRule = in.readString();
        userName = in.readString();
        headPhotoUrl = in.readString();
        collectNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // A fresh list is made for readList to append into, so the result never shares a list with
        // an earlier instance.
        chapterList = new ArrayList<Chapter>();
        in.readList(chapterList, Chapter.class.getClassLoader());
        clickNum = (Integer) in.readValue(Integer.class.getClassLoader());
        genreIds = in.readString();
        createdAt = in.readString();
        isNotCollect = (Integer) in.readValue(Integer.class.getClassLoader());
        userReadRecord = (Integer) in.readValue(Integer.class.getClassLoader());
        updateComicNum = (Integer) in.readValue(Integer.class.getClassLoader());
        readChapterName = in.readString();
    }

    public Integer getComicId() {
        return comicId;
    }

    public void setComicId(Integer comicId) {
        this.comicId = comicId;
    }

    public String getHCoverUrl() {
        return hCoverUrl;
    }

    public void setHCoverUrl(String hCoverUrl) {
        this.hCoverUrl = hCoverUrl;
    }

    public String getVCoverUrl() {
        return vCoverUrl;
    }

    public void setVCoverUrl(String vCoverUrl) {
        this.vCoverUrl = vCoverUrl;
    }

    public String getComicName() {
        return comicName;
    }

    public void setComicName(String comicName) {
        this.comicName = comicName;
    }

    public Integer getRenewStatus() {
        return renewStatus;
    }

    public void setRenewStatus(Integer renewStatus) {
        this.renewStatus = renewStatus;
    }

    public String[] getGenre() {
        return genre;
    }

    public void setGenre(String[] genre) {
        this.genre = genre;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getUpdateRule() {
        return updateRule;
    }

    public void setUpdateRule(String updateRule) {
        this.updateRule = updateRule;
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

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public List<Chapter> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<Chapter> chapterList) {
        this.chapterList = chapterList;
    }

    public Integer getClickNum() {
        return clickNum;
    }

    public void setClickNum(Integer clickNum) {
        this.clickNum = clickNum;
    }

    public String getGenreIds() {
        return genreIds;
    }

    public void setGenreIds(String genreIds) {
        this.genreIds = genreIds;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getIsNotCollect() {
        return isNotCollect;
    }

    public void setIsNotCollect(Integer isNotCollect) {
        this.isNotCollect = isNotCollect;
    }

    public Integer getUserReadRecord() {
        return userReadRecord;
    }

    public void setUserReadRecord(Integer userReadRecord) {
        this.userReadRecord = userReadRecord;
    }

    public Integer getUpdateComicNum() {
        return updateComicNum;
    }

    public void setUpdateComicNum(Integer updateComicNum) {
        this.updateComicNum = updateComicNum;
    }

    public String getReadChapterName() {
        return readChapterName;
    }

    public void setReadChapterName(String readChapterName) {
        this.readChapterName = readChapterName;
    }

    /**
     * Example with updateComicNum 12: renewStatus 0 and argument 1 give "已更新到12话"; renewStatus 0
     * and argument 2 give "更新到第12话"; renewStatus 1 gives "已完结，全12话" whatever the argument. The int
     * parameter hides the String field updateRule, so only the argument counts here.
     */
    public String getChapterNumText(int updateRule) {
        // Comparing the Integer with 0 unboxes it, so renewStatus must not be null at this point.
        if (renewStatus == 0) {
            if (updateRule == 1) {
                return "已更新到" + updateComicNum + "话";
            } else {
                return "更新到第" + updateComicNum + "话";
            }
        } else {
            return "已完结，全" + updateComicNum + "话";
        }
    }

    /**
     * Writes the nineteen fields in declaration order. Readers must use the same order and the
     * matching calls: readValue for writeValue, createStringArray for writeStringArray, and
     * readList for writeList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(comicId);
        dest.writeString(hCoverUrl);
        dest.writeString(vCoverUrl);
        dest.writeString(comicName);
        dest.writeValue(renewStatus);
        dest.writeStringArray(genre);
        dest.writeString(profile);
        dest.writeString(updateRule);
        dest.writeString(userName);
        dest.writeString(headPhotoUrl);
        dest.writeValue(collectNum);
        dest.writeList(chapterList);
        dest.writeValue(clickNum);
        dest.writeString(genreIds);
        dest.writeString(createdAt);
        dest.writeValue(isNotCollect);
        dest.writeValue(userReadRecord);
        dest.writeValue(updateComicNum);
        dest.writeString(readChapterName);
    }

    /**
     * Repeats the constructor's reads on an existing instance and replaces every field. Parcelable
     * does not require this method, but it keeps the same order rule, so an edit to writeToParcel
     * must be copied here as well as into the constructor.
     */
    public void readFromParcel(Parcel in) {
        comicId = (Integer) in.readValue(Integer.class.getClassLoader());
        hCoverUrl = in.readString();
        vCoverUrl = in.readString();
        comicName = in.readString();
        renewStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        genre = in.createStringArray();
        profile = in.readString();
        updateRule = in.readString();
        userName = in.readString();
        headPhotoUrl = in.readString();
        collectNum = (Integer) in.readValue(Integer.class.getClassLoader());
        chapterList = new ArrayList<Chapter>();
        in.readList(chapterList, Chapter.class.getClassLoader());
        clickNum = (Integer) in.readValue(Integer.class.getClassLoader());
        genreIds = in.readString();
        createdAt = in.readString();
        isNotCollect = (Integer) in.readValue(Integer.class.getClassLoader());
        userReadRecord = (Integer) in.readValue(Integer.class.getClassLoader());
        updateComicNum = (Integer) in.readValue(Integer.class.getClassLoader());
        readChapterName = in.readString();
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name when it rebuilds a Comic from a Parcel. newArray serves
     * typed array creation.
     */
    public static final Creator<Comic> CREATOR = new Creator<Comic>() {

        public Comic createFromParcel(Parcel in) {
            return new Comic(in);
        }

        public Comic[] newArray(int size) {
            return new Comic[size];
        }

    };
}
