// Stand-in for the Aliyun short-video SDK's AliyunCropCreator (com.aliyun.svideosdk.crop.impl): the
// cropper it makes has no encoder (none runs on this host), so startCrop copies the input video unchanged
// to the output path on a worker thread (no cut, scale or re-encode), then reports onProgress(100) and
// onComplete (or onError when the copy fails) on the main thread. getVideoDuration reads the file's
// duration through the platform.
package com.aliyun.svideosdk.crop.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;
import com.aliyun.svideosdk.transcode.NativeParser;
import com.aliyun.vod.common.utils.FileUtils;

import java.io.File;

public final class AliyunCropCreator {

    /** The error code the stand-in cropper reports when the input cannot be copied. */
    public static final int ERROR_COPY_FAILED = -1;

    private AliyunCropCreator() {
    }

    public static AliyunICrop createCropInstance(Context context) {
        return new AliyunICrop() {
            private CropParam param;
            private CropCallback callback;

            @Override
            public void setCropParam(CropParam param) {
                this.param = param;
            }

            @Override
            public void setCropCallback(CropCallback callback) {
                this.callback = callback;
            }

            @Override
            public int startCrop() {
                CropCallback cb = callback;
                File in = new File(param.getInputPath());
                File out = new File(param.getOutputPath());
                Handler main = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    long start = SystemClock.elapsedRealtime();
                    boolean copied = in.isFile() && FileUtils.copyFile(in, out);
                    long took = SystemClock.elapsedRealtime() - start;
                    if (cb == null) {
                        return;
                    }
                    main.post(() -> {
                        if (copied) {
                            cb.onProgress(100);
                            cb.onComplete(took);
                        } else {
                            cb.onError(ERROR_COPY_FAILED);
                        }
                    });
                }, "AliyunCrop").start();
                return 0;
            }

            @Override
            public long getVideoDuration(String path) {
                NativeParser parser = new NativeParser();
                try {
                    return parser.init(path) < 0 ? 0 : Long.parseLong(parser.getValue(NativeParser.VIDEO_DURATION));
                } finally {
                    parser.release();
                }
            }

            @Override
            public void dispose() {
                callback = null;
            }
        };
    }
}
