/*
 * Helpers for images and raw bytes: PNG-encoding a Bitmap, downloading a URL's body into memory,
 * reading a byte range from a file, decoding a scaled and optionally centre-cropped thumbnail
 * under a pixel budget, and parsing an int with a fallback. The methods are independent, except
 * that getHtmlByteArray feeds its stream to inputStreamToByte. Most failures are logged or printed
 * and reported as null or a default value instead of being thrown.
 */
package com.gallafen.first.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WeChatUtil {
    private static final String TAG = "SDK_Sample.Util";

    /**
     * Pixel budget of 2,764,800 that bounds the decode in extractThumbNail.
     */
    private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

    public WeChatUtil() {
    }

    /**
     * PNG is lossless, so the quality value 100 is ignored. Recycling happens after compression,
     * and a recycled bitmap can no longer be used by the caller.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        //needRecycle为true时回收bitmap，防止内存过大。
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            htmlUrl = new URL(url);
            connection = (HttpURLConnection) htmlUrl.openConnection();
            // Reading the response code sends the request; for any status other than 200 the
            // stream stays null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A null stream makes inputStreamToByte fail inside its own try and return null, so a
        // failed download also yields null.
        byte[] result = inputStreamToByte(inStream);
        try {
            if (inStream != null) {
                inStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (connection != null) {
            connection.disconnect();
        }
        return result;
    }

    /**
     * Copies one byte per read() call until end of stream. Any exception, including a null stream,
     * gives null. The caller's stream is not closed here.
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bao.write(ch);
            }
            byte[] bytes = bao.toByteArray();
            bao.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readFromFile(String fileName, int offset, int len) {
        byte[] data = null;
        if (fileName == null) {
            return null;
        } else {
            File file = new File(fileName);
            if (!file.exists()) {
                Log.i("SDK_Sample.Util", "readFromFile: file not found");
                return null;
            } else {
                // -1 means "file length", so it only passes the bounds check with offset 0.
                // Example: a 100-byte file with offset 10 and len -1 gives 10 + 100 > 100, so
                // null.
                if (len == -1) {
                    len = (int) file.length();
                }

                Log.d("SDK_Sample.Util", "readFromFile : offset = " + offset + " len = " + len + " offset + len = " + (offset + len));
                if (offset < 0) {
                    Log.e("SDK_Sample.Util", "readFromFile invalid offset:" + offset);
                    return null;
                } else if (len <= 0) {
                    Log.e("SDK_Sample.Util", "readFromFile invalid len:" + len);
                    return null;
                } else if (offset + len > (int) file.length()) {
                    Log.e("SDK_Sample.Util", "readFromFile invalid file len:" + file.length());
                    return null;
                } else {
                    RandomAccessFile in = null;
                    try {
                        in = new RandomAccessFile(fileName, "r");
                        data = new byte[len];
                        in.seek(offset);
                        // If the file got shorter after the checks, readFully throws and the catch
                        // turns the result into null.
                        in.readFully(data);
                    } catch (Exception e) {
                        Log.e("SDK_Sample.Util", "readFromFile : errMsg = " + e.getMessage());
                        e.printStackTrace();
                        data = null;
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    return data;
                }
            }
        }
    }

    /**
     * Takes height before width. crop fills the target box and cuts the overflow from the centre;
     * without crop the image is fitted inside the box, keeping its aspect ratio.
     */
    public static Bitmap extractThumbNail(final String path, final int height, final int width, final boolean crop) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        try {
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            //只解码图片尺寸，不分配像素内存
            Bitmap tmp = BitmapFactory.decodeFile(path, options);
            if (tmp != null) {
                tmp.recycle();
            }

            Log.d("SDK_Sample.Util", "extractThumbNail: round=" + width + "x" + height + ", crop=" + crop);
            final double beY = (options.outHeight * 1.0) / (double) height;
            final double beX = (options.outWidth * 1.0) / (double) width;
            Log.d("SDK_Sample.Util", "extractThumbNail: extract beX = " + beX + ", beY = " + beY);
            // Crop takes the smaller ratio so both sides still cover the target; fit takes the
            // larger. The cast truncates. Example: a 4000x3000 source into 200x200 gives beX 20
            // and beY 15, so crop uses 15 and fit uses 20.
            options.inSampleSize = (int) (crop ? (beY > beX ? beX : beY) : (beY < beX ? beX : beY));
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1;
            }

            // The pixel count is divided by the sample size itself. Example: 12,000,000 / 15 =
            // 800,000 stays under the budget, so the size is unchanged.
            while (options.outHeight * options.outWidth / options.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
                ++options.inSampleSize;
            }

            int newHeight = height;
            int newWidth = width;
            // Example with crop on 4000x3000: beY < beX, so newHeight stays 200 and newWidth = 200
            // * 4000 / 3000 = 266.
            if (crop) {
                if (beY > beX) {
                    newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
                } else {
                    newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
                }
            } else if (beY < beX) {
                newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
            } else {
                newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
            }

            options.inJustDecodeBounds = false;
            Log.i("SDK_Sample.Util", "bitmap required size=" + newWidth + "x" + newHeight + ", orig=" + options.outWidth + "x" + options.outHeight + ", sample=" + options.inSampleSize);
            Bitmap bm = BitmapFactory.decodeFile(path, options);
            if (bm == null) {
                Log.e("SDK_Sample.Util", "bitmap decode failed");
                return null;
            }

            Log.i("SDK_Sample.Util", "bitmap decoded size=" + bm.getWidth() + "x" + bm.getHeight());
            //将bm通过新的高宽去获取一个bitmap的缩放图。
            Bitmap scale = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
            // createScaledBitmap may return the same object when no resize is needed; the original
            // is recycled only when a new bitmap was made.
            if (scale != null && scale != bm) {
                bm.recycle();
                bm = scale;
            }
            //从缩放后的bm中居中裁剪出目标大小。
            if (crop) {
                // Subtraction binds tighter than >>, so the offsets are (bitmap size - target) /
                // 2. Example: 266x200 cropped to 200x200 starts at x 33, y 0.
                scale = Bitmap.createBitmap(bm, bm.getWidth() - width >> 1, bm.getHeight() - height >> 1, width, height);
                if (scale == null || scale == bm) {
                    return bm;
                }

                bm.recycle();
                Log.i("SDK_Sample.Util", "bitmap croped size=" + scale.getWidth() + "x" + scale.getHeight());
                bm = scale;
            }

            return bm;
        } catch (OutOfMemoryError e) {
            Log.e("SDK_Sample.Util", "decode bitmap failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns defaultVal for null, empty or unparsable input.
     */
    public static int parseInt(final String numStr, final int defaultVal) {
        int res = defaultVal;

        try {
            if (numStr != null && numStr.length() > 0) {
                res = Integer.parseInt(numStr);
            }
        } catch (Exception e) {
        }

        return res;
    }
}
