/*
 * Records and pages through per-user history of videos, collections, comics and columns in the
 * database that HistoryDBHelper manages. Each insert runs only when getLoginToken() is true. It
 * queues a replace-on-conflict write onto one single-thread executor, so writes leave the caller's
 * thread and run in call order. Each load runs synchronously on the calling thread and reads one
 * page, newest first, for the current user id. It fills the caller's map with per-item progress
 * where the table has one, and returns the page's ids as a comma-separated string. clear() empties
 * all four tables in one transaction on the same executor, without a login check.
 */
package com.gallafen.first.sqlite.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gallafen.first.MyApplication;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.VideoHistoryBean;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HistoryDao {
    /**
     * volatile makes a fully constructed instance visible to other threads once the double-checked
     * lock below publishes it.
     */
    private static volatile HistoryDao instance;
    /**
     * This single thread runs every write and clear, so they execute in submission order.
     * getExecutor lets callers queue work behind them.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Both fields are built when getInstance first runs, so MyApplication.appContext must already
     * be set by then.
     */
    private final HistoryDBHelper helper = new HistoryDBHelper(MyApplication.appContext);
    private final UserInfoBean userInfoBean = new UserInfoBean(MyApplication.appContext);

    /**
     * Double-checked locking: only the first callers take the lock, and the second null check
     * stops two racing threads from each creating an instance.
     */
    public static HistoryDao getInstance() {
        if (instance == null) {
            synchronized (HistoryDao.class) {
                if (instance == null) {
                    instance = new HistoryDao();
                }
            }
        }
        return instance;
    }

    private HistoryDao() {}

    public Executor getExecutor() {
        return executor;
    }

    /**
     * getWritableDatabase returns the helper's shared handle. The extra reference taken here is
     * the one each caller's close() releases, while the helper's own reference keeps the handle
     * usable.
     */
    private SQLiteDatabase openDatabase() {
        final SQLiteDatabase db = helper.getWritableDatabase();
        db.acquireReference();
        return db;
    }

    /**
     * currentPos and totalTime are cast to int before storage, so only values within int range are
     * stored unchanged.
     */
    public void insertVideoHistory(int id, long currentPos, long totalTime) {
        if (userInfoBean.getLoginToken()) {
            Completable.fromAction(() -> {
                // try-with-resources releases this call's reference after each write; the shared
                // database stays open for other threads.
                try (final SQLiteDatabase db = openDatabase()) {
                    final ContentValues values = new ContentValues();
                    values.put(HistoryDBHelper.COLUMN_ID, id);
                    values.put(HistoryDBHelper.COLUMN_USER_ID, userInfoBean.getUserId());
                    values.put(HistoryDBHelper.COLUMN_CURRENT, (int) currentPos);
                    values.put(HistoryDBHelper.COLUMN_DURATION, (int) totalTime);
                    db.insertWithOnConflict("video", null,values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }).subscribeOn(Schedulers.from(executor)).subscribe();
        }
    }

    /**
     * Returns null when getLoginToken() is false, "" for an empty page, and otherwise ids newest
     * first, such as "12,7,3". Each id also becomes a key in map, overwriting any entry the caller
     * already had for it.
     */
    public String loadVideoHistory(int page, HashMap<Integer, VideoHistoryBean> map) {
        if (!userInfoBean.getLoginToken()) {
            return null;
        }
        try (final SQLiteDatabase db = openDatabase()) {
            // The LIMIT string is "offset,count", so pages start at 1. For example, page 2 gives
            // "24,24": skip 24 rows, return up to 24.
            final Cursor cursor = db.query("video", null, "user_id=?", new String[]{String.valueOf(userInfoBean.getUserId())}, null, null, "_id DESC", (page - 1) * HistoryDBHelper.PAGE_SIZE + "," + HistoryDBHelper.PAGE_SIZE);
            StringBuilder builder = new StringBuilder();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_ID));
                int current = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_CURRENT));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_DURATION));
                builder.append(id).append(",");
                map.put(id, new VideoHistoryBean(current, duration));
            }
            // Drops the trailing comma left by the loop. For ids 12 then 7, the builder holds
            // "12,7," and the result is "12,7".
            String str = builder.length() > 0 ? builder.deleteCharAt(builder.length() - 1).toString() : "";
            cursor.close();
            return str;
        }
    }

    /**
     * Same queued replace-on-conflict write as insertVideoHistory, storing the episode number for
     * the item.
     */
    public void insertCollectionHistory(int id, int episode) {
        if (userInfoBean.getLoginToken()) {
            Completable.fromAction(() -> {
                try (final SQLiteDatabase db = openDatabase()) {
                    final ContentValues values = new ContentValues();
                    values.put(HistoryDBHelper.COLUMN_ID, id);
                    values.put(HistoryDBHelper.COLUMN_USER_ID, userInfoBean.getUserId());
                    values.put(HistoryDBHelper.COLUMN_EPISODE, episode);
                    db.insertWithOnConflict("collection", null,values, SQLiteDatabase.CONFLICT_REPLACE);

                }
            }).subscribeOn(Schedulers.from(executor)).subscribe();
        }
    }

    /**
     * Same paging and id string as loadVideoHistory; map receives id to episode.
     */
    public String loadCollectionHistory(int page, HashMap<Integer, Integer> map) {
        if (!userInfoBean.getLoginToken()) {
            return null;
        }
        try (final SQLiteDatabase db = openDatabase()) {
            final Cursor cursor = db.query("collection", null, "user_id=?", new String[]{String.valueOf(userInfoBean.getUserId())}, null, null, "_id DESC", (page - 1) * HistoryDBHelper.PAGE_SIZE + "," + HistoryDBHelper.PAGE_SIZE);
            StringBuilder builder = new StringBuilder();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_ID));
                int episode = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_EPISODE));
                builder.append(id).append(",");
                map.put(id, episode);
            }
            String str = builder.length() > 0 ? builder.deleteCharAt(builder.length() - 1).toString() : "";
            cursor.close();
            return str;
        }
    }

    public void insertComicHistory(int id, int issue) {
        if (userInfoBean.getLoginToken()) {
            Completable.fromAction(() -> {
                try (final SQLiteDatabase db = openDatabase()) {
                    final ContentValues values = new ContentValues();
                    values.put(HistoryDBHelper.COLUMN_ID, id);
                    values.put(HistoryDBHelper.COLUMN_USER_ID, userInfoBean.getUserId());
                    values.put(HistoryDBHelper.COLUMN_ISSUE, issue);
                    db.insertWithOnConflict("comic", null,values, SQLiteDatabase.CONFLICT_REPLACE);

                }
            }).subscribeOn(Schedulers.from(executor)).subscribe();
        }
    }

    /**
     * Same paging and id string as loadVideoHistory; map receives id to issue.
     */
    public String loadComicHistory(int page, HashMap<Integer, Integer> map) {
        if (!userInfoBean.getLoginToken()) {
            return null;
        }
        try (final SQLiteDatabase db = openDatabase()) {
            final Cursor cursor = db.query("comic", null, "user_id=?", new String[]{String.valueOf(userInfoBean.getUserId())}, null, null, "_id DESC", (page - 1) * HistoryDBHelper.PAGE_SIZE + "," + HistoryDBHelper.PAGE_SIZE);
            StringBuilder builder = new StringBuilder();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_ID));
                int issue = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_ISSUE));
                builder.append(id).append(",");
                map.put(id, issue);
            }
            String str = builder.length() > 0 ? builder.deleteCharAt(builder.length() - 1).toString() : "";
            cursor.close();
            return str;
        }
    }

    /**
     * The columns table has no progress field, so only the item id and user id are written.
     */
    public void insertColumnHistory(int id) {
        if (userInfoBean.getLoginToken()) {
            Completable.fromAction(() -> {
                try (final SQLiteDatabase db = openDatabase()) {
                    final ContentValues values = new ContentValues();
                    values.put(HistoryDBHelper.COLUMN_ID, id);
                    values.put(HistoryDBHelper.COLUMN_USER_ID, userInfoBean.getUserId());
                    db.insertWithOnConflict("columns", null,values, SQLiteDatabase.CONFLICT_REPLACE);

                }
            }).subscribeOn(Schedulers.from(executor)).subscribe();
        }
    }

    /**
     * Takes no map because only ids are stored; the returned string is the whole result.
     */
    public String loadColumnHistory(int page) {
        if (!userInfoBean.getLoginToken()) {
            return null;
        }
        try (final SQLiteDatabase db = openDatabase()) {
            final Cursor cursor = db.query("columns", null, "user_id=?", new String[]{String.valueOf(userInfoBean.getUserId())}, null, null, "_id DESC", (page - 1) * HistoryDBHelper.PAGE_SIZE + "," + HistoryDBHelper.PAGE_SIZE);
            StringBuilder builder = new StringBuilder();
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(HistoryDBHelper.COLUMN_ID));
                builder.append(id).append(",");
            }
            String str = builder.length() > 0 ? builder.deleteCharAt(builder.length() - 1).toString() : "";
            cursor.close();
            return str;
        }
    }

    /**
     * Runs on the write executor, so inserts queued earlier finish before the delete. It removes
     * rows for every user, not just the current one.
     */
    public void clear() {
        Completable.fromAction(() -> {
            SQLiteDatabase db = null;
            try {
                db = openDatabase();
                // One transaction makes the four deletes all commit together, or roll back
                // together if one throws.
                db.beginTransaction();
                db.delete("video", null, null);
                db.delete("collection", null, null);
                db.delete("comic", null, null);
                db.delete("columns", null, null);
                db.setTransactionSuccessful();
            } finally {
                if (db != null) {
                    // endTransaction commits only if setTransactionSuccessful was reached. db is
                    // still null when openDatabase itself threw, so nothing is ended or closed
                    // then.
                    db.endTransaction();
                    db.close();
                }
            }
        }).subscribeOn(Schedulers.from(executor)).subscribe();
    }
}
