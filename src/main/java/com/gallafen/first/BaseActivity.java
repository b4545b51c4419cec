/*
 * Shared base for the app's activities. onCreate records the activity in a static newest-first
 * list, registers a connectivity receiver that only ever clears NetworkUtils.canUseMobileData, and
 * listens on the "random" LiveDataBus channel. onDestroy undoes the list entry and the receiver,
 * and exit() finishes everything still listed. onResume records the current activity; when it is
 * MainActivity, it also routes ActionUploadManager events into a slide-down banner overlay. The
 * class also provides debounced clicks, a reusable loading dialog, status bar styling and the
 * forwarding of permission results to EasyPermissions.
 */
package com.gallafen.first;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.ui.ActionManagerActivity;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.dialog.RandomNameDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.utils.ActionUploadManager;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ShareHelper;
import com.gallafen.first.utils.StatusBarHeightUtil;
import com.gallafen.first.widget.OnSlowClickListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * Static and shared by every activity. Index 0 is the most recently created activity, because
     * onCreate inserts at the front.
     */
    private static final ArrayList<Activity> activities = new ArrayList<>();
    protected ShareHelper shareHelper;
    protected ExchangeFileBean backgroundBean;
    /**
     * Overwritten in each onResume and never reset here, so it holds the last activity that
     * resumed, which may since have been paused or finished.
     */
    private static AppCompatActivity mCurrentActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons, with content laid out under the status bar. These are the same
        // flags as setLightStatusBar(true).
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activities.add(0, this);
        shareHelper = ShareHelper.getInstance();
        setRandom();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Never sets canUseMobileData to true. It sets it to false when there is no active
        // network, or when the active network reports TYPE_WIFI. Any other network type leaves the
        // flag as it was.
        networkResolver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Network activeNetwork = connectivityManager.getActiveNetwork();

                if (activeNetwork == null) {
                    NetworkUtils.canUseMobileData = false;
                } else {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(activeNetwork);

                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        NetworkUtils.canUseMobileData = false;
                    }
                }
            }
        };

        // Must stay paired with the unregisterReceiver in onDestroy. Unregistering a receiver that
        // was never registered throws, and a receiver that is never unregistered leaks this
        // activity.
        registerReceiver(networkResolver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void setRandom() {
        // Tied to this activity's lifecycle, so the observer is removed when the activity is
        // destroyed.
        LiveDataBus.get().with("random", CallEventBus.class).observe(this, new Observer<CallEventBus>() {
            @Override
            public void onChanged(@Nullable CallEventBus message) {
                if (message != null) {
                    switch (message.getId()) {
                        case 0x225:
                            // MyApplication.isRandom counts the 0x225 messages. The values 0 and 1
                            // are only incremented. At 2, the dialog is shown and the count
                            // becomes 3. From then on, the check fails and later messages do
                            // nothing.
                            if (MyApplication.isRandom <= 2) {
                                if (MyApplication.isRandom == 2) {
                                    RandomNameDialog.newInstance().show(getSupportFragmentManager(), "random_name");
                                }
                                MyApplication.isRandom++;
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this);

        // Only MainActivity installs the upload listener. Each of its callbacks shows a different
        // banner layout, and tapping that banner opens ActionManagerActivity.
        if (this instanceof MainActivity) {
            ActionUploadManager.getInstance().setListener(new ActionUploadManager.LoadingListener() {
                @Override
                public void onUploadFailed(Throwable e) {
                    showNotify(R.layout.notify_action_upload_failed, () -> startActivity(new Intent(BaseActivity.this, ActionManagerActivity.class)));
                }

                @Override
                public void onCreate() {
                    showNotify(R.layout.notify_action_created, () -> startActivity(new Intent(BaseActivity.this, ActionManagerActivity.class)));
                }

                @Override
                public void onCreateFailed() {
                    showNotify(R.layout.notify_action_create_failed, () -> startActivity(new Intent(BaseActivity.this, ActionManagerActivity.class)));
                }
            }, true);
        }
    }


    public static AppCompatActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    private void setCurrentActivity(AppCompatActivity activity) {
        mCurrentActivity = activity;
    }


    /**
     * The one banner overlay this activity may show. It stays referenced after it is closed, but
     * is then detached, so the check in showNotify lets the next banner through.
     */
    private View mNotifyView;

    /**
     * Does nothing while a banner is still attached. The layout must contain views with the ids
     * action, close and notify, or the findViewById results are null and the listener setup below
     * throws.
     */
    public void showNotify(int layoutRes, Runnable notifyAction) {
        if (mNotifyView != null && mNotifyView.isAttachedToWindow()) {
            return;
        }

        mNotifyView = DataBindingUtil.inflate(getLayoutInflater(), layoutRes, null, false).getRoot();

        View actionContainer = mNotifyView.findViewById(R.id.action);
        View closeButton = mNotifyView.findViewById(R.id.close);
        View notify = mNotifyView.findViewById(R.id.notify);

        // Runs only when the close animation ends, so the overlay is removed after the banner has
        // slid fully out of view.
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                closeNotify();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        closeButton.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View v) {
                notify.clearAnimation();
                // The banner slides up from its own position to one full parent height above, over
                // 500 ms, and the listener then removes it.
                TranslateAnimation animation = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_PARENT, 0,
                        TranslateAnimation.RELATIVE_TO_PARENT, 0,
                        TranslateAnimation.RELATIVE_TO_PARENT, 0,
                        TranslateAnimation.RELATIVE_TO_PARENT, -1);

                animation.setDuration(500);
                animation.setAnimationListener(listener);

                notify.setAnimation(animation);
            }
        });

        // A tap on the banner body removes the banner at once, with no slide-out, and only then
        // runs the caller's action.
        actionContainer.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View v) {
                notify.clearAnimation();
                closeNotify();
                notifyAction.run();
            }
        });

        // The banner is added as a full-screen layer over the existing content. Because the window
        // is laid out under the status bar, the top padding pushes the banner's content below the
        // status bar.
        addContentView(mNotifyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notify.setPadding(
                notify.getPaddingLeft(),
                StatusBarHeightUtil.getStatusBarHeight(this),
                notify.getPaddingRight(),
                notify.getPaddingBottom()
        );

        notify.setVisibility(View.VISIBLE);

        // The banner slides in from one parent height above to its resting place, over 500 ms.
        TranslateAnimation notifyGoDown = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, 0,
                TranslateAnimation.RELATIVE_TO_PARENT, -1,
                TranslateAnimation.RELATIVE_TO_PARENT, 0
        );

        notifyGoDown.setDuration(500);
        notify.setAnimation(notifyGoDown);
    }

    /**
     * Detaches the overlay if it is attached, and always tells ActionUploadManager that the banner
     * has closed, even when the view had no parent.
     */
    private void closeNotify() {
        if (mNotifyView == null) return;

        ViewParent parent = mNotifyView.getParent();

        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mNotifyView);
        }

        ActionUploadManager.getInstance().closeNotify();
    }


    private BroadcastReceiver networkResolver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkResolver);
        activities.remove(this);
    }

    /**
     * Sends the analytics kill event only when the SDK was initialised, then finishes the listed
     * activities, newest first. finish() only queues destruction, so each onDestroy removes its
     * entry later.
     */
    public static void exit() {
        if (UMConfigure.isInit) MobclickAgent.onKillProcess(MyApplication.appContext);

        for (Activity activity : activities) {
            Log.i("exit__", activity.getClass().getName() + " finish");
            activity.finish();
        }
        MyApplication.clearPhoto();
    }

    /**
     * 设置状态栏
     */
    public void setLightStatusBar(boolean isLightStatusBar) {
        // false keeps the full-screen layout but drops the dark-icon flag, which gives light
        // status bar icons.
        if (isLightStatusBar) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Debounces each view separately. The view's click_tag holds the elapsedRealtime of its
        // last accepted click. For example, if a click is accepted at 10000 ms, a tap at 10300 is
        // dropped (300 < 500) and a tap at 10600 is accepted. Dropped taps do not update the tag.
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

    /**
     * Subclasses override this to handle clicks that passed the 500 ms filter.
     */
    public void onSlowClick(View v) {

    }


    /**
     * Static, so the timing is shared across all activities and uses the wall clock.
     */
    private static long lastClickTime;
    private static final int FAST_CLICK_DELAY_TIME = 1000;

    //防止快速点击
    public static boolean isFastClick() {
        return isFastClick(FAST_CLICK_DELAY_TIME);
    }

    /**
     * Updates lastClickTime on every call, even when it returns true. With a delay of 1000, calls
     * at 0, 600 and 1200 ms give false, true, true, because each gap is measured from the previous
     * call.
     */
    public static boolean isFastClick(int delay) {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        if (currentTime - lastClickTime < delay) {
            isClick = true;
        } else {
            isClick = false;
        }
        lastClickTime = currentTime;
        return isClick;
    }


    /**
     * 弹窗
     */
    private LoadingDialog loadingDialog;

    /**
     * Reuses one LoadingDialog per activity. If that dialog already exists, it is dismissed before
     * being shown again under the "loading" tag.
     */
    protected void showLoading(String message, boolean cancelOnTouchOutside) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog();
        else loadingDialog.dismiss();

        loadingDialog
                .setMsg(message)
                .setOnTouchOutside(cancelOnTouchOutside)
                .show(getSupportFragmentManager(), "loading");
    }

    protected void showLoading() {
        showLoading("", false);
    }

    protected void cancelLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Does nothing if no loading dialog has been created yet.
     */
    protected void setLoadingProgress(int value) {
        if (loadingDialog != null) {
            loadingDialog.setProgress(value);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions calls back into onPermissionsGranted or onPermissionsDenied on this
        // activity. Both are empty here, so subclasses override them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, BaseActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    //根据坐标位置获取 view 触摸区域是否在范围内
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only for an EditText when the touch lies outside its window rectangle. The
        // comparisons are strict, so a touch exactly on an edge counts as outside. For example, a
        // field at (100, 200) sized 300×80 counts as touched only for x in (100, 400) and y in
        // (200, 280).
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token is ignored. HIDE_NOT_ALWAYS leaves a keyboard that the user opened
        // explicitly.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null)
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
