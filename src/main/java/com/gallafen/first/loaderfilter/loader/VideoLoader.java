/*
 * Presets a CursorLoader that reads the external MediaStore video table for MPEG and MP4 files,
 * newest first. The single-argument constructor sets the projection, URI, sort order and a MIME
 * filter before any load runs. The other constructor hands its arguments straight to CursorLoader
 * without these presets.
 */
package com.gallafen.first.loaderfilter.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;

public class VideoLoader extends CursorLoader {

    /**
     * Adds bucket id and name, duration, width and height to the columns the other loaders use.
     * The cursor's column order follows this array, so index-based readers depend on it.
     */
    private static final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,//视频的高度
    };

    public VideoLoader(Context context) {
        super(context);
        //查询字段
        setProjection(VIDEO_PROJECTION);
        //加载视频的根路径，这里加载sd卡中的视频
        setUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        //查询结果排序
        setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        /*此处运用android中文件内容提供者ContentProvider进行查询视频资源
         * ContentReslover与ContentProvider一一对应，
         * ContentProvider是封装好的API,提供分享共同内容；
         * ContentReslover使用ContentProvider创建的提供者者，对外进行数据请求*/
        // selection的值使用?占位，在selectionArgs查询参数中会预编译查询
        setSelection(MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?");
        // The two values fill the two ? marks in order, video/mpeg and then video/mp4, and any
        // other MIME type is excluded.
        setSelectionArgs(new String[]{
                "video/mpeg"
                , "video/mp4"
        });
    }

    public VideoLoader(Context context, @NonNull Uri uri, @Nullable String[] projection,
                       @Nullable String selection, @Nullable String[] selectionArgs,
                       @Nullable String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

}
