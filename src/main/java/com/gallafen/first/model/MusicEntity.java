/*
 * Groups five lists: four of MusicBean and one of MusicTypeBean. Each list has a getter and a
 * setter that store or return the list reference itself, with no copying and no null handling.
 */
package com.gallafen.first.model;

import java.util.List;

public class MusicEntity {
    /**
     * No list is created here, so each field is null until its setter runs; callers must check for
     * null before iterating.
     */
    private List<MusicBean> musicTypeList;
    /**
     * Holds MusicTypeBean elements, while the similarly named musicTypeList holds MusicBean
     * elements.
     */
    private List<MusicTypeBean>musicType;
    private List<MusicBean>collectList;
    private List<MusicBean> hotMusicList;
    private List<MusicBean> musicUseRecord;

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * entity, and a list passed to a setter stays shared with the caller.
     */
    public List<MusicBean> getMusicTypeList() {
        return musicTypeList;
    }

    public void setMusicTypeList(List<MusicBean> musicTypeList) {
        this.musicTypeList = musicTypeList;
    }

    public List<MusicTypeBean> getMusicType() {
        return musicType;
    }

    public void setMusicType(List<MusicTypeBean> musicType) {
        this.musicType = musicType;
    }

    public List<MusicBean> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<MusicBean> collectList) {
        this.collectList = collectList;
    }
    public List<MusicBean> getHotMusicList() {
        return hotMusicList;
    }

    public void setHotMusicList(List<MusicBean> hotMusicList) {
        this.hotMusicList = hotMusicList;
    }

    public List<MusicBean> getMusicUseRecord() {
        return musicUseRecord;
    }

    public void setMusicUseRecord(List<MusicBean> musicUseRecord) {
        this.musicUseRecord = musicUseRecord;
    }
}
