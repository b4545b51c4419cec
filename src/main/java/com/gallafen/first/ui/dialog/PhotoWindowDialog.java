/*
 * Full-screen photo preview with share buttons and a short delayed reveal. The photo Uri comes
 * through the arguments, and onViewCreated schedules both the image load and the showing of the
 * card. Each share button closes the dialog before calling WxShareUtil. Every dismissal sets
 * MyApplication.isPhoto to 2.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogPhotoWindowBinding;
import com.gallafen.first.utils.WxShareUtil;

public class PhotoWindowDialog extends BaseDialogFragment {

    private DialogPhotoWindowBinding binding;

    public static PhotoWindowDialog newInstance(Uri photoSavePath) {
        Bundle args = new Bundle();
        args.putParcelable("photoSavePath", photoSavePath);
        PhotoWindowDialog fragment = new PhotoWindowDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo_window, container, false);
        binding.setP(this);
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept local rather than in a field; only the delayed load below uses it.
        Uri photoSavePath = requireArguments().getParcelable("photoSavePath");
        // The photo starts loading 500 ms after the view is created and cv becomes visible at 750
        // ms. The card therefore always appears after the image request has been started. A
        // dialog closed by then loads nothing.
        binding.ivPhoto.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) Glide.with(requireContext()).load(photoSavePath).into(binding.ivPhoto);
            }
        },500);
        // Handler() binds to the current thread's looper, here the main thread, so the visibility
        // change runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.cv.setVisibility(View.VISIBLE);
            }
        },750);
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
            // is stretched to fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Both buttons of each pair share one action: close the dialog, then call the util
            // with the context.
            case R.id.wchat_btn:
            case R.id.timeline_btn:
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
        }

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        dismissAllowingStateLoss();
        // The shared static field is set to 2 on every dismissal, whichever button or cancel
        // caused it.
        MyApplication.isPhoto = 2;
    }

}
