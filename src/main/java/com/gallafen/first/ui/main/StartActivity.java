/*
 * Start screen that hosts the Unity view and opens MainActivity once two things are done: the view
 * model has loaded base resources (state 1) and Unity has initialised. Either one can finish
 * first. The state observer covers the case where resources finish after Unity, and onInit covers
 * the case where Unity finishes after resources. State 2 exits the app after half a second.
 */
package com.gallafen.first.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityStartBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.unity.BaseUnityActivity;
import com.gallafen.first.unity.UnityPlayerManager;
import com.gallafen.first.viewmodel.StartViewModel;

public class StartActivity extends BaseUnityActivity {
    /**
     * Static handle to the live start screen; set at creation and cleared on destroy only if it
     * still points to this instance.
     */
    public static Activity activity;
    private ActivityStartBinding binding;
    private StartViewModel viewModel;
    private UserInfoBean userInfoBean;

    /**
     * Guards next so MainActivity is started at most once, even when both readiness paths fire.
     */
    private boolean hasNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the handle is already set while the base class's
        // onCreate runs.
        activity = this;
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        initView();
        initViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        mManager.addUnityView(binding.content);
    }

    private void setVideoPath() {
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(StartViewModel.class);

        viewModel.state.observe(this, state -> {
            if (state == 2) {
                binding.getRoot().postDelayed(BaseActivity::exit, 500L);
            } else if (state == 1 && mManager.isUnityInit()) {
                next();
            }
        });

        viewModel.loadBaseResource();
    }

    @Override
    public void onInit(String[] isFinished) {
        // Runs the check on the main thread, where the state observer also runs, so hasNext is
        // read and set from one thread.
        runOnUiThread(() -> {
            Integer state = viewModel.state.getValue();
            if (state != null && state == 1) {
                next();
            }
        });
    }

    private void next() {
        if (hasNext) {
            return;
        }
        hasNext = true;

        Intent intent = new Intent(this, MainActivity.class);
        // Passes this activity's incoming data Uri on to MainActivity.
        intent.setData(getIntent().getData());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A newer StartActivity may already have replaced the handle, so it is cleared only if it
        // still points to this one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
        // The shared Unity player is torn down together with this screen.
        UnityPlayerManager.getInstance().destroy();
    }
}
