/*
 * Reports whether the active network is connected and whether it is mobile data, using the
 * ConnectivityManager's active NetworkInfo. The static checks use the application context stored
 * in MyApplication; the instance method takes a context from the caller. canUseMobileData is a
 * shared flag that this class only holds.
 */
package com.gallafen.first.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gallafen.first.MyApplication;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * 用户是否已同意使用移动流量播放；切到 Wi-Fi 或断网时由 BaseActivity 清除
     */
    public static boolean canUseMobileData = false;

    /**
     * 当前是否有可用网络（使用 MyApplication.appContext）
     */
    public static boolean isOnline() {
        // If appContext is still null, getActiveNetworkInfo returns null and the device counts as
        // offline.
        NetworkInfo info = getActiveNetworkInfo(MyApplication.appContext);
        return info != null && info.isConnected();
    }

    /**
     * 当前连接的网络是否为移动数据
     */
    public static boolean isMobileData() {
        NetworkInfo info = getActiveNetworkInfo(MyApplication.appContext);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 当前是否有可用网络
     */
    public boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // A null context or a missing system service yields null, and every caller reads null as
        // not connected.
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
