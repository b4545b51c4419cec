/*
 * One page of a follow or fans response: MineFansActivity reads fansList, MineLiveActivity reads
 * followList, and each ignores a response whose own list is null. totalPage caps load-more in both
 * screens.
 */
package com.gallafen.first.ui.user.mine;

import java.util.List;

public class MineLiveEntity {
    private int totalPage;
    private List<MineFansBean> fansList;
    private List<MineLiveBean> followList;

    public List<MineLiveBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<MineLiveBean> followList) {
        this.followList = followList;
    }

    public List<MineFansBean> getFansList() {
        return fansList;
    }

    public void setFansList(List<MineFansBean> fansList) {
        this.fansList = fansList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
