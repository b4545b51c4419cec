/*
 * Typed handle for the new recommended item layout. It holds an ImageFilterView and three
 * TextViews as final fields and provides inflate and bind factories keyed to
 * R.layout.item_new_recommended. It has no bindable variable, so the caller sets any image or text
 * directly on these views.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemNewRecommendedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivNewRecommended;
    @NonNull
    public final android.widget.TextView tvNewRecommendedTip;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUpdate;
    /**
     * Stores the four views in parameter order; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ItemNewRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView ivNewRecommended
        , android.widget.TextView tvNewRecommendedTip
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewRecommended = ivNewRecommended;
        this.tvNewRecommendedTip = tvNewRecommendedTip;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
    }
    @NonNull
    public static ItemNewRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload takes an explicit component; every inflate variant ends here or
        // in the parentless form below.
        return ViewDataBinding.<ItemNewRecommendedBinding>inflateInternal(inflater, R.layout.item_new_recommended, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewRecommendedBinding>inflateInternal(inflater, R.layout.item_new_recommended, null, false, component);
    }
    @NonNull
    public static ItemNewRecommendedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the library which layout the view must come from.
        return (ItemNewRecommendedBinding)bind(component, view, R.layout.item_new_recommended);
    }
}
