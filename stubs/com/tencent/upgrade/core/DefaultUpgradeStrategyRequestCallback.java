// Stand-in for Shiply's DefaultUpgradeStrategyRequestCallback (com.tencent.upgrade.core): told that
// there is no upgrade, it only logs that.
package com.tencent.upgrade.core;

import android.util.Log;

public class DefaultUpgradeStrategyRequestCallback {

    public void onReceivedNoStrategy() {
        Log.i("UpgradeManager", "no upgrade available");
    }
}
