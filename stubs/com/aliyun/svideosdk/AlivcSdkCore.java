// Stand-in for the Aliyun short-video SDK core (com.aliyun.svideosdk.AlivcSdkCore): the native SDK is
// not
// here, so registering reports failure.
package com.aliyun.svideosdk;

import android.content.Context;
import android.util.Log;

public final class AlivcSdkCore {

    private AlivcSdkCore() {
    }

    /** Returns false: no short-video SDK is available. */
    public static boolean register(Context context) {
        Log.i("AlivcSdkCore", "stand-in: the Aliyun short-video SDK is not available");
        return false;
    }
}
