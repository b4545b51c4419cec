/*
 * Runs the main screen, where a RadioGroup of bottom tabs swaps five tagged fragments in one
 * container, and relays calls between those fragments and the Unity player inherited from
 * BaseUnityActivity. Every tab change goes through one checked-change listener. It adds each
 * fragment once, shows the chosen one and hides the previous one, and caps their lifecycles.
 * Deep-link URIs from onCreate and onNewIntent reach the same listener by checking a tab button.
 * Engine callbacks arrive in onCallBlock as a method name plus an argument array, and become
 * static MyApplication loading fields, sticky UnityProgressEvent posts and mHandler messages. A
 * one-minute Timer and the LoginCodeViewModel tips LiveData drive time-limit dialogs for logged-in
 * users whose adult flag is 0.
 */
package com.gallafen.first.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dylanc.viewbinding.ViewBindingUtil;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityMainBinding;
import com.gallafen.first.databinding.DialogBottomEdit2Binding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.TipsBean;
import com.gallafen.first.model.UnityProgressEvent;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.CommentPictureSelectActivity;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.AppSettingsDialog;
import com.gallafen.first.ui.dialog.ForceUpdateDialog;
import com.gallafen.first.ui.dialog.PIPRepeatDialog;
import com.gallafen.first.ui.dialog.PhotoDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.dialog.TipsDialog;
import com.gallafen.first.ui.dialog.UpdateDialog;
import com.gallafen.first.ui.dialog.bottomDialog.BottomDialog;
import com.gallafen.first.ui.main.create.CreateNewFragment;
import com.gallafen.first.ui.main.home.FeaturedPageFragment;
import com.gallafen.first.ui.main.mine.MineFragment;
import com.gallafen.first.ui.main.opus.OpusFragment;
import com.gallafen.first.ui.main.square.SquareFragment;
import com.gallafen.first.unity.BaseUnityActivity;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.JumpPageEvent;
import com.gallafen.first.utils.TimeUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.viewmodel.LoginCodeViewModel;
import com.gallafen.first.viewmodel.MineViewModel;
import com.gallafen.first.viewmodel.UpdateViewModel;
import com.gallafen.first.widget.OnSlowClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页面
 */
public class MainActivity extends BaseUnityActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Public constants; their values 5 and 4 are the same JumpPageEvent types that toJump turns
     * into the "type" extra.
     */
    public static final int TAKE_SAME= 5;
    //vr相机
    public static final int VR_CAMERA= 4;

    public static final int UNITY_HOME = 14;

    //唤起引导页面
    public static final int ACTION_GUIDE = 15;

    private ActivityMainBinding binding;
    /**
     * Checked id of the last tab that was really switched to. It stays -1 until the first switch,
     * and it is re-checked when a logged-out user is refused the Mine tab.
     */
    private int lastId = -1;
    private LoginCodeViewModel mvm;
    private Context mContext;
    /**
     * Fragment currently shown in R.id.content; the listener hides it and caps it at STARTED when
     * another tab takes its place.
     */
    private Fragment lastFragment;
    private MineViewModel viewModel;

    /**
     * Kept as a field so the listener can detach itself, re-check lastId without re-entering, and
     * attach itself again.
     */
    private RadioGroup.OnCheckedChangeListener mListener;

    /**
     * Read only when SquareFragment is first created; nothing in this class changes it from 0.
     */
    private int homeToSquareFlag = 0;
    //记录是不是第一次进入，也就是app启动
    private boolean isFirstIn = true;

    /**
     * Which engine step refresh() retries; it is set to "WakeUpUnity" or "LoginMethod" when the
     * matching callback reports False.
     */
    private String noNetType = "WakeUpUnity";
    /**
     * Static, so the update check in initViewModel runs once per process rather than on each
     * recreation of this activity.
     */
    private static boolean isInit = true;
    private PermissionExecutor mPermissionExecutor;
    private ActivityResultLauncher<Intent> selectImg;
    private UserInfoBean userInfoBean;
    private boolean homeFragmentIsShow = true;
    //定时提示，onDestroy 时取消
    private Timer tipsTimer;

    //unity加载状态
    private Handler handler = new Handler(msg -> {
        // Each case updates the static MyApplication loading fields; 32 and 48 share a branch, and
        // case 80 unboxes msg.obj, so that message must carry a Boolean.
        switch (msg.what) {
            case 16:
                MyApplication.unityLoadingState = 1;
                MyApplication.roleLoadState = 0;
                break;
            case 32:
            case 48:
                MyApplication.unityLoadingState = 0;
                MyApplication.unityLoadingProgress = 0;
                MyApplication.roleLoadState = 1;
                // Posted sticky so subscribers that register later still receive the latest
                // loading state.
                EventBus.getDefault().postSticky(new UnityProgressEvent());
                break;
            case 80:
                if ((Boolean) msg.obj) {
                    MyApplication.unityLoadingState = 0;
                    MyApplication.unityLoadingProgress = 0;
                    MyApplication.unityInitViewStart = false;
                    MyApplication.unityInitViewFinish = false;
                    EventBus.getDefault().postSticky(new UnityProgressEvent());
                    ToastUtils.showShortToast(MainActivity.this, "动画引擎加载失败");
                }
                break;
        }
        // Returning false lets the Handler go on to its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and before the layout is inflated, or
        // the views do not pick it up.
        setTheme(R.style.StatusBarTheme);
        super.onCreate(savedInstanceState);
        // Created before initView, because the tab listener runs at once there and reads the login
        // state from this object.
        userInfoBean=new UserInfoBean(this);
        mContext = this;
        initView();
        initViewModel();
        // 首次运行：还没同意隐私政策（"pip"中的home_pip，由PIPDialog写入）时先请用户同意
        if (!getSharedPreferences("pip", MODE_PRIVATE).getBoolean(PIPRepeatDialog.ACCEPT_KEY, false)) {
            PIPRepeatDialog.newInstance().show(getSupportFragmentManager(), "pip_repeat");
        }
        // Handles the URI the activity was launched with; URIs sent to a running instance arrive
        // through onNewIntent instead.
        if (getIntent().getData() != null) {
            jumpByPath(getIntent().getData());
        }
    }

    /**
     * Sets the layout, view models and tab listener, then selects the first tab, starts the tips
     * timer and registers observers. The image-picker launcher has to be registered here, because
     * registerForActivityResult must run before the activity is started.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Both view models are scoped to this activity, so they survive configuration changes
        // along with their LiveData.
        mvm = (new ViewModelProvider(this
                , new ViewModelProvider.NewInstanceFactory())).get(LoginCodeViewModel.class);

        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        mPermissionExecutor = new PermissionExecutor(this);
        mListener = (radioGroup, checkedId) -> {
            // Each tab change, including re-selecting the same tab, refreshes the unread-message
            // count for a logged-in user.
            if (userInfoBean.getLoginToken()) {
                viewModel.getMessageCount(userInfoBean.getUserId(), 0);
            }
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment to = null;
            //创作
            if (checkedId == R.id.home_btn) {
                // Each fragment is looked up by its tag before being created, so a fragment that
                // was already added or restored is reused instead of added twice.
                to = fm.findFragmentByTag("main_create");
                if (to == null) {
                    to = CreateNewFragment.newInstance();
                    ft.add(R.id.content, to, "main_create");
                }
                setNavLight(true);
                UMNewUserPoster.getInstance().onNewUserEvent("shouyebiaoqian_xinren");
            } else if (checkedId == R.id.cu_btn) {
                //广场
                to = fm.findFragmentByTag("main_cu");
                if (to == null) {
                    // homeToSquareFlag only affects the first creation of the square fragment.
                    to = SquareFragment.newInstance(homeToSquareFlag);
                    ft.add(R.id.content, to, "main_cu");
                }
                UMNewUserPoster.getInstance().onNewUserEvent("guangchangbiaoqian_xinren");
            } else if (checkedId == R.id.create_btn) {
                //首页
                to = fm.findFragmentByTag("main_home");
                if (to == null) {
                    to = FeaturedPageFragment.newInstance();
                    ft.add(R.id.content, to, "main_home");
                }
                setNavLight(true);
                UMNewUserPoster.getInstance().onNewUserEvent("chuangzuobiaoqian_xinren");
            } else if (checkedId == R.id.opus_btn) {
                //作品
                to = fm.findFragmentByTag("main_opus");
                if (to == null) {
                    to = OpusFragment.newInstance();
                    ft.add(R.id.content, to, "main_opus");
                }
            } else if (checkedId == R.id.mine_btn) {
                //我的
                to = fm.findFragmentByTag("main_mine");
                if (to == null) {
                    to = MineFragment.newInstance();
                    ft.add(R.id.content, to, "main_mine");
                }

                // A logged-out user cannot open Mine. The listener is detached so check(lastId)
                // does not re-enter it, the previous tab is checked again, and login opens. The
                // transaction is never committed on this path, so the Mine fragment added above is
                // not attached; while lastId is still -1, check clears the selection.
                if (!userInfoBean.getLoginToken()) {
                    binding.navigationView.setOnCheckedChangeListener(null);
                    binding.navigationView.check(lastId);
                    binding.navigationView.setOnCheckedChangeListener(mListener);
                    Intent intent = new Intent(this, NewLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                setNavLight(true);
                UMNewUserPoster.getInstance().onNewUserEvent("wodebiaoqian_xinren");
            }
            // Only MineFragment decides its own status-bar style; every other tab forces a light
            // status bar, overriding what setNavLight just set.
            if (to instanceof MineFragment){
                setLightStatusBar(((MineFragment) to).getStatusBarLight());
            }else{
                setLightStatusBar(true);
            }
            // Re-selecting the shown tab ends here with nothing committed, after the status bar
            // has been set again.
            if (to == lastFragment){
                return;
            }
            if (to != null) {
                // Only the visible tab may reach RESUMED; the hidden one is held at STARTED so its
                // onPause runs while it stays attached.
                ft.show(to);
                ft.setMaxLifecycle(to, Lifecycle.State.RESUMED);

            }
            if (lastFragment != null) {
                ft.hide(lastFragment);
                ft.setMaxLifecycle(lastFragment, Lifecycle.State.STARTED);
            }

            // lastFragment and lastId are updated only after a real switch, so the login redirect
            // above can restore the earlier tab.
            lastFragment = to;

            lastId = checkedId;

            // commit runs the transaction asynchronously on the main thread, so the fragment is
            // not attached yet when this listener returns.
            ft.commit();
        };
        binding.navigationView.setOnCheckedChangeListener(mListener);
        // The listener is called directly, because attaching it does not fire it; this adds and
        // shows the first tab's fragment at startup.
        mListener.onCheckedChanged(binding.navigationView, R.id.home_btn);
        //定时提示
        tipsTimer = new Timer();
        // The first run has delay 0 and the rest come every 60000 ms on the Timer's own thread,
        // which is why the dialog below is posted to the UI thread.
        tipsTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                    // Only logged-in users with getAdult() equal to 0 are checked; everyone else
                    // gets no tips at all.
                    if(userInfoBean.getLoginToken()&&userInfoBean.getAdult()==0) {
                        //22点到8点之间
                        if (TimeUtils.atTheCurrentTime(22, 0, 8, 0)) {
                            // Shown on the UI thread, and not while the screen is stopped, as its
                            // state is saved then; the next tick after onStart shows it.
                            runOnUiThread(() -> {
                                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    TipsDialog.newInstance("constraint",userInfoBean.getUserId()).show(getSupportFragmentManager(), "tips");
                                }
                            });
                        } else {
                            // Outside the night window, getTips is called with the current local
                            // time formatted as yyyy-MM-dd HH:mm:ss; the observer below reacts to
                            // mvm.tips.
                            mvm.getTips(userInfoBean.getUserId(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())), 1);
                        }
                    }
            }
        }, 0, 1000 * 60);

        mvm.tips.observe(this, new Observer<TipsBean>() {
            @Override
            public void onChanged(TipsBean tips) {
                // The threshold is 90 * 60 = 5400 on ordinary days and 180 * 60 = 10800 on
                // statutory holidays; any other holiday value shows nothing. Each new value over
                // the limit shows another dialog tagged tips.
                if (tips != null) {
                    //是不是法定节假日 0 否 1 是
                    if (tips.getIsStatutoryHoliday() == 0) {
                        if (tips.getOnlineTime() > 90 * 60) {
                            TipsDialog.newInstance("timeTips2",userInfoBean.getUserId()).show(getSupportFragmentManager(), "tips");
                        }
                    } else if (tips.getIsStatutoryHoliday() == 1) {
                        if (tips.getOnlineTime() > 180 * 60) {
                            TipsDialog.newInstance("timeTips4",userInfoBean.getUserId()).show(getSupportFragmentManager(), "tips");
                        }
                    }
                }
            }
        });

        selectImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 4096 is accepted, so a cancelled pick (result code 0) does nothing;
            // the "path" extra is passed to SelectedImageMethod.
            if (result.getResultCode() == 4096) {
                String path = result.getData().getStringExtra("path");
                MyApplication.CallUnity.CallUnity("SelectedImageMethod", path);
            }
        });

        viewModel.messageCount.observe(this, response -> {
            // notReadNum is parsed from the string form of the response attribute; a JSON error is
            // only printed and leaves the badge as it was.
            if(response.isOk()){
                try {
                    setMessageCount(new JSONObject(response.getAttribute().toString()).getInt("notReadNum"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Routes on the URI path alone and ignores unknown paths. For /theater and /vr_camera the
     * authority decides: inner opens UnityShowActivity through toJump, and outer opens the create
     * tab with the type as its param.
     */
    private void jumpByPath(Uri uri) {
        if (uri.getPath() == null) return;
        switch (uri.getPath()) {
            case "/recommend":
                jumpToRec(null);
                break;
            case "/create":
                jumpToCreate(uri.getQueryParameter("param"));
                break;
            case "/share":
                //分享视频
                jumpToRec(null);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?type=share&%s", uri.getEncodedQuery())));
                // Posted on the root view, so the video screen opens on the main thread 500 ms
                // after the square tab was checked.
                binding.getRoot().postDelayed(() -> startActivity(intent), 500);
                break;
            case "/clip":
                jumpToDiscovery();
                homeFragmentIsShow = true;
                break;
            case "/theater":
                // String.valueOf turns a null authority into "null", which matches neither case,
                // so such a URI does nothing.
                String host = String.valueOf(uri.getAuthority());
                switch (host) {
                    case "inner":
                        toJump(new JumpPageEvent(5));
                        break;
                    case "outer":
                        jumpToCreate(String.valueOf(5));
                        break;
                }
                break;
            case "/vr_camera":
                String host1 = String.valueOf(uri.getAuthority());
                switch (host1) {
                    case "inner":
                        toJump(new JumpPageEvent(4));
                        break;
                    case "outer":
                        jumpToCreate(String.valueOf(4));
                        break;
                }
                break;

            case "/my":
                // Checking mineBtn runs the tab listener, so a logged-out user is sent to login
                // instead of the Mine tab.
                binding.mineBtn.setChecked(true);
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            jumpByPath(intent.getData());
        }
    }

    private void jumpToDiscovery() {
        // The key is put with a null value on the activity intent before the square tab is
        // checked, so it exists by the time the listener runs.
        getIntent().putExtra("discovery", (Parcelable) null);
        binding.cuBtn.setChecked(true);
    }

    public void jumpToRec(Opus opus) {
        // Same tab as jumpToDiscovery, but the extra carries the Opus, which is null when the call
        // comes from jumpByPath.
        getIntent().putExtra("recommend", opus);
        binding.cuBtn.setChecked(true);
    }

    public void jumpToCreate(String type){
        // If the create tab is already checked, setChecked(true) raises no change event, so only
        // the extra is updated.
        getIntent().putExtra("create_param", type);
        binding.homeBtn.setChecked(true);
    }

    /**
     * The version observer is attached on every creation, but checkUpdate runs only while the
     * static isInit is still true.
     */
    private void initViewModel() {
        (new ViewModelProvider(this
                , new ViewModelProvider.NewInstanceFactory()))
                .get(UpdateViewModel.class).version.observe(this, version -> {
            // Any version code of 3333 or below shows no dialog.
            if (version.getVersionCode() <= 3333) {
                return;
            }
            // isUpdate "2" shows the forced dialog and "1" the optional one; any other value shows
            // nothing. Both dialogs use the tag update.
            if (TextUtils.equals(version.getIsUpdate(), "2")) {
                ForceUpdateDialog.newInstance(version).show(getSupportFragmentManager(), "update");
            } else if (TextUtils.equals(version.getIsUpdate(), "1")) {
                UpdateDialog.newInstance(version).show(getSupportFragmentManager(), "update");
            }
        });
        if (isInit) {
            (new ViewModelProvider(this
                    , new ViewModelProvider.NewInstanceFactory()))
                    .get(UpdateViewModel.class).checkUpdate(2);
            isInit = false;
        }

    }

    /**
     * Time of the last first back press; it starts at 0, so the first press always shows the hint.
     */
    private long mExitTime;

    @Override
    public void onBackPressed() {
        // Enabled back callbacks take priority over the double-press exit.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
            return;
        }

        // Example: presses at t and t+1500 ms exit; presses at t and t+2500 ms show the hint again
        // and restart the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Log.e("LogOut", "退出");
            ToastUtils.showShortToast(this, "再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            mManager.pause();
            exit();
        }
    }

    public void choseMenu(int id) {
        // check() fires mListener just like a tap, including the login redirect for the Mine tab.
        binding.navigationView.check(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, which calls removePreviousContainerUnityView, so the player is
        // added back to unityFl on every resume.
        addUnityPlayerIfNeed(binding.unityFl);
        // Cleared on the first resume; until then showFragmentView skips the SetCameraByType call.
        if (isFirstIn) {
            isFirstIn = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mManager.removePreviousContainerUnityView();
    }

    public void setNavVisible(boolean visible) {
        binding.navigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Light gives a white bar with the divider line, dark a black bar without it; the status bar
     * follows, though the tab listener may override it afterwards.
     */
    public void setNavLight(boolean light) {
        if (light) {
            binding.navigationView.setBackgroundColor(Color.WHITE);
            binding.navLine.setVisibility(View.VISIBLE);
        } else {
            binding.navigationView.setBackgroundColor(Color.BLACK);
            binding.navLine.setVisibility(View.GONE);
        }
        setLightStatusBar(light);
    }

    /**
     * Marks the init as started. Until UnityInitViewFinish has arrived it only wakes the engine,
     * whose finish callback then calls loadUnity; otherwise it logs in directly. State 16 is
     * posted in both cases.
     */
    public void startUnity() {
        MyApplication.unityInitViewStart = true;
        if (!MyApplication.unityInitViewFinish) {
            MyApplication.CallUnity.CallUnity("WakeUpUnity", "");
        } else {
            loadUnity();
        }
        showRoleLoading(16);
        UMNewUserPoster.getInstance().onNewUserEvent("shouyeqinqing_xinren");
    }

    /**
     * A logged-out user gets state 64 and no engine calls. Otherwise the login argument is
     * userId#token, for example 42#abc.
     */
    public void loadUnity() {
        if (!userInfoBean.getLoginToken()){
            showRoleLoading(64);
            return;
        }
        MyApplication.CallUnity.CallUnity("LoginMethod", userInfoBean.getUserId() + "#" + userInfoBean.getToken());
        MyApplication.CallUnity.CallUnity("SetUserName", userInfoBean.getName());
    }

    public void createRole() {
        // Hides the app fragments and navigation first, so the engine view is what remains on
        // screen while the role library opens.
        showFragmentView(false);
        MyApplication.CallUnity.CallUnity("ShowRoleLib", "");
    }

    private void showRoleLoading(int state) {
        EventBus.getDefault().postSticky(new UnityProgressEvent(state));
    }

    /**
     * Retries whichever step last reported False, as recorded in noNetType; it starts as
     * "WakeUpUnity".
     */
    public void refresh() {
        switch (noNetType) {
            case "WakeUpUnity":
                startUnity();
                break;
            case "LoginMethod":
                loadUnity();
                break;
        }
    }

    @Override
    public void onCallBlock(String s, String[] args) {
        super.onCallBlock(s, args);
        Log.e("MainActivity", "method ===== " + s);
        switch (s) {
            case "WakeUpUnityProgress":
                // A progress of 0.456 becomes Math.round(45.6) = 46 before state 96 is posted.
                MyApplication.unityLoadingProgress = Math.round(Float.valueOf(args[2]) * 100);
                showRoleLoading(96);
                break;
            case "WakeUpUnityComplate":
                //唤醒unity失败时提示重新加载
                if (TextUtils.equals(args[1], "False")){
                    noNetType = "WakeUpUnity";
                    showRoleLoading(80);
                    new TipDialog(this).addTitleWithStr("数字人体验区").setMessageStr("数字人体验区加载失败，请重新加载", Gravity.CENTER).setButtonText("确认", "null").show();
                    return;
                }
                break;
            case "LoginMethod":
                // Replies whose third entry does not equal the current user id are ignored
                // entirely.
                if (!TextUtils.equals(args[2], userInfoBean.getUserId()+"")) return;
                if (TextUtils.equals(args[1], "False")){
                    noNetType = "LoginMethod";
                    showRoleLoading(80);
                    return;
                }
                new TipDialog(this).addTitleWithStr("数字人体验区").setMessageStr("数字人体验区加载成功 快来体验吧~", Gravity.CENTER).setButtonText("确认", "null").show();
                showRoleLoading(32);
                break;
            case "OutputJCEvent":
                UMUtil.onEvent("juchangshuchu");
                break;
            case "EnterDHButtonEvent":
                UMUtil.onEvent("gerenkongjiandonghua");
                break;
            case "UserCreatRoleEvent":
                UMUtil.onEvent("shouyechuangjianjuesequeren");
                break;
            case "EnterJCButtonEvent":
                UMUtil.onEvent("juchang");
                break;
            case "SaveChangeClothesButtonEvent":
                UMUtil.onEvent("baocundapei");
                break;
            case "ChangeClothesButtonEvent":
                UMUtil.onEvent("dapei");
                break;
            case "SaveAppearanceButtonEvent":
                UMUtil.onEvent("baocunyangmao");
                break;
            case "AppearanceButtonEvent":
                UMUtil.onEvent("yangmao");
                break;
            case "BackUp":
                // BackUp and a failed ShowRoleLib both send what 256 with true to mHandler, which
                // calls showFragmentView(true) to bring back the app UI.
                Message msg = new Message();
                msg.obj = true;
                msg.what = 256;
                mHandler.sendMessage(msg);
                break;

            case "ShowRoleLib":
                // "True" posts state 32; any other value posts 48 and also restores the app UI.
                showRoleLoading(TextUtils.equals(args[1],"True") ? 32 : 48);
                if (!TextUtils.equals(args[1], "True")){
                    Message msg256 = new Message();
                    msg256.obj = true;
                    msg256.what = 256;
                    mHandler.sendMessage(msg256);
                }
                break;
            case "OutRoleLibEvent":
                Message outMsg = new Message();
                // 32 here and 16 below end and start the page timing handled in mHandler.
                outMsg.what = 32;
                mHandler.sendMessage(outMsg);
                break;
            case "EnterRoleLibEvent":
                Message enterMsg = new Message();
                enterMsg.what = 16;
                mHandler.sendMessage(enterMsg);
                break;
            case "EnterSecondPage":
                // Only jc and dhps open a page, as types 5 and 4; toJump ignores both while
                // roleLoadState is 0.
                String pageType = args[2];
                switch (pageType) {
                    case "jc":
                        toJump(new JumpPageEvent(5));
                        break;
                    case "dhps":
                        toJump(new JumpPageEvent(4));
                        break;
                }
                break;
            case "EnterPhotoAlbum":
                Intent intent = new Intent(mContext, CommentPictureSelectActivity.class);
                intent.putExtra("getImgPath", true);
                // The chosen image comes back through selectImg, which passes on only result code
                // 4096.
                selectImg.launch(intent);
                break;
            case "WakeKeyboard":
                initBottomDialog();
                break;
            case "ShowFloatingTips":
                if (!TextUtils.isEmpty(args[2])) {
                    ToastUtils.showLongToast(this, args[2]);
                }
                break;
            case "CameraOnOff":
                setCamera();
                break;
            case "UnityUIDownLoad":
                if (!TextUtils.isEmpty(args[2])) {
                    // Expects current#total; for example 3#10 stores 3 and 10 in the MyApplication
                    // fields and then posts state 97.
                    String[] fileArg = args[2].split("#");
                    MyApplication.unityUiCurFile = fileArg[0];
                    MyApplication.unityUiTotalFile = fileArg[1];
                    showRoleLoading(97);
                }
                break;
            case "ShareFunc":
                // When write permission is granted, ScreenShotPNG is called with "1"; a permanent
                // denial shows the settings dialog with request code 4096.
                PermissionRequest runtimePermission = new PermissionRequest.Builder(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setGrantedFunction(list -> MyApplication.CallUnity.CallUnity("ScreenShotPNG", "1"))
                        .setPermanentDeniedFunction(list -> showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_record_rationale4), 4096))
                        .create();
                mPermissionExecutor.request(runtimePermission);
                break;
            case "UnityInitViewFinish":
                // Sets the flag startUnity checks, so later starts skip the wake-up and go
                // straight to loadUnity.
                MyApplication.unityInitViewFinish = true;
                loadUnity();
                break;
        }
    }


    private void setCamera() {
        // The engine receives the result as the string true or false; a permanent denial also
        // opens the settings dialog with request code 20. Other denials send nothing.
        PermissionRequest runtimePermission = new PermissionRequest.Builder(Manifest.permission.CAMERA)
                .setGrantedFunction(list -> MyApplication.CallUnity.CallUnity("SetCameraPermission", "true"))
                .setPermanentDeniedFunction(list -> {
                    MyApplication.CallUnity.CallUnity("SetCameraPermission", "false");
                    showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_camera_rationale3), 20);
                })
                .create();
        mPermissionExecutor.request(runtimePermission);
    }

    /**
     * Created without a Looper, so it uses the looper of the thread that builds the activity, the
     * main thread, and its cases may change views. Case 1024 expects a Uri in msg.obj.
     */
    Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 256:
                showFragmentView((Boolean) msg.obj);
                break;
            case 16:
                UMUtil.onPageStart("shouye_juesekutime");
                UMUtil.onEvent("shouye_jueseku");
                break;
            case 32:
                UMUtil.onPageEnd("shouye_juesekutime");
                break;
            case 1024:
                Uri uri = (Uri) msg.obj;
                PhotoDialog.newInstance(uri).show(getSupportFragmentManager(), "photo");
                break;
        }
        return false;
    });

    /**
     * true shows content and navigation and hides cl1, false does the reverse. ShowUI gets the
     * opposite flag, so "false" while the app UI is visible, and camera type 3 or 1 is sent only
     * after the first onResume.
     */
    public void showFragmentView(boolean isShow) {
        homeFragmentIsShow = isShow;
        binding.content.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.navigationView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.cl1.setVisibility(isShow ? View.GONE : View.VISIBLE);
        MyApplication.CallUnity.CallUnity("ShowUI", String.valueOf(!isShow));
        if (!isFirstIn) {
            MyApplication.CallUnity.CallUnity("SetCameraByType", isShow ? "3#true" : "1#true");
        }
    }

    public void gotoCreatePage(int index) {
        binding.homeBtn.setChecked(true);
        Fragment current = getSupportFragmentManager().findFragmentByTag("main_create");
        // The tab index is set only when a fragment tagged main_create is found at this moment.
        if(current!=null){
            ((CreateNewFragment)current).setTabIndex(index);
        }
    }

    public void toJump(JumpPageEvent pageEvent) {
        // Does nothing while roleLoadState is 0. Types other than 5 and 4 open UnityShowActivity
        // without a type extra.
        if (MyApplication.roleLoadState == 0) return;
        Intent intent = new Intent(MainActivity.this, UnityShowActivity.class);
        switch (pageEvent.getType()){
            case 5:
                intent.putExtra("type", 5);
                break;
            case 4:
                intent.putExtra("type", 4);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        if (v.getId() == R.id.back) {
            //返回
            MyApplication.CallUnity.CallUnity("BackUp", "");
        }
    }

    //在跳转到系统的设置界面
    private void showSettingsDialog(String title, String string, int requestCode) {
        // Shown under the tag settings; the request code tells the flows apart: 4096 for storage,
        // 20 for camera.
        new AppSettingsDialog.Builder(this)
                .setTitle(title)
                .setRationale(string)
                .setRequestCode(requestCode)
                .build()
                .show(getSupportFragmentManager(), "settings");
    }

    @Override
    public void onEndSaveFile(String[] tags) {
        super.onEndSaveFile(tags);
        // tags[2] holds the saved file's path; when the move returns a Uri, mHandler case 1024
        // shows it in PhotoDialog. The share event is logged even when nothing was saved.
        if (!TextUtils.isEmpty(tags[2])) {
            Uri uri = FileUtils.movePhoto(this, tags[2]);
            if (uri != null) {
                Message msg = new Message();
                msg.obj = uri;
                msg.what = 1024;
                mHandler.sendMessage(msg);
            }
        }
        UMUtil.onEvent("unityfenxiang");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the minute task, so it no longer runs or posts dialogs after this
        // activity is gone.
        tipsTimer.cancel();
    }

    private void initBottomDialog() {
        // This local binding hides the activity's field, so every binding reference below,
        // listeners included, refers to the dialog's own layout.
        DialogBottomEdit2Binding binding = ViewBindingUtil.inflate(DialogBottomEdit2Binding.class, getLayoutInflater());
        BottomDialog dialog = new BottomDialog(binding);
        binding.input.setFocusable(true);
        binding.input.requestFocus();
        // Typing is capped at 10 characters.
        binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        InputMethodManager imm = (InputMethodManager) binding.input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 100) {
                    ToastUtils.showShortToast(mContext, "最多只能输入100个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button is visible only while the field holds text; INVISIBLE keeps its
                // space in the layout.
                if (binding.input.getText().toString().length() > 0) {
                    binding.btnSend.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSend.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.btnSend.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View v) {
                // The typed text is sent as the new role name through ChangeRoleName, and the
                // dialog closes.
                MyApplication.CallUnity.CallUnity("ChangeRoleName", binding.input.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.show(this.getSupportFragmentManager(), "BottomDialog");
    }
    public void setMessageCount(int count) {
        // Zero or below hides the badge, 1 to 100 show the number, and anything above 100 shows
        // the count with a plus, so 150 shows 150+.
        if (count <= 0) {
            binding.flMessageCount.setVisibility(View.GONE);
        } else {
            if (count > 100) {
                binding.flMessageCount.setVisibility(View.VISIBLE);
                binding.tvMessageCount.setText(count + "+");
            } else {
                binding.flMessageCount.setVisibility(View.VISIBLE);
                binding.tvMessageCount.setText(String.valueOf(count));
            }
        }
    }

}
