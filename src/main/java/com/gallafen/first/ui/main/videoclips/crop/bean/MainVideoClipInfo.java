package com.gallafen.first.ui.main.videoclips.crop.bean;

/**
 * 裁剪轨道上的一段视频：序号、路径、时长和起止时间（毫秒）。
 */
public class MainVideoClipInfo {

    private int index;
    private String path;
    private long duration;
    private long startTime;
    private long endTime;

    public MainVideoClipInfo(int index, String path, long duration, long startTime, long endTime) {
        this.index = index;
        this.path = path;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
