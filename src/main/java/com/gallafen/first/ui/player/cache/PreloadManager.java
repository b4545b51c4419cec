package com.gallafen.first.ui.player.cache;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the videos of the pages next to the one playing into the app cache, so they start
 * from a local file. The adapters add a task when a page is bound and remove it when the page
 * leaves the window; the players ask getPlayUrl for the address to play.
 */
public class PreloadManager {

    private static final String TAG = "PreloadManager";

    private static volatile PreloadManager sInstance;

    private final File mCacheDir;
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * One download at a time, in the order the pages were bound.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Tasks not yet finished, by raw url.
     */
    private final Map<String, PreloadTask> mTasks = new HashMap<>();

    public static PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PreloadManager.class) {
                if (sInstance == null) {
                    sInstance = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /**
     * Queues the download of rawUrl unless it is already cached or queued. position is the page
     * index, kept for the log.
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null || mTasks.containsKey(rawUrl) || getCacheFile(rawUrl).exists()) {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        mTasks.put(rawUrl, task);
        mExecutor.execute(task);
    }

    /**
     * Stops the download of rawUrl; a partly written file is dropped.
     */
    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = mTasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * The cached file's path when the whole video is cached, otherwise rawUrl itself.
     */
    public String getPlayUrl(String rawUrl) {
        if (rawUrl == null) {
            return null;
        }
        File file = getCacheFile(rawUrl);
        return file.exists() ? file.getAbsolutePath() : rawUrl;
    }

    private synchronized void finish(PreloadTask task) {
        if (mTasks.get(task.mRawUrl) == task) {
            mTasks.remove(task.mRawUrl);
        }
    }

    private File getCacheFile(String rawUrl) {
        return new File(mCacheDir, md5(rawUrl));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    private class PreloadTask implements Runnable {
        private final String mRawUrl;
        private final int mPosition;
        private volatile boolean mCanceled;
        private volatile Call mCall;

        PreloadTask(String rawUrl, int position) {
            mRawUrl = rawUrl;
            mPosition = position;
        }

        void cancel() {
            mCanceled = true;
            Call call = mCall;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public void run() {
            File target = getCacheFile(mRawUrl);
            // Written under a temporary name and renamed only when complete, so getPlayUrl never
            // hands out a partial file.
            File temp = new File(mCacheDir, target.getName() + ".download");
            try {
                if (mCanceled || target.exists()) {
                    return;
                }
                if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
                    return;
                }
                mCall = mClient.newCall(new Request.Builder().url(mRawUrl).build());
                try (Response response = mCall.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(temp)) {
                        byte[] buff = new byte[8192];
                        int len;
                        while (!mCanceled && (len = is.read(buff)) != -1) {
                            os.write(buff, 0, len);
                        }
                    }
                }
                if (!mCanceled && temp.renameTo(target)) {
                    Log.d(TAG, "preloaded " + mPosition + " " + mRawUrl);
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.d(TAG, "preload failed " + mPosition + " " + mRawUrl + ": " + e.getMessage());
            } finally {
                if (temp.exists() && !temp.delete()) {
                    Log.d(TAG, "temp file not deleted " + temp);
                }
                finish(PreloadTask.this);
            }
        }
    }
}
