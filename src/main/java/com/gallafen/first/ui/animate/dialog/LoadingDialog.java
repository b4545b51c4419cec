/*
 * Shows a loading dialog fragment with a transparent window, a hint text, a main image chosen by a
 * type code and a second animated image. Message, type, outside-touch behaviour and button
 * callback are set through chainable setters. Values set before the view exists are applied in
 * onCreateView, while the message and outside-touch setters also update a dialog already shown.
 */
package com.gallafen.first.ui.animate.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;

import java.util.Objects;

public class LoadingDialog extends DialogFragment {
    /**
     * Type codes for setMsg(String, int). The switch in onCreateView matches them by literal
     * value, and any other type, including the default 0, shows the animated GIF.
     */
    public static int DOWN = 1, CREATE = 2, RELEASE = 3, LOADING = 4;
    private TextView textView;
    private ImageView loadingIv, loadingIv2;
    private TextView btn;

    private String msg = "正在加载";
    private int type;
    private boolean onTouchOutside = false;
    private BtnCallBackListeners listeners;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // A transparent window background leaves only the inflated layout visible.
        Objects.requireNonNull(Objects.requireNonNull(dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(onTouchOutside);
        @SuppressWarnings("all")
        View view = inflater.inflate(R.layout.dialog_loading_view,container);
        textView = view.findViewById(R.id.tv_loading_dialog_hint);
        loadingIv = view.findViewById(R.id.loading_iv);
        loadingIv2 = view.findViewById(R.id.loading_iv2);
        btn = view.findViewById(R.id.btn);
        textView.setText(msg);

        switch (type){
            case 1:
                Glide.with(getActivity()).load(R.mipmap.dialog_down_img).into(loadingIv);
                break;
            case 2:
                Glide.with(getActivity()).load(R.mipmap.dialog_create_img).into(loadingIv);
                break;
            case 3:
                Glide.with(getActivity()).load(R.mipmap.dialog_release_img).into(loadingIv);
                break;
            case 4:
                Glide.with(getActivity()).load(R.mipmap.dialog_loading_img).into(loadingIv);
                break;
            default:
                Glide.with(getActivity()).asGif().load(R.drawable.loading_gif_3).into(loadingIv);
                break;
        }

        Glide.with(getActivity()).asGif().load(R.drawable.loading_gif_4).into(loadingIv2);

        // Consuming the back key keeps the dialog from being dismissed with it; other keys pass
        // through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // The button stays hidden unless a listener was set before this view was created.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listeners.btnCallBack();
            }
        });
        if (listeners != null){
            btn.setVisibility(View.VISIBLE);
        }
        // An empty or null message hides the hint text and keeps the second image; any other
        // message hides the second image instead.
        if (TextUtils.isEmpty(msg)){
            textView.setVisibility(View.GONE);
        }else {
            loadingIv2.setVisibility(View.GONE);
        }
        return view;

    }

    public LoadingDialog setMsg(String msg) {
        this.msg = msg;
        if (textView != null){
            textView.setText(msg);
        }
        return this;
    }
    /**
     * The type is read only in onCreateView, so it changes the image only when set before the view
     * is created.
     */
    public LoadingDialog setMsg(String msg,int type) {
        this.msg = msg;
        this.type = type;
        if (textView != null){
            textView.setText(msg);
        }
        return this;
    }

    public void setProgress(int progress){
    }

    /**
     * Applies immediately to an existing dialog; otherwise it is applied when onCreateView runs.
     */
    public LoadingDialog setOnTouchOutside(boolean onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
        if (getDialog() != null){
            getDialog().setCanceledOnTouchOutside(onTouchOutside);
        }
        return this;
    }
    public LoadingDialog setBtnCallBackListeners(BtnCallBackListeners listeners) {
        this.listeners = listeners;
        return this;
    }

    public interface BtnCallBackListeners{
        void btnCallBack();
    }
}
