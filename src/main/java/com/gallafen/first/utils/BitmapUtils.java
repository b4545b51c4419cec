/*
 * Static helpers convert between Bitmap, byte arrays, Base64 text and files. Encoding to bytes or
 * to a file uses JPEG at quality 100, which drops transparency. Decoding goes through
 * BitmapFactory, which returns null for data it cannot decode.
 */
package com.gallafen.first.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BitmapUtils {

    //bytes to bitmap方法实现
    public static Bitmap bytes2Bimap(byte[] b) {
        // An empty array gives null without decoding. A null array throws NullPointerException
        // when b.length is read.
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        }
        else {
            return null;
        }
    }

    //bitmap to byte[] 方法实现
    public static byte[] bitmap2Byte(Bitmap bm){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static String byte2Base64(byte[] b){
        // Null input passes through as null. Base64.DEFAULT output includes line breaks.
        if(b==null){
            return null;
        }
        return Base64.encodeToString(b,Base64.DEFAULT);
    }

    public static Bitmap base642Bitmap(String str){
        // Accepts a data URI such as "data:image/png;base64,AAAA": the part after the first comma
        // is decoded, up to any second comma. With no comma the whole string is decoded.
        String[] temp = str.split(",");
        byte[] b= null;
        if (temp.length > 1) {
            // Base64.decode throws IllegalArgumentException on malformed input, and this method
            // does not catch it.
            b = Base64.decode(temp[1],Base64.DEFAULT);
        }
        else {
            b = Base64.decode(temp[0],Base64.DEFAULT);
        }
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Write errors are printed and swallowed, so the caller gets no sign of failure. An existing
     * file at filePath is overwritten.
     */
    public static void saveBitmap2file(Bitmap bmp, String filePath) {
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(filePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null if the file is missing or cannot be decoded.
     */
    public static Bitmap getBitmapFromFile(String filePath) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

}
