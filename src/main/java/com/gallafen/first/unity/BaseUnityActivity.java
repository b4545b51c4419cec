package com.gallafen.first.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.unity3d.player.UnityPlayer;

/**
 * Base for screens that show the shared UnityPlayer. The player belongs to UnityPlayerManager;
 * this class only attaches it, forwards the activity lifecycle to it and receives its callbacks.
 * Listener callbacks run on the manager's handler thread, so subclasses switch to the main thread
 * themselves before touching views.
 */
public abstract class BaseUnityActivity extends BaseActivity implements UnityPlayerManager.Listener {

    protected UnityPlayerManager mManager;
    /**
     * Role id passed to Unity in '#'-joined arguments; "999" stands for the current role, the same
     * default as BaseFragment.
     */
    protected String roleID = "999";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartActivity sets StartActivity.activity before calling here, so the first screen
        // builds the player.
        mManager = UnityPlayerManager.getInstance();
        mManager.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen in front receives the Unity callbacks, so the listener is set again whenever
        // this screen comes back.
        mManager.setListener(this);
        mManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mManager.pause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mManager.onNewIntent(intent);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mManager.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mManager.onWindowFocusChanged(hasFocus);
    }

    /**
     * Moves the player into container unless it is already there. The manager detaches it from
     * its previous container first.
     */
    protected void addUnityPlayerIfNeed(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof UnityPlayer) {
                return;
            }
        }
        mManager.addUnityView(container);
    }

    /**
     * Calls the Unity function at once, on the calling thread.
     */
    protected void callUnity(String method, String params) {
        MyApplication.CallUnity.CallUnity(method, params);
    }

    /**
     * Calls the Unity function from the manager's handler thread, the thread the callbacks come
     * on.
     */
    protected void callInUnity(String method, String params) {
        runOnUnity(() -> callUnity(method, params));
    }

    protected void runOnUnity(Runnable action) {
        mManager.post(action);
    }

    protected void runDelayedOnUnity(Runnable action, long delayMillis) {
        mManager.postDelayed(action, delayMillis);
    }

    // Unity callbacks: empty by default, subclasses override the ones they handle.

    @Override
    public void onAddAction(String[] obj) {
    }

    @Override
    public void onAddCamAnim(String[] obj) {
    }

    @Override
    public void onAddRole(String[] obj) {
    }

    @Override
    public void onCallBlock(String method, String[] obj) {
    }

    @Override
    public void onChangeClothCompleted(String[] obj) {
    }

    @Override
    public void onCloseEffect(String[] obj) {
    }

    @Override
    public void onCreateBone(String[] obj) {
    }

    @Override
    public void onEmojiCreate(String[] obj) {
    }

    @Override
    public void onEndAction(String[] obj) {
    }

    @Override
    public void onEndEmojiPlay(String[] obj) {
    }

    @Override
    public void onEndKAction(String[] obj) {
    }

    @Override
    public void onEndSaveFile(String[] obj) {
    }

    @Override
    public void onFxFaceBoneToSlider(String[] obj) {
    }

    @Override
    public void onGenerateEffect(String[] obj) {
    }

    @Override
    public void onInit(String[] obj) {
    }

    @Override
    public void onRoleRotate(String[] obj) {
    }

    @Override
    public void onScreenShot(String[] obj) {
    }

    @Override
    public void onStopRecord(String[] obj) {
    }

    @Override
    public void onLoadAnimationArrayCompleted(String[] obj) {
    }

    @Override
    public void onPlayAnimationArrayCompleted(String[] obj) {
    }

    @Override
    public void onResetRole(String[] obj) {
    }

    @Override
    public void onLutFunctionLookup(String[] obj) {
    }

    @Override
    public void onLutFunctionNone(String[] obj) {
    }

    @Override
    public void onDestroyClothCompleted(String[] obj) {
    }
}
