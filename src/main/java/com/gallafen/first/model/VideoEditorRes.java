/*
 * Holds one downloadable editing resource: an id, a cover, a display name and two local flags
 * tracking its download. The setters change the flags independently, so nothing here prevents both
 * from being true or both false.
 */
package com.gallafen.first.model;

/**
 * 视频编辑资源（滤镜 / 特效 / 贴纸）。downloaded / downloading 为本地状态。
 */
public class VideoEditorRes {

    private int id;
    private String cover;
    private String customName;
    /**
     * Both flags start false for a new object and change only through their setters.
     */
    private boolean downloaded;
    private boolean downloading;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
