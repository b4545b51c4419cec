/*
 * Declares the data-binding holder for the empty-content layout: the image view and text view as
 * final fields, plus static factories that go through ViewDataBinding. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart calls inflateInternal, or the superclass bind, keyed by R.layout.content_empty. The
 * concrete instance is produced inside ViewDataBinding, which is why each result is cast to this
 * abstract type.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ContentEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDynamicNullnet;
    @NonNull
    public final TextView tvDynamicNullnet;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ContentEmptyBindingImpl passes 0.
     */
    protected ContentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDynamicNullnet
        , TextView tvDynamicNullnet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDynamicNullnet = ivDynamicNullnet;
        this.tvDynamicNullnet = tvDynamicNullnet;
    }
    @NonNull
    public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the attach flag through unchanged, unlike the view-binding classes here, which
        // inflate detached and add the view afterward.
        return (ContentEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy itself.
        return (ContentEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_empty, null, false, component);
    }
    @NonNull
    public static ContentEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here names the layout the existing view must have been inflated
        // from.
        return (ContentEmptyBinding)bind(component, view, R.layout.content_empty);
    }
}
