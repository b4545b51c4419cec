/*
 * Previews one video, given by a path extra, in an ExoPlayer view, and lets the user trim it on a
 * clip track, pick an aspect ratio and fill color, and pick output width and frame rate. Every
 * choice is written into the single cropParam object, and every export (local save, share, draft,
 * next step, publish) hands that object to the binder of the started and bound ReleaseService.
 * Playback is held inside the trim window [mCropStartTime, mCropEndTime] by two handler loops:
 * mPlayHandler refreshes the timer and clip track every 10 ms, and handler refreshes the overlay
 * seek bar every 50 ms. Both loops run only while playState is PLAY_VIDEO, and pauseVideo stops
 * them. Export actions need myBinder, which is only set once onServiceConnected has run.
 */
package com.gallafen.first.ui.main.videoclips;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.Insets;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.aliyun.svideosdk.common.struct.common.MediaType;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator;
import com.aliyun.svideosdk.transcode.NativeParser;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityVideoPreviewBinding;
import com.gallafen.first.databinding.DialogResolutionRatioBinding;
import com.gallafen.first.databinding.DialogVideoShareBinding;
import com.gallafen.first.model.RefreshWorksManageEvent;
import com.gallafen.first.model.ReleaseVideoBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.services.ReleaseService;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.videoclips.crop.bean.MainVideoClipInfo;
import com.gallafen.first.ui.main.videoclips.crop.inc.CropTrackListener;
import com.gallafen.first.ui.main.videoclips.dialog.ProportionDialog;
import com.gallafen.first.ui.main.videoclips.util.TimeFormatUtil;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.widget.MultiTrackProgressBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频剪辑预览
 */
public class VideoPreviewActivity extends BaseActivity {

    private ActivityVideoPreviewBinding binding;
    /**
     * Display width of the source after the rotation swap in initCropParam; together with
     * mVideoHeight it gives the "original" aspect ratio used by changeVideoParam and setScale.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Used here only to read the source duration in initClipView; disposed in onDestroy.
     */
    private AliyunICrop mCroptor;
    /**
     * The one settings object that the ratio, resolution, fill-color and trim controls all mutate
     * and that every export passes to the service binder, so the last edit made anywhere wins.
     */
    private CropParam cropParam;
    private String videoPath;
    private ExoPlayer mPlayer;
    private PermissionExecutor mPermissionExecutor;
    private Context mContext;
    private MultiTrackProgressBar currentProgressBar;
    /**
     * Bottom share sheet, built once in initDialog and shown or dismissed from onSlowClick.
     */
    private Dialog dialog;
    /**
     * Null until onServiceConnected runs, so saveLocal, saveShare, saveDraft, submit and next rely
     * on the service having connected first.
     */
    private ReleaseService.MyBinder myBinder;
    private ActivityResultLauncher<Intent> permissionLauncher;
    /**
     * Launches VideoReleaseActivity from next(); a 1024 result closes this screen with the same
     * code.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Intent extra defaulting to 0; a positive value makes onBackPressed post to the LiveDataBus,
     * and it is copied into each ReleaseVideoBean.
     */
    private int templateId;
    private static final String TAG = VideoPreviewActivity.class.getCanonicalName();

    /**
     * The service is started before it is bound, so it stays alive as a started service after
     * unbindService in onDestroy, and a publish handed to it can outlive this screen.
     */
    private void bindService() {
        Intent intent = new Intent(this, ReleaseService.class);
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    /**
     * The launchers are registered here because registerForActivityResult must be called before
     * the activity reaches STARTED. cropParam and mCroptor are created before initView and
     * initClipBottomView, which write to and read from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DraftChange.init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        mPermissionExecutor = new PermissionExecutor(this);
        mContext = this;
        // A 1024 result from VideoReleaseActivity is passed on with the same code, so the caller
        // sees the same result as after submit().
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1024) {
                setResult(1024);
                finish();
            }
        });
        cropParam = new CropParam();
        mCroptor = AliyunCropCreator.createCropInstance(this);
        initView();
        bindService();
        // The result code is ignored; on return from the overlay settings page the toast repeats
        // only if the permission is still missing.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 后续操作，用户从设置页面返回后
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                ToastUtils.showLongToast(this, "开启悬浮窗权限以便查看进度");
            }
        });
        // Runs after initView, yet the trim bounds it sets are in place before playback uses them,
        // because the PLAY_VIDEO message and the 50 ms timer posted by startPlayVideo are handled
        // only after onCreate returns on the main looper.
        initClipBottomView();
    }

    /**
     * The player has no controller and no repeat mode; looping inside the trim window is done by
     * updateCurrentTimestamp, which restarts at mCropStartTime once the position reaches
     * mCropEndTime.
     */
    private void initPlayer() {
        mPlayer = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(mPlayer);
        binding.playerView.setUseController(false);
        mPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        mPlayer.setMediaItem(MediaItem.fromUri(videoPath));
        mPlayer.prepare();
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // The large play overlay shows only while paused, and the clip panel's play button
                // shows a selected state while playing.
                binding.playBtn.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                binding.clipPlayBtn.setSelected(isPlaying);
            }
        });
        changeVideoParam("");
    }

    /**
     * initInput runs first so the keyboard callback is in place before any view is shown. When the
     * path extra is empty, no player or crop parameters are created, mPlayer stays null, and the
     * null guards in the playback methods become no-ops.
     */
    private void initView() {
        initInput();
        templateId = getIntent().getIntExtra("template_id", 0);
        videoPath = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(videoPath)) {
            initPlayer();
            initCropParam();
        }
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The 0–100 progress maps onto the trim window, not the whole video. For example,
                // with start 2000 ms, end 12000 ms and progress 25, the seek goes to 2000 + 0.25 ×
                // 10000 = 4500 ms.
                if (mPlayer != null && mProgressBarTouching) {
                    long duration = mCropEndTime - mCropStartTime;
                    mCurSeek = (long) ((i / 100.0f) * duration + mCropStartTime);
                    mPlayer.seekTo(mCurSeek);
                    // 预览画面
                    mPlayHandler.removeMessages(UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS);
                    mPlayHandler.sendEmptyMessage(UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Setting the touching flag and pausing stops the two refresh loops from moving
                // the bar while the user drags it.
                mProgressBarTouching = true;
                pauseVideo();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mProgressBarTouching = false;
                resumeVideo();
            }
        });
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            // Per-gesture state captured on ACTION_DOWN and advanced by each scroll event.
            private long step, duration, currentPosition;

            @Override
            public boolean onDown(MotionEvent e) {
                duration = mCropEndTime - mCropStartTime;
                // Milliseconds per pixel of horizontal drag, for example a 10000 ms window over a
                // 1000 px view gives 10 ms per pixel. Integer division makes this 0 for a window
                // shorter than the view width in pixels, and then scrolling does not move
                // playback.
                step = duration / binding.clContent.getWidth();
                currentPosition = mPlayer.getCurrentPosition();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                binding.exitLayout.setVisibility(View.GONE);
                if (playState == PLAY_VIDEO) {
                    pauseVideo();
                } else {
                    resumeVideo();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                binding.currentTime.setVisibility(View.VISIBLE);
                binding.durationTime.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.VISIBLE);
                // GestureDetector reports distanceX as previous x minus current x, so a drag to
                // the right gives a negative value and moves playback forward. The cast truncates
                // the fraction before it is multiplied by step.
                currentPosition -= (long) distanceX * step;
                mPlayer.seekTo(currentPosition);
                return true;
            }
        });
        binding.clContent.setOnTouchListener((view, motionEvent) -> {
            // Each event goes to the gesture detector except an ACTION_UP while paused, which
            // resumes playback directly and is never seen by the detector.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() != MotionEvent.ACTION_UP || playState != PAUSE_VIDEO) {
                return gestureDetector.onTouchEvent(motionEvent);
            } else {
                resumeVideo();
            }
            return true;
        });
        initDialog();
    }

    /**
     * The activity is set as the sheet layout's click handler, and the share-row ids it dispatches
     * are the ones handled in onSlowClick. The right-hand icon column is hidden while the sheet is
     * shown and restored when it is dismissed.
     */
    private void initDialog() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogVideoShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_video_share, null, false);
        binding.setClick(this);
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                VideoPreviewActivity.this.binding.rightIconsCl.setVisibility(View.GONE);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                VideoPreviewActivity.this.binding.rightIconsCl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Built anew on each open, so the seek bars always start from the current cropParam values.
     * width and height are captured at open time and fix the aspect ratio applied when OK is
     * pressed.
     */
    private void initResolutionRatioDialog() {
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        DialogResolutionRatioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_resolution_ratio, null, false);
        int width = cropParam.getOutputWidth();
        int height = cropParam.getOutputHeight();
        binding.setClick(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.ok) {
                    int outputWidth = getOutputWidth(binding.seekbar1.getProgress());
                    DraftChange.change();
                    cropParam.setOutputWidth(outputWidth);
                    // Height keeps the output ratio that was current when the dialog opened. For
                    // example, opening at 1080×1920 and choosing 720 gives 720 / (1080/1920) = 720
                    // / 0.5625 = 1280.
                    cropParam.setOutputHeight((int) ((float) outputWidth / ((float) width * 1.0f / height)));
                    cropParam.setFrameRate(getFrameRate(binding.seekbar2.getProgress()));
                }
                dialog.dismiss();
            }
        });
        // Seek bar stops for the three widths mapped by getOutputWidth: 0→480, 50→720, 100→1080.
        int[] list1 = {0, 50, 100};
        binding.seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only progress strictly between the ends is snapped; 0 and 100 are already stops,
                // and getSeekBarPosition would return -1 for 100.
                if (seekBar.getProgress() > 0 && seekBar.getProgress() < 100) {
                    seekBar.setProgress(getSeekBarPosition(list1, seekBar.getProgress()));
                }
            }
        });
        // Five stops matching getFrameRate: 0→24, 25→25, 50→30, 75→50, 100→60.
        int[] list2 = {0, 25, 50, 75, 100};
        binding.seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() > 0 && seekBar.getProgress() < 100) {
                    seekBar.setProgress(getSeekBarPosition(list2, seekBar.getProgress()));
                }
            }
        });
        // A width other than 480, 720 or 1080 maps to -1, which the seek bar clamps to its
        // minimum, so the dialog opens at the 480 stop.
        binding.seekbar1.setProgress(getOutputWidthProgress(width));
        binding.seekbar2.setProgress(getFrameRateProgress(cropParam.getFrameRate()));
        binding.fileSize.setText(getFileSize(videoPath));
        dialog.setContentView(binding.getRoot());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                VideoPreviewActivity.this.binding.rightIconsCl.setVisibility(View.GONE);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                VideoPreviewActivity.this.binding.rightIconsCl.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
    }

    /**
     * Snaps progress to the nearer of the two stops around it, with an exact midpoint going to the
     * lower one. With {0, 50, 100}: 30 gives d = 30 > 25, so 50; 25 gives d = 25, not above 25, so
     * 0; 50 is not below 50, so the next pair (50, 100) gives d = 0 and returns 50. -1 comes back
     * only for progress at or past the last stop.
     */
    private int getSeekBarPosition(int[] list, int progress) {
        for (int i = 1; i < list.length; i++) {
            int point = list[i];
            if (progress < point) {
                int pre = list[i - 1];
                int mid = point - pre;
                int d = progress - pre;
                if (d > (mid / 2)) {
                    return point;
                } else {
                    return pre;
                }
            }
        }
        return -1;
    }

    /**
     * Converts bytes to mebibytes with two decimals, formatted in the default locale. For example,
     * 5,242,880 bytes shows as 5.00.
     */
    private String getFileSize(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            float mb = file.length() / 1024f / 1024f;
            return "文件大小约为" + String.format("%.2f", mb) + "M";
        }
        return "未获取到文件大小";
    }

    /**
     * 加载剪切所需参数
     */
    private void initCropParam() {
        NativeParser parser = new NativeParser();
        // A negative init result is treated as an unreadable file: the parser is freed, a toast is
        // shown and the screen closes after 3 s. cropParam stays unfilled and playback is not
        // started.
        if (parser.init(videoPath) < 0) {
            parser.release();
            parser.dispose();
            ToastUtils.make(this, "视频已损坏！", Toast.LENGTH_SHORT).show();
            binding.getRoot().postDelayed(() -> { finish(); }, 3000L);
            return;
        }
        // Integer.parseInt throws NumberFormatException if the parser returns non-numeric text
        // here.
        int vWidth = Integer.parseInt(parser.getValue(6));
        int vHeight = Integer.parseInt(parser.getValue(7));
        int rotation = Integer.parseInt(parser.getValue(14));
        // For quarter-turn rotations the stored dimensions are swapped so they match the picture
        // as displayed. For example, 1920×1080 with rotation 90 becomes 1080×1920.
        if (rotation == 90 || rotation == 270) {
            int tmp = vWidth;
            vWidth = vHeight;
            vHeight = tmp;
        }
        mVideoWidth = vWidth;
        mVideoHeight = vHeight;
        cropParam.setOutputWidth(mVideoWidth);
        cropParam.setOutputHeight(mVideoHeight);
        cropParam.setScaleMode(VideoDisplayMode.FILL);
        cropParam.setInputPath(videoPath);
        cropParam.setStartTime(0);
        // The same parser value is the divisor of the frame-rate calculation below.
        cropParam.setEndTime(Integer.parseInt(parser.getValue(3)));
        // 帧率，四舍五入
        int frameRate = (int) Math.round(Integer.parseInt(parser.getValue(4)) * 1000.0 * 1000.0
                / Integer.parseInt(parser.getValue(3)));
        // Rounded quotient of value 4 × 1,000,000 over value 3. For example, 300 and 10,000,000
        // give 300,000,000 / 10,000,000 = 30.
        cropParam.setFrameRate(frameRate);
        cropParam.setFillColor(Color.BLACK); // 背景色
        parser.release();
        parser.dispose();
        // The player was just prepared and is not yet playing, so this goes to startPlayVideo and
        // begins playback from mCropStartTime.
        changePlayState();
    }

    /**
     * Over 250 ms, layoutContent shrinks to the root height minus the animated value while
     * bottomContent slides up by the same amount. With a 2000 px root and a 600 px panel, the end
     * state is a 1400 px preview and a panel translation of 0.
     */
    private void startBottomAnimation(int start, int end) {
        binding.getRoot().setEnabled(false);
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        Interpolator interpolator = new FastOutSlowInInterpolator();
        va.setInterpolator(interpolator);
        va.setDuration(250L);
        va.addUpdateListener(animation -> {
            int animatorValue = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = binding.layoutContent.getLayoutParams();
            layoutParams.height = binding.getRoot().getHeight() - animatorValue;
            binding.layoutContent.setLayoutParams(layoutParams);
            binding.bottomContent.setTranslationY(binding.bottomContent.getHeight() - animatorValue);
        });
        va.start();
    }

    /**
     * 软键盘弹出时调整底部内容位置
     */
    private void initInput() {
        // Only IME inset animations move bottomContent. Translation stays 0 until the keyboard is
        // taller than dp_200, then it is the negative excess; for example, with dp_200 = 600 px
        // and a 900 px keyboard the translation is -300 px.
        float dp200 = getResources().getDimension(R.dimen.dp_200);
        int softInputMask = WindowInsetsCompat.Type.ime();
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE together with returning the insets unchanged lets
        // child views of bottomContent also receive the animation.
        ViewCompat.setWindowInsetsAnimationCallback(binding.bottomContent, new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            @NonNull
            @Override
            public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull List<WindowInsetsAnimationCompat> list) {
                int types = 0;
                for (WindowInsetsAnimationCompat animation : list) {
                    types |= animation.getTypeMask();
                }
                types = softInputMask & types;
                if (types == 0) {
                    return windowInsetsCompat;
                }
                Insets insets = windowInsetsCompat.getInsets(types);
                binding.bottomContent.setTranslationY(Math.min(dp200 - insets.bottom, 0));
                return windowInsetsCompat;
            }
        });
    }

    /**
     * The fragment replaces whatever occupies bottom_content, so only one bottom panel exists at a
     * time. clContent, the gesture surface, is hidden so taps there cannot toggle playback while
     * the panel is up.
     */
    private void showBottom(Fragment fragment, String tag, boolean needSeekTo) {
        if (needSeekTo) {
            mPlayer.seekTo(0);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.bottom_content, fragment, tag).commit();
        startBottomAnimation(0, binding.bottomContent.getHeight());
        binding.clContent.setVisibility(View.GONE);
    }

    /**
     * Plays the player directly instead of through resumeVideo, so playState and the refresh loops
     * are not changed here.
     */
    public void hideBottom() {
        mPlayer.play();
        binding.clContent.setVisibility(View.VISIBLE);
        startBottomAnimation(binding.bottomContent.getHeight(), 0);
    }

    private void changePlayState() {
        if (mPlayer.isPlaying()) {
            pauseVideo();
        } else {
            startPlayVideo();
        }
    }

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        // Unsaved edits show the exit choices (save draft, quit) and a mask instead of leaving.
        // Tapping the mask hides both again through onSlowClick.
        if (DraftChange.hasChange()) {
            binding.exitLayout.setVisibility(View.VISIBLE);
            binding.mask.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
            if (templateId > 0) {
                // Only for screens opened with a positive template id; setValue requires the main
                // thread, which onBackPressed runs on.
                LiveDataBus.get().with("jc").setValue(true);
            }
        }
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn://返回
                onBackPressed();
                break;
            case R.id.size://尺寸
                // needSeekTo is false, so opening the ratio panel keeps the current playback
                // position.
                showBottom(ProportionDialog.newInstance(videoPath).addCropFillColorListener(new CropFillColorListener() {
                    @Override
                    public void setFillColor(int color) {
                        // The fill color goes into the export settings and also onto the preview's
                        // backing view, so the bars around the video match what the export will
                        // use.
                        cropParam.setFillColor(color);
                        binding.playerViewBd.setBackgroundColor(color);
                    }

                    @Override
                    public void setScale(String scale) {
                        // A label containing 原 is replaced by the source's W:H, which
                        // changeVideoParam does not match and so treats as the video's own ratio.
                        if (scale.contains("原")) {
                            scale = mVideoWidth + ":" + mVideoHeight;
                        }
                        // Clone, change, apply is the ConstraintSet sequence for changing one
                        // constraint of an existing layout; here it changes only the preview's
                        // dimension ratio.
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.layoutContent);
                        set.setDimensionRatio(R.id.player_view_bd, scale);
                        set.applyTo(binding.layoutContent);
                        changeVideoParam(scale);
                    }

                    @Override
                    public void hideBottom() {
                        VideoPreviewActivity.this.hideBottom();
                    }

                    @Override
                    public void setScaleMode(VideoDisplayMode mode) {

                    }
                }), "proportion", false);
                break;
            case R.id.tv_clip://剪辑
                showClipBottom();
                break;
            case R.id.tv_share://分享
                dialog.show();
                break;
            case R.id.tv_resolution_ratio://分辨率和比例
                initResolutionRatioDialog();
                break;
            case R.id.submit_btn://发布
                permission();
                break;
            case R.id.next_btn://下一步
                next();
                break;
            case R.id.mask://遮罩
                binding.exitLayout.setVisibility(View.GONE);
                binding.mask.setVisibility(View.GONE);
                break;
            case R.id.save_btn://保存草稿
                binding.exitLayout.setVisibility(View.GONE);
                saveDraft();
                break;
            case R.id.clean_btn://退出
                finish();
                break;
            case R.id.ll_save_local://保存到本地
                dialog.dismiss();
                // Both storage permissions must be granted before export; when they are missing
                // the save runs from the grant callback and is skipped if the user refuses.
                if (mPermissionExecutor.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    saveLocal();
                } else {
                    mPermissionExecutor.request(new PermissionRequest
                            .Builder(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .setGrantedFunction(permissions -> {
                                saveLocal();
                            }).create());
                }
                break;
            // ll_friends falls through to the same handling as ll_wechat and launches the same
            // app.
            case R.id.ll_friends:
            case R.id.ll_wechat://微信
                Intent wechatIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                // A null launch intent means the package is not installed; the method returns
                // before any export starts.
                if (wechatIntent == null) {
                    ToastUtils.showShortToast(this, "您的设备未安装微信APP");
                    return;
                }
                // The app is launched only after saveShare finishes, so the edited video is
                // already saved before the user switches apps.
                saveShare(() -> {
                    try {
                        wechatIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        wechatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(wechatIntent);
                    } catch (Exception e) {
                        ToastUtils.showShortToast(this, "您的设备未安装微信APP");
                    }
                });
                break;
            case R.id.ll_save_draft://保存草稿箱
                dialog.dismiss();
                saveDraft();
                break;
            case R.id.ll_qq: //qq
            case R.id.ll_qq_space://qq空间
                Intent qqIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                if (qqIntent == null) {
                    ToastUtils.showShortToast(this, "您的设备未安装QQ APP");
                    return;
                }
                saveShare(() -> {
                    try {
                        qqIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        qqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(qqIntent);
                    } catch (Exception e) {
                        ToastUtils.showShortToast(this, "您的设备未安装QQ APP");
                    }
                });
                break;
        }
    }

    /**
     * Publishing goes straight to submit.
     */
    private void release() {
        submit();
    }

    /**
     * The overlay bar is left alone while pressed so it does not fight the user's drag, and the
     * zero check avoids division by zero. For example, current 4500 and duration 10000 give
     * progress 45. Times are multiplied by 1000 because formatUs takes microseconds, and the
     * second label shows the time remaining.
     */
    private void setTimer(long current, long duration) {
        if (!binding.progress.isPressed() && duration != 0) {
            binding.progress.setProgress((int) ((100 * current) / duration), true);
        }
        binding.currentTime.setText(TimeFormatUtil.formatUs(current * 1000));
        binding.durationTime.setText(TimeFormatUtil.formatUs((duration - current) * 1000));
    }

    /**
     * Output width is kept and height is derived from the chosen ratio; any label not listed falls
     * back to the source's own ratio. For example, width 1080 with "16:9" gives (int)(1080 /
     * 1.778) = 607.
     */
    private void changeVideoParam(String scale) {
        float radio = mVideoWidth / (float) mVideoHeight;
        switch (scale) {
            case "1:1":
                radio = 1 / 1f;
                break;
            case "16:9":
                radio = 16 / 9f;
                break;
            case "9:16":
                radio = 9 / 16f;
                break;
            case "4:3":
                radio = 4 / 3f;
                break;
            case "3:4":
                radio = 3 / 4f;
                break;
        }
        int width = cropParam.getOutputWidth();
        cropParam.setOutputWidth(width);
        cropParam.setOutputHeight((int) (width / radio));
    }

    private void startCrop(String inputPath, String outputPath, CropCallback callback) {
        File outFile = new File(outputPath);
        Log.e("裁剪文件缓存路径", outFile.getPath());
        File parentFile = outFile.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        int width = cropParam.getOutputWidth();
        AliyunICrop crop = AliyunCropCreator.createCropInstance(this);
        cropParam.setOutputWidth(width);
        cropParam.setOutputHeight((int) (width / (4 / 3f)));
        cropParam.setOutputPath(outputPath);
        cropParam.setInputPath(inputPath);
        cropParam.setMediaType(MediaType.ANY_VIDEO_TYPE);
        cropParam.setScaleMode(VideoDisplayMode.FILL);
        cropParam.setGop(5);
        cropParam.setQuality(VideoQuality.HD);
        cropParam.setVideoCodec(VideoCodecs.H264_HARDWARE);
        crop.setCropParam(cropParam);
        crop.setCropCallback(callback);
        crop.startCrop();
    }

    /**
     * 保存到本地
     */
    private void saveLocal() {
        // Each export replaces the shared loadingDialog field, and its callbacks dismiss whatever
        // dialog the field holds when they fire.
        loadingDialog = new LoadingDialog().setMsg("下载中...", LoadingDialog.DOWN);
        loadingDialog.show(getSupportFragmentManager(), "loading");
        // Each call writes a new millisecond-stamped file under the cache's clip_video folder, so
        // successive saves never overwrite one another.
        File cropVideoOut = new File(FileUtils.getCachePath(this), "clip_video/" + System.currentTimeMillis() + "_c.mp4");
        CropCallback cropCallback = new CropCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int errorCode) {
                // Both the error and completion callbacks dispose the binder's export state before
                // touching the UI.
                myBinder.dispose();
                loadingDialog.dismiss();
                Log.e("保存失败", " " + errorCode);
                ToastUtils.make("保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(long outputFile) {
                myBinder.dispose();
                loadingDialog.dismiss();
                // The exported cache file path is handed to FileUtils.moveVideo, and the "local"
                // event asks listening screens to refresh.
                FileUtils.moveVideo(mContext, cropVideoOut.getPath());
                ToastUtils.make("保存本地成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new RefreshWorksManageEvent("local"));
            }

            @Override
            public void onCancelComplete() {

            }
        };
        myBinder.saveLocal(cropParam, videoPath, cropVideoOut.getPath(), cropCallback);
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * Fixed when the activity is constructed, so every saveDraft call from this screen writes the
     * same file name and replaces the earlier draft of this session.
     */
    private String draftTime = sdf.format(new Date());

    /**
     * 保存后分享
     */
    private void saveShare(Runnable runnable) {
        // With no recorded edits the source is shared as is: the original path is moved and the
        // runnable runs at once without an export. Otherwise the runnable waits for the export to
        // complete.
        loadingDialog = new LoadingDialog().setMsg("下载中...", LoadingDialog.DOWN);
        loadingDialog.show(getSupportFragmentManager(), "loading");
        if (!DraftChange.hasChange()) {
            FileUtils.moveVideo(this, videoPath);
            loadingDialog.dismiss();
            runnable.run();
            return;
        }
        File cropVideoOut = new File(FileUtils.getCachePath(this), "clip_video/" + System.currentTimeMillis() + "_c.mp4");
        CropCallback cropCallback = new CropCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int errorCode) {
                myBinder.dispose();
                loadingDialog.dismiss();
                Log.e("保存失败", " " + errorCode);
                ToastUtils.make("保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(long outputFile) {
                myBinder.dispose();
                loadingDialog.dismiss();
                FileUtils.moveVideo(mContext, cropVideoOut.getPath());
                runnable.run();
                EventBus.getDefault().post(new RefreshWorksManageEvent("local"));
            }

            @Override
            public void onCancelComplete() {

            }
        };
        myBinder.saveLocal(cropParam, videoPath, cropVideoOut.getPath(), cropCallback);
    }

    private void saveDraft() {
        loadingDialog = new LoadingDialog().setMsg("下载中...", LoadingDialog.DOWN);
        loadingDialog.show(getSupportFragmentManager(), "loading");
        // Drafts are kept per user in a folder under the app files directory whose name ends with
        // the user id.
        String root = FileUtil.getFilesPath(mContext) + "/draftVideo" + new UserInfoBean(mContext).getUserId() + File.separator;
        if (FileUtils.createOrExistsDir(root)) {
            // Name built from the session timestamp plus fixed markers and .mp4.
            String dst = root + draftTime + "&&&&&&draft" + "&&&" + ".mp4";
            CropCallback cropCallback = new CropCallback() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(int errorCode) {
                    myBinder.dispose();
                    loadingDialog.dismiss();
                }

                @Override
                public void onComplete(long outputFile) {
                    myBinder.dispose();
                    loadingDialog.dismiss();
                    ToastUtils.make("已保存至草稿箱", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefreshWorksManageEvent());
                }

                @Override
                public void onCancelComplete() {

                }
            };
            myBinder.saveLocal(cropParam, videoPath, dst, cropCallback);
        } else {
            // If the folder can be neither created nor found, the dialog is closed and nothing is
            // exported.
            loadingDialog.dismiss();
            ToastUtils.make("保存草稿失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void submit() {
        long currentTimeMillis = System.currentTimeMillis();
        Date currentDate = new Date(currentTimeMillis);
        // The timestamp serves as id, name and date fields of the bean, so two publishes within
        // the same second get equal ids.
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(currentDate);
        // Only one publish may run at once; while another is in progress the user is offered a
        // draft save instead.
        if (MyApplication.isReleasing) {
            showTipDialog(videoPath);
            return;
        }
        // The source path and current cropParam are handed to the service, which does the rest in
        // the background; result 1024 tells the caller to close too.
        myBinder.release(cropParam, new ReleaseVideoBean(date, date, "", "", null, 0, null, 1, "", date, templateId, 0, videoPath));
        setResult(1024);
        finish();
    }

    private void next() {
        // Exports first and opens VideoReleaseActivity only after completion, with the exported
        // file's path and the timestamp id. On export error the dialog closes and the user stays
        // here.
        loadingDialog = new LoadingDialog().setMsg("视频合成中...", LoadingDialog.DOWN);
        loadingDialog.show(getSupportFragmentManager(), "loading");
        long currentTimeMillis = System.currentTimeMillis();
        Date currentDate = new Date(currentTimeMillis);
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(currentDate);
        File cropVideoOut = new File(FileUtils.getCachePath(this), "clip_video/" + System.currentTimeMillis() + "_c.mp4");
        CropCallback cropCallback = new CropCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int errorCode) {
                myBinder.dispose();
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete(long outputFile) {
                myBinder.dispose();
                loadingDialog.dismiss();
                // The bean and settings are stored on the binder before the release screen opens,
                // keyed by the same date passed as the "id" extra.
                myBinder.setData(cropParam, new ReleaseVideoBean(date, date, "", "", null, 0, null, 1, "", date, templateId, 0, cropVideoOut.getPath()));
                Intent intent = new Intent(VideoPreviewActivity.this, VideoReleaseActivity.class);
                intent.putExtra("id", date);
                intent.putExtra("template_id", templateId);
                intent.putExtra("videoPath", cropVideoOut.getPath());
                launcher.launch(intent);
            }

            @Override
            public void onCancelComplete() {

            }
        };
        myBinder.saveLocal(cropParam, videoPath, cropVideoOut.getPath(), cropCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.setActivity(this);
        // isPause is never cleared, so after the first pause each later onResume resumes playback,
        // including when the user had paused it.
        if (isPause) {
            resumeVideo();
        }
        UMUtil.onPageStart("editvideotime");

    }

    private boolean isPause = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing only from PLAY_VIDEO leaves an ended or already paused state alone.
        if (playState == PLAY_VIDEO) {
            pauseVideo();
        }
        isPause = true;
        UMUtil.onPageEnd("editvideotime");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding leaves the started service running to finish any publish.
        unbindService(connection);
        if (mPlayer != null) {
            mPlayer.release();
        }
        if (mCroptor != null) {
            mCroptor.dispose();
        }
        // Clearing both handler queues stops seekBarTimer and the PLAY_VIDEO loop from touching
        // the player after it has been released.
        handler.removeCallbacksAndMessages(null);
        mPlayHandler.removeCallbacksAndMessages(null);
        launcher.unregister();
    }

    private void permission() {
        // A stored 0 means the user earlier declined the overlay prompt, so publishing goes ahead
        // without asking again.
        int state = (int) shareHelper.query("dialogPermissionState", -1);
        if (state == 0) {
            release();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                new TipDialog(this).addTitle().setMessageStr("开启悬浮窗权限以便查看进度").setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog tipDialog, int which) {
                        // Button 1 opens the system overlay settings for this package; any other
                        // button saves 0 so the prompt is not shown again. release() runs straight
                        // after in both cases, without waiting for the settings page to return.
                        if (which == 1) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            permissionLauncher.launch(intent);
                        } else {
                            shareHelper.save("dialogPermissionState", 0).commit();
                            tipDialog.dismiss();
                        }
                        release();
                    }
                }).show();
            } else {
                release();
            }
        }
    }

    private void showTipDialog(String path) {
        // Button 1 saves the current edit as a draft; any button closes the dialog.
        new TipDialog(this).addTitle().setMessageStr("当前已有视频正在发布中，可先将当前视频保存并跳转至草稿箱").setClickListener(new TipDialog.ButtonClickListener() {
            @Override
            public void onClick(TipDialog tipDialog, int which) {
                if (which == 1) {
                    saveDraft();
                }
                tipDialog.dismiss();
            }
        }).show();

    }

    /**
     * Callbacks from ProportionDialog back into this screen: the fill color, the ratio label, the
     * scale mode, and closing the bottom panel.
     */
    public interface CropFillColorListener {
        /**
         * 设置颜色
         *
         * @param color
         */
        void setFillColor(int color);

        /**
         * 设置大小
         *
         * @param scale
         */
        void setScale(String scale);

        /**
         * 设置填充模式
         *
         * @param mode 填充模式，见{@linkplain VideoDisplayMode}
         */
        void setScaleMode(VideoDisplayMode mode);

        /**
         * Lets the dialog close the panel through this activity's own slide-out animation.
         */
        void hideBottom();

    }

    //  ------------------------------------ 剪辑功能 ------------------------------------

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The only place myBinder is assigned; export actions depend on this having run.
            myBinder = (ReleaseService.MyBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    // 播放状态
    private static final int PLAY_VIDEO = 1000;
    // 暂停状态
    private static final int PAUSE_VIDEO = 1001;
    // 视频结束
    private static final int END_VIDEO = 1003;
    // 更新播放进度
    private static final int UPDATE_PLAY_TIMESTAMP = 1004;
    // 更新播放进度(不改变MultiTrackProgressBar 播放进度)
    private static final int UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS = 1005;

    /**
     * Shared by all export flows; each flow creates a new one and its callbacks dismiss whatever
     * instance the field holds when they fire.
     */
    public LoadingDialog loadingDialog; // 保存对话框
    private boolean mIsNeedResume = false; // 是否需要重新播放

    /**
     * Runs seekBarTimer on the main looper.
     */
    private Handler handler = new Handler();

    /**
     * Every 50 ms while playing, the overlay bar shows the position within the trim window, or
     * playback jumps back to the window start if it has left the window. It reschedules itself
     * only while PLAY_VIDEO, so a pause ends the loop.
     */
    private Runnable seekBarTimer = new Runnable() {
        @Override
        public void run() {
            if (playState == PLAY_VIDEO) {
                if (mPlayer.getCurrentPosition() <= mCropEndTime && mPlayer.getCurrentPosition() >= mCropStartTime) {
                    setTimer((int) mPlayer.getCurrentPosition() - mCropStartTime, mCropEndTime - mCropStartTime);
                } else {
                    mPlayer.seekTo(mCropStartTime);
                }
                handler.postDelayed(seekBarTimer, 50);
            }
        }
    };
    /**
     * Milliseconds, floored to 1000 in initClipView.
     */
    private long mOriginalDuration;//剪辑的原视频时长
    private long mCropStartTime;//剪辑视频入点
    private long mCropEndTime;//剪辑视频出点
    /**
     * Absolute position of the last seek made by the clip track or overlay bar, compared against
     * new positions to limit repeated seeks.
     */
    long mCurSeek = 0; // 剪辑视频查看预览时当前时间戳
    private boolean mProgressBarTouching = false; // 是否滚动到预览进度条
    private boolean mNeedPlayStart = false; // 是否需要开始播放
    /**
     * Starts as END_VIDEO so the first togglePlay begins from the trim start.
     */
    private int playState = END_VIDEO; // 播放状态

    /**
     * Message loop for the timer text and clip track. PLAY_VIDEO reposts itself every 10 ms until
     * pauseVideo removes it, and PAUSE_VIDEO lets track callbacks request a pause through the
     * queue.
     */
    private Handler mPlayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS: {
                    updateCurrentTimestamp(false);
                    break;
                }
                case UPDATE_PLAY_TIMESTAMP: {
                    updateCurrentTimestamp(true);
                    break;
                }
                case PLAY_VIDEO: {
                    if (mPlayer != null) {
                        updateCurrentTimestamp(true);
                        // 循环刷新播放进度
                        mPlayHandler.sendEmptyMessageDelayed(PLAY_VIDEO, 10);
                    }
                    break;
                }
                case PAUSE_VIDEO: {
                    pauseVideo();
                    break;
                }
                default:
                    break;
            }
            // Returning false means the Handler has handled the message itself and does not stop
            // it being passed on further.
            return false;
        }
    });

    /**
     * 初始化进度条监听事件
     */
    private void initClipView() {
        try {
            // Divided by 1000 into the scale compared with player positions, which ExoPlayer
            // reports in milliseconds. Durations under one second are raised to 1000 so the track
            // always spans at least a second.
            mOriginalDuration = mCroptor.getVideoDuration(videoPath) / 1000;
            if (mOriginalDuration < 1000) {
                mOriginalDuration = 1000;
            }
            mCropStartTime = 0;
            mCropEndTime = mOriginalDuration;
        } catch (Exception e) {//获取视频时长异常就会提示裁剪失败
            com.luck.picture.lib.utils.ToastUtils.showToast(this, "裁剪失败");
        }
        // The track begins with the whole video selected, from 0 to the full duration.
        MainVideoClipInfo clipInfo = new MainVideoClipInfo(1, videoPath, 0, mOriginalDuration, mOriginalDuration);
        binding.clipProgress.setVideoData(clipInfo);
        binding.clipProgress.setListener(new CropTrackListener() {
            @Override
            public void onUpdateClipTime(long startTime, long endTime) {
                //更新剪辑入点与出点时间戳
                mCropStartTime = startTime;
                mCropEndTime = endTime;
            }

            @Override
            public void onClipTouchPosition(long position) {//时间轴拖动回调
                if (playState != PAUSE_VIDEO) {
                    mPlayHandler.sendEmptyMessage(PAUSE_VIDEO);
                }
                long duration = mCropEndTime - mCropStartTime;
                // The track position is relative to the window and is clamped to [0, duration]
                // before the window start is added to give the absolute seek target.
                if (position < 0) {
                    position = 0;
                } else if (position > duration) {
                    position = duration;
                }
                if (mCurSeek != position) {
                    position += mCropStartTime;
                    mPlayer.seekTo(position);
                    mCurSeek = position;
                }
                mPlayHandler.removeMessages(UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS);
                mPlayHandler.sendEmptyMessage(UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS);
            }

            @Override
            public void onScrollChangedTime(long currentTime) {
                if (playState != PAUSE_VIDEO) {
                    mPlayHandler.sendEmptyMessage(PAUSE_VIDEO);
                }
                // currentTime is made absolute. Seeks are forced at the exact ends; otherwise they
                // are skipped when within 100 ms of the last one, to limit seeking during
                // scrolling. For example, with a last seek at 5000, 5080 is skipped and 5150
                // seeks.
                currentTime += mCropStartTime;
                if ((mCurSeek != 0 && currentTime == 0) || (mCurSeek != mOriginalDuration && currentTime == mOriginalDuration)) {
                    mPlayer.seekTo(currentTime);
                    mCurSeek = currentTime;
                } else if (Math.abs(currentTime - mCurSeek) > 100) {
                    mPlayer.seekTo(currentTime);
                    mCurSeek = currentTime;
                }
                mPlayHandler.removeMessages(UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS);
                mPlayHandler.sendEmptyMessage(UPDATE_PLAY_TIMESTAMP_WITHOUT_PROGRESS);
            }
        });
    }

    /**
     * 加载剪辑界面
     */
    private void initClipBottomView() {
        initClipView();
        //收起剪辑界面
        binding.cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the last confirmed bounds before the panel slides away, so dragged but
                // unconfirmed handles are dropped.
                cancelClipBottomView();
                binding.bottomClip.setVisibility(View.GONE);
                binding.clContent.setVisibility(View.VISIBLE);
                binding.clipPlayBtn.setVisibility(View.VISIBLE);
                startClipBottomAnimation(binding.bottomContent.getHeight(), 0);
            }
        });

        //收起剪辑界面
        binding.ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the draft as changed so back shows the exit choices and saveShare exports
                // instead of sharing the original.
                DraftChange.change();
                // 更新剪裁入点时间戳
                cropParam.setStartTime(mCropStartTime, TimeUnit.MILLISECONDS);
                // 更新剪裁出点时间戳
                cropParam.setEndTime(mCropEndTime, TimeUnit.MILLISECONDS);
                binding.bottomClip.setVisibility(View.GONE);
                binding.clContent.setVisibility(View.VISIBLE);
                binding.clipPlayBtn.setVisibility(View.VISIBLE);
                startClipBottomAnimation(binding.bottomContent.getHeight(), 0);

            }
        });
        binding.clipPlayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlay();
            }
        });
        //撤销
        binding.tvRevoke.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverts the track to the last confirmed bounds but keeps the panel open.
                cancelClipBottomView();
            }
        });
    }

    /**
     * 撤销剪辑情况
     */
    private void cancelClipBottomView() {
        // Reads the bounds last stored in cropParam, either by initCropParam or by the ok handler,
        // and rebuilds the track from them.
        mCropStartTime = cropParam.getStartTime(TimeUnit.MILLISECONDS);
        mCropEndTime = cropParam.getEndTime(TimeUnit.MILLISECONDS);
        MainVideoClipInfo clipInfo = new MainVideoClipInfo(1, videoPath, mCropStartTime, mCropEndTime, mOriginalDuration);
        binding.clipProgress.setVideoData(clipInfo);
    }


    private void showClipBottom() {
        // The clip panel always opens at position 0, whatever the current trim start.
        mPlayer.seekTo(0);
        binding.clContent.setVisibility(View.GONE);
        binding.bottomClip.setVisibility(View.VISIBLE);
        startClipBottomAnimation(0, binding.bottomClip.getHeight());
    }

    /**
     * Same 250 ms slide as startBottomAnimation, but moves bottomClip instead of bottomContent.
     */
    private void startClipBottomAnimation(int start, int end) {
        binding.getRoot().setEnabled(false);
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        Interpolator interpolator = new FastOutSlowInInterpolator();
        va.setInterpolator(interpolator);
        va.setDuration(250);
        va.addUpdateListener(animation -> {
            int animatorValue = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = binding.layoutContent.getLayoutParams();
            layoutParams.height = binding.getRoot().getHeight() - animatorValue;
            binding.layoutContent.setLayoutParams(layoutParams);
            binding.bottomClip.setTranslationY(binding.bottomClip.getHeight() - animatorValue);
        });
        va.start();
    }

    /**
     * 更新进度
     *
     * @param thumb true可以更新MultiTrackProgressBar 否则不可以
     */
    private void updateCurrentTimestamp(boolean thumb) {
        if (mPlayer == null) {
            return;
        }
        long currentPos = mPlayer.getCurrentPosition();
        // Reaching the window end restarts from mCropStartTime; with repeat mode off, this is what
        // loops the trimmed section.
        if (currentPos >= mCropEndTime) {
            startPlayVideo();
            return;
        }

        // 当前时间更新
        currentPos = currentPos - mCropStartTime;
        long duration = mCropEndTime - mCropStartTime;
        int dSecond = (int) (duration / 1000);
        int cSecond = (int) (currentPos / 1000);
        binding.timer.setText(String.format("%02d:%02d/%02d:%02d", cSecond / 60, cSecond % 60, dSecond / 60, dSecond % 60));

        // 更新剪辑进度条播放进度
        if (thumb) {
            binding.clipProgress.updatePlayProgress(currentPos, duration);
        }
    }

    /**
     * 开始播放
     */
    private void startPlayVideo() {
        if (mPlayer == null) {
            return;
        }
        // Every start goes back to the trim start. Removing any pending PLAY_VIDEO first keeps a
        // single 10 ms loop running.
        mPlayer.seekTo((int) mCropStartTime);
        mPlayer.play();
        playState = PLAY_VIDEO;
        mPlayHandler.removeMessages(PLAY_VIDEO);
        mPlayHandler.sendEmptyMessage(PLAY_VIDEO);
        mNeedPlayStart = false;
        handler.postDelayed(seekBarTimer, 50);
    }

    /**
     * 播放&暂停转化
     */
    private void togglePlay() {
        // END_VIDEO restarts from the trim start; PAUSE_VIDEO continues from the current position.
        if (playState == END_VIDEO) {
            startPlayVideo();
        } else if (playState == PLAY_VIDEO) {
            pauseVideo();
        } else if (playState == PAUSE_VIDEO) {
            resumeVideo();
        }
    }

    private void pauseVideo() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.pause();
        // Showing the time labels and overlay bar while paused lets the user scrub; removing the
        // messages and callbacks stops both refresh loops.
        binding.currentTime.setVisibility(View.VISIBLE);
        binding.durationTime.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.VISIBLE);
        playState = PAUSE_VIDEO;
        mPlayHandler.removeMessages(PLAY_VIDEO);
        handler.removeCallbacks(seekBarTimer);
    }

    private void resumeVideo() {
        if (mPlayer == null) {
            return;
        }

        // When mNeedPlayStart is set, playback restarts from the window start; otherwise it
        // continues from the current position and restarts both refresh loops.
        if (mNeedPlayStart) {
            startPlayVideo();
            mNeedPlayStart = false;
        } else {
            mPlayer.play();
            playState = PLAY_VIDEO;
            mPlayHandler.sendEmptyMessage(PLAY_VIDEO);
            handler.postDelayed(seekBarTimer, 50);
        }
    }

    /**
     * Maps a seek bar stop to frames per second; snapping in onStopTrackingTouch keeps progress on
     * a stop, and any other value gives -1.
     */
    private int getFrameRate(int progress) {
        switch (progress) {
            case 0:
                return 24;
            case 25:
                return 25;
            case 50:
                return 30;
            case 75:
                return 50;
            case 100:
                return 60;
            default:
                return -1;
        }
    }

    /**
     * Maps the three width stops to pixel widths; any value that is not a stop gives -1.
     */
    private int getOutputWidth(int progress) {
        switch (progress) {
            case 0:
                return 480;
            case 50:
                return 720;
            case 100:
                return 1080;
            default:
                return -1;
        }
    }

    /**
     * Inverse of getFrameRate; a rate not in the table gives -1, which the seek bar clamps to 0.
     */
    private int getFrameRateProgress(int frameRate) {
        switch (frameRate) {
            case 24:
                return 0;
            case 25:
                return 25;
            case 30:
                return 50;
            case 50:
                return 75;
            case 60:
                return 100;
            default:
                return -1;
        }
    }

    /**
     * Inverse of getOutputWidth; a width not in the table, such as a source's own width, gives -1.
     */
    private int getOutputWidthProgress(int width) {
        switch (width) {
            case 480:
                return 0;
            case 720:
                return 50;
            case 1080:
                return 100;
            default:
                return -1;
        }
    }
}
