/*
 * Full-screen preview of a saved photo, with share buttons and a video action. The photo Uri comes
 * in through the arguments and is shown with Glide. The release action reads the same photo into
 * bitmaps as frames and hands them to YapVideoEncoder through an IYapVideoProvider that walks the
 * list with pos. When encoding reports completion, VideoPreviewActivity opens on the output file.
 * The frames must be loaded before the encoder starts, since the provider reads the list as it
 * stands.
 */
package com.gallafen.first.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogPhotoBinding;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.WxShareUtil;
import com.yaphetzhao.bitmapstomp4.IYapVideoProvider;
import com.yaphetzhao.bitmapstomp4.YapVideoEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoDialog extends BaseDialogFragment {

    private DialogPhotoBinding binding;

    private Uri photoSavePath;
    /**
     * Frames for the encoder; filled by getPngBitmaps and read in order by the provider.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Index of the next frame the provider returns. It advances on each next() and is never reset,
     * which fits the single run that load allows.
     */
    private int pos = 0;
    /**
     * Stays 1 until the release action first runs, then becomes 2, so later taps on release do
     * nothing for this instance.
     */
    private int load = 1;

    public static PhotoDialog newInstance(Uri photoSavePath) {
        Bundle args = new Bundle();
        args.putParcelable("photoSavePath", photoSavePath);
        PhotoDialog fragment = new PhotoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo, container, false);
        binding.setP(this);
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoSavePath = requireArguments().getParcelable("photoSavePath");
        Glide.with(this).load(photoSavePath).into(binding.ivPhoto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BaseDialogFragment.STYLE_NORMAL, R.style.theme_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() is null when the fragment is not shown as a dialog; otherwise the window
            // is made to fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.wchat_btn:
            case R.id.timeline_btn:
                // Both buttons of each pair reach the same util call, and the dialog is closed
                // before that call is made.
                dismiss();
                WxShareUtil.getWechatApi(getContext());
                break;

            case R.id.qq_btn:
            case R.id.qzon_btn:
                dismiss();
                WxShareUtil.getQQApi(getContext());

                break;

            case R.id.iv_back:
                dismiss();
                break;

            case R.id.tv_release:
                // Frames are loaded synchronously on the click thread before encoding starts, so
                // size() already sees the final count.
                if (load == 1){
                    load = 2;
                    ToastUtils.showShortToast(getActivity(),"合成中");
                    getPngBitmaps();
                    bitmapsToMp4();
                }
                break;
        }

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also removes the fragment with dismissAllowingStateLoss, which does not throw once the
        // host state has been saved.
        dismissAllowingStateLoss();
    }

    // Loads the same photo 20 times as video frames
    private void getPngBitmaps() {
        // The first failed read stops the loop and keeps the frames read so far. A failure on the
        // fourth read leaves 3 frames, and one on the first read leaves none.
        for (int i = 0; i < 20; i++) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(),photoSavePath );
                bitmaps.add(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

    }

    private void bitmapsToMp4() {
        // The file name carries the current time in milliseconds, so each run writes a new file in
        // the app's cache directory.
        final String latestResultPath =FileUtils.getCachePath(getContext())+"/YapBitmapToMp4_" + System.currentTimeMillis() + ".mp4";
        // Taken now: once the dialog is closed, getActivity() is null on the encoder thread.
        final Activity activity = requireActivity();

        new YapVideoEncoder(new IYapVideoProvider<Bitmap>() {
            @Override
            public int size() {
                // Frame count given to the encoder; it is 20 when every read succeeded.
                return bitmaps.size();
            }

            @Override
            public Bitmap next() {
                // Returns the current frame, then moves pos on by one.
                return bitmaps.get(pos++);
            }

            @Override
            public void progress(final float progress) {

                // Moves to the UI thread before touching the fragment or starting an activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only completion is acted on, and only while the dialog is still open. It
                        // closes the dialog, cancels the "合成中" toast and opens the preview with
                        // the output path.
                        if (progress >= 1.0f && isAdded()) {
                            PhotoDialog.this.dismiss();
                            Toaster.cancel();

                            Intent intent = new Intent(requireContext(),VideoPreviewActivity.class);
                            intent.putExtra("path",latestResultPath);
                            startActivity(intent);
                        }
                    }
                });
            }
        }, new File(latestResultPath),10).start();

    }

}
