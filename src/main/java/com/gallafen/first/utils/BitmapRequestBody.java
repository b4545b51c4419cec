/*
 * Wraps a Bitmap as an OkHttp request body. The bitmap is PNG-encoded once in the constructor, and
 * the stored bytes supply both the written body and its length.
 */
package com.gallafen.first.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

//重写 BitmapRequestBody 构造方法用来接收中 bitmap 对象
public class BitmapRequestBody extends RequestBody {
    private final byte[] buff;

    public BitmapRequestBody(Bitmap bitmap) throws IOException {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            buff = baos.toByteArray();
        }
    }
    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(buff);
    }

    @Override
    public long contentLength() throws IOException {
        // Because the byte array is kept, the length is known in advance and writeTo can be called
        // more than once.
        return buff.length;
    }
}
