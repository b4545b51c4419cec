/*
 * Makes local media files visible to gallery apps through Android's MediaStore. Images are
 * registered in place by inserting a row that points at their path. Videos on Android Q and later
 * are copied into a new MediaStore entry, which stays marked pending until the copy finishes. On
 * older versions the file is handed to the media scanner instead. insertFileToMediaStore copies a
 * file into a chosen directory and scans the copy. Small helpers map file suffixes to MIME types
 * and MIME types to a collection Uri or a standard directory.
 */
package com.gallafen.first.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AlbumNotifyUtils {

    public final static String TAG = "AlbumNotifyUtils";

    /**
     * 设置通用的参数
     */
    private static ContentValues initCommonContentValues(String path, long timestampMilliseconds) {
        // DATE_ADDED and DATE_MODIFIED are stored in seconds, hence the division. For example, a
        // timestamp of 1,700,000 ms is stored as 1700. A non-positive timestamp is replaced by the
        // current time.
        ContentValues values = new ContentValues();
        File file = new File(path);
        long timestampMillis = getTimeWrap(timestampMilliseconds);
        values.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timestampMillis / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timestampMillis / 1000);
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        return values;
    }

    /**
     * @param timestamp 单位：毫秒
     */
    public static void insertImageToMediaStore(Context context, String fileName, long timestamp, int width, int
            height) {

        if (!checkFile(fileName)) return;

        long timestampMillis = getTimeWrap(timestamp);
        ContentValues values = initCommonContentValues(fileName, timestampMillis);
        // DATE_TAKEN, unlike the two dates above, is in milliseconds.
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestampMillis);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // Width and height are only recorded when positive, so callers can pass 0 when the size is
        // unknown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (width > 0)
                values.put(MediaStore.Images.ImageColumns.WIDTH, width);
            if (height > 0)
                values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        }
        String mimeType = getPhotoMimeType(fileName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        // Only a row is inserted, pointing at the existing file through the DATA column. No bytes
        // are copied, and the returned Uri is not used.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static void insertVideoToMediaStore(Context context, String desDirName,
                                               String path) {
        // Nothing is registered for a missing file.
        if (!checkFile(path)) return;
        long timestampMilliseconds = System.currentTimeMillis();
        String mimeType = getVideoMimeType(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = initCommonContentValues(path, timestampMilliseconds);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestampMilliseconds);
            // desDirName is appended with no separator added. For example, Pictures plus "/Clips"
            // gives "Pictures/Clips".
            String dirPath = getDirName(mimeType);
            if (!TextUtils.isEmpty(desDirName))
                dirPath = dirPath + desDirName;
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, dirPath);
            Log.e(TAG, "dirPath ===== " + dirPath);
            // 写入完成前先标记为待处理
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
            // The collection is chosen by MIME type. If the insert gives no Uri, the method
            // returns without copying anything.
            Uri uri = resolver.insert(getContentUri(mimeType), values);
            if (uri == null) return;
            boolean isSuccess = false;
            try {
                //  要在生成的Uri 资源符中写入我们的文件
                OutputStream os = resolver.openOutputStream(uri);
                File inVideo = new File(path);
                FileInputStream rf = new FileInputStream(inVideo);
                // copy() catches its own errors and returns false, so a failed write still reaches
                // the cleanup below.
                isSuccess = copy(rf, os);
                rf.close();
                os.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            //  很重要，判断拷贝是否成功，如果失败要删除 uri
            if (!isSuccess) {
                delete(context, uri);
            } else {
                //  如果成功保存了文件，将视频文件标记为公开可见，即在任何APP中都能找到该视频
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.clear();
                    values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                    resolver.update(uri, values, null, null);
                }
            }
        } else {
            // Before Q, the file is not copied; the scanner indexes it where it is.
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // The scanner calls back on a worker thread, which cannot show a toast.
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "图片已成功保存到:" + path, Toast.LENGTH_SHORT).show());
                        }
                    });
        }
    }

    /**
     * True when the file sits in a folder named Video whose parent folder is named Au_Media.
     */
    private static boolean isInAuMediaVideoDir(String desFilePath) {
        File file = new File(desFilePath);
        return (TextUtils.equals(file.getParentFile().getName(), "Video")
                && TextUtils.equals(file.getParentFile().getParentFile().getName(), "Au_Media"));
    }

    /**
     * @return 复制后文件的 file:// Uri
     */
    public static Uri insertFileToMediaStore(Context context, String desDirName,
                                             String path) {

        if (!checkFile(path)) {
            return null;
        }
        // Files already in that folder are not copied again, and null is returned, just as for a
        // missing file.
        if (isInAuMediaVideoDir(path)) {
            return null;
        }
        // An unknown suffix yields an empty MIME type, which is passed to the scanner as it is.
        String mimeType = getMimeType(path);
        // The destination is built by FileUtils.createFiles from desDirName and the source's own
        // file name.
        File newFile = FileUtils.createFiles(desDirName, new File(path).getName());

        try {
            InputStream fis = new FileInputStream(path);
            FileOutputStream os = new FileOutputStream(newFile.getPath());

            // The copy runs in 1 KB chunks. A failure is only printed, and the scan and return
            // below still run for the new path.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            fis.close();
            os.flush();
            os.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        MediaScannerConnection.scanFile(context, new String[]{newFile.getPath()}, new String[]{mimeType},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.e("图片已成功保存到", path);
                    }
                });
        return  Uri.fromFile(newFile);
    }


    /**
     * Gives the path of a Uri with no scheme or a file scheme directly. For a content Uri it reads
     * the DATA column of the first row. Any other scheme, a missing row or a missing column gives
     * null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    // 这里只列了几种常见类型
    public static String getDirName(String mimeType) {
        // Both images and videos go to the Pictures directory. Audio goes to Music, and anything
        // else, including an empty MIME type, goes to Documents.
        if (mimeType.startsWith("image")) {
            return Environment.DIRECTORY_PICTURES;
        }
        if (mimeType.startsWith("video")) {
            return Environment.DIRECTORY_PICTURES;
        }
        if (mimeType.startsWith("audio")) {
            return Environment.DIRECTORY_MUSIC;
        }
        return Environment.DIRECTORY_DOCUMENTS;
    }

    // 这里只列了几种常见类型
    public static Uri getContentUri(String mimeType) {
        // Same prefix test as getDirName(), but it picks the external MediaStore collection.
        // Anything that is not image, video or audio falls back to the generic files collection.
        if (mimeType.startsWith("image")) {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if (mimeType.startsWith("video")) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        if (mimeType.startsWith("audio")) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Files.getContentUri("external");
    }

    /**
     * Copies in 8 KB chunks until read() returns 0 or less. It returns true after flushing and
     * false on any exception. Neither stream is closed here; that is left to the caller.
     */
    public static boolean copy(InputStream is, OutputStream os) {
        try {
            byte[] buffer = new byte[1024 * 8];
            int readCount = 0;
            while ((readCount = is.read(buffer)) > 0) {
                os.write(buffer, 0, readCount);
            }
            os.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean delete(Context context, Uri uri) {
        boolean deleted = false;
        if (uri.toString().startsWith("content://")) {
            ContentResolver contentResolver = context.getContentResolver();
            try {
                if (contentResolver.delete(uri, null, null) > 0) {
                    deleted = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File file = new File(FileUtils.getRealFilePath(context, uri));
            if (file.exists() && file.isFile()) {
                if (file.delete()) {
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    private static boolean isSystemDcim(String path) {
        // A case-insensitive substring test, so any path containing "dcim" or "camera" anywhere
        // matches.
        return path.toLowerCase().contains("dcim") || path.toLowerCase().contains("camera");
    }

    /**
     * Matches on the end of the lowercased path and falls back to JPEG. For example, "A.PNG" gives
     * image/png and "a.webp" gives image/jpeg.
     */
    private static String getPhotoMimeType(String path) {
        String filePath = path.toLowerCase();

        if (filePath.endsWith("jpg") || filePath.endsWith("jpeg")) {
            return "image/jpeg";
        }

        if (filePath.endsWith("png")) {
            return "image/png";
        }

        if (filePath.endsWith("gif")) {
            return "image/gif";
        }

        return "image/jpeg";
    }

    /**
     * mp4 and mpeg4 map to video/mp4 and 3gp to video/3gp; anything else is also treated as MP4.
     */
    private static String getVideoMimeType(String path) {
        String filePath = path.toLowerCase();

        if (filePath.endsWith("mp4")) {
            return "video/mp4";
        }

        if (filePath.endsWith("mpeg4")) {
            return "video/mp4";
        }

        if (filePath.endsWith("3gp")) {
            return "video/3gp";
        }

        return "video/mp4";
    }

    /**
     * Unlike the two helpers above, this one has no fallback and returns an empty string for any
     * other suffix.
     */
    private static String getMimeType(String path) {
        String filePath = path.toLowerCase();

        if (filePath.endsWith("mp4")) {
            return "video/mp4";
        }

        if (filePath.endsWith("png")) {
            return "image/png";
        }

        if(filePath.endsWith("gif")) {
            return "image/gif";
        }
        return "";
    }

    private static long getTimeWrap(long time) {
        if (time <= 0) {
            return System.currentTimeMillis();
        }
        return time;
    }

    /**
     * The path is logged whether or not the file exists.
     */
    private static boolean checkFile(String path) {
        boolean exists = new File(path).exists();
        Log.e(TAG, "文件存在 path = " + path);
        return exists;
    }
}
