/*
 * Detects screenshots by watching the device image store. The constructor registers the observer,
 * and every change under the images collection then calls onChange on the main thread. onChange
 * looks only at the newest image by date added and skips one it has already reported. It passes
 * the image to isScreenshot, which checks path, age, size and name keywords, and calls the
 * listener on a match. lastId carries state between calls, and onDestroy both unregisters and
 * clears the listener.
 */
package com.gallafen.first.observer;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 截屏监听：观察系统相册图片的新增，新图片的路径含截屏关键字、刚刚生成且尺寸不超过屏幕时，认为是一次截屏。
 * 创建时即开始监听，onDestroy 后停止。回调在主线程。
 */
public class ScreenshotContentObserver extends ContentObserver {

    public interface Listener {
        /**
         * @param uri  截图在媒体库中的 Uri
         * @param path 截图文件路径
         * @param id   截图在媒体库中的 id
         */
        void onDetectScreenshot(Uri uri, String path, int id);
    }

    /**
     * Matched against the lower-cased path, so each entry must itself be lower case; the Chinese
     * entry is unaffected by lower-casing.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };

    /**
     * Column order does not matter, because each value is later found by name with
     * getColumnIndexOrThrow.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT
    };

    /**
     * 只认 10 秒内新增的图片
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final ContentResolver contentResolver;
    private final int screenWidth;
    private final int screenHeight;
    private Listener listener;
    /**
     * 上一次回调的图片 id，同一张图的多次变化只回调一次
     */
    private int lastId = -1;

    public ScreenshotContentObserver(Context context, int screenWidth, int screenHeight) {
        // A main-looper Handler makes onChange, and with it the media query, run on the main
        // thread.
        super(new Handler(Looper.getMainLooper()));
        this.contentResolver = context.getContentResolver();
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        // notifyForDescendants is true, so inserts, edits and deletes of any single image also
        // trigger onChange.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    /**
     * Until a listener is set, onChange returns at once without querying.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 停止监听
     */
    public void onDestroy() {
        // Unregistering stops further callbacks; clearing the listener makes any callback still
        // queued return early.
        contentResolver.unregisterContentObserver(this);
        listener = null;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (listener == null) {
            return;
        }
        // Sorted newest first and only the first row is read, so the checked image is the latest
        // added one, not necessarily the image the changed Uri names.
        try (Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            // An empty store or a null cursor ends the call without a callback.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
            int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.WIDTH));
            int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.HEIGHT));
            // Several change notifications for one new image all see the same newest id, and only
            // the first of them reaches the listener.
            if (id == lastId || !isScreenshot(path, dateAdded, width, height)) {
                return;
            }
            lastId = id;
            Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            listener.onDetectScreenshot(imageUri, path, id);
        } catch (Exception e) {
            // 没有读取媒体库的权限等情况
            e.printStackTrace();
        }
    }

    /**
     * Accepts only a non-empty path, added within MAX_AGE_SECONDS of now, small enough for the
     * screen in either orientation, with a keyword in its path. Age example: now 1000, added 995
     * gives 5 and passes; added 1012 gives 12 and is rejected, since abs also rejects timestamps
     * ahead of now.
     */
    private boolean isScreenshot(String path, long dateAddedSeconds, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        long nowSeconds = System.currentTimeMillis() / 1000;
        if (Math.abs(nowSeconds - dateAddedSeconds) > MAX_AGE_SECONDS) {
            return false;
        }
        // 宽高未知(0)时不作限制；横竖屏都要考虑
        if (width > 0 && height > 0) {
            // Size example on a 1080x2400 screen: a 2400x1080 image fails the first test but fits
            // with the sides swapped; a 1440x3200 image fails both and is rejected.
            boolean fits = (width <= screenWidth && height <= screenHeight)
                    || (width <= screenHeight && height <= screenWidth);
            if (!fits) {
                return false;
            }
        }
        // Locale.ROOT keeps lower-casing independent of the device language.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
