/*
 * Shows the total size of the BundleAssets folder under the app's files path. After the user
 * confirms in a dialog, it deletes that folder recursively and relaunches the app. createView
 * measures the folder with getFolderSize and turns the byte count into text with formatFileSize.
 * onSlowClick opens the confirmation dialog, whose confirm branch calls deleteFile on the same
 * path and then schedules restartApp. Both paths are built the same way, so the size shown and the
 * folder deleted are the same.
 */
package com.gallafen.first.ui.user.mine;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityDocumentManagementBinding;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.expression.MyBaseActivity;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;

public class DocumentManagementActivity extends MyBaseActivity<ActivityDocumentManagementBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_management;
    }

    // 创建视图
    @Override
    protected void createView() {
        setTitleText("清空缓存");
        addBack();
        addStatusBar();

        // If the folder does not exist, getFolderSize returns 0 and the label reads "0B".
        File file = new File(FileUtil.getFilesPath(this) + "/BundleAssets");
        binding.tvFiles.setText(formatFileSize(getFolderSize(file)));
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        int V_id = v.getId();

        if (V_id == R.id.clear_files) {
            new TipDialog(mContext)
                    .addTitleWithStr(getString(R.string.clear_cache_title))
                    .setMessageStr(getString(R.string.clear_cache_message), Gravity.CENTER)
                    .setCanceledOnTouch(false)
                    .setClickListener(new TipDialog.ButtonClickListener() {
                        @Override
                        public void onClick(TipDialog dialog, int which) {
                            // Button 1 confirms and button 2 cancels; any other value does
                            // nothing. Deletion runs synchronously between showLoading and
                            // cancelLoading, so the toast appears only after every file has been
                            // handled.
                            if (which == 1) {
                                showLoading();
                                File file = new File(FileUtil.getFilesPath(mContext) + "/BundleAssets");
                                deleteFile(file);
                                cancelLoading();
                                ToastUtils.showShortToast(mContext, getString(R.string.clear_cache_toast));

                                // A Handler built without a Looper posts to the current thread's
                                // looper. The 3000 ms delay leaves the toast on screen before
                                // restartApp relaunches.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        restartApp();
                                    }
                                }, 3000);
                            } else if (which == 2) {
                                //取消
                                dialog.dismiss();
                            }
                        }
                    }).show();
        }
    }

    /**
     * Picks the largest unit whose threshold the size reaches, dividing by 1024, 1024² or 1024³.
     * The "#.00" pattern always prints two decimals, so 1536 gives "1.50K" and 512 gives
     * "512.00B"; zero is handled separately as "0B".
     */
    private static String formatFileSize(long file_size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (file_size == 0) {
            return "0B";
        } else {
            if (file_size < 1024) {
                fileSizeString = df.format((double) file_size) + "B";
            } else if (file_size < 1048576) {
                fileSizeString = df.format((double) file_size / 1024) + "K";
            } else if (file_size < 1073741824) {
                fileSizeString = df.format((double) file_size / 1048576) + "M";
            } else {
                fileSizeString = df.format((double) file_size / 1073741824) + "G";
            }
            return fileSizeString;
        }
    }

    /**
     * Sums file lengths recursively. listFiles returns null for a missing path or a plain file, so
     * the loop throws, the exception is caught and the size counted so far is returned, which is 0
     * for a missing folder.
     */
    private long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    //删除文件夹和文件夹里面的文件
    private void deleteFile(File file) {
        // Children are deleted before the directory itself because File.delete fails on a
        // non-empty directory. Any exception, such as a null listFiles result, is caught and
        // logged, and whatever has not been reached yet stays on disk.
        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
                file.delete();
            } else {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //执行重启
    public void restartApp() {
        // Sends "UnloadUnusedAssets" with an empty string and an empty byte array through
        // MyApplication.CallUnity before relaunching.
        MyApplication.CallUnity.CallUnity("UnloadUnusedAssets", "", new byte[0]);
        // The package's launch intent with FLAG_ACTIVITY_CLEAR_TOP brings the launcher activity
        // back and clears activities above it if it is already in the task. It is started from the
        // Application context.
        Intent mStartActivity = getApplication().getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(mStartActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
