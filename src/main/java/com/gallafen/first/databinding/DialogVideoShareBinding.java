/*
 * Declares six LinearLayout fields for the share dialog layout and a bindable
 * View.OnClickListener. Static inflate and bind factories for R.layout.dialog_video_share default
 * to DataBindingUtil's component. Unlike the other dialog bindings in this package, the bindable
 * value is a plain click listener rather than a fragment.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFriends;
    @NonNull
    public final LinearLayout llQq;
    @NonNull
    public final LinearLayout llQqSpace;
    @NonNull
    public final LinearLayout llSaveDraft;
    @NonNull
    public final LinearLayout llSaveLocal;
    @NonNull
    public final LinearLayout llWechat;
    /**
     * null until a subclass assigns it; getClick returns it as is.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The six layouts are received already located in the inflated tree and stored as final
     * fields.
     */
    protected DialogVideoShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llFriends, LinearLayout llQq, LinearLayout llQqSpace,
        LinearLayout llSaveDraft, LinearLayout llSaveLocal, LinearLayout llWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFriends = llFriends;
        this.llQq = llQq;
        this.llQqSpace = llQqSpace;
        this.llSaveDraft = llSaveDraft;
        this.llSaveLocal = llSaveLocal;
        this.llWechat = llWechat;
    }

    /**
     * The subclass decides how the listener is stored and applied to the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot true adds the inflated view to it.
        return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, com.gallafen.first.R.layout.dialog_video_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, com.gallafen.first.R.layout.dialog_video_share, null, false, component);
    }

    @NonNull
    public static DialogVideoShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from dialog_video_share and casts it to
        // this type.
        return (DialogVideoShareBinding)bind(component, view, com.gallafen.first.R.layout.dialog_video_share);
    }
}
