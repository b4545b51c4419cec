// Stand-in for bitmapstomp4's YapVideoEncoder (com.yaphetzhao.bitmapstomp4): no MediaCodec encoder runs on
// this host. The provider's only callback is progress, which reports success (1.0), so the stand-in
// reports nothing: start() logs that no video was written, on a worker thread as a real encoder would.
package com.yaphetzhao.bitmapstomp4;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;

public class YapVideoEncoder {

    private final IYapVideoProvider<Bitmap> provider;
    private final File out;
    private final int frameRate;

    public YapVideoEncoder(IYapVideoProvider<Bitmap> provider, File out, int frameRate) {
        this.provider = provider;
        this.out = out;
        this.frameRate = frameRate;
    }

    public void start() {
        new Thread(() -> Log.w("YapVideoEncoder", "no video encoder here; " + provider.size()
                + " frames at " + frameRate + " fps not written to " + out), "YapVideoEncoder").start();
    }
}
