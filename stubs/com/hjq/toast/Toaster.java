// Replacement for Toaster (com.hjq.toast.Toaster), written from the app's callers: global gravity and
// custom layout, short/long toasts shown on the main thread with android.widget.Toast, and cancel().
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static int sLayoutId;
    private static boolean sHasGravity;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sHasGravity = true;
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /**
     * Later toasts use this layout. The text goes into the layout's TextView with id
     * android:id/message, else into its first TextView.
     */
    public static void setView(int layoutId) {
        sLayoutId = layoutId;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void cancel() {
        MAIN.post(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
        });
    }

    private static void show(CharSequence text, int duration) {
        MAIN.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            Toast toast;
            if (sLayoutId != 0) {
                toast = new Toast(sApplication);
                View view = LayoutInflater.from(sApplication).inflate(sLayoutId, null);
                TextView message = findMessageView(view);
                if (message != null) {
                    message.setText(text);
                }
                toast.setView(view);
                toast.setDuration(duration);
            } else {
                toast = Toast.makeText(sApplication, text, duration);
            }
            if (sHasGravity) {
                toast.setGravity(sGravity, sXOffset, sYOffset);
            }
            sToast = toast;
            toast.show();
        });
    }

    private static TextView findMessageView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
