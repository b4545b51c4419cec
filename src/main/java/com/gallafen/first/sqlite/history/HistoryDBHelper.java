/*
 * Defines the SQLite schema for a per-user history store with four tables: video, collection,
 * comic and columns. Each table has an autoincrement _id and a UNIQUE pair of item id and user id.
 * The DAO reads the column-name constants and page size from here. A version change drops every
 * table and rebuilds it empty instead of migrating rows.
 */
package com.gallafen.first.sqlite.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDBHelper extends SQLiteOpenHelper {

    /**
     * Database Version
     */
    private static final int DB_VERSION = 3;

    /**
     * Databases Name
     */
    public static final String DB_NAME = "history.db";
    /**
     * Rows per page in the DAO's LIMIT clause, so page n skips (n-1)*24 rows. For example, page 3
     * skips 48 rows and returns rows 49 to 72.
     */
    public static final int PAGE_SIZE = 24;

    /**
     * 主键
     */
    public static final String COLUMN_PK = "_id";
    /**
     * id
     */
    public static final String COLUMN_ID = "id";
    /**
     * 用户id
     */
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_CURRENT = "current";
    public static final String COLUMN_DURATION = "duration";
    public static final String COLUMN_EPISODE = "episode";
    public static final String COLUMN_ISSUE = "issue";


    public HistoryDBHelper( Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // UNIQUE(id,user_id) is what triggers the DAO's CONFLICT_REPLACE. SQLite deletes the
        // user's old row for that item and inserts a new one with a larger _id. That moves the
        // item to the front of the "_id DESC" pages.
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,user_id INTEGER,current INTEGER,duration INTEGER, UNIQUE(id,user_id))");
        db.execSQL("CREATE TABLE collection (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,user_id INTEGER,episode INTEGER, UNIQUE(id,user_id))");
        db.execSQL("CREATE TABLE comic (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,user_id INTEGER,issue INTEGER, UNIQUE(id,user_id))");
        db.execSQL("CREATE TABLE columns (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,user_id INTEGER, UNIQUE(id,user_id))");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // All stored history is lost on upgrade, because the tables are dropped before onCreate
        // recreates them.
        db.execSQL("DROP TABLE IF EXISTS video");
        db.execSQL("DROP TABLE IF EXISTS collection");
        db.execSQL("DROP TABLE IF EXISTS comic");
        db.execSQL("DROP TABLE IF EXISTS columns");
        onCreate(db);
    }


}
