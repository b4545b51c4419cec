/*
 * Stores one watch record as two ints, the position reached and the total length. Both are set in
 * the only constructor and may be replaced later.
 */
package com.gallafen.first.model;

/**
 * 本地视频观看记录：播放到的位置和总时长。
 */
public class VideoHistoryBean {

    /**
     * No check ties current to duration, so a caller deriving a progress ratio must handle
     * duration 0 itself.
     */
    private int current;
    private int duration;

    public VideoHistoryBean(int current, int duration) {
        this.current = current;
        this.duration = duration;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
