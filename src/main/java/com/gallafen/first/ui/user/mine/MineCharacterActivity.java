/*
 * Hosts a two-tab pager, background on tab 0 and theme on tab 1, and applies whichever choice the
 * pages report. Pages publish events with id 517 on the LiveDataBus "character" channel. The
 * activity keeps the latest payload map, and onSlowClick reads its index, url and name on confirm.
 * Index 1 sends the URL to the view model as the user's new background and finishes once
 * changeStatus turns true. Index 2 saves a theme zip name in the "theme" preferences, downloading
 * the zip first if needed, then offers a restart.
 */
package com.gallafen.first.ui.user.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityMineCharacterBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ThemeManager;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class MineCharacterActivity extends BaseActivity {

    private Context mContext;

    private ActivityMineCharacterBinding binding;
    private MineLiveViewModel mineLiveViewModel;
    private UserInfoBean userInfoBean;

    /**
     * Latest payload from a 517 event, keyed by index, url and name; null until the first such
     * event arrives.
     */
    private HashMap<String, Object> map;

    /**
     * Builds an explicit intent for this screen with an empty extras bundle.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, MineCharacterActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        userInfoBean = new UserInfoBean(mContext);

        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_character);
        mineLiveViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MineLiveViewModel.class);

        // The indicator colour comes from ThemeManager, so it follows the active theme.
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));
        // Position 0 creates the background page and any other position the theme page;
        // getItemCount limits positions to 0 and 1.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position != 0) {
                    return MineChangeThemeFragment.newInstance();
                } else {
                    return MineChangeBgFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);

        // Tab labels must follow the same order as createFragment: 0 is background, 1 is theme.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // 设置 tab 的文本
            // 根据 position 来判断 tab 的标签
            switch (position) {
                case 0:
                    tab.setText("背景");
                    break;
                case 1:
                    tab.setText("主题");
                    break;
            }
        }).attach();

        // Null events and events with other ids are ignored; each new 517 event replaces map
        // entirely.
        LiveDataBus.get().with("character", CallEventBus.class).observe(this, new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus callEventBus) {
                if (callEventBus != null){
                    if (517 == callEventBus.getId()){
                        map = (HashMap<String, Object>) callEventBus.getData();
                    }
                }
            }
        });

        // Only a true value shows the success toast and closes the screen; false is ignored.
        mineLiveViewModel.changeStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChange) {
                if (isChange){
                    ToastUtils.showShortToast(mContext, "背景更换成功");
                    finish();
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        // 在这里添加想要处理的点击事件
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tv_add:
                // Unboxes index from the map, so the page must have stored an Integer under
                // "index".
                int index = (int) map.get("index");
                String url = (String) map.get("url");
                String name = (String) map.get("name");
                // Background choice: the view model gets the user id and URL, and the outcome
                // comes back through changeStatus.
                if (index == 1){
                    // An empty url shows a prompt instead of sending a request.
                    if (url.equals("")) {
                        ToastUtils.showShortToast(mContext, "请选择背景");
                    } else {
                        mineLiveViewModel.updateBackground(userInfoBean.getUserId(), url);
                    }
                } else if (index == 2){
                    if (url.equals("")){
                        ToastUtils.showShortToast(mContext,"请选择主题");
                    }else{
                        Log.i("newYear", "newYear Name === >>> " + name + "  ，" + " newYear Res === >>> " + url);
                        // This branch tests url, not name: an url of "default" saves the name plus
                        // .zip with no download.
                        if (url.equals("default")){
                            SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);// 第一个参数为存储的文件名，第二个是存储模式（这里使用私有模式）
                            SharedPreferences.Editor editorMap = sharedPreferences.edit();
                            editorMap.putString("themeName", name+".zip");
                            editorMap.commit();

                            restartDialog();
                        }else{
                            // Example: name "spring" maps to <filesDir>/spring.zip, and the
                            // preference becomes "spring.zip".
                            File file = new File(getFilesDir().toString(),name+".zip");
                            // A name that resolves outside the files directory ends the click with
                            // no action.
                            if (!isInFilesDir(file)) {
                                break;
                            }
                            if (!file.exists()){
                                // url, name and file are locals of this click, so the thread keeps
                                // their values even if map is replaced by a later event meanwhile.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // download returns null on failure; then nothing is saved
                                        // and no dialog appears.
                                        String isDl = download(url,file);
                                        Log.i("newYear", "newYear isDl === >>> " + isDl);
                                        if (isDl != null) {
                                            // The preference write and the dialog go back to the
                                            // main thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);// 第一个参数为存储的文件名，第二个是存储模式（这里使用私有模式）
                                                    SharedPreferences.Editor editorMap = sharedPreferences.edit();
                                                    editorMap.putString("themeName", name + ".zip");
                                                    editorMap.commit();

                                                    restartDialog();
                                                }
                                            });
                                        }
                                    }
                                }).start();
                            }else{
                                // An existing zip is reused: its name is saved and the restart is
                                // offered immediately.
                                SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);// 第一个参数为存储的文件名，第二个是存储模式（这里使用私有模式）
                                SharedPreferences.Editor editorMap = sharedPreferences.edit();
                                editorMap.putString("themeName", name+".zip");
                                editorMap.commit();

                                restartDialog();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * True only for paths under the canonical files directory. The trailing separator keeps
     * sibling folders out, and an I/O error counts as outside.
     */
    private boolean isInFilesDir(File file) {
        try {
            String base = getFilesDir().getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Outside touches do not close the dialog. Type 2 dismisses it, type 1 relaunches the app, and
     * any other type does nothing.
     */
    private void restartDialog() {
        new TipDialog(this)
                .setCanceledOnTouch(false)//点击外区域不消失
                .setMessageStr(getString(R.string.change_theme_dialog_msg))
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int type) {
                        switch (type){
                            case 2:{
                                dialog.dismiss();
                                break;
                            }
                            case 1:{
                                restartApp();
                                break;
                            }
                        }
                    }

                }).show();
    }

    /**
     * Sends a GET with an 8 s connect timeout and a 5 s read timeout and copies the body in
     * 1024-byte chunks. Returns a summary only for HTTP 200 with a complete write, otherwise null.
     */
    public String download(String urlPath, File file) {
        String content = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlPath);
            //建立http连接
            conn = (HttpURLConnection)url.openConnection();
            //设置请求方式为GET方式
            conn.setRequestMethod("GET");
            //设置连接和读取数据超时时间
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(5000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                //关联一个保存文件的流
                try (InputStream in = conn.getInputStream()) {
                    // Any older copy is replaced by this response.
                    if (file.exists()) file.delete();
                    file.createNewFile();
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        //存储每次读取的字节
                        byte[] buf = new byte[1024];
                        int len = 0;
                        //读取到的字节存储在buf字节数组中
                        while ((len = in.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        //刷新缓冲区
                        fos.flush();
                    } catch (IOException e) {
                        // A partial file is removed so the exists check leads to a fresh download
                        // next time.
                        file.delete();
                        throw e;
                    }
                    content = "Download OK.\nFrom: " + urlPath + "\nTo: " + file.getPath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return content;
    }

    /**
     * Relaunches through the package launch intent, started from the application context with
     * CLEAR_TOP.
     */
    public void restartApp() {
        Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(
                getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(intent);
    }

}
