/*
 * Wraps the toast layout, whose root is itself the single text view, so rootView and message are
 * the same TextView. inflate builds the layout and passes it to bind, which casts the root instead
 * of searching its children.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallafen.first.R;

public final class CommonToastBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView message;

    private CommonToastBinding(@NonNull TextView rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonToastBinding bind(@NonNull View rootView) {
        // The explicit check gives a named NullPointerException before the cast below, since there
        // is no child lookup that could fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView; any other root class fails this cast with
        // ClassCastException.
        TextView message = (TextView) rootView;
        return new CommonToastBinding((TextView) rootView, message);
    }
}
