/*
 * Shows a camera preview for capturing a face photo, or opens a picture picker, and returns the
 * resulting face data string to the caller. Camera permission is checked on resume and after
 * returning from the settings screen. Once it is granted, the permission panel is hidden and
 * CameraX binds the front or back lens, chosen by isBack. A shutter tap saves a JPEG to the
 * external cache, unbinds the camera, shows the creating panel and hands the file to
 * FaceCaptureViewModel. Its faceData LiveData then either finishes with the data or returns to the
 * preview. Both the picker and the capture path end in setResult(String).
 */
package com.gallafen.first.ui.emoji;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityFaceCaptureBinding;
import com.gallafen.first.model.Role;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.FacePictureSelectActivity;
import com.gallafen.first.ui.dialog.AppSettingsDialog;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.viewmodel.FaceCaptureViewModel;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceCaptureActivity extends BaseActivity {

    private ActivityFaceCaptureBinding binding;
    private FaceCaptureViewModel viewModel;
    private PermissionExecutor mPermissionExecutor;
    private UserInfoBean userInfoBean;
    private ProcessCameraProvider cameraProvider;

    private ImageCapture imageCapture;
    /**
     * Single file in the external cache dir that every shutter tap writes to and that is then
     * passed to createFace.
     */
    private File captureFile;
    private boolean isCustom;
    private Role mRole;
    /**
     * false selects the default front camera and true the default back camera; rotate_btn flips it
     * and rebinds.
     */
    private boolean isBack = false;

    /**
     * Handed to the settings dialog; onActivityResult reacts only to the camera code.
     */
    private static final int REQUEST_CAMERA_SETTINGS_CODE = 19;
    private static final int REQUEST_MEDIA_SETTINGS_CODE = 20;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(false);
        mPermissionExecutor = new PermissionExecutor(this);
        userInfoBean = new UserInfoBean(this);
        captureFile = new File(getExternalCacheDir(), "capture.jpg");

        mRole = getIntent().getParcelableExtra("role");
        isCustom = getIntent().getBooleanExtra("custom", false);

        // initView must run before initViewModel, because the observers write to binding;
        // onResume, which follows onCreate, also reads binding.
        initView();
        initViewModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA_SETTINGS_CODE) {
            // After returning from the camera settings screen, the permission is rechecked 500 ms
            // later; if it is now granted, the panel is hidden and the camera bound. onResume does
            // the same check, so initCamera can run twice, and its unbindAll makes the second call
            // replace the first binding.
            binding.permissionLayout.postDelayed(() -> {
                if (mPermissionExecutor.hasPermissions(Manifest.permission.CAMERA)) {
                    binding.permissionLayout.setVisibility(View.GONE);
                    initCamera();
                }
            }, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binds the camera each time the screen comes back to the foreground with camera
        // permission; without it nothing is bound here.
        if (mPermissionExecutor.hasPermissions(Manifest.permission.CAMERA)) {
            binding.permissionLayout.setVisibility(View.GONE);
            initCamera();
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_capture);
        Glide.with(this).load(R.drawable.face_capture_anim).centerCrop().into(binding.creatingAnim);

        // Registered during onCreate, before the activity is started. The picker's result counts
        // only when it uses the same 0x1000 code and carries a non-empty faceData, which is then
        // passed straight back to this activity's caller.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 0x1000) {
                    Intent data = result.getData();
                    String faceData = data.getStringExtra("faceData");
                    if (!TextUtils.isEmpty(faceData)) {
                        setResult(faceData);
                    }
                }
            }
        });
    }

    private void initViewModel() {
        // NewInstanceFactory builds FaceCaptureViewModel through its no-argument constructor; the
        // instance is scoped to this activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        viewModel = viewModelProvider.get(FaceCaptureViewModel.class);
        // A non-null value sets the bar to 120, waits 300 ms and finishes with the data. Null
        // returns to the capture screen with progress reset and binds the camera again, since it
        // was unbound when the photo was saved.
        viewModel.faceData.observe(this, faceData -> {
            if (faceData != null) {
                binding.creatingProgress.setProgress(120);
                binding.getRoot().postDelayed(() -> {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.creatingLayout.setVisibility(View.GONE);
                    setResult(faceData);
                }, 300);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.creatingLayout.setVisibility(View.GONE);
                binding.creatingProgress.setProgress(0);
                initCamera();
            }
        });
        // Progress updates from the view model drive the bar while the creating panel is shown.
        viewModel.progress.observe(this, (progress) -> {
            binding.creatingProgress.setProgress(progress);
        });
    }

    private void initCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so views and the lifecycle binding are touched
        // on the UI thread. unbindAll first drops any earlier preview and capture use cases, which
        // lets a lens switch or a repeated call rebind. A new ImageCapture replaces the field each
        // time. If getting the provider fails, the error is only printed and nothing is bound.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                Preview preview = new Preview.Builder().build();
                imageCapture = new ImageCapture.Builder().build();
                cameraProvider.unbindAll();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                cameraProvider.bindToLifecycle(this, isBack ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture);
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.upload_btn) {
            // Gallery picking needs both storage permissions. Once they are granted, right away or
            // after the request, FacePictureSelectActivity is launched; a permanent denial offers
            // the app settings screen under the media request code.
            if (mPermissionExecutor.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectMedia();
            } else {
                PermissionRequest request = new PermissionRequest.Builder(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).setGrantedFunction(p -> {
                    selectMedia();
                }).setPermanentDeniedFunction(p -> {
                    showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_media_rationale2), REQUEST_MEDIA_SETTINGS_CODE);
                }).create();
                mPermissionExecutor.request(request);
            }
        } else if (id == R.id.recording_btn) {
            // Each shot targets the same captureFile path, using the ImageCapture from the latest
            // initCamera call.
            ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(captureFile).build();
            // Callbacks arrive on a fresh single-thread executor, not the main thread. View
            // changes therefore go through runOnUiThread, while createFace is called from that
            // background thread. The executor is shut down once its callback has arrived.
            ExecutorService captureExecutor = Executors.newSingleThreadExecutor();
            imageCapture.takePicture(options, captureExecutor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    captureExecutor.shutdown();
                    runOnUiThread(() -> {
                        // Unbinding stops the preview while the face is being created; the
                        // faceData observer rebinds if creation yields null.
                        cameraProvider.unbindAll();
                        binding.creatingLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                    });
                    // The saved file is passed as both file arguments, together with the current
                    // user id; the outcome arrives through viewModel.faceData.
                    viewModel.createFace(userInfoBean.getUserId(), captureFile, captureFile);
                }

                @Override
                public void onError(@NonNull ImageCaptureException e) {
                    captureExecutor.shutdown();
                    // On a failed capture the executor is released and the screen stays on the
                    // live preview.
                    e.printStackTrace();
                }
            });
        } else if (id == R.id.rotate_btn) {
            TextView textView = (TextView) v;
            // Index 1 of getCompoundDrawables is the top drawable. Animating its level from 0 to
            // 10000 runs a RotateDrawable through its full rotation range in 500 ms. Other
            // drawable types are not animated, but the lens still switches.
            Drawable drawable = textView.getCompoundDrawables()[1];
            if (drawable instanceof RotateDrawable) {
                ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
                animator.setDuration(500);
                animator.start();
            }
            isBack = !isBack;
            initCamera();
        } else if (id == R.id.request_btn) {
            // A grant hides the permission panel and binds the camera; a permanent denial offers
            // the settings screen with the camera code that onActivityResult checks.
            PermissionRequest request = new PermissionRequest.Builder(Manifest.permission.CAMERA).setGrantedFunction((p) -> {
                binding.permissionLayout.setVisibility(View.GONE);
                initCamera();
            }).setPermanentDeniedFunction(p -> {
                showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_camera_rationale2), REQUEST_CAMERA_SETTINGS_CODE);
            }).create();
            mPermissionExecutor.request(request);
        } else if (id == R.id.back_btn || id == R.id.permission_close) {
            onBackPressed();
        }
    }

    private void selectMedia() {
        Intent intent = new Intent(this, FacePictureSelectActivity.class);
        launcher.launch(intent);
    }

    private void showSettingsDialog(String title, String rationale, int requestCode) {
        AppSettingsDialog dialog = new AppSettingsDialog.Builder(this).setTitle(title).setRationale(rationale).setRequestCode(requestCode).build();
        dialog.show(getSupportFragmentManager(), "settings");
    }

    /**
     * Common end of the picker and capture paths: returns faceData under the same extra name with
     * result code 0x1000 and closes the activity.
     */
    private void setResult(String faceData) {
        Intent intent = new Intent();
        intent.putExtra("faceData", faceData);
        setResult(0x1000, intent);
        finish();
    }


}
