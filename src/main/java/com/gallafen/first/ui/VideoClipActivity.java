/*
 * Previews a video given by the launching Intent's data URI, lets the user pick a clip range on a
 * thumbnail strip, and re-encodes that range into a smaller MP4 in the cache directory. initView
 * sets up the ExoPlayer preview and the progress view and starts VideoFrameDecoder, whose
 * callbacks fill the thumbnails and record the source width and height. On submit the size is
 * scaled to an area of about 960×960, Mp4Composer trims and re-encodes, and on completion the file
 * goes to ActionUploadManager, ActionManagerActivity opens and this activity finishes with
 * RESULT_OK. Leaving by back asks for confirmation and finishes with RESULT_CANCELED.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityVideoClipBinding;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.dialog.ActionTipDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.utils.ActionUploadManager;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.VideoFrameDecoder;
import com.gallafen.first.widget.vcprogress.ThumbAdapter2;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class VideoClipActivity extends BaseActivity {
    private Uri videoUri;
    private ExoPlayer mPlayer;
    private ThumbAdapter2 thumbAdapter;
    private ActivityVideoClipBinding binding;
    private ActionTipDialog mTipDialog;
    private LoadingDialog mLoadingDialog;

    /**
     * Source dimensions from onParseVideo; both stay 0 until the decoder reports, and submit does
     * nothing while either is 0. Submit overwrites them with the scaled size, so a later submit
     * sees values that no longer exceed the area limit.
     */
    private int currentWidth;
    private int currentHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake while the preview plays and the encode runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setLightStatusBar(false);
        // The launching Intent must carry a data URI; a null one would throw on toString below.
        videoUri = getIntent().getData();
        Log.i("source_uri", videoUri.toString());

        mTipDialog = ActionTipDialog.newInstance();

        initView();
    }

    @Override
    public void onBackPressed() {
        // The confirmation cannot be closed by touching outside; which 1 sets RESULT_CANCELED and
        // finishes, and which 2 only dismisses it, leaving the user in the editor.
        new TipDialog(VideoClipActivity.this)
                .addTitle()
                .setMessageStr(getString(R.string.dialog_clip_exit_msg))
                .setButtonText(getString(R.string.dialog_clip_exit_ok), getString(R.string.dialog_clip_exit_cancel))
                .setCanceledOnTouch(false)
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int which) {
                        switch (which) {
                            case 1:
                                setResult(RESULT_CANCELED);
                                finish();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are created in initView, which onCreate always runs, so neither is null here.
        thumbAdapter.onDestroy();
        mPlayer.release();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_clip);
        thumbAdapter = new ThumbAdapter2();
        binding.progress.setAdapter(thumbAdapter);
        // Selected stands for not playing: the player listener keeps both buttons at !isPlaying,
        // and the preview starts paused.
        binding.playPauseBtn.setSelected(true);
        binding.playBtn.setSelected(true);
        binding.progressText.setText(formatMs(0));

        // Each position reported by the progress view is shown through formatMs, rounded to the
        // nearest second.
        binding.progress.setOnDurationChangeListener(positionMs -> {
            binding.progressText.setText(formatMs(positionMs));
        });
        // initPlayer must run first because it creates mPlayer, which the progress view receives
        // next.
        initPlayer();
        binding.progress.setPlayer(mPlayer);

        VideoFrameDecoder decoder = new VideoFrameDecoder(videoUri);
        decoder.setDecodeListener(new VideoFrameDecoder.DecodeListener() {
            @Override
            public void onResult(List<Bitmap> bitmaps) {
                // Each batch of decoded frames is appended to the thumbnail strip.
                thumbAdapter.addBitmaps(bitmaps);
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.make(VideoClipActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onParseVideo(long duration, int videoWidth, int videoHeight) {
                // The duration arrives in microseconds, hence formatUs; width and height are kept
                // as the starting point for the output size on submit.
                binding.duration.setText(getString(R.string.clip_duration, formatUs(duration)));
                currentWidth = videoWidth;
                currentHeight = videoHeight;
            }
        });
        decoder.startDecode();

        //提示
        mTipDialog.show(this, false);
    }

    private void initPlayer() {
        mPlayer = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(mPlayer);
        binding.playerView.setUseController(false);

        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        mPlayer.setMediaItem(mediaItem);
        // prepare without play loads the media but leaves it paused until a play button is tapped.
        mPlayer.prepare();
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                binding.playPauseBtn.setSelected(!isPlaying);
                binding.playBtn.setSelected(!isPlaying);
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.play_pause_btn || id == R.id.play_btn) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.play();
            }
        } else if (id == R.id.submit_btn) {
            // Until the decoder has reported a size there is nothing to scale, so the tap is
            // ignored.
            if (currentWidth == 0 || currentHeight == 0) {
                return;
            }

            // Scale down to about 960x960 pixels in area, keeping both sides even
            int mul = currentWidth * currentHeight;
            // Scaling keeps the aspect ratio and doubles truncated halves so both sides stay even.
            // For 1920×1080 the area 2,073,600 is 2.25 times 960², sqrt gives 1.5 and scale 3, so
            // 1920/3 = 640 becomes 1280 and 1080/3 = 360 becomes 720, exactly 960² in area. Sizes
            // at or under the limit pass through unchanged.
            if (mul > (960 * 960)) {
                double scale = Math.sqrt(mul / (960f * 960f)) * 2;
                currentWidth = ((int) (currentWidth / scale)) * 2;
                currentHeight = ((int) (currentHeight / scale)) * 2;
            }

            // A timestamped name under cache/clip_video keeps each output separate; the folder is
            // created on first use.
            File dstFile = new File(getCacheDir(), "clip_video/" + System.currentTimeMillis() + "_c.mp4");
            File parentFile = dstFile.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }

            mLoadingDialog = new LoadingDialog().setMsg("生成中...", LoadingDialog.CREATE);
            mLoadingDialog.show(getSupportFragmentManager(), "clip_progress");
            // The clip bounds from the progress view are divided by 1000 before being given to
            // trim.
            long clipStart = binding.progress.getClipStart() / 1000;
            long clipEnd = binding.progress.getClipEnd() / 1000;
            new Mp4Composer(videoUri, dstFile.getAbsolutePath(), this)
                    .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                    .size(currentWidth, currentHeight)
                    .trim(clipStart, clipEnd)
                    .listener(new Mp4Composer.Listener() {
                        @Override
                        public void onProgress(double progress) {
                            Log.d("mp4_c", "onProgress = " + progress);
                            // Composer callbacks may arrive off the main thread, so the dialog is
                            // updated through runOnUiThread; a progress of 0.42 shows as 42.
                            runOnUiThread(() -> mLoadingDialog.setProgress((int) (progress * 100)));
                        }

                        @Override
                        public void onCurrentWrittenVideoTime(long timeUs) {

                        }

                        @Override
                        public void onCompleted() {
                            Log.d("mp4_c", "onCompleted()");
                            // On the main thread: close the dialog, hand the file to
                            // ActionUploadManager, open ActionManagerActivity, then set RESULT_OK
                            // and finish.
                            runOnUiThread(() -> {
                                mLoadingDialog.dismiss();
                                ActionUploadManager.getInstance().upload(dstFile);
                                Intent intent = new Intent(VideoClipActivity.this, ActionManagerActivity.class);
                                startActivity(intent);
                                setResult(RESULT_OK);
                                finish();
                            });
                        }

                        @Override
                        public void onCanceled() {
                            Log.d("mp4_c", "onCanceled");
                        }

                        @Override
                        public void onFailed(Exception e) {
                            // Closes the loading dialog and shows a short failure toast, leaving
                            // the user on this screen to try again.
                            runOnUiThread(() -> {
                                mLoadingDialog.dismiss();
                                ToastUtils.make("视频处理失败！", Toast.LENGTH_SHORT).show();
                            });
                        }
                    })
                    .start();
        } else if (id == R.id.tip_btn) {
            // Shows the same tip dialog as on start, with true instead of false.
            mTipDialog.show(this, true);
        }
    }

    /**
     * Rounds microseconds to the nearest whole second and prints mm:ss; 65,600,000 µs gives 66 s,
     * shown as 01:06. Minutes are not capped at 59, so one hour prints as 60:00.
     */
    private String formatUs(long micro) {
        long tot = (micro + 500_000) / 1_000_000;
        long sec = tot % 60;
        long min = tot / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

    /**
     * Same rounding for milliseconds: 1,499 ms gives 00:01 and 1,500 ms gives 00:02.
     */
    private String formatMs(long ms) {
        long tot = (ms + 500) / 1_000;
        long sec = tot % 60;
        long min = tot / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

}
