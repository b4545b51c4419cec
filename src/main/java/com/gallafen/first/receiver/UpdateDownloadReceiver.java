/*
 * Installs a downloaded app update once the system download finishes. When the download-complete
 * broadcast arrives, it finds the download row by the id in the intent. If that row's status is
 * successful, it clears the saved download id from the "common" preferences and opens the system
 * installer on update.apk in the external cache directory.
 */
package com.gallafen.first.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdateDownloadReceiver extends BroadcastReceiver {

    /**
     * Preference key, in the "common" file, for the download id; installApk removes it.
     */
    public static final String SPD_KEY = "update_download_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        //DownloadManager开始下载时生成的id
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        //-1未找到
        if (downloadId == -1L) return;
        //创建下载查询条件查询ID对应的下载
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = downloadManager.query(query)) {
            // With no row for this id, the broadcast is ignored.
            if (cursor.moveToFirst()) {
                //列索引
                int index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                // getColumnIndex returns -1 when the column is absent.
                if (index == -1) return;
                //下载状态
                int status = cursor.getInt(index);
                // Failed, paused or pending downloads do nothing.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    //下载成功，进行安装
                    installApk(context);
                }
            }
        }
    }

    private void installApk(Context context) {
        SharedPreferences sp = context.getSharedPreferences("common", Context.MODE_PRIVATE);
        // Removed before the file check, so the key is cleared even when update.apk is absent.
        sp.edit().remove(SPD_KEY).apply();
        File file = new File(context.getExternalCacheDir(), "update.apk");
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //添加下面这行意图标志，主要用于从广播接收的场景打开安装页面，没有这行代码会crash
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content Uri, since it has no access to this app's cache
        // directory.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 通过FileProvider创建一个content类型的Uri
        Uri data = FileProvider.getUriForFile(context, "com.gallafen.first.fileprovider", file);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

}
