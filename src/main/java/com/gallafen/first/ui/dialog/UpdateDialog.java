/*
 * Offers an optional app update and starts its download. newInstance stores the Version in the
 * arguments. onCreate opens the preferences, onCreateView binds the layout, and onViewCreated
 * reads the version and fixes the APK file. A tap on ok runs one of three branches: it leaves a
 * pending or running download alone, installs a matching file already on disk, or enqueues a new
 * download and saves its id. hasAppSignature and queryState are the checks behind the first two
 * branches.
 */
package com.gallafen.first.ui.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogUpdateBinding;
import com.gallafen.first.model.UpdateResult;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;

/**
 * Optional update (isUpdate "1"). Same download and install path as ForceUpdateDialog: update.apk
 * in the external cache, the DownloadManager id under "update_download_id" in the "common"
 * preferences (UpdateDownloadReceiver installs it when the download completes). Unlike the forced
 * dialog, it closes once the download is started, and the cancel button closes it.
 */
public class UpdateDialog extends BaseDialogFragment {

    /**
     * Created in onCreateView; onViewCreated relies on it being set first.
     */
    private DialogUpdateBinding binding;
    private UpdateResult.Version version;
    /**
     * The same path for every instance, so the download destination and the file checked or
     * installed later are one file.
     */
    private File file;
    /**
     * Opened in onCreate, so it exists before any click can reach onSlowClick.
     */
    private SharedPreferences sp;

    /**
     * The Version goes in as a Parcelable, so it survives the fragment being recreated from its
     * arguments.
     */
    public static UpdateDialog newInstance(UpdateResult.Version version) {
        Bundle args = new Bundle();
        args.putParcelable("version", version);
        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = requireContext().getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        // The layout binds both buttons to onClick, which filters repeat taps and calls
        // onSlowClick.
        binding.setUd(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException for a fragment created without
        // newInstance.
        version = requireArguments().getParcelable("version");
        file = new File(requireActivity().getExternalCacheDir(), "update.apk");
        // The version name is passed as the format argument of the title string resource.
        binding.title.setText(getString(R.string.update_dialog_title, version.getvName()));
        binding.msg.setText(version.getUpdatecontent());
    }

    @Override
    public void onSlowClick(@NonNull View view) {
        if (view.getId() == R.id.ok_btn) {
            DownloadManager dm = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // -1 is the default when no download was ever stored, and the id > 0 test below then
            // skips the status check.
            long id = sp.getLong("update_download_id", -1);
            // A pending or running download (status below 4) is not started twice.
            if (id > 0 && queryState(dm, id) < DownloadManager.STATUS_PAUSED) {
                ToastUtils.make(getString(R.string.force_update_msg), Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }
            // A downloaded file of this version, signed like the installed app, is installed
            // directly. Any other file is deleted and downloaded again.
            if (file.exists()) {
                // Returns null when the file is not a readable APK, for example after a partial
                // download, and the file is then deleted.
                PackageInfo info = requireContext().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
                if (info != null) {
                    // getLongVersionCode exists only from Android P; older versions read the int
                    // versionCode field.
                    long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
                    if (versionCode == version.getVersionCode() && hasAppSignature(info)) {
                        installApk();
                        dismiss();
                        return;
                    }
                }
                if (file.delete()) {
                    Log.d("update", "old apk delete");
                }
            }
            // The version's address is the source; the notification and downloads-app entry use
            // the app name and the downloading text.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getAddress()));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(getString(R.string.app_name));
            request.setDescription(getString(R.string.downloading));
            request.setVisibleInDownloadsUi(true);
            request.setDestinationUri(Uri.fromFile(file));
            long enqueue = dm.enqueue(request);
            // Overwrites any earlier id, so the next tap checks the status of this download.
            sp.edit().putLong("update_download_id", enqueue).apply();
            ToastUtils.make(getString(R.string.downloading), Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            // cancel_btn: BaseDialogFragment notifies the listener, if any, and dismisses.
            super.onSlowClick(view);
        }
    }

    /**
     * Requires the archive's package name to match this app and its signature array to be
     * non-empty. Arrays.equals then compares the two signature arrays element by element, so the
     * count and order must match too.
     */
    private boolean hasAppSignature(PackageInfo archiveInfo) {
        String packageName = requireContext().getPackageName();
        if (!packageName.equals(archiveInfo.packageName) || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            // NameNotFoundException is not expected for the app's own package; it is answered with
            // false.
            PackageInfo installed = requireContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the stored status of the given download id. An unknown id or a rejected query leads
     * to STATUS_FAILED.
     */
    private int queryState(DownloadManager manager, long downloadId) {
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            try (Cursor cursor = manager.query(query)) {
                // The filter is by a single id, so only the first row is read.
                if (cursor.moveToNext()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            }
        } catch (IllegalArgumentException ignore) {
        }
        // No row: treated as failed, so a stale id never blocks a new download.
        return DownloadManager.STATUS_FAILED;
    }

    /**
     * Opens the system installer for update.apk through a content Uri. getUriForFile throws
     * IllegalArgumentException unless the authority matches a FileProvider declared for the app
     * whose paths include the external cache directory.
     */
    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Read permission on the content Uri lets the installer open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //使用本APP的定义的FileProvider来获取file的Uri
        Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.gallafen.first.fileprovider", file);
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
