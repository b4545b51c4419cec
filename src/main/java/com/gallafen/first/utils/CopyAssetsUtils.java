/*
 * Copies an asset file or a whole asset directory tree to a path under external storage on a
 * background thread. It then reports success or failure to a callback on the main thread through a
 * Handler. copyAssetsToDst recurses into directories and leaves its result in the isSuccess and
 * errorStr fields, which the worker thread reads once the top-level call returns. One instance is
 * shared through getInstance, so these fields and the callback are shared by every copy it starts.
 */
package com.gallafen.first.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * description：assets拷贝文件到SD的工具类
 */
public class CopyAssetsUtils {

    private static final int SUCCESS = 1;
    private static final int FAILED = 0;
    /**
     * Created on the first getInstance call and kept for good, holding that first Context. Later
     * contexts are ignored.
     */
    private static CopyAssetsUtils instance;
    private Context context;
    private FileOperateCallback callback;
    private String errorStr;
    /**
     * Every recursive call writes this flag, and the top-level call writes it last. That last
     * write decides which message is sent.
     */
    private volatile boolean isSuccess;

    /**
     * Bound to the main looper, so callback methods run on the main thread. If no callback is set
     * when the message arrives, the result is dropped.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (callback != null) {
                if (msg.what == SUCCESS) {
                    callback.onSuccess();
                }
                // obj is the exception message, which can be null.
                if (msg.what == FAILED) {
                    callback.onFailed((String) msg.obj);
                }
            }
        }
    };

    public static CopyAssetsUtils getInstance(Context context) {
        if (instance == null) {
            instance = new CopyAssetsUtils(context);
        }
        return instance;
    }

    private CopyAssetsUtils(Context context) {
        this.context = context;
    }

    /**
     * Starts a new thread for every call and returns at once. It returns this so a caller can
     * chain setFileOperateCallback.
     */
    public CopyAssetsUtils copyAssetsToSD(final String srcPath, final String sdPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyAssetsToDst(context, srcPath, sdPath);
                if (isSuccess) {
                    handler.obtainMessage(SUCCESS).sendToTarget();
                } else {
                    handler.obtainMessage(FAILED, errorStr).sendToTarget();
                }
            }
        }).start();
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    /**
     * 输入流拷贝至SD卡
     *
     * @param context
     * @param srcPath 来源
     * @param dstPath 目的地
     */
    private void copyAssetsToDst(Context context, String srcPath, String dstPath) {
        try {
            // AssetManager.list gives an empty array for a file or a missing path, so both take
            // the file branch. A missing path then fails on open.
            String[] fileNames = context.getAssets().list(srcPath);
            if (fileNames.length > 0) {
                // directory
                File file = new File(Environment.getExternalStorageDirectory(), dstPath);
                // if directory does not exist->create it
                if (!file.exists()) file.mkdirs();
                // Child paths are built from the parent path, so the asset tree is reproduced
                // under dstPath.
                for (String fileName : fileNames) {
                    if (!srcPath.equals("")) { // srcPath=""(root path) not add / path
                        copyAssetsToDst(context, srcPath + File.separator + fileName, dstPath + File.separator + fileName);
                    } else {
                        copyAssetsToDst(context, fileName, dstPath + File.separator + fileName);
                    }
                    // Stops at the first failed child, which keeps that child's errorStr as the
                    // reported error.
                    if (!isSuccess) return;
                }
            } else {
                // file
                File outFile = new File(Environment.getExternalStorageDirectory(), dstPath);
                // Copies in 1024-byte chunks and overwrites any existing file. The nested finally
                // blocks close both streams even if a read or write throws.
                InputStream is = context.getAssets().open(srcPath);
                try {
                    FileOutputStream fos = new FileOutputStream(outFile);
                    try {
                        byte[] buffer = new byte[1024];
                        int byteCount = 0;
                        while ((byteCount = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, byteCount);
                        }
                    } finally {
                        fos.close();
                    }
                } finally {
                    is.close();
                }
            }
            Log.i("copyAssetsToSD === >>> eee", Environment.getExternalStorageDirectory().toString());
            // Reached only when nothing threw. A directory sets it after all of its children
            // succeed.
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage can be null.
            errorStr = e.getMessage();
            Log.i("copyAssetsToSD === >>> eee", String.valueOf(e.getMessage()));
            // Any exception, including a null result from list, lands here and marks the whole
            // copy as failed.
            isSuccess = false;
        }
    }
}
