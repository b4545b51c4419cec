/*
 * Describes one recommendation entry, which freshPushType marks as either a collection or a single
 * video within one. The entry also carries a name, a cover, a work count, a watched flag and a
 * list of Opus items. It only stores values, and nothing here checks that the type and the list
 * agree.
 */
package com.gallafen.first.model;

import java.util.ArrayList;

public class CollectionPushInfo {

    public int getFreshPushId() {
        return freshPushId;
    }

    public void setFreshPushId(int freshPushId) {
        this.freshPushId = freshPushId;
    }

    public String getFreshPushName() {
        return freshPushName;
    }

    public void setFreshPushName(String freshPushName) {
        this.freshPushName = freshPushName;
    }

    public String getFreshPushCover() {
        return freshPushCover;
    }

    public void setFreshPushCover(String freshPushCover) {
        this.freshPushCover = freshPushCover;
    }

    public int getFreshPushNum() {
        return freshPushNum;
    }

    public void setFreshPushNum(int freshPushNum) {
        this.freshPushNum = freshPushNum;
    }

    public int getFreshPushType() {
        return freshPushType;
    }

    public void setFreshPushType(int freshPushType) {
        this.freshPushType = freshPushType;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this entry's list.
     */
    public ArrayList<Opus> getVideoVoList() {
        return videoVoList;
    }

    /**
     * Holds the video records for this entry. It stays null until set, and the setter keeps the
     * given list rather than a copy.
     */
    private ArrayList<Opus> videoVoList;  //合集推荐的视频信息

    private int freshPushId; //推某/合集id
    private String freshPushName; //推某/合集名字
    private String freshPushCover; //推某/合集号封面
    private int freshPushNum; //推某/合集作品数量
    private int freshPushType;//0表示是合集信息 1表示是合集中的某一个视频信息
    private int userReadRecord;//0表示用户合集暂未观看 1表示用户合集下的视频已参与观看

    public void setVideoVoList(ArrayList<Opus> videoVoList) {
        this.videoVoList = videoVoList;
    }

    public int getUserReadRecord() {
        return userReadRecord;
    }

    public void setUserReadRecord(int userReadRecord) {
        this.userReadRecord = userReadRecord;
    }
}
