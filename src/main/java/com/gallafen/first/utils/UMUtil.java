/*
 * Measures time spent on pages and reports it as analytics events keyed by page name. onPageStart
 * records a start time in a static map, and onPageEnd removes it and sends the elapsed
 * milliseconds.
 */
package com.gallafen.first.utils;

import android.content.Context;
import android.text.TextUtils;

import com.gallafen.first.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 用于特殊行为的上报
 */
public class UMUtil {

    private static final HashMap<String, Long> durations = new HashMap<>();

    /**
     * 页面开始
     *
     * @param pageName 页面名
     */
    public static void onPageStart(String pageName) {
        // A second start before the end overwrites the first, so the duration runs from the latest
        // start.
        durations.put(pageName, System.currentTimeMillis());
    }

    /**
     * 页面结束
     *
     * @param pageName 事件id
     * @param label    事件label
     */
    public static void onPageEnd(String pageName, String label) {
        Long startTime = durations.remove(pageName);

        // An end without a prior start, or a repeated end, sends nothing.
        if (startTime == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("au_duration", System.currentTimeMillis() - startTime);
        if (!TextUtils.isEmpty(label)) {
            map.put("au_label", label);
        }
        MobclickAgent.onEventObject(MyApplication.appContext, pageName, map);
    }

    public static void onPageEnd(String pageName) {
        onPageEnd(pageName, null);
    }


    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(String eventId) {
        onEvent(MyApplication.appContext, eventId);
    }
}
