/*
 * Base for portrait screens built on a data-binding layout. onCreate inflates the subclass's
 * getLayoutId() layout into binding, records the real screen size and creates the shared helpers.
 * Only then does it call createView(), so subclasses can use every field there. The remaining
 * methods find shared title-bar views by id (back, title, right, status_bar) and adjust them.
 * back, title and right are used without null checks, so those ids must exist in the layout before
 * their helpers are called.
 */
package com.gallafen.first.ui.expression;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.AppSettingsDialog;
import com.gallafen.first.unity.BaseUnityActivity;
import com.gallafen.first.unity.UnityPlayerManager;
import com.gallafen.first.utils.NetworkUtils;

public abstract class MyBaseActivity<VB extends ViewDataBinding> extends BaseUnityActivity {

    protected int screenWidth;
    protected int screenHeight;
    protected UserInfoBean userInfoBean;
    protected NetworkUtils networkUtils;
    protected VB binding;
    protected Context mContext;
    protected UnityPlayerManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setContentView(binding.getRoot());
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size in pixels, system bars included.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        userInfoBean = new UserInfoBean(this);
        networkUtils = new NetworkUtils();
        mManager = UnityPlayerManager.getInstance();
        // createView runs last, after binding, screen size, userInfoBean, networkUtils and
        // mManager are all set.
        createView();
    }
    protected abstract void createView();

    protected abstract int getLayoutId();

    /**
     * Shows the back ImageView and makes a tap close the activity.
     */
    protected void addBack() {
        ImageView back = findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void addBack(View.OnClickListener listener) {
        ImageView back = findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(listener);
    }

    protected void setBackClickable(boolean enabled) {
        ImageView back = findViewById(R.id.back);
        back.setClickable(enabled);
    }

    /**
     * A null or empty title hides the view; a non-empty title does not make an already hidden view
     * visible again.
     */
    protected TextView setTitleText(String title) {
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }
        return titleView;
    }

    protected TextView addRight() {
        TextView rightView = findViewById(R.id.right);
        rightView.setVisibility(View.VISIBLE);
        return rightView;
    }

    /**
     * Sets the height to a fraction of the real screen height: m = 0.25 with screenHeight 2400
     * gives 600 px. m = 0 keeps the current height. The view must sit in a ConstraintLayout, or
     * the cast fails.
     */
    protected void setViewH(float m, View view) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (m != 0) {
            lp.height = (int) (screenHeight * m);
        }
        view.setLayoutParams(lp);
    }

    protected void setViewWH(int height, int width, ViewGroup.MarginLayoutParams lp, View view) {
        lp.height = height;
        lp.width = width;
        view.setLayoutParams(lp);
    }

    /**
     * Sizes R.id.status_bar to the platform status_bar_height dimension and returns that height in
     * pixels, or -1 when the dimension is not found. Without a status_bar view the height is only
     * returned. A failure while resizing is printed, and the height already found is still
     * returned.
     */
    protected int addStatusBar() {
        int statusBarHeight = -1;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            View statusBar = findViewById(R.id.status_bar);
            if (statusBar == null) {
                return statusBarHeight;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) statusBar.getLayoutParams();
            lp.height = statusBarHeight;
            statusBar.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    protected void showSettingsDialog(String title, String rationale, int requestCode) {
        AppSettingsDialog dialog = new AppSettingsDialog.Builder(this).setTitle(title).setRationale(rationale).setRequestCode(requestCode).build();
        dialog.show(getSupportFragmentManager(), "settings");
    }

}
