/*
 * Downloads the animation resource named by the intent extras, has Unity play it on the current
 * role, and saves the action with a Unity screenshot as its cover. Saving can start from the save
 * button or from the bottom input dialog through mHandler. Either way it deletes any old
 * screenshot, shows the loading dialog and asks Unity for a new screenshot. When onScreenShot is
 * invoked it polls for the image file, uploads it, then sends the typed name and the returned
 * cover URL to updateAction in one RxJava chain held in cd. Unity role rotation is reset both on
 * create and on destroy.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityCompleteActionBinding;
import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadManager;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadObserver;
import com.gallafen.first.unity.BaseUnityActivity;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.Util;
import com.gallafen.first.viewmodel.CompleteActionViewModel;
import com.gallafen.first.widget.InputWindow;
import com.gallafen.first.widget.OnSlowClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompleteActionActivity extends BaseUnityActivity {

    private ActivityCompleteActionBinding binding;
    private final CompositeDisposable cd = new CompositeDisposable();
    /**
     * Shared by both save paths; every exit of the onScreenShot flow dismisses it, including a
     * missing screenshot, success, a failed response or an error.
     */
    private final LoadingDialog loadingDialog = new LoadingDialog().setMsg("加载中...", LoadingDialog.LOADING);
    private CompleteActionViewModel viewModel;
    /**
     * Fixed path in the app's external files dir. It is deleted before each ScreenShot request, so
     * its later existence is what onScreenShot takes as a fresh capture.
     */
    private File screenshotFile;
    private int mResourceId;
    private String mResourceUrl;
    private String mResourceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is absent; the value is sent unchanged as motionId.
        mResourceId = getIntent().getIntExtra("id", -1);
        mResourceUrl = getIntent().getStringExtra("url");
        mResourceName = getIntent().getStringExtra("name");
        screenshotFile = new File(getExternalFilesDir(""), "screenshot.png");
        initView();
        initViewModel();
        addAction();
        MyApplication.CallUnity.CallUnity("ResetRoleRotation", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached on every resume and removed again in onPause, so the Unity view sits in this
        // layout only while the activity is in the foreground.
        addUnityPlayerIfNeed(binding.root);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mManager.removePreviousContainerUnityView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_action);
        // Applies Util's character restriction to the name field; the dialog's own field gets the
        // same call in initBottomDialog.
        Util.setEditTextInhibitInputSpeChat(binding.edit, 6);

    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CompleteActionViewModel.class);
    }

    private void addAction() {
        // The downloaded file name is the resource name plus ".data"; the folder and the 100 are
        // passed through as given.
        ExchangeFileBean bean = new ExchangeFileBean(mResourceName + ".data", mResourceUrl, "Animations/Unity", 100);
        DownLoadManager.getInstance().download(bean,new DownLoadObserver(){
            @Override
            public void onNext(ExchangeFileBean fileBean) {
                super.onNext(fileBean);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown, and Unity is never asked to add the animation.
                ToastUtils.make(CompleteActionActivity.this, "加载动作失败！", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Fields are joined with '#': for example roleID "r1" and name "wave" give
                // "1#r1#wave#AnyState". roleID is inherited from the base activity.
                String params = String.format(Locale.getDefault(),"%s#%s#%s#%s","1",roleID,mResourceName,"AnyState");
                MyApplication.CallUnity.CallUnity("AddAndPlayAnimation", params);
            }
        });
    }

    @Override
    public void onScreenShot(String[] args) {
        final long startTime = System.currentTimeMillis();
        runDelayedOnUnity(new Runnable() {
            @Override
            public void run() {
                // Retries every 500 ms while the file is missing and no more than 3000 ms have
                // passed. Checks run at about 500, 1000, … 3000 ms, and a final check near 3500 ms
                // falls through to the failure toast.
                if (!screenshotFile.exists() && System.currentTimeMillis() <= startTime + 3000) {
                    runDelayedOnUnity(this, 500);
                } else {
                    if (!screenshotFile.exists()) {
                        ToastUtils.make(CompleteActionActivity.this, "截图图片失败！", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                        return;
                    }
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), screenshotFile);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", screenshotFile.getName(), requestBody);

                    cd.add(
                    viewModel.upload(body).subscribeOn(Schedulers.io())
                            .flatMap(response -> {
                                if (response.isOk()) {
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("motionId", mResourceId);
                                    params.put("motionStatus", "2");
                                    // The name is read from the main field when the upload
                                    // response arrives; the dialog path has already copied its
                                    // text into this field.
                                    params.put("motionName", binding.edit.getText().toString());
                                    params.put("motionCoverUrl", response.getResultString());
                                    return viewModel.updateAction(params);
                                }
                                throw new IOException("上传缩略图失败!");
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                loadingDialog.dismiss();
                                if (response.isOk()) {
                                    // On success it opens ActionManagerActivity with
                                    // completed=true; this activity itself is not finished here.
                                    Intent intent = new Intent(CompleteActionActivity.this, ActionManagerActivity.class);
                                    intent.putExtra("completed", true);
                                    startActivity(intent);
                                    ToastUtils.make(CompleteActionActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    ToastUtils.make(CompleteActionActivity.this, (response).getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }, e -> {
                                loadingDialog.dismiss();
                                ToastUtils.make(CompleteActionActivity.this, getString(R.string.u_net_error), Toast.LENGTH_SHORT).show();
                            })
                    );
                }
            }
        }, 500);
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                // Asks Unity to reset the camera and replay the role's animation, then navigates
                // back.
                runOnUnity(() -> {
                    callUnity("SetCameraAni", String.format(Locale.getDefault(), "%s", "cam_fullbody_front"));
                    callUnity("OnPlayUnityAni", roleID);
                });
                onBackPressed();
                break;
            case R.id.edit_show:
                initBottomDialog();
                break;
            case R.id.delete_btn:
                binding.edit.setText("");
                break;
            case R.id.save_btn:
                // Saving is refused when the text is empty or made only of spaces; replaceAll
                // removes only ' ', so other whitespace passes.
                if (TextUtils.isEmpty(binding.edit.getText()) || TextUtils.isEmpty(binding.edit.getText().toString().replaceAll(" ", ""))) {
                    ToastUtils.make(this, "请输入动作名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                loadingDialog.show(getSupportFragmentManager(), "loading");
                // The delete result is only logged; it returns false when no earlier screenshot
                // exists.
                if (screenshotFile.delete())
                    Log.i("complete", "delete screenshot.png");
                callInUnity("ScreenShot", "1#screenshot.png");
                break;
        }
    }

    /**
     * Handles message code 0x0100, which the dialog's save button sends with the typed text. It
     * copies that text into the main field, then repeats the save_btn checks and the screenshot
     * request.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0x0100) {
                binding.edit.setText(msg.obj.toString());
                if (TextUtils.isEmpty(binding.edit.getText()) || TextUtils.isEmpty(binding.edit.getText().toString().replaceAll(" ", ""))) {
                    ToastUtils.make(CompleteActionActivity.this, "请输入动作名称", Toast.LENGTH_SHORT).show();
                    return false;
                }
                loadingDialog.show(getSupportFragmentManager(), "loading");
                if (screenshotFile.delete())
                    Log.i("complete", "delete screenshot.png");
                callInUnity("ScreenShot", "1#screenshot.png");
            }
            return false;
        }
    });

    /**
     * Builds a separate input popup whose field has the same character restriction; its save
     * button is visible only while the field is non-empty.
     */
    private void initBottomDialog() {
        View rootView = View.inflate(this, R.layout.dialog_bottom_edit, null);
        InputWindow mInputWindow = new InputWindow(this, rootView, binding.getRoot());
        final EditText inputEdit = rootView.findViewById(R.id.edit);
        Util.setEditTextInhibitInputSpeChat(inputEdit, 6);
        final View saveBtn = rootView.findViewById(R.id.save_btn);
        View inputBg = rootView.findViewById(R.id.input_bg);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns only when the length is exactly 100; this watcher does not enforce the
                // limit itself.
                if (s.length() == 100) {
                    ToastUtils.showShortToast(CompleteActionActivity.this, "最多只能输入100个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputEdit.getText().toString().length() > 0) {
                    saveBtn.setVisibility(View.VISIBLE);
                } else {
                    saveBtn.setVisibility(View.INVISIBLE);
                }
            }
        });

        //发送消息
        saveBtn.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View v) {
                // The text travels in the message and is applied later by mHandler, after this
                // popup has been dismissed.
                Message message = new Message();
                message.what = 0x0100;
                message.obj = inputEdit.getText().toString();
                mHandler.sendMessage(message);
                mInputWindow.dismiss();
            }
        });

        //点击其余地方取消
        inputBg.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View v) {
                mInputWindow.dismiss();
            }
        });
        mInputWindow.show(inputEdit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending upload or update chain, so its callbacks no longer run against this
        // destroyed activity.
        cd.clear();
        MyApplication.CallUnity.CallUnity("ResetRoleRotation", "");
    }
}
