/*
 * Shows a loading dialog with an animated GIF and a hint text, on a transparent window with no
 * title bar. The hint text and the outside-touch setting live in fields, so they can be set before
 * the view exists and are applied in onCreateView. The setters also push them onto the live text
 * view or dialog once those exist. The back key is consumed, so the user cannot close the dialog
 * that way.
 */
package com.gallafen.first.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;

import java.util.Objects;

/**
 * 加载时的旋转动画
 */
public class RotatingImgDialog extends DialogFragment {
    /**
     * Default hint, shown unless setMsg replaces it before or after the view is built.
     */
    private String msg = "正在加载";
    private TextView textView;
    /**
     * False by default, so touches outside the dialog do not cancel it.
     */
    private boolean onTouchOutside = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉背景
        Dialog dialog = getDialog();
        // requireNonNull throws if the fragment is not shown as a dialog, since getDialog() is
        // then null.
        Objects.requireNonNull(Objects.requireNonNull(dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog's content view has not been set yet at this point, which requesting a window
        // feature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //外部是否可点击取消
        dialog.setCanceledOnTouchOutside(onTouchOutside);
        View view = inflater.inflate(R.layout.dialog_rotating_img, container);
        textView = view.findViewById(R.id.tv_loading_dialog_hint);
        textView.setText(msg);
        ImageView imageView = view.findViewById(R.id.img);
        // Glide ties the load to this fragment's lifecycle; asGif makes it play as an animation
        // rather than a still frame.
        Glide.with(this).asGif().load(R.drawable.loading_gif_3).into(imageView);
        //屏蔽返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    //屏蔽返回键,弹窗显示时点击返回键不执行任何操作
                    case KeyEvent.KEYCODE_BACK:
                        // Returning true consumes the back key so the dialog stays open; every
                        // other key returns false and gets its default handling.
                        return true;

                }
                return false;
            }
        });
        return view;
    }

    /**
     * Returns this for chaining; the null check covers calls made before onCreateView, whose own
     * setText then applies the stored message.
     */
    public RotatingImgDialog setMsg(String msg) {
        this.msg = msg;
        if (textView != null) {
            textView.setText(msg);
        }
        return this;
    }

    /**
     * Same pattern as setMsg: the field covers a dialog not yet created, and the live dialog is
     * updated directly when it exists.
     */
    public RotatingImgDialog setOnTouchOutside(boolean onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(onTouchOutside);
        }
        return this;
    }

    private void initView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(2000);
        //设置无限循环
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        //设置循环模式
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
    }


}
