// Stand-in for the Aliyun short-video SDK's NativeParser (com.aliyun.svideosdk.transcode): instead of the
// native parser it reads the file's metadata through the platform's MediaMetadataRetriever. init returns
// a negative value when the file cannot be read. getValue answers the keys the app reads, as strings.
package com.aliyun.svideosdk.transcode;

import android.media.MediaMetadataRetriever;

public class NativeParser {

    /** Duration in microseconds. */
    public static final int VIDEO_DURATION = 3;
    /** Number of video frames (0 when the file does not say). */
    public static final int VIDEO_FRAME_COUNT = 4;
    public static final int VIDEO_WIDTH = 6;
    public static final int VIDEO_HEIGHT = 7;
    /** Rotation in degrees (0, 90, 180, 270). */
    public static final int VIDEO_ROTATION = 14;

    private String durationUs;
    private String frameCount;
    private String width;
    private String height;
    private String rotation;

    /** Returns 0 when the file's duration and size could be read, -1 otherwise. */
    public int init(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (duration == null || width == null || height == null) {
                return -1;
            }
            durationUs = String.valueOf(Long.parseLong(duration) * 1000);
            frameCount = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            if (frameCount == null) {
                frameCount = "0";
            }
            rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (rotation == null) {
                rotation = "0";
            }
            return 0;
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public String getValue(int key) {
        switch (key) {
            case VIDEO_DURATION:
                return durationUs;
            case VIDEO_FRAME_COUNT:
                return frameCount;
            case VIDEO_WIDTH:
                return width;
            case VIDEO_HEIGHT:
                return height;
            case VIDEO_ROTATION:
                return rotation;
            default:
                return null;
        }
    }

    public void release() {
    }

    public void dispose() {
    }
}
