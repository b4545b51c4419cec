package com.gallafen.first.ui.main.videoclips.crop.bean;

/**
 * The clip shown on the crop track: its video file, the kept range (in and out point) and the
 * whole length of the video, all in milliseconds.
 */
public class MainVideoClipInfo {
    private final int index;
    private final String path;
    private final long startTime;
    private final long endTime;
    private final long duration;

    public MainVideoClipInfo(int index, String path, long startTime, long endTime, long duration) {
        this.index = index;
        this.path = path;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        return duration;
    }
}
