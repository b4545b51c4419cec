/*
 * Carries the fields of a video to publish, set through one of two constructors and then read or
 * changed through getters and setters. The shorter constructor forwards to the full one with
 * isSave set to -1; nothing here validates or converts any value.
 */
package com.gallafen.first.model;

public class ReleaseVideoBean {

    //标题
    private String title;
    //图片地址
    private String coverUrl;
    //视频id
    private String videoId;
    //话题
    private String topicidMany;
    //浏览权限
    private int browsingRights;
    //部分可见的id
    private String aUidList;
    //是否能下载
    private int isDown;
    //背景音乐的id
    private String musicId;
    //描述内容
    private String describe;
    //特效id
    private int templateId;
    //活动的id
    private int activityLabelId;
    //对应数据库的id
    private String id;
    //视频地址
    private String videoPath;
    //是否存本地
    private int isSave;

    /**
     * Forwards every argument unchanged and supplies -1 for isSave, so -1 marks an object whose
     * save choice was not given. The order starts with id, not title, and eight of the parameters
     * are Strings, so swapping two of them still compiles and silently stores wrong values.
     */
    public ReleaseVideoBean(String id, String title, String coverUrl, String videoId, String topicidMany, int browsingRights, String aUidList, int isDown, String musicId, String describe, int templateId, int activityLabelId, String videoPath) {
        this(id, title, coverUrl, videoId, topicidMany, browsingRights, aUidList, isDown, musicId, describe, templateId, activityLabelId, videoPath, -1);
    }

    /**
     * Stores each argument as given, with no null checks or range checks; a null String simply
     * stays null until a setter replaces it.
     */
    public ReleaseVideoBean(String id, String title, String coverUrl, String videoId, String topicidMany, int browsingRights, String aUidList, int isDown, String musicId, String describe, int templateId, int activityLabelId, String videoPath, int isSave) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.videoId = videoId;
        this.topicidMany = topicidMany;
        this.browsingRights = browsingRights;
        this.aUidList = aUidList;
        this.isDown = isDown;
        this.musicId = musicId;
        this.describe = describe;
        this.templateId = templateId;
        this.activityLabelId = activityLabelId;
        this.videoPath = videoPath;
        this.isSave = isSave;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTopicidMany() {
        return topicidMany;
    }

    public void setTopicidMany(String topicidMany) {
        this.topicidMany = topicidMany;
    }

    public int getBrowsingRights() {
        return browsingRights;
    }

    public void setBrowsingRights(int browsingRights) {
        this.browsingRights = browsingRights;
    }

    public String getaUidList() {
        return aUidList;
    }

    public void setaUidList(String aUidList) {
        this.aUidList = aUidList;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getActivityLabelId() {
        return activityLabelId;
    }

    public void setActivityLabelId(int activityLabelId) {
        this.activityLabelId = activityLabelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Returns -1 for objects built with the shorter constructor, unless setIsSave has changed it
     * since.
     */
    public int getIsSave() {
        return isSave;
    }

    /**
     * Accepts any int, including -1, with no check against other values.
     */
    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }
}
