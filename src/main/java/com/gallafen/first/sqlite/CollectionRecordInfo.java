/*
 * Holds one collection record, made of a row id, user id, collection id and video id, along with
 * the table name, column names and CREATE statement for its SQLite table. As a Parcelable it
 * writes the four ints in one fixed order, which the reading constructor and readFromParcel
 * repeat.
 */
package com.gallafen.first.sqlite;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionRecordInfo  implements Parcelable {
    /**
     * table
     */
    public static final String TABLE_NAME = "CollectionRecordInfo";
    public static final String COLUMN_ID = "id";

    public static final String COLUMN_USER_ID = "userId";
    public static final String COLUMN_COLLECT_ID = "collectId";

    public static final String COLUMN_VIDEO_ID = "videoId";



    /**
     * The table is created only if absent; with AUTOINCREMENT, SQLite never reuses the id of a
     * deleted row.
     */
    public static final String CREATE_TABLE = "CREATE TABLE if not exists " + TABLE_NAME + " ("
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT"
            + "," + COLUMN_USER_ID + " INTEGER"
            + "," + COLUMN_COLLECT_ID + " INTEGER"
            + "," + COLUMN_VIDEO_ID + " INTEGER"
            + ")";

    /**
     * The three-argument constructor leaves id at 0; it gets a real value only when read from the
     * database or a parcel.
     */
    private int id;
    private int userId;
    private int collectId;
    private int videoId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, id, userId, collectId, videoId, must match the Parcel constructor and
        // readFromParcel, or the fields get mixed up.
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeInt(this.collectId);
        dest.writeInt(this.videoId);
    }

    /**
     * Refills an existing object from a parcel, in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.userId = source.readInt();
        this.collectId = source.readInt();
        this.videoId = source.readInt();

    }
    public CollectionRecordInfo() {
    }

    /**
     * Builds a record for insert; the id stays 0 because the database assigns it.
     */
    public CollectionRecordInfo(int userId,int collectId, int videoId) {
        this.userId = userId;
        this.collectId = collectId;
        this.videoId = videoId;
    }

    protected CollectionRecordInfo(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.collectId = in.readInt();
        this.videoId = in.readInt();
    }

    /**
     * Parcelable needs this static field to rebuild single objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<CollectionRecordInfo> CREATOR = new Parcelable.Creator<CollectionRecordInfo>() {
        @Override
        public CollectionRecordInfo createFromParcel(Parcel source) {
            return new CollectionRecordInfo(source);
        }

        @Override
        public CollectionRecordInfo[] newArray(int size) {
            return new CollectionRecordInfo[size];
        }
    };
    
}
