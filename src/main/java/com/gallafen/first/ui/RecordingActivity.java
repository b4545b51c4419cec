/*
 * Records a short video with CameraX after an on-screen countdown, then hands the saved clip, or a
 * video picked from the album, to VideoClipActivity for trimming. Camera and audio permission is
 * checked on every resume and again after returning from the settings screen. When both are
 * granted, initCamera binds a preview and a VideoCapture use case to this activity's lifecycle.
 * The recording button's state listener starts and stops the capture into a single cache file.
 * Both the saved clip and an album pick go through clipVideo, whose launcher finishes this screen
 * when the clip screen returns RESULT_OK. isBack chooses the lens and is flipped by the rotate
 * button before the camera is rebound.
 */
package com.gallafen.first.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.ListenableFuture;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityRecordingBinding;
import com.gallafen.first.ui.album.AlbumSelectActivity;
import com.gallafen.first.ui.dialog.ActionTipDialog;
import com.gallafen.first.ui.dialog.AppSettingsDialog;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.widget.RecordingButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class RecordingActivity extends BaseActivity {

    /**
     * Request codes passed to the settings dialog; only the camera code is acted on in
     * onActivityResult, where it triggers a permission recheck.
     */
    private static final int REQUEST_CAMERA_SETTINGS_CODE = 19;
    private static final int REQUEST_MEDIA_SETTINGS_CODE = 20;
    /**
     * Null until the provider future in initCamera completes, and replaced by a new instance on
     * each initCamera run; the button listener ignores state changes while it is null.
     */
    private VideoCapture videoCapture;
    private ActivityResultLauncher<Intent> mClipLauncher;
    private ActivityResultLauncher<Intent> mSelectLauncher;
    private ActivityRecordingBinding binding;
    private PermissionExecutor mPermissionExecutor;
    private ActionTipDialog mTipDialog;
    /**
     * false binds the front camera, true the back camera.
     */
    private boolean isBack = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionExecutor = new PermissionExecutor(this);
        mTipDialog = ActionTipDialog.newInstance();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning from the clip
        // screen rebinds the camera and resets the button; without both permissions the permission
        // layout stays as inflated.
        if (mPermissionExecutor.hasPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            initCamera();
            binding.backBtn.setVisibility(View.VISIBLE);
            binding.permissionLayout.setVisibility(View.GONE);
            mTipDialog.show(this, false);
            binding.recordingBtn.reset();
        }
        UMUtil.onPageStart("dongzuotiqutime");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("dongzuotiqutime");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA_SETTINGS_CODE) {
            // Rechecks the permissions 500 ms after coming back from the settings screen; if they
            // are still missing, nothing on screen changes.
            binding.permissionLayout.postDelayed(() -> {
                if (mPermissionExecutor.hasPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    binding.backBtn.setVisibility(View.VISIBLE);
                    binding.permissionLayout.setVisibility(View.GONE);
                    mTipDialog.show(this, false);
                    initCamera();
                }
            }, 500);
        }
    }

    private void initView() {
        // Every other method reads binding, so this must run in onCreate before onResume touches
        // the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recording);
        binding.recordingBtn.setOnStateChangeListener(new RecordingButton.OnStateChangeListener() {
            @Override
            public void onChange(boolean started) {
                // State changes that arrive before initCamera has produced a VideoCapture are
                // dropped.
                if (videoCapture == null) {
                    return;
                }
                // The same file name is used on every take, so each recording overwrites the
                // previous one.
                File file = new File(getExternalCacheDir(), "record.mp4");
                if (started) {
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.recordingBtn.setVisibility(View.VISIBLE);
                    VideoCapture.OutputFileOptions outputFileOptions = new VideoCapture.OutputFileOptions.Builder(file).build();
                    // Recording starts only if RECORD_AUDIO is granted at this moment.
                    if (ActivityCompat.checkSelfPermission(RecordingActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                        videoCapture.startRecording(outputFileOptions, ContextCompat.getMainExecutor(RecordingActivity.this), new VideoCapture.OnVideoSavedCallback() {
                            @Override
                            public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
                                // The callback runs on the main executor, and UI work is still
                                // posted through runOnUiThread. The clip screen opens only while the
                                // activity is resumed, so a clip saved while paused is not opened.
                                runOnUiThread(() -> {
                                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                        clipVideo(outputFileResults.getSavedUri());
                                    }
                                });
                            }

                            @Override
                            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                                // Restores the controls that the countdown hid, so the user can
                                // try again or leave.
                                Log.i("onError", videoCaptureError + " : " + message);
                                runOnUiThread(() -> {
                                    binding.backBtn.setVisibility(View.VISIBLE);
                                    binding.rotateBtn.setVisibility(View.VISIBLE);
                                    binding.tipBtn.setVisibility(View.VISIBLE);
                                    binding.uploadBtn.setVisibility(View.VISIBLE);
                                    binding.uploadText.setVisibility(View.VISIBLE);
                                });
                            }
                        });
                } else {
                    // Stopping is what leads CameraX to deliver onVideoSaved or onError for the
                    // running capture.
                    videoCapture.stopRecording();
                    binding.progress.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onProgressChanged(int progress) {
                // Progress is treated as milliseconds and shown as mm:ss by formatMs.
                binding.progress.setText(formatMs(progress));
            }
        });
        // Both launchers are registered during onCreate, as the Activity Result API requires
        // before the activity is started; any result other than RESULT_OK leaves this screen open
        // for another take.
        mClipLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                finish();
            }
        });
        mSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // Only the first URI is used; the album is opened with single set to true.
                List<Uri> list = result.getData().getParcelableArrayListExtra("uris");
                if (list != null && !list.isEmpty()) {
                    clipVideo(list.get(0));
                }
            }
        });
    }

    private void initCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, so binding
        // and videoCapture are touched on the main thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                // 24 frames per second at 5,000,000 bits per second.
                videoCapture = new VideoCapture.Builder().setVideoFrameRate(24).setBitRate(5000000).build();
                // Unbinding first means a camera switch or a repeated call from onResume replaces
                // the old use cases instead of adding to them.
                cameraProvider.unbindAll();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                cameraProvider.bindToLifecycle(this, isBack ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA, preview, videoCapture);
            } catch (InterruptedException | ExecutionException e) {
                // If the future fails, the error is only printed and videoCapture keeps its
                // previous value (null on the first run).
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private String formatMs(long time) {
        // Rounds to the nearest second: 61,499 ms becomes 61,999 / 1000 = 61, shown as 01:01;
        // 1,500 ms becomes 2, shown as 00:02.
        time += 500;
        time /= 1000;
        long second = time % 60;
        long minute = time / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * Launches the clip screen and restores the controls, so they are visible when this screen
     * resumes.
     */
    private void clipVideo(Uri uri) {
        Intent intent = new Intent(this, VideoClipActivity.class);
        intent.setData(uri);
        mClipLauncher.launch(intent);
        binding.backBtn.setVisibility(View.VISIBLE);
        binding.rotateBtn.setVisibility(View.VISIBLE);
        binding.tipBtn.setVisibility(View.VISIBLE);
        binding.uploadBtn.setVisibility(View.VISIBLE);
        binding.uploadText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.rotate_btn) {
            TextView textView = (TextView) v;
            // Index 1 is the top drawable (the order is left, top, right, bottom); animating a
            // RotateDrawable's level from 0 to 10000 turns it through its full configured angle in
            // 500 ms.
            Drawable drawable = textView.getCompoundDrawables()[1];
            if (drawable instanceof RotateDrawable) {
                ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
                animator.setDuration(500);
                animator.start();
            }
            // The lens flag is flipped before rebinding so initCamera picks the other camera.
            isBack = !isBack;
            initCamera();
        } else if (id == R.id.tip_btn) {
            mTipDialog.show(this, true);
        } else if (id == R.id.upload_btn) {
            // Album access needs both storage permissions: once granted it opens the album, and a
            // permanent denial shows the settings dialog with the media request code.
            if (mPermissionExecutor.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectMedia();
            } else {
                PermissionRequest request = new PermissionRequest.Builder(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setGrantedFunction(rationale -> selectMedia())
                        .setPermanentDeniedFunction(rationale -> showSettingsDialog(getString(R.string.total_denied_title),
                                getString(R.string.request_media_rationale2), REQUEST_MEDIA_SETTINGS_CODE))
                        .create();
                mPermissionExecutor.request(request);
            }
        } else if (id == R.id.back_btn || id == R.id.permission_close) {
            onBackPressed();
        } else if (id == R.id.recording_btn) {
            // A tap during recording stops it only once progress reaches 2000; earlier taps are
            // ignored.
            if (binding.recordingBtn.isRecording()) {
                if (binding.recordingBtn.getProgress() >= 2000) {
                    binding.recordingBtn.stop();
                }
            } else {
                // interval emits 0, 1, 2, 3 at 0 s, 1 s, 2 s and 3 s, shown as 3, 2, 1, 0; take(4)
                // completes right after the fourth item, and recording starts then.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // All controls, including the recording button, are hidden for the
                                // countdown; the button is made visible again when recording
                                // starts.
                                binding.backBtn.setVisibility(View.GONE);
                                binding.rotateBtn.setVisibility(View.GONE);
                                binding.tipBtn.setVisibility(View.GONE);
                                binding.uploadBtn.setVisibility(View.GONE);
                                binding.uploadText.setVisibility(View.GONE);
                                binding.recordingBtn.setVisibility(View.GONE);
                                binding.countdown.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onNext(Long number) {
                                String text = (3 - number) + "";
                                binding.countdown.setText(text);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                                // Hides the countdown and starts the button, which is what reaches
                                // onChange(true) and begins the capture.
                                binding.countdown.setVisibility(View.GONE);
                                binding.recordingBtn.start();
                            }
                        });
            }
        } else if (id == R.id.request_btn) {
            // Same outcome as the onResume path when granted; a permanent denial sends the user to
            // settings with the camera code, which onActivityResult rechecks.
            PermissionRequest request = new PermissionRequest.Builder(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .setGrantedFunction(rationale -> {
                        binding.backBtn.setVisibility(View.VISIBLE);
                        binding.permissionLayout.setVisibility(View.GONE);
                        initCamera();
                    })
                    .setPermanentDeniedFunction(rationale -> showSettingsDialog(getString(R.string.total_denied_title),
                            getString(R.string.request_camera_rationale2), REQUEST_CAMERA_SETTINGS_CODE))
                    .create();
            mPermissionExecutor.request(request);
        }
    }

    private void selectMedia() {
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("type", AlbumSelectActivity.TYPE_VIDEO);
        mSelectLauncher.launch(intent);
    }

    /**
     * The request code travels with the dialog so the settings result can be matched in
     * onActivityResult.
     */
    private void showSettingsDialog(String title, String rationale, int requestCode) {
        AppSettingsDialog dialog = new AppSettingsDialog.Builder(this)
                .setTitle(title)
                .setRationale(rationale)
                .setRequestCode(requestCode)
                .build();
        dialog.show(getSupportFragmentManager(), "settings");
    }
}
