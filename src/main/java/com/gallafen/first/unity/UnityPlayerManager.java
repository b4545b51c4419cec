/*
 * Wraps a single UnityPlayer and relays its events to one Listener. The singleton builds the
 * player from StartActivity.activity the first time getInstance runs, and it also starts a
 * background HandlerThread. If no activity exists at that moment, the player and handler stay null
 * for the life of the process, and every forwarding method quietly does nothing. Lifecycle calls
 * such as pause, resume and onConfigurationChanged pass straight to the player. Events reach the
 * code as Messages sent to getHandler(): handleMessage maps each what code to one Listener
 * callback with a String[] payload, on the background thread, not on the UI thread.
 */
package com.gallafen.first.unity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.InputEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gallafen.first.ui.main.StartActivity;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerManager {

    /**
     * Fully qualified class name, used both as the log tag and as the name of the background
     * handler thread.
     */
    private static final String TAG = UnityPlayerManager.class.getName();

    /**
     * Message codes matched in handleMessage. The values are not contiguous (4105 is followed by
     * 4112, and 4121 by 4128), so match them by name and never by range or arithmetic.
     */
    public static final int INIT_FINISH = 4096;//1000
    public static final int ADD_ROLE = 4097;//1001
    public static final int ADD_ACTION = 4098;//1002
    public static final int SCREEN_SHOT = 4099;//1003
    public static final int CREATE_BONE = 4100;//1004
    public static final int END_ACTION = 4101; //1005
    public static final int ADD_CAM_ANIM = 4102; // 1006
    public static final int STOP_RECORD = 4103;//1007
    public static final int END_K_ACTION = 4104;//1008
    public static final int OR_ROLE_ROTATE = 4105; //1009
    public static final int END_EMOJI_PLAY = 4112;// 1010
    public static final int EMOJI_CREATE = 4113;// 1011
    public static final int STOP_VIDEO = 4114;// 1012
    public static final int STOP_GIF = 4115;// 1013
    public static final int STOP_IMG = 4116;// 1014
    public static final int RESET_ROLE = 4117;// 1015

    public static final int BONE_SLIDER = 4118;//1016
    public static final int GENERATE_EFFECT = 4119;//1017
    public static final int CLOSE_EFFECT = 4120;//1018
    public static final int REPLACE_FILTER = 4121;//1019
    public static final int CLOSE_FILTER = 4128;//1020

    public static final int LOAD_ANIMATION_ARRAY = 4129;//1021
    public static final int PLAY_ANIMATION = 4130;//1022

    public static final int CHANGE_CLOTH = 4131;//1023
    public static final int DESTROY_CLOTH = 4132;//1024

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile UnityPlayerManager sInstance;
    /**
     * Null whenever StartActivity.activity was null at construction; each public method checks it
     * before use.
     */
    private final UnityPlayer mUnityPlayer;
    /**
     * volatile because it is written on the handler thread and read from other threads through
     * isUnityInitialized or isUnityInit.
     */
    private volatile boolean isUnityInit = false;
    /**
     * Only ever set to true, when an ADD_ROLE message is dispatched; nothing shown resets it.
     */
    private boolean isAddRole = false;
    private ViewGroup mUnityContainer;
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private Listener mListener;

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock once the instance
     * exists, and the second check stops two racing threads from each building a player.
     */
    public static UnityPlayerManager getInstance() {
        if (sInstance == null) {
            synchronized (UnityPlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new UnityPlayerManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The handler thread is started only when a player could be created, so getHandler() returns
     * null in the no-activity case.
     */
    private UnityPlayerManager() {
        if (StartActivity.activity == null) {
            mUnityPlayer = null;
        } else {
            mUnityPlayer = new UnityPlayer(StartActivity.activity);
            initHandlerThread();
        }
    }

    public boolean isUnityInitialized() {
        return this.isUnityInit;
    }

    /**
     * Each part is created only if missing, so a repeated call does not start a second thread or
     * replace the handler. The handler is bound to this thread's Looper, so handleMessage and
     * posted Runnables run off the UI thread.
     */
    private void initHandlerThread() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
        }
        if (mHandler == null) {
            mHandler = new Handler(mHandlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // A message that arrives while no listener is set is dropped for good, not
                    // kept for later. Because of this early return, INIT_FINISH and ADD_ROLE also
                    // leave their flags unset when no listener is present.
                    if (mListener == null)
                        return;
                    switch (msg.what) {
                        // The flag is set before the callback, so onInit already sees
                        // isUnityInitialized() return true.
                        case INIT_FINISH: { //1000
                            isUnityInit = true;
                            // Every case casts msg.obj to String[]. A sender passing any other
                            // non-null type throws ClassCastException on the handler thread.
                            mListener.onInit((String[]) msg.obj);
                            break;
                        }
                        case ADD_ROLE: {  //1001
                            isAddRole = true;
                            mListener.onAddRole((String[]) msg.obj);
                            break;
                        }
                        case ADD_ACTION: {  //1002
                            mListener.onAddAction((String[]) msg.obj);
                            break;
                        }
                        case SCREEN_SHOT: { //1003
                            mListener.onScreenShot((String[]) msg.obj);
                            break;
                        }
                        case CREATE_BONE: { //1004
                            mListener.onCreateBone((String[]) msg.obj);
                            break;
                        }
                        case END_ACTION: { //1005
                            mListener.onEndAction((String[]) msg.obj);
                            break;
                        }
                        case ADD_CAM_ANIM: { //1006
                            mListener.onAddCamAnim((String[]) msg.obj);
                            break;
                        }
                        case STOP_RECORD:{ //1007
                            mListener.onStopRecord((String[]) msg.obj);
                            break;
                        }
                        case END_K_ACTION: { //1008
                            mListener.onEndKAction((String[]) msg.obj);
                            break;
                        }
                        case OR_ROLE_ROTATE: { //1009
                            mListener.onRoleRotate((String[]) msg.obj);
                            break;
                        }
                        case END_EMOJI_PLAY: { //1010
                            mListener.onEndEmojiPlay((String[]) msg.obj);
                            break;
                        }
                        case EMOJI_CREATE: { //1011
                            mListener.onEmojiCreate((String[]) msg.obj);
                            break;
                        }
                        // Three end codes share a single callback, so the listener cannot tell
                        // from the call alone which one fired.
                        case STOP_VIDEO:
                        case STOP_GIF:
                        case STOP_IMG:{ //1012 //1013 //1014
                            mListener.onEndSaveFile((String[]) msg.obj);
                            break;
                        }
                        case RESET_ROLE: {//1015
                            mListener.onResetRole((String[]) msg.obj);
                            break;
                        }
                        case BONE_SLIDER: {//1016
                            mListener.onFxFaceBoneToSlider((String[]) msg.obj);
                            break;
                        }
                        case GENERATE_EFFECT: {//1017
                            mListener.onGenerateEffect((String[]) msg.obj);
                            break;
                        }
                        case CLOSE_EFFECT: {//1018
                            mListener.onCloseEffect((String[]) msg.obj);
                            break;
                        }
                        case REPLACE_FILTER: {//1019
                            mListener.onLutFunctionLookup((String[]) msg.obj);
                            break;
                        }
                        case CLOSE_FILTER: {//1020
                            mListener.onLutFunctionNone((String[]) msg.obj);
                            break;
                        }
                        case LOAD_ANIMATION_ARRAY: {//1021
                            mListener.onLoadAnimationArrayCompleted((String[]) msg.obj);
                            break;
                        }
                        case PLAY_ANIMATION: {//1022
                            mListener.onPlayAnimationArrayCompleted((String[]) msg.obj);
                            break;
                        }
                        case CHANGE_CLOTH: {//1023
                            mListener.onChangeClothCompleted((String[]) msg.obj);
                            break;
                        }
                        case DESTROY_CLOTH: {//1024
                            mListener.onDestroyClothCompleted((String[]) msg.obj);
                            break;
                        }
                        // Unknown codes are ignored.
                        default: {
                            break;
                        }
                    }
                }
            };
        }
    }

    /**
     * The view is first detached from any earlier container, because Android's addView throws if
     * the child already has a parent. Index 0 places the player beneath the container's existing
     * children, filling it in both directions.
     */
    public void addUnityView(ViewGroup container) {
        if (mUnityPlayer == null)
            return;
        removePreviousContainerUnityView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(mUnityPlayer.getView(), 0, layoutParams);
        mUnityPlayer.requestFocus();
        Log.d(TAG, getClass().getSimpleName() + " 添加UnityPlayer到Layout中" + container.toString());

    }

    /**
     * Reads the player's current parent and, if there is one, removes the player from it. This
     * does nothing when the player is not attached or does not exist.
     */
    public void removePreviousContainerUnityView() {
        if (mUnityPlayer != null) {
            ViewGroup previousContainer = (ViewGroup) mUnityPlayer.getParent();
            if (previousContainer != null) {
                Log.d(TAG, getClass().getSimpleName() + "从Layout中移除UnityPlayer" + previousContainer.toString());
                previousContainer.removeView(mUnityPlayer);
            }
        }
    }

    public void onNewIntent(Intent intent) {
        if (mUnityPlayer != null)
            mUnityPlayer.newIntent(intent);
    }

    public void pause() {
        if (mUnityPlayer != null)
            mUnityPlayer.pause();
    }

    /**
     * The resume and the focus grant run 100 ms later through the player's own View.postDelayed,
     * which means on the UI thread and not on the background handler.
     */
    public void resume() {
        if (mUnityPlayer != null)
            mUnityPlayer.postDelayed(() -> {
                mUnityPlayer.resume();
                mUnityPlayer.windowFocusChanged(true);
            }, 100);
    }

    public void destroy() {
        if (mUnityPlayer != null)
            mUnityPlayer.destroy();
    }

    public void onLowMemory() {
        if (mUnityPlayer != null)
            mUnityPlayer.lowMemory();
    }

    public void onConfigurationChanged(Configuration configuration) {
        if (mUnityPlayer != null)
            mUnityPlayer.configurationChanged(configuration);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (mUnityPlayer != null)
            mUnityPlayer.windowFocusChanged(hasFocus);
    }

    /**
     * Returns false when there is no player, so callers can fall back to their own handling of the
     * event.
     */
    public boolean injectEvent(InputEvent event) {
        return mUnityPlayer != null && mUnityPlayer.injectEvent(event);
    }

    /**
     * Runs the action on the background handler thread, in order after any queued messages.
     * Without a handler the action is silently dropped.
     */
    public void post(Runnable action) {
        if (mHandler != null)
            mHandler.post(action);
    }

    public void postDelayed(Runnable action, long delayMillis) {
        if (mHandler != null)
            mHandler.postDelayed(action, delayMillis);
    }

    public boolean isUnityInit() {
        return isUnityInit;
    }

    public boolean isAddRole() {
        return isAddRole;
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * The assignment is posted instead of done directly, so it takes effect on the handler thread
     * after the messages already queued. Right after this call, getListener() can still return the
     * previous listener, and messages queued before it are handled with the old one or dropped.
     */
    public void setListener(Listener listener) {
        if (mHandler != null)
            mHandler.post(() -> mListener = listener);
    }

    public Listener getListener() {
        return mListener;
    }

    /**
     * Receives Unity events on the background handler thread. Implementations must switch to the
     * main thread before touching views. Each payload is the message's obj cast to String[].
     */
    public interface Listener {
        void onAddAction(String[] obj);

        void onAddCamAnim(String[] obj);

        void onAddRole(String[] obj);

        void onCallBlock(String method, String[] obj);

        void onChangeClothCompleted(String[] obj);

        void onCloseEffect(String[] obj);

        void onCreateBone(String[] obj);

        void onEmojiCreate(String[] obj);

        void onEndAction(String[] obj);

        void onEndEmojiPlay(String[] obj);

        void onEndKAction(String[] obj);

        void onEndSaveFile(String[] obj);

        void onFxFaceBoneToSlider(String[] obj);

        void onGenerateEffect(String[] obj);

        void onInit(String[] obj);

        void onRoleRotate(String[] obj);

        void onScreenShot(String[] obj);

        void onStopRecord(String[] obj);

        void onLoadAnimationArrayCompleted(String[] obj);

        void onPlayAnimationArrayCompleted(String[] obj);

        void onResetRole(String[] obj);

        void onLutFunctionLookup(String[] obj);

        void onLutFunctionNone(String[] obj);

        void onDestroyClothCompleted(String[] obj);
    }


}
