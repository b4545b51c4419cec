/*
 * Prompts for a mandatory app update and carries it out through DownloadManager. onViewCreated
 * reads the Version argument and fills in the title and message. A click on ok_btn does one of
 * three things: it refuses while an earlier download is still pending or running; it installs a
 * cached update.apk whose version code and signatures match; or it deletes the stale file and
 * enqueues a fresh download to the same path. The download id is kept in the "common" preferences,
 * so a later dialog instance can find the earlier request.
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
import com.gallafen.first.databinding.DialogForceUpdateBinding;
import com.gallafen.first.model.UpdateResult;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.util.Arrays;

public class ForceUpdateDialog extends BaseDialogFragment {

    private DialogForceUpdateBinding binding;
    private UpdateResult.Version version;
    /**
     * update.apk in the external cache directory; both the reuse check and the download
     * destination use this path.
     */
    private File file;
    private SharedPreferences sp;

    public static ForceUpdateDialog newInstance(UpdateResult.Version version) {
        Bundle args = new Bundle();
        args.putParcelable("version", version);
        ForceUpdateDialog fragment = new ForceUpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = requireContext().getSharedPreferences("common",Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_force_update, container, false);
        binding.setFud(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // version must be set before any click, because onSlowClick reads its address and its
        // version code.
        version = requireArguments().getParcelable("version");
        file = new File(requireActivity().getExternalCacheDir(), "update.apk");
        binding.title.setText(getString(R.string.update_dialog_title,version.getvName()));
        binding.msg.setText(version.getUpdatecontent());
    }

    @Override
    public void onSlowClick(@NonNull View view) {
        if (view.getId() == R.id.ok_btn){
            DownloadManager dm = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            long id = sp.getLong("update_download_id", -1);
            // The stored id defaults to -1 when nothing has been enqueued yet. The status
            // constants run PENDING 1, RUNNING 2, PAUSED 4, so a value below PAUSED means the
            // download is still in progress. For example, status 2 shows the toast and returns,
            // while a paused, successful or failed download, or an unknown id read as FAILED,
            // falls through.
            if (id > 0 && queryState(dm,id)<DownloadManager.STATUS_PAUSED){
                ToastUtils.make(getString(R.string.force_update_msg),Toast.LENGTH_SHORT).show();
                return;
            }
            if (file.exists()){
                // GET_SIGNATURES fills in the signatures that hasAppSignature compares; a null
                // result means the file could not be parsed as a package.
                PackageInfo info = requireContext().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
                if (info != null) {
                    // getLongVersionCode exists only from API 28; older devices fall back to the
                    // int field.
                    long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
                    if (versionCode == version.getVersionCode() && hasAppSignature(info)){
                        installApk();
                        dismiss();
                        return;
                    }
                }
                // Any cached file that is not the matching build is removed, so the new download
                // can write to the same path.
                if (file.delete()){
                    Log.d("update","old apk delete");
                }
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getAddress()));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(getString(R.string.app_name));
            request.setDescription(getString(R.string.downloading));
            request.setVisibleInDownloadsUi(true);
            request.setDestinationUri(Uri.fromFile(file));
            long enqueue = dm.enqueue(request);
            // The id is saved so that the next click can check this download's state before
            // starting another one.
            sp.edit().putLong("update_download_id",enqueue).apply();
            ToastUtils.make(getString(R.string.downloading), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when the archive's package name is this app's, it carries at least one
     * signature, and its signature array equals the installed app's array element by element in
     * order; any lookup failure returns false.
     */
    private boolean hasAppSignature(PackageInfo archiveInfo) {
        String packageName = requireContext().getPackageName();
        if (!packageName.equals(archiveInfo.packageName) || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = requireContext().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns COLUMN_STATUS for the id, or STATUS_FAILED when no row matches or the query throws
     * IllegalArgumentException, so callers treat an unknown id as free to re-download.
     */
    private int queryState(DownloadManager manager,long downloadId) {
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = manager.query(query);
            try {
                if (cursor.moveToNext()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }catch (IllegalArgumentException ignore){}
        return DownloadManager.STATUS_FAILED;
    }

    private void installApk(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start in its own task, and the read grant lets it open the
        // content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //使用本APP的定义的FileProvider来获取file的Uri
        Uri fileUri = FileProvider.getUriForFile(requireContext(), "com.gallafen.first.fileprovider", file);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
