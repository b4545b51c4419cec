/*
 * A few wrappers hand copying, directory creation and the files root to FileUtils, and the rest
 * reads the app's own storage: deleting single files, testing names under a directory, taking a
 * cover frame from a video, resolving media store content Uris, and listing draft videos and saved
 * works. Both lists come from listFilesNewestFirst, which keeps only regular files, newest first.
 * Drafts take their time, title and source from the file name. Saved works take a type from the
 * extension through getType, and files of unknown type are left out.
 */
package com.gallafen.first.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.gallafen.first.model.DraftVideo;
import com.gallafen.first.model.MineDraftBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 草稿、本地作品和音乐文件相关的工具；通用的文件操作交给 FileUtils
 */
public class FileUtil {

    /**
     * 草稿文件名各段的分隔符："时间&&&标题&&&来源&&&.mp4"
     */
    private static final String DRAFT_SEPARATOR = "&&&";

    /**
     * 本地作品类型：1 视频，2 图片，3 GIF
     */
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_GIF = 3;

    public static boolean copyFile(String srcPath, String destPath) {
        return FileUtils.copyFile(srcPath, destPath);
    }

    public static boolean createOrExistsDir(String dirPath) {
        return FileUtils.createOrExistsDir(dirPath);
    }

    /**
     * 应用外部私有文件目录的根目录(不以分隔符结尾)
     */
    public static String getFilesPath(Context context) {
        // A null type asks for the root of the external files directory; FileUtils falls back to
        // the internal files directory when external storage gives none.
        return FileUtils.getFilesPath(context, null);
    }

    /**
     * 删除单个文件，成功返回 true
     */
    public static boolean deleteSingleFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        // isFile is false for directories and missing paths, so those return false and delete is
        // never tried on them.
        return file.isFile() && file.delete();
    }

    /**
     * dir 下的 fileName 存在时返回它的完整路径，否则返回空字符串。dir 需以分隔符结尾。
     */
    public static String fileExists(String dir, String fileName) {
        // Plain concatenation: dir "/a/drafts/" and fileName "x.mp4" give "/a/drafts/x.mp4".
        String path = dir + fileName;
        return new File(path).exists() ? path : "";
    }

    /**
     * dir 下是否有 fileName。dir 需以分隔符结尾。
     */
    public static boolean fileIsExists(String dir, String fileName) {
        return new File(dir + fileName).exists();
    }

    /**
     * 视频第一帧(附近的关键帧)作为封面，读取失败为 null
     */
    public static Bitmap getVideoCover(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Bad paths or unreadable files throw from setDataSource or getFrameAtTime, and the
            // catch turns either into a null result.
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // release runs in finally so the retriever is freed on both paths; its own errors are
            // only logged.
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 图片文件在媒体库中的 content Uri，未收录时为 null
     */
    public static Uri getMediaUriPhotoPath(Context context, String path) {
        return getMediaUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    /**
     * 视频文件在媒体库中的 content Uri，未收录时为 null
     */
    public static Uri getMediaUriVideoPath(Context context, String path) {
        return getMediaUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    private static Uri getMediaUri(Context context, Uri collection, String path) {
        // Looks the file up by the DATA column, which holds the absolute path, and asks only for
        // _ID; try-with-resources closes the cursor and skips close when query returns null.
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first matching row is used: id 57 gives the collection Uri followed by
                // /57.
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                return ContentUris.withAppendedId(collection, id);
            }
        }
        return null;
    }

    /**
     * 用户的视频草稿：应用文件目录下 draftVideo{userId}/ 中的文件，文件名为 "时间&&&标题&&&来源&&&.mp4"。
     * 按修改时间从新到旧排列。
     */
    public static List<DraftVideo> getDraftVideoList(Context context, int userId) {
        List<DraftVideo> list = new ArrayList<>();
        // For userId 7 the directory is the files root followed by /draftVideo7/; a missing
        // directory gives an empty list.
        File dir = new File(getFilesPath(context) + "/draftVideo" + userId + File.separator);
        for (File file : listFilesNewestFirst(dir)) {
            // The limit -1 keeps trailing empty pieces, so "t&&&Title&&&cam&&&.mp4" splits into t,
            // Title, cam and .mp4; a name without the separator gives one piece, which becomes the
            // time while title and source stay empty.
            String[] parts = file.getName().split(DRAFT_SEPARATOR, -1);
            String time = parts.length > 0 ? parts[0] : "";
            String title = parts.length > 1 ? parts[1] : "";
            String from = parts.length > 2 ? parts[2] : "";
            list.add(new DraftVideo(file.getAbsolutePath(), time, title, from, file.lastModified()));
        }
        return list;
    }

    /**
     * 目录中保存的本地作品(视频、图片、GIF)，描述为文件名，按修改时间从新到旧排列
     */
    public static ArrayList<MineDraftBean> getLocalDraftList(String dirPath) {
        ArrayList<MineDraftBean> list = new ArrayList<>();
        for (File file : listFilesNewestFirst(new File(dirPath))) {
            int type = getType(file.getName());
            if (type == 0) {
                continue;
            }
            MineDraftBean bean = new MineDraftBean();
            bean.setVideoPath(file.getAbsolutePath());
            bean.setType(type);
            bean.setDescription(file.getName());
            bean.setLastModifiedTime(file.lastModified());
            list.add(bean);
        }
        return list;
    }

    private static int getType(String name) {
        // Locale.ROOT keeps the check case-insensitive whatever the device language, so CLIP.MP4
        // counts as video.
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov")) {
            return TYPE_VIDEO;
        }
        if (lower.endsWith(".gif")) {
            return TYPE_GIF;
        }
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp")) {
            return TYPE_IMAGE;
        }
        return 0;
    }

    private static List<File> listFilesNewestFirst(File dir) {
        // The filter keeps regular files only; listFiles returns null for a missing or unreadable
        // directory, which becomes an empty list.
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                // Comparing o2 with o1 sorts descending, so the newest file comes first.
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });
        return Arrays.asList(files);
    }
}
