// Stand-in for mp4compose's Mp4Composer (com.daasuu.mp4compose.composer): no MediaCodec encoder runs on
// this host, so start() writes nothing and reports onFailed to the listener from a worker thread (as a
// real composer reports from its own thread), so the caller's failure path runs.
package com.daasuu.mp4compose.composer;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.daasuu.mp4compose.FillMode;

public class Mp4Composer {

    private final Uri srcUri;
    private final String destPath;
    private Listener listener;

    public Mp4Composer(Uri srcUri, String destPath, Context context) {
        this.srcUri = srcUri;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer size(int width, int height) {
        return this;
    }

    /** Trim range in milliseconds. */
    public Mp4Composer trim(long startMs, long endMs) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        Listener l = listener;
        new Thread(() -> {
            Log.w("Mp4Composer", "no video encoder here; " + srcUri + " -> " + destPath + " not written");
            if (l != null) {
                l.onFailed(new UnsupportedOperationException("no MediaCodec video encoder on this host"));
            }
        }, "Mp4Composer").start();
        return this;
    }

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
