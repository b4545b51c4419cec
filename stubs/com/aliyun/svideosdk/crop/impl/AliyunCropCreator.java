// Stand-in for the Aliyun short-video SDK's AliyunCropCreator (com.aliyun.svideosdk.crop.impl): the
// cropper it makes has no encoder (none runs on this host), so startCrop reports onError on the main
// thread and writes nothing. getVideoDuration reads the file's duration through the platform.
package com.aliyun.svideosdk.crop.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;
import com.aliyun.svideosdk.transcode.NativeParser;

public final class AliyunCropCreator {

    /** The error code the stand-in cropper reports: no encoder is available. */
    public static final int ERROR_NO_ENCODER = -1;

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
                Log.w("AliyunCrop", "no video encoder here; crop of "
                        + (param == null ? null : param.getInputPath()) + " fails");
                CropCallback cb = callback;
                if (cb != null) {
                    new Handler(Looper.getMainLooper()).post(() -> cb.onError(ERROR_NO_ENCODER));
                }
                return ERROR_NO_ENCODER;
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
