/*
 * Holds one collection summary as plain fields with getters and setters. It implements
 * Serializable, so instances can be put into an Intent or Bundle as extras. Every method only
 * reads or writes its own field, with no checks or conversions.
 */
package com.gallafen.first.ui.main.mine.collection;

import java.io.Serializable;

/**
 * @说明 合集列表
 */
public class OpusCollectionBean implements Serializable {

    /**
     * id : null
     * collectId : 357
     * collectName : 创建合集001
     * userId : null
     * collectInfo : null
     * playNum : null
     * subscribeNum : 0
     * worksNum : null
     * isSubscribe : null
     */

    private Object id;
    /**
     * Declared int, so it reads 0 when never set.
     */
    private int collectId;
    private String collectName;
    private String collectCover;
    /**
     * Fields declared as Object accept any value, including null, and callers must cast what they
     * read.
     */
    private Object userId;
    private Object collectInfo;
    /**
     * Play and subscribe counts are kept as text, so no arithmetic or range check applies to them
     * here.
     */
    private String playNum;
    private String subscribeNum;
    private Object worksNum;
    private Object isSubscribe;
    /**
     * isUpdate and isPraise are int flags that default to 0 when never set.
     */
    private int isUpdate;
    private int isPraise;
    /**
     * The praise count is also text and is returned exactly as stored.
     */
    private String praiseCount;

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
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

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Object collectInfo) {
        this.collectInfo = collectInfo;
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

    public Object getWorksNum() {
        return worksNum;
    }

    public void setWorksNum(Object worksNum) {
        this.worksNum = worksNum;
    }

    public Object getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(Object isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }
}
