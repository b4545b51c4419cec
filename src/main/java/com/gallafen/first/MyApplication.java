/*
 * Sets up process-wide state for the app. attachBaseContext picks a theme before onCreate runs;
 * onCreate then starts the video, network, analytics, crash, share, WeChat and upgrade libraries
 * in a fixed order, adds a screenshot listener and a foreground/background tracker, and copies
 * editor assets on a worker thread. Much shared state sits in public static fields that any class
 * can read or change. Calls from Unity enter through callBlock, which turns a function name into a
 * message for the UnityPlayerManager handler or hands unknown names to its listener.
 */
package com.gallafen.first;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.aliyun.svideosdk.AlivcSdkCore;
import com.aliyun.svideosdk.common.struct.effect.TrackAudioStream;
import com.aliyun.vod.common.httpfinal.QupaiHttpFinal;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.toast.Toaster;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.gallafen.first.api.IAndroidCallUnity;
import com.gallafen.first.repository.BackendHostInterceptor;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.observer.ScreenshotContentObserver;
import com.gallafen.first.ui.dialog.PhotoWindowDialog;
import com.gallafen.first.ui.main.videoclips.util.ThreadUtils;
import com.gallafen.first.unity.UnityPlayerManager;
import com.gallafen.first.utils.AssetsUtil;
import com.gallafen.first.utils.ShareHelper;
import com.gallafen.first.utils.ThemeManager;
import com.gallafen.first.utils.network.NetWorkMonitorManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.shiply.processor.DiffPkgHandler;
import com.tencent.shiply.processor.OriginBasePkgFile;
import com.tencent.upgrade.bean.UpgradeConfig;
import com.tencent.upgrade.core.DefaultUpgradeStrategyRequestCallback;
import com.tencent.upgrade.core.UpgradeManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends Application {
    /**
     * Set at the start of onCreate, so it is still null while attachBaseContext and loadTheme run.
     */
    public static Context appContext;

    /**
     * Fetched from UnityPlayerManager on the first callBlock and reused after that.
     */
    public Handler unityHandler;
    /**
     * Created lazily by addActivity. removeActivity and finishAllActivity expect it to exist
     * already.
     */
    private static Stack<Activity> activityStack;
    public static IWXAPI mWXapi;

    public static boolean isDeny;
    public static String channel;
    private static AppCompatActivity mActivity;

    /**
     * Number of started but not yet stopped activities, kept by the lifecycle callbacks in
     * initBackgroundCallBack.
     */
    private int countActivity = 0;
    /**
     * Starts false, so the first activity start at launch does not send a "came to foreground"
     * broadcast.
     */
    private boolean isBackground = false;
    /**
     * The screenshot listener sets this to 1 after showing a dialog and then ignores later
     * screenshots until another value is stored here.
     */
    public static int isPhoto;

    private static ScreenshotContentObserver observer;

    /**
     * Becomes "newYear" when loadTheme finds the stored theme file, and stays "default" otherwise.
     */
    public static String skin = "default";
    public static int unityLoadingProgress;
    public static int unityLoadingState;
    public static boolean unityInitViewStart;
    public static boolean unityInitViewFinish;
    public static int roleLoadState;

    public static String unityUiCurFile = "0";
    public static String unityUiTotalFile = "0";
    public static boolean unityUiFinish = true;

    static public boolean aliSdkResult;

    /**
     * Set by RegistrerUnityMethod. It stays null until the Unity side registers.
     */
    public static IAndroidCallUnity CallUnity;

    /**
     * The getter returns this list itself, not a copy, so changes made by callers are seen by
     * every other reader.
     */
    static private ArrayList<Opus> mAddOpusList = new ArrayList<>();

    public static void setTrackAudioStream(TrackAudioStream trackAudioStream) {
        mTrackAudioStream = trackAudioStream;
    }

    public static TrackAudioStream getTrackAudioStream() {
        return mTrackAudioStream;
    }

    private static TrackAudioStream mTrackAudioStream;
    public static ArrayList<Opus> getAddOpus(){
        return mAddOpusList;
    }

    public static void setAddOpus(ArrayList<Opus> list){
            mAddOpusList = list;
    }

    public static int initialVolume = 100;
    public static int musicVolume = 100;
    public static String ccPicture = "";
    public static boolean isInitialVolume = true;
    public static int isRandom = 1;
    public static String isNewYear = "";

    public static boolean isFirstAi = true;

    public static boolean isReleasing = false;

    /**
     * The order matters: the Aliyun SDK registers first, HTTPS defaults are set before the network
     * clients start, and the Shiply upgrade manager is initialized before autoDetectUpgrade asks
     * it to check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        //阿里云SDK初始化
        aliSdkResult = AlivcSdkCore.register(appContext);
        // Starts the HTTP helper of the Aliyun video library right after the SDK registers; the
        // result of registration is kept in aliSdkResult.
        QupaiHttpFinal.getInstance().initOkHttpFinal();

        // Makes IjkPlayer the global player for every VideoView, with its logging turned off.
        VideoViewConfig videoViewConfig = VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(videoViewConfig);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        handleSSLHandshake();
        //微信
        registerToWX();
        initOkGo();
        NetWorkMonitorManager.getInstance().init(this);
        ShareHelper.init(this);

        // A global RxJava handler. Errors that cannot reach a subscriber are printed instead of
        // going to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(e -> e.printStackTrace());
        Fresco.initialize(this);
        Toaster.init(this);

        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // The channel comes from the UM_CHANNEL meta-data entry in the manifest. If the
            // package lookup fails, channel stays null.
            channel = appInfo.metaData.getString("UM_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // TextUtils.isEmpty covers both null and "", so analytics starts only when a real channel
        // name is present. Page tracking is then set to manual.
        if (!TextUtils.isEmpty(channel)){
            UMConfigure.setLogEnabled(false);
            UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY",channel);
            UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        }

        // 截屏监听
        setPhoto();

        // Copies the video_editor_resource assets off the main thread so startup is not blocked.
        // An IOException is only printed.
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AssetsUtil.copyAssetsFile(appContext, "video_editor_resource");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        initBackgroundCallBack();

        //腾讯Shiply升级sdk初始化
        initShiplyUpgradeSDK();
        //自动检测更新
        autoDetectUpgrade();
    }

    /**
     * Builds the observer with the screen's pixel width and height taken from the display metrics.
     */
    private void setPhoto() {
        observer = new ScreenshotContentObserver(getApplicationContext(),
                getApplicationContext().getResources().getDisplayMetrics().widthPixels,
                getApplicationContext().getResources().getDisplayMetrics().heightPixels);
        observer.setListener(new ScreenshotContentObserver.Listener() {
            @Override
            public void onDetectScreenshot(Uri uri, String path, int id) {
                // Only one screenshot dialog is shown at a time. After the first one, isPhoto is 1
                // and later detections return here.
                if (isPhoto == 1) {
                    return;
                }
                Log.i("MyApplication", " onDetectScreenshot === + Uri = " + uri.toString() + " === + path = " + path);
                PhotoWindowDialog dialogFragment = PhotoWindowDialog.newInstance(uri);
                // Shows the dialog on whichever activity BaseActivity reports as current, using
                // that activity's fragment manager.
                dialogFragment.show(BaseActivity.getCurrentActivity().getSupportFragmentManager(), "photo");
                isPhoto = 1;
            }
        });
    }

    /**
     * Destroys the observer but keeps the reference, so a second call reaches onDestroy again.
     */
    public static void clearPhoto(){
        if (observer != null) {
            observer.onDestroy();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because loadTheme reads SharedPreferences and the
        // files directory, and both need the base context to be attached.
        loadTheme(base);
    }

    /**
     * Holds one activity in a static field until the next call replaces it.
     */
    public static void setActivity(AppCompatActivity mActivity) {
        MyApplication.mActivity = mActivity;
    }

    public static AppCompatActivity getActivity() {
        return mActivity;
    }

    // 注册Unity调用java的回调
    public void RegistrerUnityMethod(IAndroidCallUnity callUnity) {
        // Logs the thread id and name so you can see which thread Unity registers from.
        CallUnity = callUnity;
        Log.i("thread_register", Thread.currentThread().getId() + " " + Thread.currentThread().getName());
    }

    /**
     * The Unity side calls this with a function name and its string arguments. Known names are
     * posted as messages to the UnityPlayerManager handler, with the what code taken from the name
     * and the datas array as obj, so they are handled on that handler's thread. Any other name
     * goes straight to the manager's listener on the calling thread.
     */
    public void callBlock(String funName, String[] datas) {
        Log.i("thread_callback", funName + " : " + Arrays.toString(datas));
        // The handler is fetched lazily because UnityPlayerManager may have none when the
        // application starts. After the first call the cached one is reused.
        if (unityHandler == null) {
            unityHandler = UnityPlayerManager.getInstance().getHandler();
        }
        switch (funName) {
            case "UnityInitFinish":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.INIT_FINISH, datas));
                break;
            case "CreateRole":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.ADD_ROLE, datas));
                break;
            case "AddBodyAnimation":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.ADD_ACTION, datas));
                break;
            case "SaveBonesDataToJson":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.CREATE_BONE, datas));
                break;
            case "ScreenShot":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.SCREEN_SHOT, datas));
                break;
            case "OnStateEndCallback":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.END_ACTION, datas));
                break;
            case "SetCameraOrRoleRotate":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.OR_ROLE_ROTATE, datas));
                break;
            case "SetCameraAni":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.ADD_CAM_ANIM, datas));
                break;
            case "OnUnityCompletedAnimation":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.END_K_ACTION, datas));
                break;
            case "StopRecordVideo":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.STOP_RECORD, datas));
                break;
            // Both MP4-stop names share STOP_VIDEO, so the handler cannot tell them apart except
            // through datas.
            case "StopDVMp4Video":
            case "StopEmojiMp4Video":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.STOP_VIDEO, datas));
                break;
            case "StopEmojiRecordGif":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.STOP_GIF, datas));
                break;
            case "OnEmojiCompleted":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.END_EMOJI_PLAY, datas));
                break;
            case "ScreenShotPNG":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.STOP_IMG, datas));
                break;
            case "ResetRole":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.RESET_ROLE, datas));
                break;
            case "FxFaceBoneToSlider":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.BONE_SLIDER, datas));
                break;
            case "GenerateEffect":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.GENERATE_EFFECT, datas));
                break;
            case "CloseEffect":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.CLOSE_EFFECT, datas));
                break;
            case "LutFunctionLookup":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.REPLACE_FILTER, datas));
                break;
            case "LoadAnimationArrayCompleted":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.LOAD_ANIMATION_ARRAY, datas));
                break;
            case "PlayAnimationArrayCompleted":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.PLAY_ANIMATION, datas));
                break;
            case "LutFunctionNone":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.CLOSE_FILTER, datas));
                break;
            case "ChangeCloth":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.CHANGE_CLOTH, datas));
                break;
            case "DestroyClothByType":
                unityHandler.sendMessage(Message.obtain(unityHandler, UnityPlayerManager.DESTROY_CLOTH, datas));
                break;
            default:
                // An unlisted name, such as a new Unity callback, arrives here and is not put on
                // the handler queue.
                UnityPlayerManager.getInstance().getListener().onCallBlock(funName, datas);
                break;
        }
    }

    /**
     * 注册到微信
     */
    private void registerToWX() {
        //第二个参数是指你应用在微信开放平台上的AppID
        mWXapi = WXAPIFactory.createWXAPI(appContext, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        mWXapi.registerApp("YOUR_WX_APP_ID");
        // The receiver is registered on the application and never unregistered, so it re-registers
        // with WeChat for the life of the process.
        // WeChat sends it from its own app, so the receiver is exported (Android 14 refuses a
        // receiver of other apps' broadcasts without an export flag).
        ContextCompat.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                mWXapi.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Example: if "themeName" is stored as "newYear_pkg" and filesDir/newYear_pkg exists, skin
     * becomes "newYear" and ThemeManager gets that absolute path. With no stored value it looks
     * for a file named "default_theme", and if that file is missing it falls back to the default
     * branch.
     */
    private void loadTheme(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences("theme", Context.MODE_PRIVATE);
        String themeName = sharedPreferences.getString("themeName", "default_theme");
        Log.i("newYear", "Application  theme = " + themeName);

        File skin = new File(getFilesDir(), themeName);
        if (skin.exists()) {
            MyApplication.skin = "newYear";
            ThemeManager.init(context, skin.getAbsolutePath());
        } else {
            MyApplication.skin = "default";
            // The default branch hands ThemeManager a single-space path instead of a real file
            // path.
            ThemeManager.init(context, " ");
        }
    }

    /**
     * Builds a TLS context from the platform's default trust managers and makes it the default
     * socket factory for every HttpsURLConnection opened afterwards in the process.
     */
    public void handleSSLHandshake() {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            // If any step throws, the exception is ignored and the previous default factory stays
            // in place.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * Timeouts are 1000 * 60 = 60000 ms, which is 60 seconds each for connect, read and write.
     * Failed requests are retried up to 3 times, nothing is cached, and cookies persist across
     * launches.
     */
    private void initOkGo() {
        try {
            OkGo.getInstance()
                    .debug("OkGo", Level.INFO, true)
                    .setConnectTimeout(1000 * 60)
                    .setReadTimeOut(1000 * 60)
                    .setWriteTimeOut(1000 * 60)
                    .setCacheMode(CacheMode.NO_CACHE)
                    .setCacheTime(-1L)
                    .setRetryCount(3)
                    .setCookieStore(new PersistentCookieStore());
            // Added after the base setup, so every OkGo request also passes through
            // BackendHostInterceptor.
            OkGo.getInstance().addInterceptor(new BackendHostInterceptor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the stack on first use. The same activity can be pushed more than once.
     */
    public static void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 移除activity
     */
    public static void removeActivity(Activity activity) {
        // Removes only the first matching entry if the same activity was added twice.
        if (activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * 结束所有的Activity
     */
    public static void finishAllActivity() {
        // Finishes each entry in the order it was added, then empties the stack, so activities
        // created after this call are not tracked until addActivity is called again.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    // 注册一个回调函数，在App中监听前后台切换
    private void initBackgroundCallBack() {
        // Counts started activities instead of resumed ones. When one activity opens another, the
        // new one's onStart runs before the old one's onStop, so the count never drops to 0 while
        // moving between screens.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: at launch the count goes 0 to 1 but isBackground is false, so nothing
                // is sent. Press Home: 1 to 0 sends false. Return: 0 to 1 with isBackground true
                // sends true.
                countActivity++;
                // 数值从0变到1说明是从后台切到前台
                if (countActivity == 1 && isBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    isBackground = false;
                    Intent intent = new Intent("com.example.FRONT_BACKGROUND_SWITCHING");
                    intent.putExtra("frontBackgroundSwitching", true);
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The <= 0 test also catches a count that went below zero, and the !isBackground
                // test makes sure only one "went to background" broadcast is sent per switch.
                countActivity--;
                // 数值从1到0说明是从前台切到后台
                if (countActivity <= 0 && !isBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    isBackground = true;
                    Intent intent = new Intent("com.example.FRONT_BACKGROUND_SWITCHING");
                    intent.putExtra("frontBackgroundSwitching", false);
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    //初始化Shiply升级SDK
    private void initShiplyUpgradeSDK() {
        // Concatenating with "" turns the user id into a string no matter its type.
        String userId = "" + new UserInfoBean(this).getUserId();
        int sdkVersion = Build.VERSION.SDK_INT;
        UpgradeConfig.Builder configBuilder = new UpgradeConfig.Builder();
        // The cache expiry of 21600000 ms is 6 hours (21600000 / 3600000). The system version is
        // the numeric SDK level as a string, and diff packages are built against the installed
        // base package.
        configBuilder.appId("YOUR_SHIPLY_APP_ID")
                .appKey("YOUR_SHIPLY_APP_KEY")
                .systemVersion(String.valueOf(sdkVersion))
                .cacheExpireTime(21600000L)  // 以毫秒为单位
                .internalInitMMKVForRDelivery(true)
                .userId(userId)
                .diffPkgHandler(new DiffPkgHandler())
                .basePkgFileForDiffUpgrade(new OriginBasePkgFile());

        UpgradeManager.getInstance().init(this,  configBuilder.build());
    }

    // 自动检测远端配置和更新
    private void autoDetectUpgrade() {
        // False marks this as an automatic check at startup, not one the user asked for, and the
        // default callback handles whatever upgrade strategy comes back.
        boolean isManual = false;
        UpgradeManager.getInstance().checkUpgrade(isManual, null, new DefaultUpgradeStrategyRequestCallback());
    }
}
