/*
 * Publishes a video in stages from a bound Android service and shows a draggable floating overlay
 * of progress. A bound client calls release, which may crop the video with the crop SDK, then
 * uploads a cover image and the video file, and finally registers the work through one of two API
 * calls before releaseFinish. The overlay also shows a separate loading state, driven by a
 * one-second ticker. A broadcast receiver shows or hides the overlay as the app switches between
 * front and back. Progress text reaches the overlay through a main-thread Handler, and the file
 * field carries the path to upload from one step to the next.
 */
package com.gallafen.first.services;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaScannerConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.svideosdk.common.struct.common.MediaType;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator;
import com.aliyun.vod.common.utils.BitmapUtil;
import com.bumptech.glide.Glide;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.listener.UploadFileCallBackListener;
import com.gallafen.first.model.RefreshWorksManageEvent;
import com.gallafen.first.model.ReleaseVideoBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps one release's state in plain fields that the binder methods, the crop and upload callbacks
 * and the receiver all share. The isReleasing flag is mirrored in MyApplication, so a second
 * release from another binding is refused.
 */
public class ReleaseService extends Service {

    //发布VIDEO Bean
    private ReleaseVideoBean videoBean;

    /**
     * Fetched once from the repository singleton when the service is constructed. It is reused for
     * the cover upload and both work-registration calls.
     */
    private final AUSInterface api = AUSRepository.getInstance().getApi();

    /**
     * Instance from the most recent crop. It is replaced on every crop and disposed when a crop
     * ends or through MyBinder.dispose.
     */
    private AliyunICrop aliyunICrop;

    /**
     * Video that uploadLocalVideo sends. It is the original video in startRelease, or the crop
     * output once cropVideo has run, because the four-argument cropVideo assigns it before the
     * crop starts.
     */
    private File file;
    /**
     * Crop settings used by cropVideo; set by release only when non-null, and by setData.
     */
    private CropParam cropParam;
    /**
     * Cover part built before any crop or upload, so upload can send it at once.
     */
    private MultipartBody.Part uploadImgPart;
    /**
     * Client callback. Null is allowed, and every call site checks it.
     */
    private OnReleaseListener mListener;

    private UserInfoBean userInfoBean;

    //是否正在发布
    private boolean isReleasing = false;

    //unity加载状态 0：未加载！1：初始化中；2：加载完成；
    private int unityLoadingState = 0;

    /**
     * Last percentages shown, cached so either channel can be redrawn without clearing the other;
     * empty values are not written to the views.
     */
    private String lastReleaseStr;
    private String lastUnityStr;

    /**
     * True while floatView is attached to the window manager. show, dismiss and updateViewLayout
     * check it, so the view is not added twice or updated while detached.
     */
    private boolean isShow = false;

    //unity初始化进度
    private int unityLoadingProgress = 0;

    /**
     * When the boolean extra is true, the overlay is shown only if a release or a load is in
     * progress; when it is false, the overlay is hidden. A type extra of loginOut resets the
     * loading state and the application's start flag, and updateFloatDialog then hides the overlay
     * if nothing is releasing.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.example.FRONT_BACKGROUND_SWITCHING")) {
                if (intent.getBooleanExtra("frontBackgroundSwitching", false)) {
                    if (isReleasing || unityLoadingState != 0) {
                        show();
                    }
                }
                if (!intent.getBooleanExtra("frontBackgroundSwitching", false)) {
                    dismiss();
                }
                if (TextUtils.equals(intent.getStringExtra("type"), "loginOut")) {
                    setUnityLoadingState(0);
                    MyApplication.unityInitViewStart = false;
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Read here and read again in uploadLocalVideo, so the upload uses the user id current at
        // upload time.
        userInfoBean = new UserInfoBean(this);

        // The overlay view and its layout params are built once; show and dismiss only attach and
        // detach this same view.
        initFloatDialog();

        //注册广播
        IntentFilter intentFilter = new IntentFilter("com.example.FRONT_BACKGROUND_SWITCHING"); // 指定感兴趣的动作
        // Android 14 refuses an app's own broadcast without an export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 registration takes an export flag; not exported limits delivery to
            // broadcasts sent by this app.
            registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED); // 注册广播
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter); // 注册广播
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker first so it posts no more overlay updates, then detaches the overlay
        // before the receiver is removed.
        unityProgressHandler.removeCallbacksAndMessages(null);
        dismiss();
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);//取消注册
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every instance acts on this one service's fields.
        return new MyBinder();
    }

    public class MyBinder extends Binder {
        /**
         * Starts a release unless one is already running anywhere in the app. A null bean keeps
         * the one stored earlier, for example by setData. The cover part is built before
         * branching, so both paths send the same cover. A non-null cropParam sends the video
         * through cropVideo first; otherwise the original file is uploaded.
         */
        public void release(CropParam cropParam, ReleaseVideoBean releaseVideoBean) {
            if (MyApplication.isReleasing) return;
            isReleasing = true;
            MyApplication.isReleasing = true;
            if (releaseVideoBean != null) {
                videoBean = releaseVideoBean;
            }
            //显示悬浮框
            show();
            ToastUtils.showLongToast(ReleaseService.this, "发布中");
            // Frame from the source video goes into the preview image, which layouts 1, 4 and 5
            // make visible.
            Glide.with(ReleaseService.this).load(FileUtil.getVideoCover(videoBean.getVideoPath())).into(imageView2);
            uploadImgPart = getUploadImgPart();
            if (cropParam != null) {
                ReleaseService.this.cropParam = cropParam;
                cropVideo();
            } else {
                startRelease();
            }
        }

        /**
         * Only stores the inputs; nothing starts until release, which can then pass a null bean to
         * reuse this one.
         */
        public void setData(CropParam cropParam, ReleaseVideoBean releaseVideoBean) {
            ReleaseService.this.cropParam = cropParam;
            videoBean = releaseVideoBean;
        }

        /**
         * Crops to the caller's paths with the caller's callback: no upload and no overlay update.
         * It still overwrites the file and aliyunICrop fields used by a release.
         */
        public void saveLocal(CropParam cropParam, String outPath, String cropPath, CropCallback callback) {
            cropVideo(cropParam, outPath, cropPath, callback);
        }

        public void dispose() {
            aliyunICrop.dispose();
        }

        public void showDialog() {
            show();
        }
        public void setReleaseListener(OnReleaseListener mListener) {
            ReleaseService.this.mListener = mListener;
        }
    }

    /**
     * onProgress carries the video upload percentage; onError carries crop or cover-upload
     * failures.
     */
    public interface OnReleaseListener {
        void onProgress(int progress);

        void onError(Throwable e);

        void onComplete();
    }
    /**
     * Sets the loading state, then redraws from the cached strings. show runs first, so
     * updateFloatDialog can detach the overlay again when nothing is active. Entering 1 starts the
     * ticker one second later; entering 0 resets the count so the next load starts from zero.
     */
    private void setUnityLoadingState(int loadingState) {
        unityLoadingState = loadingState;
        show();
        updateFloatDialog(lastReleaseStr, lastUnityStr);
        if (unityLoadingState == 1) {
            unityProgressHandler.postDelayed(unityProgressTicker, 1000);
        }
        if (unityLoadingState == 0) {
            unityLoadingProgress = 0;
        }
    }

    /**
     * Path without cropping: the original video is uploaded. When isSave is 0 it is also copied to
     * public storage, alongside the upload.
     */
    private void startRelease() {
        this.file = new File(videoBean.getVideoPath());
        upload();
        if (videoBean.getIsSave() == 0) saveLocal(file);
    }

    private WindowManager.LayoutParams params;
    private View floatView;
    private TextView releaseTv1;
    private TextView releaseTv2;
    private TextView unityTv1;
    private TextView unityTv2;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;

    /**
     * Looks up the overlay views once; every later redraw uses these fields.
     */
    private void initFloatDialog() {
        floatView = LayoutInflater.from(this).inflate(R.layout.float_dialog_layout, null);
        releaseTv1 = floatView.findViewById(R.id.release_tv_1);
        releaseTv2 = floatView.findViewById(R.id.release_tv_2);
        unityTv1 = floatView.findViewById(R.id.unity_tv_1);
        unityTv2 = floatView.findViewById(R.id.unity_tv_2);

        imageView1 = floatView.findViewById(R.id.iv_1);
        imageView2 = floatView.findViewById(R.id.iv_2);
        imageView3 = floatView.findViewById(R.id.iv_3);
        imageView4 = floatView.findViewById(R.id.iv_4);
        initView(floatView);
    }

    /**
     * Sets up the overlay window and its drag-and-snap touch handling. The real display metrics
     * are read once here, so snapping uses the screen width at creation time.
     */
    private void initView(View view) {
        params = new WindowManager.LayoutParams();
        // From API 26 such windows must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Not focusable keeps key input with the window below. Not touch modal lets touches
        // outside the overlay pass through.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.RGBA_8888;
        // With top-left gravity, x and y are pixel offsets from the left and top edges, which the
        // drag code adds to directly.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = 0;
        params.y = 150;
        WindowManager instance = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = instance.getDefaultDisplay();
        display.getRealMetrics(dm);

        view.setOnTouchListener(new View.OnTouchListener() {
            private int dX;
            private int dY;
            private int screenWidth;
            private int screenHeight;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps the rest of the gesture with this listener
                // after ACTION_DOWN.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dX = (int) event.getRawX();
                        dY = (int) event.getRawY();
                        screenWidth = dm.widthPixels;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Each move applies the change since the previous event, not since the
                        // down, so dX and dY advance every time. Multi-pointer moves are ignored.
                        if (event.getPointerCount() == 1) {
                            int rawX = (int) event.getRawX();
                            int rawY = (int) event.getRawY();
                            int xDistance = rawX - dX;
                            int yDistance = rawY - dY;
                            dX = rawX;
                            dY = rawY;
                            params.x = params.x + xDistance;
                            params.y = params.y + yDistance;
                            updateViewLayout();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // Duration scales with distance from the left edge. On a 1080-pixel
                        // screen, an x of 270 gives 500*270/540 = 250 ms. A negative x yields a
                        // negative time, which animSlide clamps to zero.
                        int halfScreenWidth = screenWidth / 2;
                        //设置吸附动画
                        int time = 500 * params.x / halfScreenWidth;
                        // Compares the view's centre with the screen's middle. The right-edge
                        // target subtracts the view width so the overlay stays fully on screen.
                        if ((params.x + (view.getWidth() / 2)) < (screenWidth / 2)) {
                            animSlide(params.x, 0, time);
                        } else {
                            animSlide(params.x, screenWidth - view.getWidth(), time);
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * The window manager updates only attached views, hence the isShow check. Drags or snaps while
     * hidden just change params for the next show.
     */
    private void updateViewLayout() {
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (isShow) {
            windowManager.updateViewLayout(floatView, params);
        }
    }

    /**
     * Attaches only when not already shown and the overlay permission is granted. Without
     * permission nothing happens and isShow stays false, so later layout updates are skipped.
     */
    private void show() {
        //添加到Window中
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (!isShow && Settings.canDrawOverlays(this.getApplicationContext())) {
            windowManager.addView(floatView, params);
            isShow = true;
        }
    }

    /**
     * After the first call, repeat calls do nothing, because isShow is cleared.
     */
    private void dismiss() {
        //从Window中移除
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (isShow) {
            windowManager.removeView(floatView);
            isShow = false;
        }
    }

    /**
     * Created on the thread that builds the service, the main thread, so the ticker runs there.
     */
    private final Handler unityProgressHandler = new Handler();
    /**
     * Timed progress for loading state 1: adds 6 each second and stops growing at 96, reached
     * after 16 ticks (0, 6, ... 90, 96). It keeps rescheduling while the state is 1 or 2, and
     * clears its queue once the state is 0.
     */
    Runnable unityProgressTicker = new Runnable() {
        @Override
        public void run() {
            if (unityLoadingState == 1) {
                if (unityLoadingProgress < 96) {
                    unityLoadingProgress += 6;
                }
                updateFloatDialogUnityStr("" + unityLoadingProgress);
            }
            if (unityLoadingState != 0) {
                unityProgressHandler.postDelayed(this, 1000);
            } else {
                unityProgressHandler.removeCallbacksAndMessages(null);
            }
        }
    };


    /**
     * 启动屏幕吸边动画
     */
    private void animSlide(final int currentX, final int toX, int time) {
        ValueAnimator animator = ValueAnimator.ofInt(currentX, toX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                params.x = animatedValue;
                updateViewLayout();
            }
        });
        // Negative durations are clamped because ValueAnimator rejects them.
        animator.setDuration(time < 0 ? 0 : time);
        animator.start();
    }

    /**
     * Release progress goes through handler. Text equal to what is already shown is dropped before
     * a message is built, so repeated crop percentages cause no redraw.
     */
    private void updateFloatDialogReleaseStr(String releaseStr) {
        if (TextUtils.equals(releaseStr, lastReleaseStr)) return;
        Message message = new Message();
        message.what = 256;
        message.obj = releaseStr;
        handler.sendMessage(message);
    }

    /**
     * Loading progress goes to the same handler under code 512, with no duplicate check.
     */
    private void updateFloatDialogUnityStr(String unityStr) {
        Message message = new Message();
        message.what = 512;
        message.obj = unityStr;
        handler.sendMessage(message);
    }

    /**
     * Built on the main thread, so messages from crop callbacks update the views there. Code 256
     * caches the release text and 512 the loading text. Any other what value caches nothing but
     * still triggers a full redraw.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 256:
                    lastReleaseStr = msg.obj.toString();
                    break;
                case 512:
                    lastUnityStr = msg.obj.toString();
                    break;
            }
            updateFloatDialog(lastReleaseStr, lastUnityStr);
            return false;
        }
    });

    /**
     * Path with cropping: the crop writes a timestamped file under the cache's clip_video folder,
     * and completion hands that file to upload. Crop progress becomes the release percentage in
     * the overlay.
     */
    private void cropVideo() {
        file = new File(getCacheDir(), "clip_video/" + System.currentTimeMillis() + "_c" + ".mp4");
        cropVideo(cropParam, videoBean.getVideoPath(), file.getPath(), new CropCallback() {
            @Override
            public void onProgress(int i) {
                updateFloatDialogReleaseStr(i + "");
            }

            @Override
            public void onError(int i) {
                Log.i("TestCrop", "testCrop,onError:" + i);
                aliyunICrop.dispose();
                // Failure handling is posted to handler, so the listener, overlay and toast run on
                // the main thread.
                handler.post(() -> {
                    onReleaseError(new IOException("视频裁切失败！"));
                    releaseFinish(false);
                });
            }

            @Override
            public void onComplete(long l) {
                // By now file points at the crop output, so upload and the optional public copy
                // both use the cropped video.
                aliyunICrop.dispose();
                upload();
                if (videoBean.getIsSave() == 0) saveLocal(file);
            }

            @Override
            public void onCancelComplete() {

            }
        });
    }

    /**
     * Crop setup shared by release and MyBinder.saveLocal. It sets file to cropPath and creates
     * that folder if missing. It writes outPath as the input and cropPath as the output into the
     * caller's CropParam, then fixes the encoding: any video type, GOP 5, HD quality and hardware
     * H264.
     */
    private void cropVideo(CropParam cropParam, String outPath, String cropPath, CropCallback callback) {
        file = new File(cropPath);
        Log.e("裁剪文件缓存路径", file.getPath());
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // A new crop instance for each call.
        aliyunICrop = AliyunCropCreator.createCropInstance(this);
        //设置输出路径
        cropParam.setOutputPath(cropPath);
        //input文件地址
        cropParam.setInputPath(outPath);

        //截图参数设置部分，不需要修改
        cropParam.setMediaType(MediaType.ANY_VIDEO_TYPE);
        //gop大小
        cropParam.setGop(5);
        //视频清晰度
        cropParam.setQuality(VideoQuality.HD);
        //视频编码格式
        cropParam.setVideoCodec(VideoCodecs.H264_HARDWARE);

        aliyunICrop.setCropParam(cropParam);
        aliyunICrop.setCropCallback(callback);
        aliyunICrop.startCrop();
    }

    /**
     * Builds the multipart cover from a frame of the source video, written to a fixed cache file
     * that each release overwrites. The bitmap is recycled after writing because only the file is
     * sent.
     */
    private MultipartBody.Part getUploadImgPart() {
        //上传封面图
        Bitmap bitmap = FileUtil.getVideoCover(videoBean.getVideoPath());
        String covePath = getCacheDir() + File.separator + "cover" + ".jpeg";
        BitmapUtil.writeBitmap(covePath, bitmap, Bitmap.CompressFormat.PNG, 80);
        bitmap.recycle();
        //创建 RequestBody，用于封装构建RequestBody
        File photoFile = new File(covePath);
        RequestBody requestFile =
                RequestBody.create(okhttp3.MediaType.parse("image/*"), photoFile);
        //MultipartBody.Part  和后端约定好Key，这里的file 是上传到服务器的 Key
        return MultipartBody.Part.createFormData(
                "file", photoFile.getName(), requestFile);
    }

    /**
     * First network step: a non-empty cover URL is stored on the bean and starts the video upload.
     * A non-OK or empty result ends the release as failed. Only a thrown error also reaches the
     * listener.
     */
    private void upload() {
        api.upload(uploadImgPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isOk() && !TextUtils.isEmpty(response.getResultString())) {
                videoBean.setCoverUrl(response.getResultString());
                uploadLocalVideo();
            } else {
                releaseFinish(false);
            }
        }, e -> {
            releaseFinish(false);
            onReleaseError(new IOException("上传封面失败"));
        });
    }

    /**
     * Uploads the current file with a freshly read user id, passing handler to the upload helper.
     * On success the returned request id becomes the video id and the work is registered:
     * getAddWork when activityLabelId is 0, otherwise getAddWorks with the label. The outcome of
     * either call decides releaseFinish; the response body is not inspected.
     */
    private void uploadLocalVideo() {
        userInfoBean = new UserInfoBean(this);
        // 单次上传
        FileUtils.uploadLocalVideo(this, file.getAbsolutePath(), userInfoBean.getUserId(), handler, new UploadFileCallBackListener() {
            @Override
            public void onProgress(int progress) {
                Log.i("onProgress", progress + "");
                if (mListener != null) {
                    mListener.onProgress(progress);
                }

            }

            @Override
            public void onSuccess(String requestId) {
                videoBean.setVideoId(requestId);
                if (videoBean.getActivityLabelId() == 0) {
                    api.getAddWork(userInfoBean.getUserId(), videoBean.getTitle(), videoBean.getCoverUrl(), videoBean.getVideoId(), videoBean.getTopicidMany(),
                            videoBean.getBrowsingRights(), videoBean.getaUidList(), videoBean.getIsDown(), videoBean.getMusicId(), videoBean.getDescribe(), videoBean.getTemplateId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        releaseFinish(true);
                    }, e -> {
                        releaseFinish(false);
                    });
                } else {
                    //活动发布视频
                    api.getAddWorks(userInfoBean.getUserId(), videoBean.getTitle(), videoBean.getCoverUrl(), videoBean.getVideoId(), videoBean.getTopicidMany(),
                            videoBean.getBrowsingRights(), videoBean.getaUidList(), videoBean.getIsDown(), videoBean.getMusicId(), videoBean.getDescribe(), videoBean.getTemplateId(),
                            videoBean.getActivityLabelId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        releaseFinish(true);
                    }, e -> {
                        releaseFinish(false);
                    });
                }
            }

            @Override
            public void onError() {
                releaseFinish(false);
            }
        });
    }

    /**
     * Ends a release either way. Both flags are cleared first, so updateFloatDialog picks the
     * right layout or hides the overlay. A browsingRights of 3 on success gets a long toast about
     * the local save; every other case gets a short success or failure toast.
     */
    private void releaseFinish(boolean result) {
        isReleasing = false;
        MyApplication.isReleasing = false;
        updateFloatDialog(lastReleaseStr, lastUnityStr);
        if (result) {
            // Deleted only on success, so a failed release leaves the source for another try.
            FileUtil.deleteSingleFile(videoBean.getVideoPath());
            EventBus.getDefault().post(new RefreshWorksManageEvent());
        }
        if (videoBean.getBrowsingRights() == 3 && result) {
            ToastUtils.showLongToast(this, "已保存至作品管理本地");
        } else {
            ToastUtils.showShortToast(this, result ? "发布成功" : "发布失败，请重新发布"
            );
        }
    }

    /**
     * On an io thread, copies the video into the public Pictures directory under Au_Media/Video,
     * named by the bean id, then asks the media scanner to index it. Copy errors are only logged
     * and do not affect the release.
     */
    private void saveLocal(File file) {
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            File outFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Au_Media/Video/" + videoBean.getId() + ".mp4");
            //复制视频文件
            com.aliyun.vod.common.utils.FileUtils.copyFile(file, outFile);
            //最后通知图库更新
            MediaScannerConnection.scanFile(this, new String[]{outFile.getPath()}, null, null);
        }).subscribeOn(Schedulers.io()).subscribe(o -> {
        }, e -> Log.e("saveLocal", "copy video failed", e));
    }

    /**
     * Writes both views of each channel, because different layouts show different ones, then picks
     * a layout from the two flags. Releasing alone gives 1, loading alone 2, loaded alone 3,
     * releasing while loading 4, and releasing after the load 5; with neither active the overlay
     * is removed. For example, releasing with state 2 selects 5.
     */
    private void updateFloatDialog(String releaseStr, String unityStr) {
        if (!TextUtils.isEmpty(releaseStr)) {
            releaseTv1.setText(releaseStr + "%");
            releaseTv2.setText(releaseStr+ "%");
        }
        if (!TextUtils.isEmpty(unityStr)) {
            unityTv1.setText(unityStr + "%");
            unityTv2.setText(unityStr + "%");
        }

        if (isReleasing && unityLoadingState == 0) {
            showFloatDialogState(1);
        }
        if (!isReleasing && unityLoadingState == 1) {
            showFloatDialogState(2);
        }
        if (!isReleasing && unityLoadingState == 2) {
            showFloatDialogState(3);
        }
        if (isReleasing && unityLoadingState == 1) {
            showFloatDialogState(4);
        }
        if (isReleasing && unityLoadingState == 2) {
            showFloatDialogState(5);
        }

        if (!isReleasing && unityLoadingState == 0) {
            dismiss();
        }
    }

    /**
     * Hides the optional views first so nothing from the previous layout remains, then loads the
     * state's background into imageView1 and reveals that state's views.
     */
    private void showFloatDialogState(int state) {
        hiddenAllView();
        switch (state) {
            case 1:
                Glide.with(this).load(R.mipmap.float_bg_1_1).into(imageView1);
                imageView2.setVisibility(View.VISIBLE);
                releaseTv1.setVisibility(View.VISIBLE);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.float_bg_1_2).into(imageView1);
                unityTv1.setVisibility(View.VISIBLE);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.float_bg_1_3).into(imageView1);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.float_bg_1_4).into(imageView1);
                Glide.with(this).load(R.mipmap.float_bg_2_2).into(imageView3);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                releaseTv2.setVisibility(View.VISIBLE);
                unityTv2.setVisibility(View.VISIBLE);
                break;
            case 5:
                Glide.with(this).load(R.mipmap.float_bg_1_5).into(imageView1);
                Glide.with(this).load(R.mipmap.float_bg_2_3).into(imageView3);
                Glide.with(this).load(R.mipmap.float_bg_3_1).into(imageView4);
                imageView2.setVisibility(View.VISIBLE);
                imageView3.setVisibility(View.VISIBLE);
                imageView4.setVisibility(View.VISIBLE);
                releaseTv2.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * imageView1 is left out because every layout draws its background into it.
     */
    private void hiddenAllView() {
        releaseTv1.setVisibility(View.GONE);
        releaseTv2.setVisibility(View.GONE);
        unityTv1.setVisibility(View.GONE);
        unityTv2.setVisibility(View.GONE);
        imageView2.setVisibility(View.GONE);
        imageView3.setVisibility(View.GONE);
        imageView4.setVisibility(View.GONE);
    }

    /**
     * Forwards to the client listener when one is set.
     */
    private void onReleaseError(Throwable e) {
        if (mListener != null) {
            mListener.onError(e);
        }
    }

}
