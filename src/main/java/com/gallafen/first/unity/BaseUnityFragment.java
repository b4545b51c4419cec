/*
 * Passes every Unity callback the fragment does not override on to its host activity, and drops
 * the event when no listening host is found. Every forwarding method has the same shape: resolve
 * the host through host(), then hand over the same arguments unchanged. The host is looked up
 * again on each call, so no activity reference is held. A fragment that is detached between two
 * callbacks stops forwarding, and later events are dropped.
 */
package com.gallafen.first.unity;

import androidx.fragment.app.FragmentActivity;

import com.gallafen.first.BaseFragment;

/**
 * Fragment counterpart of BaseUnityActivity, for pages drawn over the Unity view of their
 * activity. A subclass makes itself the manager's listener (Mine3DFragment does so in onResume).
 * Callbacks it does not override go on to the host activity when that activity is a listener
 * too, so the activity keeps getting Unity events while such a fragment is the listener. They
 * run on the manager's handler thread.
 */
public abstract class BaseUnityFragment extends BaseFragment implements UnityPlayerManager.Listener {

    /**
     * The host activity as a listener, or null when it is not one or the fragment is detached.
     */
    private UnityPlayerManager.Listener host() {
        // getActivity gives null once the fragment is detached, and instanceof on null is false,
        // so that case also ends in null.
        FragmentActivity activity = getActivity();
        return activity instanceof UnityPlayerManager.Listener ? (UnityPlayerManager.Listener) activity : null;
    }

    /**
     * A subclass that handles this event overrides it, and can call super so the host still
     * receives the event.
     */
    @Override
    public void onAddAction(String[] obj) {
        // The host's handler runs synchronously, on the thread that delivered the event, and
        // finishes before this method returns.
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onAddAction(obj);
    }

    @Override
    public void onAddCamAnim(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onAddCamAnim(obj);
    }

    @Override
    public void onAddRole(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onAddRole(obj);
    }

    /**
     * The only callback with two parameters: the method name and its arguments are both passed on
     * as they were received.
     */
    @Override
    public void onCallBlock(String method, String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onCallBlock(method, obj);
    }

    @Override
    public void onChangeClothCompleted(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onChangeClothCompleted(obj);
    }

    @Override
    public void onCloseEffect(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onCloseEffect(obj);
    }

    @Override
    public void onCreateBone(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onCreateBone(obj);
    }

    @Override
    public void onEmojiCreate(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onEmojiCreate(obj);
    }

    @Override
    public void onEndAction(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onEndAction(obj);
    }

    @Override
    public void onEndEmojiPlay(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onEndEmojiPlay(obj);
    }

    @Override
    public void onEndKAction(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onEndKAction(obj);
    }

    @Override
    public void onEndSaveFile(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onEndSaveFile(obj);
    }

    @Override
    public void onFxFaceBoneToSlider(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onFxFaceBoneToSlider(obj);
    }

    @Override
    public void onGenerateEffect(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onGenerateEffect(obj);
    }

    /**
     * When the host is a BaseUnityActivity that does not override this callback, the forwarded
     * call does nothing.
     */
    @Override
    public void onInit(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onInit(obj);
    }

    @Override
    public void onRoleRotate(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onRoleRotate(obj);
    }

    @Override
    public void onScreenShot(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onScreenShot(obj);
    }

    @Override
    public void onStopRecord(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onStopRecord(obj);
    }

    /**
     * Forwarded like the other callbacks; the same obj array object goes to the host, so any
     * change the host makes to it is seen by a subclass that calls super first.
     */
    @Override
    public void onLoadAnimationArrayCompleted(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onLoadAnimationArrayCompleted(obj);
    }

    @Override
    public void onPlayAnimationArrayCompleted(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onPlayAnimationArrayCompleted(obj);
    }

    @Override
    public void onResetRole(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onResetRole(obj);
    }

    @Override
    public void onLutFunctionLookup(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onLutFunctionLookup(obj);
    }

    @Override
    public void onLutFunctionNone(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onLutFunctionNone(obj);
    }

    /**
     * Like every method above, this one drops the event without any error when host() returns
     * null.
     */
    @Override
    public void onDestroyClothCompleted(String[] obj) {
        UnityPlayerManager.Listener host = host();
        if (host != null) host.onDestroyClothCompleted(obj);
    }
}
