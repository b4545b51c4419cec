/*
 * Reads a whole GIF into memory, decodes every frame with Glide's StandardGifDecoder and keeps an
 * independent copy of each, so frames are later fetched by index without the decoder. The status
 * constants mirror Glide's codes, the values read returns.
 */
package com.gallafen.first.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * GIF 解码：read 读入整个 GIF 并解出全部帧(由 Glide 的 gifdecoder 完成)，之后按下标取帧。
 */
public class GifDecoder {

    /**
     * 解码成功
     */
    public static final int STATUS_OK = com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK;
    /**
     * 读取失败
     */
    public static final int STATUS_OPEN_ERROR = com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OPEN_ERROR;

    private final List<Bitmap> frames = new ArrayList<>();

    /**
     * 读入 GIF 并解出全部帧，读完后关闭输入流。
     *
     * @return 0 (STATUS_OK) 表示成功，其它为错误码
     */
    public int read(InputStream is) {
        // Clearing first means a failed read leaves no frames from an earlier GIF.
        frames.clear();
        byte[] data;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            data = bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return STATUS_OPEN_ERROR;
        } finally {
            try {
                // The stream is closed in every case, even when reading it failed.
                is.close();
            } catch (IOException ignored) {
            }
        }

        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        int status = decoder.read(data);
        if (status != STATUS_OK) {
            decoder.clear();
            return status;
        }
        // advance comes before each getNextFrame, so the first call moves to frame 0; a null frame
        // ends the loop early, keeping the frames decoded so far.
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame == null) {
                break;
            }
            // 解码器会复用上一帧的位图，这里保存一份拷贝
            frames.add(frame.copy(Bitmap.Config.ARGB_8888, false));
        }
        // The returned status is the decoder's after the last frame, so frames can be present even
        // when it is not STATUS_OK.
        status = decoder.getStatus();
        decoder.clear();
        return status;
    }

    public int getFrameCount() {
        return frames.size();
    }

    /**
     * 第 n 帧，越界时为 null
     */
    public Bitmap getFrame(int n) {
        if (n < 0 || n >= frames.size()) {
            return null;
        }
        return frames.get(n);
    }

    /**
     * Hands the decoder freshly allocated bitmaps and arrays and keeps nothing on release, leaving
     * the memory to the garbage collector.
     */
    private static class SimpleBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {

        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
