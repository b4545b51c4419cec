/*
 * Bundles three lists, activities, comics and works, each null until its setter runs.
 */
package com.gallafen.first.ui.main.home.model;

import com.gallafen.first.model.Comic;
import com.gallafen.first.model.Opus;

import java.util.List;

/**
 * 首页数据：活动、漫画和作品列表。
 */
public class HomeData {

    /**
     * Lists are held by reference, so changes made through a getter's result show in this object
     * too.
     */
    private List<ActivityBean> activityList;
    private List<Comic> comicList;
    private List<Opus> homeWorkList;

    public List<ActivityBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityBean> activityList) {
        this.activityList = activityList;
    }

    public List<Comic> getComicList() {
        return comicList;
    }

    public void setComicList(List<Comic> comicList) {
        this.comicList = comicList;
    }

    public List<Opus> getHomeWorkList() {
        return homeWorkList;
    }

    public void setHomeWorkList(List<Opus> homeWorkList) {
        this.homeWorkList = homeWorkList;
    }
}
