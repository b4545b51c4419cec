/*
 * Shows the Unity view and downloads the animation resource named by the id, url and name extras.
 * When the download completes, it asks Unity to add and play that animation on the current role.
 * The Unity view is attached in initView and again on every resume, and detached on pause, so it
 * follows the foreground activity. Role rotation is reset both on creation and on destruction.
 */
package com.gallafen.first.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityPlayerActionBinding;
import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadManager;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadObserver;
import com.gallafen.first.unity.BaseUnityActivity;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Locale;

public class PlayActionActivity extends BaseUnityActivity {

    private ActivityPlayerActionBinding binding;
    private int mResourceId;
    private String mResourceUrl;
    private String mResourceName;
    private final CompositeDisposable cd = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give -1 and null; the name and url go straight into the download request.
        mResourceId = getIntent().getIntExtra("id", -1);
        mResourceUrl = getIntent().getStringExtra("url");
        mResourceName = getIntent().getStringExtra("name");
        initView();
        addAction();
        // Resets the role's rotation before the animation is added.
        MyApplication.CallUnity.CallUnity("ResetRoleRotation", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        addUnityPlayerIfNeed(binding.root);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the shared Unity view so another screen can attach it.
        mManager.removePreviousContainerUnityView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player_action);

        //将Unity加入视图中
        addUnityPlayerIfNeed(binding.root);
    }

    private void addAction() {
        // The downloaded file is the resource name plus ".data", stored under Animations/Unity.
        ExchangeFileBean bean = new ExchangeFileBean(mResourceName + ".data", mResourceUrl, "Animations/Unity", 100);
        DownLoadManager.getInstance().download(bean, new DownLoadObserver() {
            @Override
            public void onNext(@NonNull ExchangeFileBean value) {
                super.onNext(value);
            }

            @Override
            public void onComplete() {
                // Builds the Unity argument from four #-separated parts; for a resource named wave
                // it reads "1#<roleID>#wave#AnyState".
                String characterName = String.format(Locale.getDefault(), "%s#%s#%s#%s", "1", roleID, mResourceName, "AnyState");
                MyApplication.CallUnity.CallUnity("AddAndPlayAnimation", characterName);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtils.make(PlayActionActivity.this, "加载动作失败！", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onAddCamAnim(String[] anims) {
        // Ignores the given animation names and always plays the front full-body camera with
        // argument "1".
        callUnity("OnPlayAni", String.format(Locale.getDefault(), "%s#%s", "cam_fullbody_front", "1"));
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                // Sends OnPlayUnityAni on the Unity thread before leaving, so the role's animation
                // is restored.
                runOnUnity(() -> callUnity("OnPlayUnityAni", roleID));
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cd.clear();
        MyApplication.CallUnity.CallUnity("ResetRoleRotation", "");
    }
}
