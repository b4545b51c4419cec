/*
 * Shows the settings screen: the app version, how the current user signed in, and entries for
 * logout, feedback, the two user lists, update checks and the privacy and agreement pages.
 * onCreate loads the stored user record first, because initView reads its login type, name and
 * phone; initView then builds the layout and the logout view model, and initViewModel starts
 * observing update results. Clicks arrive through onSlowClick. The update check and logout each
 * send a request through a view model and react in an observer tied to this activity's lifecycle.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivitySettingsBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.ForceUpdateDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.dialog.UpdateDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.LoginCodeViewModel;
import com.gallafen.first.viewmodel.UpdateViewModel;

import java.io.File;

public class SettingsActivity extends BaseActivity {

    private LoginCodeViewModel loginCodeViewModel;
    private UpdateViewModel updateViewModel;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user record must exist before initView runs, since initView reads the login type and
        // contact fields from it.
        userInfoBean = new UserInfoBean(this);
        initView();
        initViewModel();
    }

    private void initView() {
        // The binding is kept only inside this method, so every label that comes from the user
        // record or the version is set here.
        ActivitySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        loginCodeViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginCodeViewModel.class);
        setLightStatusBar(true);
        // Both version labels are filled from their own format strings with the same fixed version
        // text.
        binding.version.setText(getString(R.string.settings_v1, "3.4.4.0"));
        binding.version2.setText(getString(R.string.settings_v2, "3.4.4.0"));
        //登录方式：1 为 QQ 登录，2 为微信登录，其余为手机号登录
        if (userInfoBean.getLoginType() == 1) {
            binding.tvPhone.setText("QQ登录");
            binding.phone.setText(userInfoBean.getName());
        } else if (userInfoBean.getLoginType() == 2) {
            binding.tvPhone.setText("微信登录");
            binding.phone.setText(userInfoBean.getName());
        } else {
            binding.tvPhone.setText(getResources().getString(R.string.settings_phone));
            // For phone login the middle four digits of an eleven-digit run are masked, e.g.
            // "12345678901" becomes "123****8901". A phone string with no run of eleven digits is
            // shown unchanged.
            String phone = userInfoBean.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            binding.phone.setText(phone);
        }
    }

    private void initViewModel() {
        // Each update result picks between the two dialogs and a toast. Version codes of 3333 or
        // below count as already current.
        updateViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UpdateViewModel.class);
        updateViewModel.version.observe(this, version -> {
            // Example: versionCode 3400 with isUpdate "2" shows the forced-update dialog, with "1"
            // the optional one, and with any other flag nothing. versionCode 3333 only shows the
            // "already latest" toast. Both dialogs use the fragment tag "update".
            if (version.getVersionCode() > 3333) {
                if (TextUtils.equals(version.getIsUpdate(), "2")) {
                    ForceUpdateDialog.newInstance(version).show(getSupportFragmentManager(), "update");
                } else if (TextUtils.equals(version.getIsUpdate(), "1")) {
                    UpdateDialog.newInstance(version).show(getSupportFragmentManager(), "update");
                }
            } else {
                ToastUtils.make(getString(R.string.already_latest), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSlowClick(View view) {
        if (view.getId() == R.id.back_btn) {//点击后退
            onBackPressed();
        } else if (view.getId() == R.id.logout_btn) {//点击退出
            TipDialog dialog = new TipDialog(this);
            dialog.setCanceledOnTouch(false)//设置点击弹窗外部无消失
                    .addTitleWithStr(getString(R.string.logout))
                    .setClickListener(new TipDialog.ButtonClickListener() {
                        @Override
                        public void onClick(TipDialog dlg, int which) {
                            if (which == 1) {//点击确认退出
                                // Sends the logout request for the stored user id and then
                                // observes its result. Only an OK response clears local data and
                                // leaves this screen; otherwise the server message is toasted and
                                // the dialog stays open.
                                loginCodeViewModel.setLoginout(userInfoBean.getUserId());
                                loginCodeViewModel.loginout.observe(SettingsActivity.this, response -> {
                                    if (response.isOk()) {
                                        //清除本地保存的用户信息
                                        UserInfoBean.Editor.edit(SettingsActivity.this).clear().commit();
                                        dlg.dismiss();
                                        //MainActivity为singleTask，启动它会关闭其上的设置页面，从登录页返回时回到主页面
                                        startActivities(new Intent[]{new Intent(SettingsActivity.this, MainActivity.class), new Intent(SettingsActivity.this, NewLoginActivity.class)});
                                    } else {
                                        ToastUtils.showShortToast(SettingsActivity.this, response.getMessage());
                                    }
                                });
                            } else if (which == 2) {//点击取消退出
                                dlg.dismiss();//隐藏弹窗
                            }
                        }
                    })
                    .show();
        } else if (view.getId() == R.id.feedback_btn) {
            // Feedback opens with no extras.
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (view.getId() == R.id.block_list_btn) {
            Intent intent = new Intent(this, UserShieldListActivity.class);
            // Both user-list screens receive the current user's id under the extra key "userId".
            intent.putExtra("userId", userInfoBean.getUserId());
            startActivity(intent);
        } else if (view.getId() == R.id.blacklist_btn) {
            Intent intent = new Intent(this, UserBlockActivity.class);
            intent.putExtra("userId", userInfoBean.getUserId());
            startActivity(intent);
        } else if (view.getId() == R.id.check_version_btn) {
            // The result is handled by the observer registered in initViewModel, which decides
            // between a dialog and the toast.
            updateViewModel.checkUpdate(2);
        } else if (view.getId() == R.id.privacy_btn) {
            // The privacy and agreement pages are opened by an ACTION_VIEW intent on an
            // app-specific scheme, and the system picks the handling activity from the intent
            // data. REORDER_TO_FRONT brings an existing instance of that activity forward instead
            // of stacking another.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse("innerhttps://mobile.service.example/api/userPrivacy.html"));
            startActivity(intent);
        } else if (view.getId() == R.id.agreement_btn) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse("innerhttps://mobile.service.example/api/userAgreement.html"));
            startActivity(intent);
        } else {
            view.getId();
        }
    }

    //递归删除文件或目录
    private void deleteFile(File file) {
        // Walks a directory depth first and deletes the children before the directory itself,
        // because File.delete only removes an empty directory. An exception inside one call is
        // printed and ends only that call.
        try {
            //判断文件是不是一个目录
            if (file.isDirectory()) {
                //将目录里的文件装进数组
                File[] fileArray = file.listFiles();
                //递归删除
                for (int i = 0; i < fileArray.length; i++) {
                    this.deleteFile(fileArray[i]);
                }
                //删除当前目录
                file.delete();
            } else {
                if (file.exists()) {
                    //直接删除
                    file.delete();
                } else {
                    // A plain file that does not exist is ignored.
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restartApp() {
        // Restarts by launching the app's own launcher intent with CLEAR_TOP, which closes any
        // activities above an existing instance of the launcher activity in its task.
        Intent restartIntent = getApplication().getPackageManager()
                .getLaunchIntentForPackage(getApplication().getPackageName());
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(restartIntent);
    }
}
