/*
 * Plain holder for one cloud-library work: its id, video and cover addresses, description, size
 * and click value. It has only the implicit no-arg constructor, so fields start at 0 or null until
 * set.
 */
package com.gallafen.first.model;

/**
 * 云端视频库作品。
 */
public class VideoLibCreate {

    private int wid;
    private String videoUrl;
    private String coverUrl;
    private String describe;
    /**
     * long, so sizes above the int limit of 2147483647 fit.
     */
    private long fileSize;
    /**
     * Kept as a String, not a number.
     */
    private String click;

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }
}
