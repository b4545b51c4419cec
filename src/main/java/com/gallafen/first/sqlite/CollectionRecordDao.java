/*
 * Reads and writes collection records in a SQLite table through a shared DBHelper. insert adds a
 * user, collection and video triple only when no identical row exists, and the list query returns
 * every video row for one user and collection. Each call opens the database, works inside a
 * transaction and closes the database before it returns.
 */
package com.gallafen.first.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class CollectionRecordDao {
    /**
     * Static, so every instance shares the helper from the most recent constructor call.
     */
    private static DBHelper dbHelper;
    private Context mContext;

    public CollectionRecordDao(Context context) {
        mContext = context;
        dbHelper = DBHelper.getInstance(mContext);
    }

    public long insert(CollectionRecordInfo collectionRecordInfo) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String[] columns = {
                CollectionRecordInfo.COLUMN_ID,
                CollectionRecordInfo.COLUMN_USER_ID,
                CollectionRecordInfo.COLUMN_COLLECT_ID,
                CollectionRecordInfo.COLUMN_VIDEO_ID};
        // -1 is returned both when an identical row already exists and when the insert fails.
        long rowId = -1;
        ContentValues values = new ContentValues();
        values.put(CollectionRecordInfo.COLUMN_USER_ID, collectionRecordInfo.getUserId());
        values.put(CollectionRecordInfo.COLUMN_COLLECT_ID, collectionRecordInfo.getCollectId());
        values.put(CollectionRecordInfo.COLUMN_VIDEO_ID, collectionRecordInfo.getVideoId());

        // The duplicate check runs before the transaction begins, with all three ids bound as
        // strings to the placeholders.
        Cursor cursor = db.query(CollectionRecordInfo.TABLE_NAME, columns,
                CollectionRecordInfo.COLUMN_USER_ID + " =?  AND " +
                        CollectionRecordInfo.COLUMN_COLLECT_ID + " =?  AND " +
                        CollectionRecordInfo.COLUMN_VIDEO_ID + " =? ",
                new String[]{String.valueOf(collectionRecordInfo.getUserId()), String.valueOf(collectionRecordInfo.getCollectId()), String.valueOf(collectionRecordInfo.getVideoId())}, null, null, null);

        db.beginTransaction();
        try {
            // No match means the triple is new; e.g. inserting (1, 2, 3) twice adds one row, and
            // the second call returns -1.
            if (cursor.getCount() == 0) {
                rowId = db.insert(CollectionRecordInfo.TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The transaction ends before the cursor and database close; closing the database
            // means the next call reopens it through the helper.
            db.endTransaction();
            cursor.close();
            values.clear();
            db.close();
        }

        return rowId;
    }

    public ArrayList<CollectionRecordInfo> getCollectionRecordList(int userId, int collectId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ArrayList<CollectionRecordInfo> result = new ArrayList<>();
        String[] columns = {
                CollectionRecordInfo.COLUMN_ID,
                CollectionRecordInfo.COLUMN_USER_ID,
                CollectionRecordInfo.COLUMN_COLLECT_ID,
                CollectionRecordInfo.COLUMN_VIDEO_ID};
        db.beginTransaction();
        // No ordering is requested, so callers should not rely on the order of the rows.
        Cursor cursor = db.query(CollectionRecordInfo.TABLE_NAME, columns, CollectionRecordInfo.COLUMN_USER_ID + " =? AND " + CollectionRecordInfo.COLUMN_COLLECT_ID + " =? ", new String[]{String.valueOf(userId), String.valueOf(collectId)}, null, null, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    CollectionRecordInfo collectionRecordInfo = new CollectionRecordInfo();
                    int id = cursor.getInt(cursor.getColumnIndex(CollectionRecordInfo.COLUMN_ID));
                    int videoId = cursor.getInt(cursor.getColumnIndex(CollectionRecordInfo.COLUMN_VIDEO_ID));
                    collectionRecordInfo.setId(id);
                    // userId and collectId come from the arguments rather than the cursor, since
                    // the query has already matched both.
                    collectionRecordInfo.setUserId(userId);
                    collectionRecordInfo.setCollectId(collectId);
                    collectionRecordInfo.setVideoId(videoId);
                    result.add(collectionRecordInfo);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();//记录日志
        } finally {
            cursor.close();
            db.endTransaction();
            db.close();
        }
        // The list is empty when nothing matches, and it holds only the rows read before any
        // exception.
        return result;
    }
}
