/*
 * Base Dialog that lets subclasses set their window's size, gravity and animation. The stored
 * values are written to the window once in onCreate, right after the subclass's onCreateView hook
 * runs. Setters therefore only take effect when called before the dialog is first created, or from
 * inside onCreateView.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public abstract class CustomDialog extends Dialog {
    /**
     * Defaults are wrap-content width and height, centre gravity and anim 0.
     */
    private int dialogWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private int dialogGravity = Gravity.CENTER;
    private int anim = 0;

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Picks one of two custom themes depending on whether the background behind the dialog should
     * be dimmed.
     */
    public CustomDialog(Context context, boolean dimEnabled) {
        this(context, dimEnabled?R.style.Custom_Dialog_Theme_Background_DimEnabled_True:R.style.Custom_Dialog_Theme_Background_DimEnabled_False);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The hook runs before the attributes are written, so values it sets, such as a width
        // measured from the WindowManager, are applied.
        onCreateView(window.getWindowManager());
        ViewGroup.LayoutParams params = window.getAttributes();
        params.width = dialogWidth;
        params.height = dialogHeight;
        ((WindowManager.LayoutParams) params).gravity = dialogGravity;
        window.setAttributes((WindowManager.LayoutParams) params);
        window.setWindowAnimations(anim);
    }

    protected abstract void onCreateView(WindowManager windowManager);

    public void setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
    }

    public void setDialogHeight(int dialogHeight) {
        this.dialogHeight = dialogHeight;
    }

    public void setDialogGravity(int dialogGravity) {
        this.dialogGravity = dialogGravity;
    }

    public void setAnim(int anim) {
        this.anim = anim;
    }
}
