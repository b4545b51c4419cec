/*
 * Bundles a collection's info, its recommended push entries, two lists of Opus items and a total
 * page count. The data fields are public and also have accessors, and either route reaches the
 * same field.
 */
package com.gallafen.first.model;

import java.util.ArrayList;

public class CollectionBean {

    public ArrayList<Opus> getCollectionList() {
        return collectionList;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show through
     * this bean.
     */
    public void setCollectionList(ArrayList<Opus> collectionList) {
        this.collectionList = collectionList;
    }

    public ArrayList<Opus> getCollectionVideoList() {
        return collectionVideoList;
    }

    public void setCollectionVideoList(ArrayList<Opus> collectionVideoList) {
        this.collectionVideoList = collectionVideoList;
    }

    public CollectionInfo getCollectionInfo() {
        return collectionInfo;
    }

    public void setCollectionInfo(CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public ArrayList<CollectionPushInfo> getNewPushInfo() {
        return newPushInfo;
    }

    public void setNewPushInfo(ArrayList<CollectionPushInfo> newPushInfo) {
        this.newPushInfo = newPushInfo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public ArrayList<CollectionPushInfo> newPushInfo;  //合集推荐
    public CollectionInfo collectionInfo;
    public ArrayList<Opus> collectionVideoList; //视频列表
    public ArrayList<Opus> collectionList;

    /**
     * A plain int, so it reads 0 when the source never sets it.
     */
    public int totalPage;
}
