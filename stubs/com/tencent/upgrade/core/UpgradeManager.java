// Stand-in for Shiply's UpgradeManager (com.tencent.upgrade.core): the update service always answers
// that there is no upgrade.
package com.tencent.upgrade.core;

import android.content.Context;
import android.util.Log;

import com.tencent.upgrade.bean.UpgradeConfig;

import java.util.Map;

public class UpgradeManager {

    private static final UpgradeManager INSTANCE = new UpgradeManager();

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, UpgradeConfig config) {
        Log.i("UpgradeManager", "stand-in initialised for app " + config.appId);
    }

    /**
     * Reports no upgrade at once, unlike Shiply, which asks its update service first.
     */
    public void checkUpgrade(boolean isManual, Map<String, String> extraParams, DefaultUpgradeStrategyRequestCallback callback) {
        if (callback != null) {
            callback.onReceivedNoStrategy();
        }
    }
}
