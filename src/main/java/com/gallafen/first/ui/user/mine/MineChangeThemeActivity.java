/*
 * Shows a list of themes where one card at a time is marked selected, and on confirm records the
 * chosen theme as a zip file name under the "themeName" key of the "theme" preferences. The view
 * model fills the list through mineChangeEntityRxLiveData. Card taps update lastSelect, themeRes
 * and themeName, and onSlowClick reads them on confirm. A theme named "default" is stored
 * directly; any other is stored once <name>.zip exists in the app files directory, after a
 * download from themeRes on a background thread if needed. Each successful save ends in
 * restartDialog, which can relaunch the app.
 */
package com.gallafen.first.ui.user.mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityMineChangeBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MineChangeThemeActivity extends BaseActivity {

    private Context mContext;

    private ActivityMineChangeBinding binding;
    private MineThemeAdapter adapter;

    private MineLiveViewModel mineLiveViewModel;
    private UserInfoBean userInfoBean;
    /**
     * Download URL and name of the last tapped theme. Both stay empty until a card is tapped, and
     * an empty themeRes makes confirm show a prompt instead of applying anything.
     */
    private String themeRes = "";
    private String themeName = "";

    /**
     * Adapter position of the currently selected card, or -1 when none is selected yet; the next
     * tap uses it to clear that card's state.
     */
    private int lastSelect = -1;


    /**
     * Builds an explicit intent for this screen with an empty extras bundle; the caller starts it.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context,MineChangeThemeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        initView();
    }

    private void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_change);
        mineLiveViewModel = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(MineLiveViewModel.class);
        userInfoBean = new UserInfoBean(mContext);

        binding.tvTitle.setText("更换主题");


        // Every item gets the same dimension-resource gap above and below, so two adjacent cards
        // are separated by twice that value.
        int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                outRect.top = dp_4;
                outRect.bottom = dp_4;
            }
        });

        adapter = new MineThemeAdapter(R.layout.item_mine_theme);
        binding.list.setAdapter(adapter);
        // Only taps on the card view change the selection; other child clicks fall through with no
        // effect.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MineChangeSkinBean bean = adapter.getItem(position);
            if (view.getId() == R.id.cardView) {

                if (lastSelect == -1) {//第一次选中
                    bean.setSelectState(true);
                } else {
                    // Tapping the card that is already selected changes no state, but its theme is
                    // still read again below.
                    if (lastSelect != position) {//不是上一次的item
                        bean.setSelectState(true);//设置本次选中
                        MineChangeSkinBean lastSkinBean = adapter.getItem(lastSelect);
                        lastSkinBean.setSelectState(false);//取消上一次的选中状态
                    }
                }


                // Refreshes the tapped card and the previously selected one so each redraws with
                // its new selected state.
                adapter.notifyItemChanged(position);
                adapter.notifyItemChanged(lastSelect);

                themeRes = bean.getThemeRes();
                themeName = bean.getThemeName();

                // Updated only after the refresh above, so the notify call still reaches the
                // previous position.
                lastSelect = position;
            }
        });


        // Requests the list; the result arrives in the observer below through
        // mineChangeEntityRxLiveData.
        mineLiveViewModel.getThemeList();
        mineLiveViewModel.mineChangeEntityRxLiveData.observe(this, new Observer<MineChangeEntity>() {
            @Override
            public void onChanged(MineChangeEntity mineChangeEntity) {
                // A null entity or null list is ignored, leaving whatever the adapter already
                // shows.
                if (mineChangeEntity != null && mineChangeEntity.getThemeList() != null){
                    for (MineChangeSkinBean bean : mineChangeEntity.getThemeList()) {
                        // Entries flagged with isSelect 1 start selected and set lastSelect, so
                        // the first tap can deselect them; when several are flagged, a later one
                        // overwrites lastSelect. themeRes and themeName are not filled here, so
                        // confirm still needs a tap.
                        if (1 == bean.getIsSelect()) {
                            bean.setSelectState(true);
                            lastSelect = mineChangeEntity.getThemeList().indexOf(bean);
                        }
                    }
                    adapter.setList(mineChangeEntity.getThemeList());
                    adapter.notifyDataSetChanged();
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
                // Empty themeRes means no card has been tapped since the screen opened.
                if (themeRes.equals("")){
                    ToastUtils.showShortToast(mContext,"请选择主题");
                }else{
                    Log.i("newYear", "newYear Name === >>> " + themeName + "  ，" + " newYear Res === >>> " + themeRes);
                    // The default theme needs no download: only the name default.zip is saved.
                    if (themeName.equals("default")){
                        SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);// 第一个参数为存储的文件名，第二个是存储模式（这里使用私有模式）
                        SharedPreferences.Editor editorMap = sharedPreferences.edit();
                        editorMap.putString("themeName", themeName+".zip");
                        // commit writes synchronously, so the value is stored before the restart
                        // dialog can relaunch the app.
                        editorMap.commit();

                        restartDialog();
                    }else{
                        // Example: themeName "spring" gives <filesDir>/spring.zip, and the saved
                        // preference value becomes "spring.zip".
                        File file = new File(getFilesDir().toString(),themeName+".zip");
                        // Rejects names that resolve outside the files directory, such as one
                        // containing "../"; the confirm tap then does nothing.
                        if (!isInFilesDir(file)) {
                            break;
                        }
                        // An existing file is reused without downloading again.
                        if (!file.exists()){
                            // Copies the name now, because themeName can change if another card is
                            // tapped while the download runs.
                            final String dlName = themeName;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Network and file work run off the main thread. download
                                    // returns null on any failure, and then nothing is saved and
                                    // no message is shown.
                                    String isDl = download(themeRes,file);
                                    Log.i("newYear", "newYear isDl === >>> " + isDl);
                                    if (isDl != null) {
                                        // The preference write and the dialog go back to the main
                                        // thread, since the dialog is UI.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);// 第一个参数为存储的文件名，第二个是存储模式（这里使用私有模式）
                                                SharedPreferences.Editor editorMap = sharedPreferences.edit();
                                                editorMap.putString("themeName", dlName + ".zip");
                                                editorMap.commit();

                                                restartDialog();
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }else{
                            SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);// 第一个参数为存储的文件名，第二个是存储模式（这里使用私有模式）
                            SharedPreferences.Editor editorMap = sharedPreferences.edit();
                            editorMap.putString("themeName", themeName+".zip");
                            editorMap.commit();

                            restartDialog();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns true only if the file's canonical path lies inside the canonical files directory.
     * The appended separator stops a sibling such as a "files2" folder from matching, and an I/O
     * error counts as outside.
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
     * Outside touches do not close the dialog. Button type 2 only dismisses it, type 1 relaunches
     * the app, and any other type does nothing.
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
     * Fetches urlPath with GET, using an 8 s connect timeout and a 5 s read timeout, and streams
     * the body into file in 1024-byte chunks. Returns a summary string only when the response is
     * HTTP 200 and the whole body was written; any other status or any exception yields null.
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
                    // Replaces any earlier copy so the file holds only this response.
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
                        // Removes a partly written file so a later confirm finds no file and
                        // downloads again.
                        file.delete();
                        throw e;
                    }
                    // Reached only after the stream is fully copied; callers only test it against
                    // null.
                    content = "Download OK.\nFrom: " + urlPath + "\nTo: " + file.getPath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                // Disconnect runs on success and failure alike.
                conn.disconnect();
            }
        }
        return content;
    }

    /**
     * Starts the package's launch activity from the application context, adding CLEAR_TOP so
     * activities above it in the task are cleared.
     */
    public void restartApp() {
        Intent intent = getApplication().getPackageManager().getLaunchIntentForPackage(
                getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(intent);
    }

}
