/*
 * Describes one collection: ids, title, cover, owner id, play and subscriber counts kept as text,
 * work count, three 0/1 state flags and a praise count. It implements Parcelable so it can be
 * passed in Intents or Bundles. writeToParcel, the Parcel constructor and readFromParcel each move
 * the same twelve values in one fixed order and must stay in step.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionInfo implements Parcelable {
    /**
     * id and collectId are separate ints, each 0 until set, and nothing here ties one to the
     * other.
     */
    private int id; //合集序号
    private int collectId; //合集id
    private String collectName; //合集标题
    private String collectCover; //合集封面
    private int userId; //用户id
    /**
     * These counts are Strings and pass through unchanged. Nothing here parses them, so any text
     * the source gives is kept as is.
     */
    private String playNum; //播放量
    private String subscribeNum; //订阅量
    private int worksNum; //合集作品数量
    private int isSubscribe;  //订阅状态 0表示未订阅 1订阅
    private int isUpdate;  //更新状态 0表示未更新 1更新
    private int isPraise;  // 0表示未点赞 1点赞
    private int praiseCount;


    /**
     * Leaves the ints at 0 and the Strings at null, so each 0/1 flag starts in its 0 state.
     */
    public CollectionInfo() {
    }

    /**
     * Reads ints and Strings in exactly the order writeToParcel writes them. Swapping two reads of
     * the same kind would raise no error but would put values into the wrong fields.
     */
    protected CollectionInfo(Parcel in) {
        id = in.readInt();
        collectId = in.readInt();
        collectName = in.readString();
        collectCover = in.readString();
        userId = in.readInt();
        playNum = in.readString();
        subscribeNum = in.readString();
        worksNum = in.readInt();
        isSubscribe = in.readInt();
        isUpdate = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
    }

    /**
     * The framework uses this to rebuild instances from a Parcel; newArray returns an array of
     * null slots.
     */
    public static final Creator<CollectionInfo> CREATOR = new Creator<CollectionInfo>() {
        @Override
        public CollectionInfo createFromParcel(Parcel in) {
            return new CollectionInfo(in);
        }

        @Override
        public CollectionInfo[] newArray(int size) {
            return new CollectionInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCollectCover() {
        return collectCover;
    }

    public void setCollectCover(String collectCover) {
        this.collectCover = collectCover;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPlayNum() {
        return playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(String subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public int getWorksNum() {
        return worksNum;
    }

    public void setWorksNum(int worksNum) {
        this.worksNum = worksNum;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Returns 0 because only ints and Strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints go through writeInt and Strings through writeString, which also accepts null, so a null
     * title or cover comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(collectId);
        dest.writeString(collectName);
        dest.writeString(collectCover);
        dest.writeInt(userId);
        dest.writeString(playNum);
        dest.writeString(subscribeNum);
        dest.writeInt(worksNum);
        dest.writeInt(isSubscribe);
        dest.writeInt(isUpdate);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
    }

    /**
     * Refills an existing instance in place, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in){
        id = in.readInt();
        collectId = in.readInt();
        collectName = in.readString();
        collectCover = in.readString();
        userId = in.readInt();
        playNum = in.readString();
        subscribeNum = in.readString();
        worksNum = in.readInt();
        isSubscribe = in.readInt();
        isUpdate = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
    }


}
