/*
 * Describes one local draft or media file by its path, an int type, a description and a
 * last-modified time.
 */
package com.gallafen.first.model;

/**
 * 本地草稿 / 媒体文件。
 */
public class MineDraftBean {

    private String videoPath;
    /**
     * An int with no fixed set of values in this class.
     */
    private int type;
    private String description;
    /**
     * Held as a long and read back unchanged; it reads 0 when never set, and the class fixes no
     * unit.
     */
    private long lastModifiedTime;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
}
