// Stand-in for bitmapstomp4's YapVideoEncoder (com.yaphetzhao.bitmapstomp4): no MediaCodec encoder runs on
// this host. start() takes every frame from the provider on a worker thread, as an encoder does, and writes
// them to the output file in a plain form of its own, not MP4: the frames one after another as PNG images
// (the frame rate is not kept). After each frame it reports progress (frames written / size), so the last
// report is 1.0; a write that fails is logged and ends the run without further reports.
package com.yaphetzhao.bitmapstomp4;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
        new Thread(() -> {
            int size = provider.size();
            try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(out))) {
                for (int i = 0; i < size; i++) {
                    provider.next().compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    provider.progress((i + 1) / (float) size);
                }
            } catch (IOException e) {
                Log.w("YapVideoEncoder", size + " frames at " + frameRate + " fps not written to " + out, e);
            }
        }, "YapVideoEncoder").start();
    }
}
