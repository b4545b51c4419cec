/*
 * Carries one track's data, such as its id, name, address, cover, singer, duration and favourite
 * flag, together with fields for its playback state. It implements Serializable, and every field
 * is a primitive or a String with none marked transient. Serializing it therefore also copies
 * playState, loading, progress and max.
 */
package com.gallafen.first.model;

import java.io.Serializable;

/**
 * 音乐。playState / loading / progress / max 为播放时的本地状态。
 */
public class MusicBean implements Serializable {

    private int musicId;
    private String musicName;
    private String musicUrl;
    private String coverUrl;
    private String singer;
    /**
     * A String, so it cannot be used in time arithmetic without parsing.
     */
    private String duration;
    /**
     * An int flag that reads 0 when unset.
     */
    private int isCollect;
    private boolean playState;
    private boolean loading;
    /**
     * progress and max are plain ints, and nothing checks that progress stays between 0 and max;
     * guard against a max of 0 before dividing to get a fraction.
     */
    private int progress;
    private int max;

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
