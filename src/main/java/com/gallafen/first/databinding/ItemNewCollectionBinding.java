/*
 * Typed handle for the new collection item layout. It exposes the layout's RecyclerView and two
 * TextViews as final fields and offers inflate and bind factories for
 * R.layout.item_new_collection. It declares no bindable variable, so any content must be set on
 * the views by the caller.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemNewCollectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollection;
    @NonNull
    public final android.widget.TextView tvCollectionMore;
    @NonNull
    public final android.widget.TextView tvCollectionName;
    /**
     * The parameter order is rvCollection, tvCollectionMore, tvCollectionName, and
     * ItemNewCollectionBindingImpl passes slots 3, 2 and 1 in that order.
     */
    protected ItemNewCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCollection
        , android.widget.TextView tvCollectionMore
        , android.widget.TextView tvCollectionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCollection = rvCollection;
        this.tvCollectionMore = tvCollectionMore;
        this.tvCollectionName = tvCollectionName;
    }
    @NonNull
    public static ItemNewCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with layout id item_new_collection.
        return ViewDataBinding.<ItemNewCollectionBinding>inflateInternal(inflater, R.layout.item_new_collection, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewCollectionBinding>inflateInternal(inflater, R.layout.item_new_collection, null, false, component);
    }
    @NonNull
    public static ItemNewCollectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewCollectionBinding)bind(component, view, R.layout.item_new_collection);
    }
}
