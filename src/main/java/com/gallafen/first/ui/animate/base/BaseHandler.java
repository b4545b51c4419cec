/*
 * Runs messages on the main looper and passes each one to the subclass together with a weakly held
 * target. Once that target has been garbage collected, messages are dropped without calling the
 * subclass.
 */
package com.gallafen.first.ui.animate.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class BaseHandler<T> extends Handler {

    private final WeakReference<T> mReference;

    public BaseHandler(@NonNull T t) {
        super(Looper.getMainLooper());
        mReference = new WeakReference<>(t);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        T t = mReference.get();
        if (t != null) {
            handleMessage(t, msg);
        }
    }

    protected abstract void handleMessage(@NonNull T context, @NonNull Message msg);
}
