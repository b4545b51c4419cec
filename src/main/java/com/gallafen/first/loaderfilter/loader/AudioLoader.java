/*
 * Builds a CursorLoader that queries the external MediaStore files table for MP3 audio, newest
 * first. The single-argument constructor sets the projection, URI, sort order and a two-value MIME
 * filter before any load runs. The six-argument constructor passes the caller's query parts to
 * CursorLoader unchanged, so none of these presets apply there.
 */
package com.gallafen.first.loaderfilter.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;

public class AudioLoader extends CursorLoader {

    /**
     * The order of this array sets the column order of the returned cursor, so any reader using
     * fixed column indexes must change with it.
     */
    private static final String[] AUDIO_PROJECTION = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
    };

    public AudioLoader(Context context) {
        super(context);
        //查询字段
        setProjection(AUDIO_PROJECTION);
        //加载音频的根路径，这里加载sd卡中的音频
        setUri(MediaStore.Files.getContentUri("external"));
        //查询结果排序
        setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        /*此处运用android中文件内容提供者ContentProvider进行查询音频资源
         * ContentReslover与ContentProvider一一对应，
         * ContentProvider是封装好的API,提供分享共同内容；
         * ContentReslover使用ContentProvider创建的提供者者，对外进行数据请求*/
        // selection的值使用?占位，在selectionArgs查询参数中会预编译查询
        setSelection(MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?");
        // These values bind to the ? marks in order: the first to audio/mpeg and the second to
        // audio/mp3. A row with any other MIME type, or with none, is left out.
        setSelectionArgs(new String[]{
                "audio/mpeg"
                , "audio/mp3"
        });
    }

    public AudioLoader(Context context, @NonNull Uri uri, @Nullable String[] projection,
                       @Nullable String selection, @Nullable String[] selectionArgs,
                       @Nullable String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

}
