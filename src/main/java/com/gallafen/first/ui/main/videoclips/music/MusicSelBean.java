/*
 * Carries one chosen music track (id, name, url, type id and index) between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR is how the platform rebuilds the object.
 */
package com.gallafen.first.ui.main.videoclips.music;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的背景音乐，以 "musicSel" 传递。
 */
public class MusicSelBean implements Parcelable {

    private int musicId;
    private String musicName;
    private String musicUrl;
    private int typeId;
    private int index;

    /**
     * musicUrl is not set here and stays null until setMusicUrl.
     */
    public MusicSelBean(int musicId, String musicName, int typeId, int index) {
        this.musicId = musicId;
        this.musicName = musicName;
        this.typeId = typeId;
        this.index = index;
    }

    public MusicSelBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
     * every later field.
     */
    protected MusicSelBean(Parcel in) {
        musicId = in.readInt();
        musicName = in.readString();
        musicUrl = in.readString();
        typeId = in.readInt();
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(musicId);
        dest.writeString(musicName);
        dest.writeString(musicUrl);
        dest.writeInt(typeId);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR field; newArray lets the platform build typed arrays.
     */
    public static final Creator<MusicSelBean> CREATOR = new Creator<MusicSelBean>() {
        @Override
        public MusicSelBean createFromParcel(Parcel in) {
            return new MusicSelBean(in);
        }

        @Override
        public MusicSelBean[] newArray(int size) {
            return new MusicSelBean[size];
        }
    };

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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
