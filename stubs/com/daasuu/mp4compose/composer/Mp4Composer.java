// Stand-in for mp4compose's Mp4Composer (com.daasuu.mp4compose.composer): no MediaCodec encoder runs on
// this host, so start() copies the source video unchanged to the destination path (fill mode, size and
// trim are not applied), then reports onProgress(1.0) and onCompleted (or onFailed when the copy fails)
// to the listener from a worker thread, as a real composer reports from its own thread.
package com.daasuu.mp4compose.composer;

import android.content.Context;
import android.net.Uri;

import com.daasuu.mp4compose.FillMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    private final Uri srcUri;
    private final String destPath;
    private final Context context;
    private Listener listener;

    public Mp4Composer(Uri srcUri, String destPath, Context context) {
        this.srcUri = srcUri;
        this.destPath = destPath;
        this.context = context.getApplicationContext();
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
            try (InputStream in = context.getContentResolver().openInputStream(srcUri);
                 OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                if (l != null) {
                    l.onFailed(e);
                }
                return;
            }
            if (l != null) {
                l.onProgress(1.0);
                l.onCompleted();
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
