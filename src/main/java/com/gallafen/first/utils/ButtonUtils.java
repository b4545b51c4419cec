package com.gallafen.first.utils;

import android.os.SystemClock;

/**
 * 防止按钮重复点击
 */
public class ButtonUtils {

    // 两次点击间隔不能少于1000ms
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    /**
     * Returns true when the click may go ahead, i.e. at least MIN_CLICK_DELAY_TIME has passed
     * since the last accepted click. Only accepted clicks refresh the time.
     */
    public static boolean isClickAllowed() {
        boolean allowed = false;
        long curClickTime = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            allowed = true;
            lastClickTime = curClickTime;
        }
        return allowed;
    }
}
