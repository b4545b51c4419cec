package com.gallafen.first.utils;

import android.content.Context;

/**
 * 状态栏高度
 */
public class StatusBarHeightUtil {

    /**
     * Reads the system dimension status_bar_height; 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
