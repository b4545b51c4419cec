// Replacement for ViewBindingUtil (com.dylanc.viewbinding), written from the app's callers: calls the
// binding class's generated static inflate(LayoutInflater) by reflection.
package com.dylanc.viewbinding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(Class<VB> clazz, LayoutInflater inflater) {
        try {
            return (VB) clazz.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException(clazz.getName() + " has no static inflate(LayoutInflater)", e);
        }
    }
}
