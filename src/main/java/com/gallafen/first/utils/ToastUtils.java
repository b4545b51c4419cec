/*
 * Shows toasts through the Toaster library with a shared layout and a top gravity offset. Each
 * make method sets Toaster's gravity and view globally before returning a small Toast object,
 * whose show call picks the short or long display.
 */
package com.gallafen.first.utils;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.Toaster;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;

/**
 * 吐司
 */
public class ToastUtils {

    public static class Toast {

        private final String text;

        private final int duration;

        public Toast(String text, int duration) {
            this.text = text;
            this.duration = duration;
        }

        public void show() {
            // Only LENGTH_SHORT and LENGTH_LONG map to a display; any other duration shows
            // nothing.
            switch (duration) {
                case android.widget.Toast.LENGTH_SHORT: {
                    Toaster.showShort(text);
                    break;
                }
                case android.widget.Toast.LENGTH_LONG: {
                    Toaster.showLong(text);
                    break;
                }
            }
        }
    }

    public static Toast make(Context context, String text, int duration) {
        // The gravity and view set here stay in effect for later toasts until another make call
        // changes them.
        Toaster.setGravity(Gravity.TOP, 0, context.getResources().getDimensionPixelOffset(R.dimen.dp_120));
        Toaster.setView(R.layout.common_toast);
        return new Toast(text, duration);
    }

    public static Toast make(Context context, String text, int top, int duration) {
        Toaster.setGravity(Gravity.TOP, 0, top);
        Toaster.setView(R.layout.common_toast);
        return new Toast(text, duration);
    }

    public static Toast make(String text, int duration) {
        // Uses the application context, so it can be called without an Activity; the offset is the
        // dp_120 dimension.
        Toaster.setGravity(Gravity.TOP, 0, MyApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.dp_120));
        Toaster.setView(R.layout.common_toast);
        return new Toast(text, duration);
    }

    public static Toast makeNet(String text, int duration) {
        // The message shown is always the u_net_error string, placed like the other make calls.
        return make(MyApplication.appContext.getString(R.string.u_net_error), duration);
    }


    public static void showShortToast(Context context, String txt) {
        make(context, txt, android.widget.Toast.LENGTH_SHORT).show();
    }


    public static void showShortToast(Context context, String txt, int top) {
        make(context, txt, top, android.widget.Toast.LENGTH_SHORT).show();
    }


    public static void showLongToast(Context context, String txt) {
        make(context, txt, android.widget.Toast.LENGTH_LONG).show();
    }

}
