/*
 * Shows a small message dialog with no dimming behind it, which the back key cannot close and
 * which touches outside close only when enabled. setMsg and setOnTouchOutside store their values
 * and also apply them at once if the view or dialog already exists. onCreateView applies the
 * stored values when the view is built, so the setters work whether they are called before or
 * after the dialog is shown. Each setter returns the fragment, so calls can be chained.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;

public class VideoComposeDialog extends BaseDialogFragment {

    /**
     * Default text, shown until setMsg replaces it; onCreateView copies whatever is stored here
     * into the view.
     */
    private String msg="合成中...";
    /**
     * False by default, so a touch outside the dialog does not cancel it until
     * setOnTouchOutside(true) is called.
     */
    private boolean onTouchOutside = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Reapplies the stored flag here, because setOnTouchOutside may have run before any dialog
        // existed.
        dialog.setCanceledOnTouchOutside(onTouchOutside);
        View inflate = inflater.inflate(R.layout.dialog_video_compose_layout, container);
        textView = inflate.findViewById(R.id.msg);
        textView.setText(msg);
        //监听返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so a back press never cancels the dialog;
                // other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return inflate;
    }

    private TextView textView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //去掉对话框背后的变暗效果
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The state-loss variant lets the fragment be removed even after the host has saved its
        // state, without throwing.
        dismissAllowingStateLoss();
    }


    public VideoComposeDialog setMsg(String msg){
        this.msg=msg;
        // textView stays null until onCreateView runs; in that case the stored msg is applied
        // there instead.
        if (textView!=null){
            textView.setText(msg);
        }
        return this;
    }

    public VideoComposeDialog setOnTouchOutside(boolean onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
        // getDialog() is null before the dialog is created; onCreateView then applies the stored
        // flag.
        if (getDialog()!=null){
            getDialog().setCanceledOnTouchOutside(onTouchOutside);
        }
        return this;
    }
}
