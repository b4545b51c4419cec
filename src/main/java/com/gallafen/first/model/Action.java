/*
 * Holds one motion record: ids, URLs for the motion, cover, source and processed files, script
 * text and duration. It also holds client-side download data: progress, two download flags and the
 * local video file. Through MultiItemEntity, the library's multi-item list adapter asks
 * getItemType for each row and receives motionStatus, so that field chooses the row layout.
 */
package com.gallafen.first.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

public class Action implements MultiItemEntity {

    public int getMotionId() {
        return motionId;
    }

    public void setMotionId(int motionId) {
        this.motionId = motionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMotionName() {
        return motionName;
    }

    public void setMotionName(String motionName) {
        this.motionName = motionName;
    }

    public String getMotionCoverUrl() {
        return motionCoverUrl;
    }

    public void setMotionCoverUrl(String motionCoverUrl) {
        this.motionCoverUrl = motionCoverUrl;
    }

    public String getMotionFileUrl() {
        return motionFileUrl;
    }

    public void setMotionFileUrl(String motionFileUrl) {
        this.motionFileUrl = motionFileUrl;
    }

    public int getMotionStatus() {
        return motionStatus;
    }

    public void setMotionStatus(int motionStatus) {
        this.motionStatus = motionStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTimeLen() {
        return timeLen;
    }

    public void setTimeLen(String timeLen) {
        this.timeLen = timeLen;
    }

    public String getReviewtext() {
        return reviewtext;
    }

    public void setReviewtext(String reviewtext) {
        this.reviewtext = reviewtext;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Bean introspection reads this getter and setDownLoad as one property named downLoad, not
     * isDownLoad, which matters to any tool that binds by property name.
     */
    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    public File getVideo() {
        return video;
    }

    public void setVideo(File video) {
        this.video = video;
    }

    private int motionId; //动作id
    private int userId; //用户id
    private int motionStatus; //动作类型 0新增 1使用原动作
    private String motionName; //动作名称
    private String motionFileUrl; //2d动作资源url
    private String motionCoverUrl; //封面地址
    private String timeLen; //动作时长
    private String createdAt; //创建时间
    private String reviewtext; //文稿
    private int progress; //下载进度
    private boolean isDownLoad; //下载状态
    /**
     * Stays null until something assigns a file.
     */
    private File video;//本地视频文件

    /**
     * 0准备开始 1正在下载 2下载完成 3下载失败
     */
    private int downloadStates = 0;

    /**
     * Returns motionStatus unchanged, so the adapter's view types are exactly the status values.
     * Every value that occurs needs a layout registered with the multi-item adapter.
     */
    @Override
    public int getItemType() {
        return motionStatus;
    }

    /**
     * This and the other file URL fields are independent strings, and none is derived from
     * another.
     */
    private String sourceFileUrl;//2d源文件
    private String fbxFileUrl;//动捕处理后文件
    public String getSourceFileUrl() {
        return sourceFileUrl;
    }

    public void setSourceFileUrl(String sourceFileUrl) {
        this.sourceFileUrl = sourceFileUrl;
    }

    public String getFbxFileUrl() {
        return fbxFileUrl;
    }

    public void setFbxFileUrl(String fbxFileUrl) {
        this.fbxFileUrl = fbxFileUrl;
    }

    public int getDownloadStates() {
        return downloadStates;
    }

    public void setDownloadStates(int downloadStates) {
        this.downloadStates = downloadStates;
    }

}
