/*
 * Shows a given view in a full-width popup pinned to the bottom of a parent view and raises the
 * soft keyboard for a field inside it. show opens the popup and then, after short delays, focuses
 * the target, requests the keyboard and makes the content visible. dismiss hides the keyboard
 * before closing the popup.
 */
package com.gallafen.first.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

public class InputWindow {

    private final PopupWindow mPopupWindow;
    private final View parent;
    private final View contentView;
    private final InputMethodManager imm;

    public InputWindow(Activity activity, View view, View parent) {
        this.contentView = view;
        this.parent = parent;
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(view);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // ADJUST_RESIZE lets the popup's window shrink above the keyboard so its content stays in
        // view.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }


    public void show(View target) {
        if (contentView == null) {
            return;
        }
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Focus waits 100 ms so the popup window is attached first; the content turns visible
        // another 100 ms after the keyboard request, about 200 ms in all.
        target.postDelayed(() -> {
            target.requestFocus();
            if (imm != null) {
                imm.showSoftInput(target, 0);
                contentView.postDelayed(() -> contentView.setVisibility(View.VISIBLE),
                        100);
            }

        }, 100);
    }


    public void dismiss() {
        if (imm != null) {
            // The keyboard is hidden while the popup still exists, because the token comes from
            // its content view's window.
            imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
        mPopupWindow.dismiss();
    }


}
