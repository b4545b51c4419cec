/*
 * Keeps the activity's content view sized to the visible window while the soft keyboard is open. A
 * global-layout listener measures the visible frame on each layout pass. When that height has
 * changed, the listener sets the height of the first child of the content frame and requests a new
 * layout.
 */
package com.gallafen.first.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏(或沉浸式)页面中 adjustResize 不生效的问题(Android issue 5497)：
 * 软键盘弹出时按可见区域手动调整内容布局的高度。
 */
public class AndroidBug5497Workaround {

    /**
     * @param isFullScreen 页面是否全屏；全屏时可见区域从屏幕顶部算起，否则减去状态栏占用的部分
     */
    public static void assistActivity(Activity activity, boolean isFullScreen) {
        // The instance is not stored anywhere; the layout listener registered in the constructor
        // keeps it alive.
        new AndroidBug5497Workaround(activity, isFullScreen);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private final boolean isFullScreen;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity, boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The content frame must already have a child, so this is called after setContentView.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A change of more than a quarter of the root height counts as an open keyboard.
            // Example: root 2000 px and visible 1200 px give a difference of 800, which is more
            // than 500, so the child is set to 1200.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Stored only after resizing, so later layout passes with the same visible height do
            // nothing and the requestLayout above cannot loop.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return isFullScreen ? r.bottom : (r.bottom - r.top);
    }
}
