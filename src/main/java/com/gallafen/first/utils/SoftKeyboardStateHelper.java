/*
 * Decides whether the soft keyboard is up by comparing the window's visible frame with the root
 * view height on each global layout pass. It reports only changes between shown and hidden to a
 * single listener. The constructor registers the layout listener, and destroy removes it.
 */
package com.gallafen.first.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听：根据根布局可见区域的变化判断
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        /**
         * @param isShow         键盘是否显示
         * @param keyboardHeight 键盘高度(px)，隐藏时为0
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View rootView;
    private KeyBoardListener keyBoardListener;
    private boolean isKeyboardShown = false;

    public SoftKeyboardStateHelper(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        // This is the height hidden below the visible area. For a 2000 px root with the visible
        // bottom at 1200, it is 800, which is above 2000 / 4 = 500, so the keyboard counts as
        // shown with height 800.
        int heightDiff = screenHeight - r.bottom;
        // 被遮挡的高度超过屏幕的1/4才认为是软键盘
        boolean shown = heightDiff > screenHeight / 4;
        // Layout passes that leave the state unchanged are ignored, so a change in height while
        // the keyboard stays shown is not reported.
        if (shown != isKeyboardShown) {
            isKeyboardShown = shown;
            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(shown, shown ? heightDiff : 0);
            }
        }
    }

    public void destroy() {
        // Removes the layout listener added in the constructor and drops the callback.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        keyBoardListener = null;
    }
}
