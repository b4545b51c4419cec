/*
 * Runs a file download through the system DownloadManager inside a dialog that cannot be
 * cancelled, and reports when the download finishes. onCreate reads the five string arguments,
 * creates a one-thread scheduler and registers a receiver for download-complete broadcasts.
 * onViewCreated then enqueues the request, and a repeating task polls the download's byte counts
 * every 100 ms and pushes a percentage to the text and the circular progress bar on the UI thread.
 * The listener is called from the broadcast receiver, or from onResume once polling has seen 100%.
 * onDestroy unregisters the receiver and stops the polling.
 */
package com.gallafen.first.ui.dialog;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallafen.first.R;
import com.gallafen.first.widget.CircleProgressBar;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DataloadDialog extends DialogFragment {

    private String localDir;
    private String url;
    private String fileName;
    private String loadFile;
    private String page;
    private DownloadManager downloadManager;
    /**
     * Holds the -255 sentinel until enqueue replaces it with the real id; the poll query and the
     * broadcast receiver both filter on this value.
     */
    private long downloadId = -255;
    private TextView msg;
    private CircleProgressBar progressBar;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    private String mFileName;
    private OnCloudVideoDownloadListener onCloudVideoDownloadListener;
    /**
     * Set on the UI thread when polling sees exactly 100%, and read in onResume so that a finish
     * reached while the dialog was in the background is still reported.
     */
    private boolean isComplete = false;

    private ScheduledExecutorService service;
    /**
     * Handle of the repeating poll task, kept so that onDestroy can cancel it.
     */
    private Future<?> future;

    public void setCloudVideoDownloadListener(OnCloudVideoDownloadListener onCloudVideoDownloadListener) {
        this.onCloudVideoDownloadListener = onCloudVideoDownloadListener;
    }

    public interface OnCloudVideoDownloadListener {
        void onDownloadFinish();
    }


    /**
     * Packs the paths and the url into arguments so they survive fragment recreation; onCreate
     * reads them back and falls back to empty strings only when no argument bundle is set at all.
     */
    public  static DataloadDialog newInstance(String localDir,String url,String fileName,String loadFile,String page){
        Bundle bundle = new Bundle();
        bundle.putString("localDir", localDir);
        bundle.putString("url", url);
        bundle.putString("fileName", fileName);
        bundle.putString("loadFile", loadFile);
        bundle.putString("page", page);
        DataloadDialog fragment = new DataloadDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.match_dialog);
        // Back presses and outside touches do not close the dialog, so it stays up until the host
        // reacts to onDownloadFinish.
        setCancelable(false);
        //获取传递的参数
        localDir =  getArguments() != null ? getArguments().getString("localDir") : "";
        url = getArguments() != null ? getArguments().getString("url") : "";
        fileName = getArguments() != null ? getArguments().getString("fileName") : "";
        loadFile = getArguments() != null ? getArguments().getString("loadFile") : "";
        page = getArguments() != null ? getArguments().getString("page") : "";
        service = Executors.newScheduledThreadPool(1);

        downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // Registered before onViewCreated enqueues the download, so no completion broadcast can
        // arrive unobserved; onDestroy undoes this registration.
        requireActivity().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_download, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        msg = view.findViewById(R.id.msg_text);
        progressBar = view.findViewById(R.id.download_video_progress);
        msg.setText("资源下载中");
        // Both view fields must be assigned before download(), because it writes "0%" to msg right
        // after enqueueing and the poll updates both views.
        download(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where the receiver skipped the callback because the fragment's state was
        // already saved.
        if (isComplete && onCloudVideoDownloadListener != null){
            onCloudVideoDownloadListener.onDownloadFinish();
        }
    }

    /**
     * Deletes any existing file at localDir/fileName, then enqueues a request with hidden
     * notifications that writes fileName under the loadFile subfolder of the app's external files
     * directory over mobile data or Wi-Fi, and then starts polling.
     */
    private void download(String url) {
        File file;

        mFileName = fileName;
        file = new File(localDir, mFileName);
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 创建下载请求
        // 下载路径
        // 移动端外部存储 getExternalFilesDir()文件目录 getExternalCacheDir()缓存目录
        // 参数一，Context 参数二， 路径描述 参数三，文件路径
        request.setDestinationInExternalFilesDir(getContext(), loadFile, fileName);
        // 允许网络类型
        // 3g/4g/Wi-Fi均可允许下载
        // DownloadManager.Request#NETWORK_MOBILE 移动数据流量
        // DownloadManager.Request#NETWORK_WIFI Wi-Fi模式
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // 可见性
        // DownloadManager.Request#VISIBILITY_HIDDEN 任何情况下不显示下载通知
        // DownloadManager.Request#VISIBILITY_VISIBLE 下载过程可见，下载完成后隐藏通知，默认值
        // DownloadManager.Request#VISIBILITY_VISIBLE_NOTIFY_COMPLETED 下载过程可见，下载完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        // 允许扫描下载文件
        request.allowScanningByMediaScanner();

        // The id must be stored before the poll starts, because each poll run and the receiver
        // filter on it.
        downloadId = downloadManager.enqueue(request);
        msg.setText("0%");
        // The first run comes after 100 ms and then one every 100 ms on the scheduler thread; the
        // task keeps running after completion until onDestroy cancels it.
        future = service.scheduleAtFixedRate(()-> {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
        // The cursor has no row when the manager does not know the id; in that case nothing is
        // updated for this tick.
        if (cursor.moveToFirst()) {
            //获取文件总大小与已下载大小
            int totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int downloadedIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            long total = cursor.getLong(totalIndex);
            long downloaded = cursor.getLong(downloadedIndex);
            double progress = 0.0;
            // DownloadManager reports -1 as the total until the size is known, so progress stays 0
            // instead of going negative. Example: 500,000 of 2,000,000 bytes gives 25.0, which is
            // shown as "25%".
            if (total != -1) {
                //0~100
                progress = downloaded * 100.0 / total;
                //  计算具体的进度值

            }
            double finalProgress = progress;
            // View changes must run on the UI thread; requireActivity throws if the fragment is
            // already detached when a poll runs.
            requireActivity().runOnUiThread(()->{
                // The poll can outlive the view, so updates are skipped once the text view is no
                // longer attached to a window.
                if (msg.isAttachedToWindow()) {
                    msg.setText((int)finalProgress + "%");
                    progressBar.setProgress((int) finalProgress);
                    // The check uses the unrounded double, so it holds only when downloaded equals
                    // total; 99.9 shows as "99%" and does not count as done.
                    if (finalProgress == 100) {
                        isComplete = true;
                        Log.e("downloadManager", "File === >>>" + file.getPath()+"fileName === >>>"+mFileName);
                    }
                }
            });
        }
        cursor.close();
    },100,100,TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(downloadReceiver);
        if (future!=null){
            // cancel(true) interrupts a poll that is in progress, and shutdown then lets the
            // scheduler thread end.
            future.cancel(true);
        }
        if (service!=null){
            service.shutdown();
        }
    }

    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the id extra yields -1, and any id other than this dialog's
            // download is ignored.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            // When state is saved, the callback is skipped here and left to onResume, which checks
            // isComplete.
            if (!isStateSaved() && onCloudVideoDownloadListener != null) {
                onCloudVideoDownloadListener.onDownloadFinish();
            }
        }
    };

    /**
     * Shows the dialog without throwing when the manager's state is already saved. It sets
     * DialogFragment's private mDismissed and mShownByMe fields by reflection to the values a
     * normal show() would set, then adds the fragment and commits with commitAllowingStateLoss. If
     * a field lookup fails, the stack trace is printed and the transaction still runs.
     */
    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
