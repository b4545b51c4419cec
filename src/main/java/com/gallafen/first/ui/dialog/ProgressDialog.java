/*
 * Loading dialog that shows an animated GIF and an optional message.
 */
package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogProgressBinding;

public class ProgressDialog extends BaseDialogFragment {

    private DialogProgressBinding binding;
    /**
     * Holds the message until the view exists; it is used only when setMessage is called before
     * onCreateView.
     */
    private String msg;

    public static ProgressDialog newInstance() {
        Bundle args = new Bundle();
        ProgressDialog fragment = new ProgressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_progress, container, false);
        // Applies a message that was set before the view was created.
        if (msg != null) binding.msg.setText(msg);
        // asGif makes Glide play the drawable as an animation in loadingIv.
        Glide.with(getActivity()).asGif().load(R.drawable.loading_gif_3).into(binding.loadingIv);

        return binding.getRoot();
    }

    public void setMessage(String msg) {
        // After onCreateView the text is updated directly. Before that, the message is kept in msg
        // and applied when the view is inflated.
        if (binding != null) binding.msg.setText(msg);
        else this.msg = msg;
    }

    public void setProgress(int progress) {

    }
}
