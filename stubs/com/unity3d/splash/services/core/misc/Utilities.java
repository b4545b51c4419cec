// Stand-in for Unity's Utilities (com.unity3d.splash.services.core.misc): runOnUiThread posts the
// runnable to the main thread.
package com.unity3d.splash.services.core.misc;

import android.os.Handler;
import android.os.Looper;

public final class Utilities {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Utilities() {
    }

    public static void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
