/*
 * Models a dynamic-feed payload: a total page count, one standalone CommendBean in dynamicInfo,
 * and three separate CommendBean lists for dynamic, follow and found entries. Every field starts
 * as null or 0 until a setter runs, and the getters hand back exactly what was stored, so a list
 * the payload lacks is null rather than empty.
 */
package com.gallafen.first.ui.main.square.model;

import java.util.List;

public class CommendEntity {

    private int totalPage;
    /**
     * A single item held apart from the three lists, so a caller can read one dynamic without
     * indexing into a list.
     */
    private CommendBean dynamicInfo;
    private List<CommendBean> dynamicList;
    private List<CommendBean> followList;
    private List<CommendBean> foundList;

    public List<CommendBean> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<CommendBean> dynamicList) {
        this.dynamicList = dynamicList;
    }

    public List<CommendBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<CommendBean> followList) {
        this.followList = followList;
    }

    public List<CommendBean> getFoundList() {
        return foundList;
    }

    public void setFoundList(List<CommendBean> foundList) {
        this.foundList = foundList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public CommendBean getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(CommendBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }
}
