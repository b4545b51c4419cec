/*
 * Base fragment with per-view click debouncing, a 500 ms window measured from the last accepted
 * click, a static rate check, and a loading dialog shown through the child fragment manager so
 * that it belongs to this fragment.
 */
package com.gallafen.first;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.utils.ShareHelper;

/**
 * 基础fragment
 */

public class BaseFragment extends Fragment implements View.OnClickListener {

    protected String roleID = "999";
    protected UserInfoBean userInfoBean;
    protected ShareHelper shareHelper;

    @Override
    public void onClick(View v) {
        Object lastClickTag = v.getTag(R.id.click_tag);

        if (lastClickTag != null) {
            long lastClickTime = (long) lastClickTag;

            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return;
            }
        }

        v.setTag(R.id.click_tag, SystemClock.elapsedRealtime());

        onSlowClick(v);
    }

    public void onSlowClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareHelper = ShareHelper.getInstance();
    }

    /**
     * 弹窗
     */
    private LoadingDialog loadingDialog;

    /**
     * Reuses one LoadingDialog, dismissing it first if it already exists.
     */
    protected void showLoading(String message, boolean cancelOnTouchOutside) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog();
        else loadingDialog.dismiss();

        loadingDialog
                .setMsg(message)
                .setOnTouchOutside(cancelOnTouchOutside)
                .show(getChildFragmentManager(), "loading");
    }

    protected void showLoading() {
        showLoading("", false);
    }

    /**
     * Unlike the overload above, this one always builds a new dialog with a progress value. It
     * replaces the stored dialog after dismissing the old one.
     */
    protected void showLoading(String message, int progress) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog().setMsg(message, progress);
        loadingDialog.show(getChildFragmentManager(), "loading");
    }

    protected void cancelLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Static, so every fragment shares the same timing.
     */
    private static long lastClickTime;
    private static final int FAST_CLICK_DELAY_TIME = 1000;

    //防止快速点击
    public static boolean isFastClick() {
        // Measured with the wall clock from the previous call, not the previous accepted one.
        // Every call updates lastClickTime. The first call returns false when the clock is more
        // than 1000 ms past the epoch.
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isClick = true;
        } else {
            isClick = false;
        }
        lastClickTime = currentTime;
        return isClick;
    }
}
