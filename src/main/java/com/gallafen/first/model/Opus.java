/*
 * Carries one work's server fields plus a few locally tracked playback and selection values, and
 * can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel move every field in one fixed order, and CREATOR rebuilds instances from that
 * stream, so the two methods must stay in lockstep. The ten-argument constructor fills only a
 * subset of fields, while the no-argument one leaves everything at defaults for setter-based
 * filling. Many yes/no style fields are ints and several counts are strings, so callers compare or
 * parse them rather than use them directly.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作品（视频 / 漫画 / 专栏）。列表、播放页和合集共用，可放进 Intent 传递。
 */
public class Opus implements Parcelable {

    private int wid;
    private int userId;
    private String title;
    private String describe;
    private String userName;
    private String userHeadUrl;
    private String videoUrl;
    private String coverUrl;
    private String h5Url;
    /**
     * vertical is an int, not a boolean; this class never interprets its value.
     */
    private int vertical;
    private String duration;
    private String topicName;
    private String teamName;
    /**
     * praiseCount, share and click are strings, so any arithmetic on them needs parsing first, and
     * null means the value was never set.
     */
    private String praiseCount;
    /**
     * isPraise, isFollow and the other int is-prefixed fields below are ints rather than booleans;
     * this class never interprets their values.
     */
    private int isPraise;
    private int isFollow;
    private String share;
    private String click;
    private int worksCommentCount;
    private int isNotCollect;
    private int isReward;
    private int isDown;
    private int browsingRights;
    private int collectId;
    private String collectName;
    private int collectNum;
    private int collectSort;
    /**
     * isSeen is the only boolean among the server-facing fields; it travels through the parcel as
     * a single byte.
     */
    private boolean isSeen;
    private int comicId;
    private String comicName;
    private int isComic;
    private int updateComicNum;
    private int userReadRecord;
    private int specialColumnId;
    private String specialColumnName;
    private int dataType;
    private int templateId;
    private int templateType;
    private String aiTaskId;
    private int helperSameStyle;
    private int activityLabelId;
    private String activityLabelName;
    private int historyCurrent;
    private int historyDuration;
    private long curDuration; //播放进度，本地记录
    private int videoPause; //1 暂停，本地记录
    private boolean selectState; //选中状态，本地记录
    private int indexId; //合集内排序，本地记录

    /**
     * Sets only these ten fields; title, describe, duration and all other fields stay null, 0 or
     * false. userHeadUrl, coverUrl and videoUrl are adjacent String parameters, so a swapped
     * argument compiles without warning.
     */
    public Opus(int wid, int userId, String userHeadUrl, String coverUrl, String videoUrl, String userName,
                String praiseCount, int isPraise, int isFollow, String topicName) {
        this.wid = wid;
        this.userId = userId;
        this.userHeadUrl = userHeadUrl;
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.userName = userName;
        this.praiseCount = praiseCount;
        this.isPraise = isPraise;
        this.isFollow = isFollow;
        this.topicName = topicName;
    }

    /**
     * Leaves every field at its Java default so values can be filled in through setters.
     */
    public Opus() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; Parcel
     * data carries no field names, so one read out of order shifts every later value, for example
     * reading a string where an int was written.
     */
    protected Opus(Parcel in) {
        wid = in.readInt();
        userId = in.readInt();
        title = in.readString();
        describe = in.readString();
        userName = in.readString();
        userHeadUrl = in.readString();
        videoUrl = in.readString();
        coverUrl = in.readString();
        h5Url = in.readString();
        vertical = in.readInt();
        duration = in.readString();
        topicName = in.readString();
        teamName = in.readString();
        praiseCount = in.readString();
        isPraise = in.readInt();
        isFollow = in.readInt();
        share = in.readString();
        click = in.readString();
        worksCommentCount = in.readInt();
        isNotCollect = in.readInt();
        isReward = in.readInt();
        isDown = in.readInt();
        browsingRights = in.readInt();
        collectId = in.readInt();
        collectName = in.readString();
        collectNum = in.readInt();
        collectSort = in.readInt();
        // Booleans are stored as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true, so true becomes 1 and returns as true.
        isSeen = in.readByte() != 0;
        comicId = in.readInt();
        comicName = in.readString();
        isComic = in.readInt();
        updateComicNum = in.readInt();
        userReadRecord = in.readInt();
        specialColumnId = in.readInt();
        specialColumnName = in.readString();
        dataType = in.readInt();
        templateId = in.readInt();
        templateType = in.readInt();
        aiTaskId = in.readString();
        helperSameStyle = in.readInt();
        activityLabelId = in.readInt();
        activityLabelName = in.readString();
        historyCurrent = in.readInt();
        historyDuration = in.readInt();
        // curDuration is the one long field, so it must use readLong here and writeLong in
        // writeToParcel to keep the stream aligned.
        curDuration = in.readLong();
        videoPause = in.readInt();
        selectState = in.readByte() != 0;
        indexId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all fields in the same order the Parcel constructor reads them; adding a field
        // means one write here and one read there at matching positions. Null strings are fine,
        // since Parcel.writeString accepts null and readString returns it.
        dest.writeInt(wid);
        dest.writeInt(userId);
        dest.writeString(title);
        dest.writeString(describe);
        dest.writeString(userName);
        dest.writeString(userHeadUrl);
        dest.writeString(videoUrl);
        dest.writeString(coverUrl);
        dest.writeString(h5Url);
        dest.writeInt(vertical);
        dest.writeString(duration);
        dest.writeString(topicName);
        dest.writeString(teamName);
        dest.writeString(praiseCount);
        dest.writeInt(isPraise);
        dest.writeInt(isFollow);
        dest.writeString(share);
        dest.writeString(click);
        dest.writeInt(worksCommentCount);
        dest.writeInt(isNotCollect);
        dest.writeInt(isReward);
        dest.writeInt(isDown);
        dest.writeInt(browsingRights);
        dest.writeInt(collectId);
        dest.writeString(collectName);
        dest.writeInt(collectNum);
        dest.writeInt(collectSort);
        // Converts the boolean to byte 1 or 0 because the constructor decodes it with readByte.
        dest.writeByte((byte) (isSeen ? 1 : 0));
        dest.writeInt(comicId);
        dest.writeString(comicName);
        dest.writeInt(isComic);
        dest.writeInt(updateComicNum);
        dest.writeInt(userReadRecord);
        dest.writeInt(specialColumnId);
        dest.writeString(specialColumnName);
        dest.writeInt(dataType);
        dest.writeInt(templateId);
        dest.writeInt(templateType);
        dest.writeString(aiTaskId);
        dest.writeInt(helperSameStyle);
        dest.writeInt(activityLabelId);
        dest.writeString(activityLabelName);
        dest.writeInt(historyCurrent);
        dest.writeInt(historyDuration);
        dest.writeLong(curDuration);
        dest.writeInt(videoPause);
        dest.writeByte((byte) (selectState ? 1 : 0));
        dest.writeInt(indexId);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to unparcel an Opus, for example when one
     * is read back from Intent extras.
     */
    public static final Creator<Opus> CREATOR = new Creator<Opus>() {
        @Override
        public Opus createFromParcel(Parcel in) {
            return new Opus(in);
        }

        @Override
        public Opus[] newArray(int size) {
            // Only allocates the array; its elements stay null until filled.
            return new Opus[size];
        }
    };

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getVertical() {
        return vertical;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Returns the count as stored text; it is null when neither the constructor nor a setter
     * supplied it.
     */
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

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public int getWorksCommentCount() {
        return worksCommentCount;
    }

    public void setWorksCommentCount(int worksCommentCount) {
        this.worksCommentCount = worksCommentCount;
    }

    public int getIsNotCollect() {
        return isNotCollect;
    }

    public void setIsNotCollect(int isNotCollect) {
        this.isNotCollect = isNotCollect;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getBrowsingRights() {
        return browsingRights;
    }

    public void setBrowsingRights(int browsingRights) {
        this.browsingRights = browsingRights;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public String getCollectName() {
        return collectName;
    }

    public void setCollectName(String collectName) {
        this.collectName = collectName;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getCollectSort() {
        return collectSort;
    }

    public void setCollectSort(int collectSort) {
        this.collectSort = collectSort;
    }

    public boolean getIsSeen() {
        return isSeen;
    }

    public void setIsSeen(boolean isSeen) {
        this.isSeen = isSeen;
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

    public int getIsComic() {
        return isComic;
    }

    public void setIsComic(int isComic) {
        this.isComic = isComic;
    }

    public int getUpdateComicNum() {
        return updateComicNum;
    }

    public void setUpdateComicNum(int updateComicNum) {
        this.updateComicNum = updateComicNum;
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

    public String getSpecialColumnName() {
        return specialColumnName;
    }

    public void setSpecialColumnName(String specialColumnName) {
        this.specialColumnName = specialColumnName;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getAiTaskId() {
        return aiTaskId;
    }

    public void setAiTaskId(String aiTaskId) {
        this.aiTaskId = aiTaskId;
    }

    public int getHelperSameStyle() {
        return helperSameStyle;
    }

    public void setHelperSameStyle(int helperSameStyle) {
        this.helperSameStyle = helperSameStyle;
    }

    public int getActivityLabelId() {
        return activityLabelId;
    }

    public void setActivityLabelId(int activityLabelId) {
        this.activityLabelId = activityLabelId;
    }

    public String getActivityLabelName() {
        return activityLabelName;
    }

    public void setActivityLabelName(String activityLabelName) {
        this.activityLabelName = activityLabelName;
    }

    /**
     * historyCurrent and historyDuration are ints, while the locally kept curDuration is a long,
     * so moving values between them needs an explicit conversion.
     */
    public int getHistoryCurrent() {
        return historyCurrent;
    }

    public void setHistoryCurrent(int historyCurrent) {
        this.historyCurrent = historyCurrent;
    }

    public int getHistoryDuration() {
        return historyDuration;
    }

    public void setHistoryDuration(int historyDuration) {
        this.historyDuration = historyDuration;
    }

    /**
     * Returns the locally kept playback position; it starts at 0 and is carried across parcels.
     */
    public long getCurDuration() {
        return curDuration;
    }

    public void setCurDuration(long curDuration) {
        this.curDuration = curDuration;
    }

    public int getVideoPause() {
        return videoPause;
    }

    public void setVideoPause(int videoPause) {
        this.videoPause = videoPause;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    /**
     * Returns the locally kept order within a collection; it defaults to 0, so items never
     * assigned an order all share index 0.
     */
    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }
}
