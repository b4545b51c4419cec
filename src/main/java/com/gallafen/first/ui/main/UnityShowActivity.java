/*
 * Hosts the shared Unity view and puts a guide and loading screen over it; the images and button
 * text on that screen depend on the integer "type" extra. If the engine is not ready yet, it sends
 * WakeUpUnity and follows the engine's progress callbacks until LoginMethod reports success. The
 * success step sets MyApplication.roleLoadState to 1 and opens the Unity page that matches the
 * type. Unity commands arrive in onCallBlock and become activity starts, permission requests,
 * analytics events or view changes. The engine flags live in static MyApplication fields, so they
 * persist across instances of this screen. View changes go through two main-thread handlers:
 * handler follows engine loading and mHandler covers overlay and page timing.
 */
package com.gallafen.first.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dylanc.viewbinding.ViewBindingUtil;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityUnityShowBinding;
import com.gallafen.first.databinding.DialogBottomEdit2Binding;
import com.gallafen.first.listener.OnGetRoleListener;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.model.Role;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.ActionManagerActivity;
import com.gallafen.first.ui.CommentPictureSelectActivity;
import com.gallafen.first.ui.RecordingActivity;
import com.gallafen.first.ui.dialog.PhotoDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.dialog.bottomDialog.BottomDialog;
import com.gallafen.first.ui.expression.MyBaseActivity;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.ui.main.videoclips.music.MusicSelBean;
import com.gallafen.first.ui.roleedit.camera.SelectMusicActivity;
import com.gallafen.first.utils.ActionUploadManager;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.widget.OnSlowClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic over the view-binding class, so the inherited binding field gives typed access to this
 * layout's views.
 */
public class UnityShowActivity extends MyBaseActivity<ActivityUnityShowBinding> {
    /**
     * Empty string means no music is selected. The LiveDataBus observer sets this together with
     * music and tells Unity about each change.
     */
    private String audioPath = "";
    private MediaPlayer mediaPlayer;//音乐播放
    /**
     * Last MusicBean delivered on the "vrcamera" bus with id 274, or null after a clear.
     */
    private MusicBean music;

    /**
     * 请求使用摄像头权限
     */
    public static final int REQUEST_CAMERA_SETTINGS_CODE_1 = 20;
    /**
     * 请求使用录音权限
     */
    public static final int REQUEST_RECORD_AUDIO_SETTINGS_CODE = 21;

    public static final int REQUEST_CAMERA_SETTINGS_CODE = 19;

    //进入进行拍摄，模板参数
    private int keyId = -1;
    /**
     * Built first in createView, because the camera, microphone and share callbacks from Unity all
     * go through it.
     */
    private PermissionExecutor mPermissionExecutor;

    @Override
    protected void createView() {
        mPermissionExecutor = new PermissionExecutor(this);
        // Plays the animated loading GIF in the overlay while the engine wakes.
        Glide.with(mContext).asGif().load(R.drawable.loading_gif).into(binding.loading);
        // -1 means no template id was passed. initSecLev then sends "jc#" with nothing after it,
        // and the loading overlay is hidden as soon as the engine is ready instead of waiting for
        // Unity's SetLoadingActive.
        keyId = getIntent().getIntExtra("param", -1);
        // Must be read before showLoadingView, which picks its images from type and may start
        // loading the engine at once.
        type = getIntent().getIntExtra("type", 0);
        showLoadingView();
        // Observing with this activity as lifecycle owner ties music updates to this screen's
        // lifecycle.
        LiveDataBus.get().with("vrcamera", CallEventBus.class).observe(this, new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus bus) {
                if (bus != null) {
                    switch (bus.getId()) {
                        // With a music name "song", audioPath becomes whatever FileUtil.fileExists
                        // gives for the public Documents folder and "song.mp3", and Unity receives
                        // "song#" followed by that path.
                        case 274://选择了音乐
                            music = (MusicBean) bus.getData();
                            if (music != null) {
                                audioPath = FileUtil.fileExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator, music.getMusicName() + ".mp3");
                                MyApplication.CallUnity.CallUnity("SetCurrentUsedMusic", music.getMusicName() + "#" + audioPath);
                            } else {
                                // Null data clears the selection on both sides: Unity gets an
                                // empty string and audioPath goes back to "".
                                MyApplication.CallUnity.CallUnity("SetCurrentUsedMusic", "");
                                audioPath = "";
                            }
                            break;
                    }
                }
            }
        });

        // Launched by the EnterPhotoAlbum callback; the chosen image path goes back to Unity.
        selectImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 0x1000 counts as a picked image; any other code, including a
            // cancel, is ignored.
            if (result.getResultCode() == 0x1000) {
                //图片选择回来后进行的操作
                Intent intent = result.getData();
                String path = intent.getStringExtra("path");
                MyApplication.CallUnity.CallUnity("SelectedImageMethod", path);

            }
        });
    }

    private ActivityResultLauncher<Intent> selectImg;

    /**
     * Defaults to 0, which showLoadingView handles like any type other than 4, 5 and 14.
     */
    private int type = 0;
    /**
     * Set by umStartPage and read by onPause, which ends the same page timer.
     */
    private String umEvent = null;

    /**
     * Fills the guide overlay for the current type, then either shows the action button at once or
     * shows the progress bar and starts loading the engine.
     */
    private void showLoadingView() {
        if (type == 14) {//捏角色
            binding.loadingView.setBackgroundResource(R.mipmap.ic_guide_role_bg);
            binding.ivGuideRole.setVisibility(View.VISIBLE);
            binding.ivActionManager.setVisibility(View.GONE);
            binding.ivGuideSameRole.setVisibility(View.GONE);
            binding.ivGuideRole.setImageResource(R.mipmap.ic_guide_role);
            binding.ivGuideName.setVisibility(View.GONE);
            binding.ivGuideRoleName.setVisibility(View.VISIBLE);
            binding.ivGuideOne.setImageResource(R.mipmap.ic_guide_role_create);
            binding.ivGuideTwo.setImageResource(R.mipmap.ic_guide_role_modify);
            binding.ivGuideThree.setImageResource(R.mipmap.ic_guide_role_success);
            binding.btnAction.setText("开始定制");
        } else if (type != 4 && type != 5) {//动作上传
            binding.loadingView.setBackgroundResource(R.mipmap.ic_guide_action_bg);
            binding.ivActionManager.setVisibility(View.VISIBLE);
            binding.ivGuideRole.setVisibility(View.VISIBLE);
            binding.ivGuideSameRole.setVisibility(View.GONE);
            binding.ivGuideRole.setImageResource(R.mipmap.ic_guide_action_role);
            binding.ivGuideName.setVisibility(View.VISIBLE);
            binding.ivGuideRoleName.setVisibility(View.GONE);
            binding.ivGuideName.setImageResource(R.mipmap.ic_guide_action_create);
            binding.ivGuideOne.setImageResource(R.mipmap.ic_guide_action_upload);
            binding.ivGuideTwo.setImageResource(R.mipmap.ic_guide_action_edit);
            binding.ivGuideThree.setImageResource(R.mipmap.ic_guide_action_extract);
            binding.btnAction.setText("上传视频");
        } else if (type == 4) {//动画
            binding.loadingView.setBackgroundResource(R.mipmap.ic_guide_camera_bg);
            binding.ivActionManager.setVisibility(View.GONE);
            binding.ivGuideRole.setVisibility(View.VISIBLE);
            binding.ivGuideSameRole.setVisibility(View.GONE);
            binding.ivGuideRole.setImageResource(R.mipmap.ic_guide_camera_role);
            binding.ivGuideName.setVisibility(View.VISIBLE);
            binding.ivGuideRoleName.setVisibility(View.GONE);
            binding.ivGuideName.setImageResource(R.mipmap.ic_guide_camera);
            binding.ivGuideOne.setImageResource(R.mipmap.ic_guide_camera_choose);
            binding.ivGuideTwo.setImageResource(R.mipmap.ic_guide_camera_add);
            binding.ivGuideThree.setImageResource(R.mipmap.ic_guide_camera_start);
            binding.btnAction.setText("开始拍摄");
        } else if (type == 5) {//对口型
            binding.loadingView.setBackgroundResource(R.mipmap.ic_guide_same_bg);
            binding.ivGuideRole.setVisibility(View.GONE);
            binding.ivActionManager.setVisibility(View.GONE);
            binding.ivGuideSameRole.setVisibility(View.VISIBLE);
            binding.ivGuideSameRole.setImageResource(R.mipmap.ic_guide_same_role);
            binding.ivGuideName.setVisibility(View.VISIBLE);
            binding.ivGuideRoleName.setVisibility(View.GONE);
            binding.ivGuideName.setImageResource(R.mipmap.ic_guide_same);
            binding.ivGuideOne.setImageResource(R.mipmap.ic_guide_same_choose);
            binding.ivGuideTwo.setImageResource(R.mipmap.ic_guide_same_tem);
            binding.ivGuideThree.setImageResource(R.mipmap.ic_guide_same_success);
            binding.btnAction.setText("开始拍摄");
        }

        // roleLoadState is 1 only after handler processed 0x20 or 0x30, so an engine loaded
        // earlier by another screen skips the progress bar here.
        if (MyApplication.roleLoadState == 1) {
            binding.btnAction.setVisibility(View.VISIBLE);
            binding.llUnityProgress.setVisibility(View.GONE);
        } else {
            binding.btnAction.setVisibility(View.INVISIBLE);
            binding.llUnityProgress.setVisibility(View.VISIBLE);
            loadUnityView();
        }
    }

    @Override
    public void onSlowClick(View v) {
        // Only clicks that OnSlowClickListener lets through arrive here.
        switch (v.getId()) {
            case R.id.iv_back_btn:
                finish();
                break;
            case R.id.iv_action_manager: {
                // roleLoadState is 0 from the time handler processes 0x10 until a later 0x20 or
                // 0x30 sets it to 1.
                if (MyApplication.roleLoadState == 0) {
                    ToastUtils.showShortToast(this, "引擎加载中，请加载完成后再体验此功能");
                    return;
                }
                UMNewUserPoster.getInstance().onNewUserEvent("chuangzuo_dongzuoku_xinren");
                UMUtil.onEvent(this, "chuangzuo_dongzuoku");
                Intent intent = new Intent(this, ActionManagerActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.btn_action:
                // Type 15 records a video in another activity instead of opening a Unity page.
                if (type == 15) {
                    UMNewUserPoster.getInstance().onNewUserEvent("chuangzuo_dongzuotiqu_xinren");
                    UMUtil.onEvent(this, "chuangzuo_dongzuotiqu");
                    // The limit is five queued uploads: with 4 in the queue recording opens, with
                    // 5 the toast is shown.
                    if (ActionUploadManager.getInstance().getQueueSize() >= 5) {
                        ToastUtils.make(this, "上传队列已满，无法继续创建", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(this, RecordingActivity.class));
                    }
                } else {
                    // The button is disabled until handler case 0x50 turns it back on after a
                    // failure; for types other than 15, a successful load leaves it disabled.
                    binding.btnAction.setText("加载中...");
                    binding.btnAction.setEnabled(false);
                    loadUnityView();
                }
                break;
        }
    }

    /**
     * The engine counts as ready only when it has been woken, has finished its initial view and
     * has logged in. Otherwise the progress bar stays up.
     */
    private void loadUnityView() {
        if (MyApplication.unityInitViewStart && MyApplication.unityInitViewFinish && MyApplication.roleLoadState == 1) {

            binding.btnAction.setVisibility(View.VISIBLE);
            binding.btnAction.setEnabled(true);
            binding.llUnityProgress.setVisibility(View.GONE);
            // Type 15 opens no Unity page, so the overlay and button stay for the recording flow.
            if (type != 15) {
                initSecLev();
                if (keyId == -1) {
                    // With a template id the overlay stays until Unity sends SetLoadingActive with
                    // "False".
                    binding.loadingView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            binding.btnAction.setVisibility(View.INVISIBLE);
            binding.llUnityProgress.setVisibility(View.VISIBLE);
            // Woken but not logged in yet: show the last progress that was stored, so a returning
            // user sees the current value instead of 0.
            if (MyApplication.unityInitViewStart && MyApplication.roleLoadState != 1) {
                binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);
            }
            // The start flag is set before WakeUpUnity is sent, so a second call from
            // showLoadingView or the button does not wake the engine twice. Only handler case 0x50
            // clears the flag again.
            if (!MyApplication.unityInitViewStart) {
                MyApplication.unityInitViewStart = true;
                MyApplication.CallUnity.CallUnity("WakeUpUnity", "");
                showRoleLoading(0x10);
            }
        }
    }


    /**
     * Only types 4 and 5 have a page name; for other types umEvent keeps its previous value and no
     * page start is recorded.
     */
    private void umStartPage() {
        switch (type) {
            case 4:
                umEvent = "donghuapaishe";
                break;
            case 5:
                umEvent = "donghuajuchangtime";
                break;
            default:
                break;
        }
        if (umEvent != null) {
            UMUtil.onPageStart(umEvent);
        }
    }


    /**
     * Tells Unity which page to show once the engine is ready. For example, type 5 with keyId 12
     * sends "jc#12", and with keyId -1 it sends "jc#". Type 14 sends two commands, and types not
     * listed send nothing.
     */
    private void initSecLev() {
        switch (type) {
            case 4:
                MyApplication.CallUnity.CallUnity("EnterToPage", "dhps#");
                break;
            case 5:
                MyApplication.CallUnity.CallUnity("EnterToPage", "jc#" + (keyId == -1 ? "" : keyId));
                break;
            case 14:
                MyApplication.CallUnity.CallUnity("ShowUI", "true");
                MyApplication.CallUnity.CallUnity("SetCameraByType", "1#true");
                break;
        }
    }

    private void getRole(OnGetRoleListener listener) {
        AUSRepository.getInstance().getApi()
                .getRoleList(userInfoBean.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    for (Role role : response.getAttribute().getUserRoleList()) {
                        if (TextUtils.equals(role.getBeUsed(), "1")) {
                            listener.getRoleCallBack(true, false);
                            return;
                        }
                    }
                    listener.getRoleCallBack(false, false);
                }, e -> {
                    listener.getRoleCallBack(false, true);
                    e.printStackTrace();
                    Log.i("net_error", e.getMessage());
                });
    }

    /**
     * Back is ignored while loadingView is VISIBLE or GONE. It starts working once the overlay is
     * set INVISIBLE by the ready path, by handler 0x20 or 0x30, or by SetLoadingActive "False".
     */
    @Override
    public void onBackPressed() {
        if (binding.loadingView.getVisibility() == View.INVISIBLE) {
            super.onBackPressed();
        }
    }


    /***
     * unity回调返回指令
     * @param method 返回类名函数
     * @param params 参数集合
     */
    @Override
    public void onCallBlock(String method, String[] params) {
        // In the cases below, params[1] carries a "True" or "False" flag and params[2] carries the
        // payload.
        super.onCallBlock(method, params);
        switch (method) {
            case "LoginMethod"://登陆
                // Only the exact text "False" counts as failure; any other value is treated as a
                // successful login and ends loading through 0x20.
                if (TextUtils.equals(params[1], "False")) {
                    showRoleLoading(0x50);
                } else {
                    showRoleLoading(0x20);
                }
                break;
            case "UserCreatRoleEvent"://角色创建完成
                UMUtil.onEvent("shouyechuangjianjuesequeren");
                break;
            case "CameraOnOff":// 打开或关闭摄像头权限
                setCamera();
                break;
            case "SkipEditPage"://跳转编辑页面（视频预览页面）
                //视频生成页面
                List<String> dataList = new ArrayList<>();
                dataList.addAll(JSON.parseArray(params[2], String.class));
                String guid = dataList.get(0);
                String videoPath = dataList.get(1);
                // With no path the preview is not opened, but Unity still gets SkipEditPageFinish,
                // just as on the success path.
                if (TextUtils.isEmpty(videoPath)) {
                    ToastUtils.showShortToast(mContext, "获取视频地址失败");
                    //UE告诉 视频生成页面结束了
                    MyApplication.CallUnity.CallUnity("SkipEditPageFinish", "");
                    return;
                }

                Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                intent.putExtra("path", videoPath);
                // template_id is added only when the first entry is non-empty; an empty entry
                // opens the preview without it.
                if (!TextUtils.isEmpty(guid)) {
                    intent.putExtra("template_id", Integer.valueOf(guid));
                }
                startActivity(intent);
                //UE告诉 视频生成页面结束了
                MyApplication.CallUnity.CallUnity("SkipEditPageFinish", "");
                UMUtil.onEvent(MyApplication.appContext, "gerenkongjiandonghuashuchu");
                break;
            case "BackToPageSource": //返回上一级页面
            case "BackUp":
            case "ScreenShortBackUp"://截屏 上一页
                finish();
                break;
            case "SetLoadingActive": //显示或隐藏加载层
                // Posted to mHandler, which was created on the main thread with the activity, so
                // the overlay changes there whatever thread Unity calls back on.
                Message message1 = new Message();
                message1.what = 0x100;
                // Only the exact text "True" shows the overlay; any other value hides it.
                message1.obj = TextUtils.equals(params[2], "True") ? true : false;
                mHandler.sendMessage(message1);
                break;
            case "MicrophoneOnOff":
                //打开或关闭麦克风权限
                setRecord();
                break;
            case "MicAndCameraOnOff":
                //打开或关闭麦克风和摄像头权限
                openRecordAndCamera();
                break;
            case "ChangeClothesButtonEvent"://进入换衣间
                UMUtil.onEvent("dapei");
                break;
            case "WakeUpUnityComplate"://Unity唤醒完成
                // Only failure is handled here; success goes on through UnityInitViewFinish and
                // then the LoginMethod callback.
                if (TextUtils.equals(params[1], "False")) {
                    showRoleLoading(0x50);
                }
                break;
            case "WakeUpUnityProgress"://Unity唤醒进度
                // params[2] is a fraction from 0 to 1 shown as a whole percentage, so "0.456"
                // becomes 46. The text label is updated later through handler 0x60.
                MyApplication.unityLoadingProgress = Math.round(Float.valueOf(params[2]) * 100);
                binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);
                showRoleLoading(0x60);
                break;
            case "UnityInitViewFinish"://Unity初始化的页面加载完成
                // Marks the initial view as finished, which loadUnityView needs, and logs in with
                // "userId#token". The LoginMethod reply then decides between 0x20 and 0x50.
                MyApplication.unityInitViewFinish = true;
                String userInfo = userInfoBean.getUserId() + "#" + userInfoBean.getToken();
                MyApplication.CallUnity.CallUnity("LoginMethod", userInfo);
                MyApplication.CallUnity.CallUnity("SetUserName", userInfoBean.getName());
                break;
            case "EnterMusicGroup"://进入背景音乐合集
                // The chosen track comes back through the LiveDataBus observer registered in
                // createView, not as an activity result.
                startActivity(SelectMusicActivity.newsInstance(mContext, new MusicSelBean(0, "", -1, -1)));
                break;
            case "AppearanceButtonEvent"://捏脸
                UMUtil.onEvent("yangmao");
                break;
            case "ShowRoleLib"://打开或关闭角色库
                // Anything except "True" closes this screen.
                if (!TextUtils.equals(params[1], "True")) {
                    finish();
                }
                break;
            case "SaveAppearanceButtonEvent"://保存捏脸
                UMUtil.onEvent("baocunyangmao");
                break;
            case "SaveChangeClothesButtonEvent"://保存换衣
                UMUtil.onEvent("baocundapei");
                break;
            case "EnterJCButtonEvent":
                UMUtil.onEvent("juchang");
                break;
            case "ShowFloatingTips": //提示语句 Params[2] :提示语句
                if (!TextUtils.isEmpty(params[2])) {
                    ToastUtils.showLongToast(this, params[2]);
                }
                break;
            case "UnityUIDownLoad"://UE资源下载
                if (!TextUtils.isEmpty(params[2])) {
                    // params[2] holds "current#total". For "3#10" the label reads 3/10. The counts
                    // are compared as text, so the download counts as finished only when both
                    // strings are identical.
                    String[] ps = params[2].split("#");
                    MyApplication.unityUiCurFile = ps[0];
                    MyApplication.unityUiTotalFile = ps[1];
                    showRoleLoading(0x61);
                }
                break;
            case "EnterDHButtonEvent"://进入动画页
                UMUtil.onEvent("gerenkongjiandonghua");
                break;
            case "EnterSecondPage"://所属功能，跳转新的页面
                String pageType = params[2];
                // Sends the same page commands as initSecLev for types 4 and 5; any other page
                // name is ignored.
                switch (pageType) {
                    case "dhps":
                        MyApplication.CallUnity.CallUnity("EnterToPage", "dhps#");
                        break;
                    case "jc":
                        MyApplication.CallUnity.CallUnity("EnterToPage", "jc#" + (keyId == -1 ? "" : keyId));
                        break;
                }
                break;
            case "ShareFunc": //分享功能接口
                // Once storage permission is granted, Unity is asked for a screenshot, and the
                // saved path comes back in onEndSaveFile. A permanent denial opens the settings
                // dialog with request code 4096.
                PermissionRequest mPermissionRequest = new PermissionRequest.Builder(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setGrantedFunction(permissions -> {
                            MyApplication.CallUnity.CallUnity("ScreenShotPNG", "1");
                        }).setPermanentDeniedFunction(permission -> {
                            showSettingsDialog(getString(R.string.total_denied_title),
                                    getString(R.string.request_record_rationale4), 4096);
                        }).create();
                mPermissionExecutor.request(mPermissionRequest);
                break;
            case "WakeKeyboard"://键盘
                initBottomDialog();
                break;
            case "EnterRoleLibEvent"://进入角色库
                // EnterRoleLibEvent and OutRoleLibEvent start and end one page timer in mHandler,
                // so they must arrive as a pair.
                Message message = new Message();
                message.what = 0x10;
                mHandler.sendMessage(message);
                break;
            case "OutRoleLibEvent"://退出角色库
                Message message2 = new Message();
                message2.what = 0x20;
                mHandler.sendMessage(message2);
                break;
            case "OutputJCEvent"://角色渲染输出
                UMUtil.onEvent("juchangshuchu");
                break;
            case "EnterPhotoAlbum": //所属功能，进入相册
                Intent intent1 = new Intent(mContext, CommentPictureSelectActivity.class);
                // getImgPath asks the picker to return a path, and the result is handled by the
                // selectImg callback registered in createView.
                intent1.putExtra("getImgPath", true);
                selectImg.launch(intent1);
                break;
        }
    }

    /**
     * Shows a bottom sheet whose text goes to Unity as the new role name. The local binding hides
     * the activity's field, so inside this method it refers to the dialog's views.
     */
    private void initBottomDialog() {
        final DialogBottomEdit2Binding binding = ViewBindingUtil.inflate(DialogBottomEdit2Binding.class, getLayoutInflater());
        BottomDialog dialog = new BottomDialog(binding);
        //系统输入框弹出键盘
        binding.input.setFocusable(true);
        binding.input.requestFocus();
        // The input accepts at most 10 characters.
        binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        InputMethodManager manager = (InputMethodManager) binding.input.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Brings up the soft keyboard together with the sheet, so typing can start right away.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 100) {
                    ToastUtils.showShortToast(mContext, "最多只能输入100个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is visible only while the field has text, so an empty name is never sent
                // through this button.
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
                MyApplication.CallUnity.CallUnity("ChangeRoleName", binding.input.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "BottomDialog");
    }

    // Unity loading state (0x10 start, 0x20/0x30 done, 0x50 failed, 0x60 progress, 0x61 UI
    // download), handled by handler below.
    private void showRoleLoading(int state) {
        handler.sendEmptyMessage(state);
    }

    /**
     * Created on the main thread with the activity. It keeps the engine flags in MyApplication and
     * the loading views in step with each other.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0x10:
                    // Marks the engine as loading and the role as not loaded, which blocks the
                    // action library until login succeeds.
                    MyApplication.unityLoadingState = 1;
                    MyApplication.roleLoadState = 0;
                    break;
                case 0x20:
                case 0x30:
                    MyApplication.unityLoadingState = 0;
                    MyApplication.unityLoadingProgress = 0;
                    MyApplication.roleLoadState = 1;
                    binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);
                    // For non-recording types this opens the Unity page and hides the overlay when
                    // there is no template. Type 15 only gets its action button back.
                    if (type != 15) {
                        if (keyId == -1) {
                            binding.loadingView.setVisibility(View.INVISIBLE);
                        }

                        initSecLev();
                    } else {
                        binding.llUnityProgress.setVisibility(View.INVISIBLE);
                        binding.btnAction.setVisibility(View.VISIBLE);
                        binding.btnAction.setEnabled(true);
                    }
                    break;
                case 0x50:
                    // Resets progress to 0 so the next attempt starts from an empty bar.
                    MyApplication.unityLoadingState = 0;
                    MyApplication.unityLoadingProgress = 0;
                    // Clearing both init flags makes the next loadUnityView call send WakeUpUnity
                    // again.
                    MyApplication.unityInitViewStart = false;
                    MyApplication.unityInitViewFinish = false;
                    // Restores the button text that showLoadingView set for this type, replacing
                    // the "加载中..." text from the button click, and enables the button so the user
                    // can retry.
                    if (type == 14) {
                        binding.btnAction.setText("开始定制");
                    } else if (type != 4 && type != 5) {
                        binding.btnAction.setText("上传视频");
                    } else {
                        binding.btnAction.setText("开始拍摄");
                    }
                    binding.btnAction.setEnabled(true);
                    binding.btnAction.setVisibility(View.VISIBLE);
                    binding.llUnityProgress.setVisibility(View.INVISIBLE);
                    binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);

                    binding.tvUnityLoadProgress.setText(MyApplication.unityLoadingProgress + "%");
                    binding.tvUnityLoadFile.setText("模型加载中...");
                    new TipDialog(UnityShowActivity.this).addTitleWithStr("数字人体验区")
                            .setMessageStr("数字人体验区加载失败，请重新加载", Gravity.CENTER)
                            .setButtonText("确认", "null")
                            .show();
                    break;
                case 0x60:
                    binding.pbUnityLoading.setProgress(MyApplication.unityLoadingProgress);
                    binding.tvUnityLoadProgress.setText(MyApplication.unityLoadingProgress + "%");
                    break;

                case 0x61:
                    //unity资源下载中
                    if (MyApplication.unityUiCurFile.equals(MyApplication.unityUiTotalFile)) {
                        MyApplication.unityUiFinish = true;
                        binding.tvUnityLoadFile.setText("模型加载中...");
                    } else {
                        MyApplication.unityUiFinish = false;
                        binding.tvUnityLoadFile.setText("资源下载数：" + MyApplication.unityUiCurFile + "/" + MyApplication.unityUiTotalFile);
                    }
                    break;

            }
            return false;
        }
    });
    /**
     * Also created on the main thread. It handles the role-library page timer, the overlay flag
     * from SetLoadingActive and the screenshot preview.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 0x10:// 角色库页面统计开始
                    UMUtil.onPageStart("shouye_juesekutime");
                    UMUtil.onEvent("shouye_jueseku");
                    break;
                case 0x20:// 角色库页面统计结束
                    UMUtil.onPageEnd("shouye_juesekutime");
                    break;
                case 0x100: // 显示或隐藏加载层
                    // obj is the Boolean from SetLoadingActive. Hiding also sets the guide overlay
                    // INVISIBLE, which lets back work again.
                    binding.loadingCl.setVisibility((boolean) msg.obj ? View.VISIBLE : View.INVISIBLE);
                    if (!(boolean) msg.obj) {
                        binding.loadingView.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 0x400: //展示截屏图片
                    // Shows the screenshot Uri prepared in onEndSaveFile.
                    PhotoDialog.newInstance((Uri) msg.obj).show(getSupportFragmentManager(), "photo");
                    break;

            }
            return false;
        }
    });

    @Override
    public void onEndSaveFile(String[] params) {
        super.onEndSaveFile(params);

        //unity截屏返回路径
        if (!TextUtils.isEmpty(params[2])) {
            Uri uri = FileUtils.movePhoto(this, params[2]);
            if (uri != null) {
                Message mMessage = new Message();
                mMessage.obj = uri;
                mMessage.what = 0x400;
                mHandler.sendMessage(mMessage);
            }
        }
    }

    //打开或关闭麦克风权限
    private void setRecord() {

        // Unity gets "true" when permission is granted, and "false" plus a settings dialog when it
        // is permanently denied. No function is set here for a denial that is not permanent.
        PermissionRequest mPermissionRequest = new PermissionRequest.Builder(Manifest.permission.RECORD_AUDIO)
                .setGrantedFunction(permissions -> {

                    MyApplication.CallUnity.CallUnity("SetMicPermission", "true");

                }).setPermanentDeniedFunction(permission -> {
                    MyApplication.CallUnity.CallUnity("SetMicPermission", "false");
                    showSettingsDialog(getString(R.string.total_denied_title),
                            getString(R.string.request_record_rationale1), REQUEST_RECORD_AUDIO_SETTINGS_CODE);
                }).create();
        mPermissionExecutor.request(mPermissionRequest);

    }


    //打开或关闭摄像头权限
    private void setCamera() {
        // Same flow as setRecord, but for the camera and with Unity's SetCameraPermission command.
        PermissionRequest mPermissionRequest = new PermissionRequest.Builder(Manifest.permission.CAMERA)
                .setGrantedFunction(permissions -> {

                    MyApplication.CallUnity.CallUnity("SetCameraPermission", "true");

                }).setPermanentDeniedFunction(permission -> {

                    MyApplication.CallUnity.CallUnity("SetCameraPermission", "false");
                    showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_camera_rationale3), REQUEST_CAMERA_SETTINGS_CODE_1);
                }).create();
        mPermissionExecutor.request(mPermissionRequest);
    }


    //打开或关闭麦克风和摄像头权限
    private void openRecordAndCamera() {
        // Asks for both permissions in one request; a permanent denial reuses the camera message
        // and request code.
        PermissionRequest mPermissionRequest = new PermissionRequest.Builder(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .setGrantedFunction(permissions -> {

                    MyApplication.CallUnity.CallUnity("SetMicAndCameraPermission", "true");

                }).setPermanentDeniedFunction(permission -> {

                    MyApplication.CallUnity.CallUnity("SetMicAndCameraPermission", "false");
                    showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_camera_rationale3), REQUEST_CAMERA_SETTINGS_CODE_1);
                }).create();
        mPermissionExecutor.request(mPermissionRequest);
    }

    private void playMusic(String audioPath) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the shared Unity view back into unityFl, because onPause removes it.
        addUnityPlayerIfNeed(binding.unityFl);
        // Paired with onPageEnd in onPause, so the page timer covers each time in the foreground.
        umStartPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the Unity view from this screen while paused, and onResume adds it back.
        mManager.removePreviousContainerUnityView();
        // Releases the player and clears the field, so a later use starts with a new MediaPlayer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Ends the timer that umStartPage started in onResume, using the same umEvent.
        UMUtil.onPageEnd(umEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so neither handler touches this screen's views after it is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        // These commands go to Unity on every destroy, including when a Unity callback closed the
        // screen.
        MyApplication.CallUnity.CallUnity("SkipAvatarsUiFunc", "");
        MyApplication.CallUnity.CallUnity("ShowUI", "false");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unity_show;
    }
}
