package com.gallafen.first.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens collection_record.db, which holds the CollectionRecordInfo table. One helper per process;
 * it is built on the application context.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Database Version
     */
    private static final int DB_VERSION = 1;

    /**
     * Databases Name
     */
    public static final String DB_NAME = "collection_record.db";

    private static volatile DBHelper instance;

    public static DBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CollectionRecordInfo.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // CREATE_TABLE is "if not exists", so existing records are kept.
        db.execSQL(CollectionRecordInfo.CREATE_TABLE);
    }
}
