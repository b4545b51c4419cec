/*
 * Typed handle for the activity_square_search layout, exposing eight views that have ids as final
 * public fields. Its inflate overloads build the layout through ViewDataBinding, and its bind
 * overloads wrap an existing root. Both yield the subclass for this layout id, whose constructor
 * supplies the views to the protected constructor here. Overloads without a component substitute
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.widget.ClearEditText;

/**
 * Instances come from the static factories, which return the subclass built for this layout id.
 */
@SuppressWarnings("unused")
public abstract class ActivitySquareSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSquareSearchHistory;
    @NonNull
    public final FrameLayout flSquareSearchResult;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSquareSearchHistoryDel;
    @NonNull
    public final RecyclerView rvSquareSearchHistory;
    /**
     * Typed as the app's ClearEditText, so its own methods are reachable without a cast.
     */
    @NonNull
    public final ClearEditText searchText;
    @NonNull
    public final TextView tvSquareSearch;
    @NonNull
    public final TextView tvSquareSearchHistory;

    /**
     * Parameters arrive in the order the subclass casts its slots. The two ImageViews, or the two
     * TextViews, could be swapped without a compile error, so keep the order aligned with the
     * fields.
     */
    protected ActivitySquareSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSquareSearchHistory, FrameLayout flSquareSearchResult, ImageView ivBack, ImageView ivSquareSearchHistoryDel, RecyclerView rvSquareSearchHistory, ClearEditText searchText, TextView tvSquareSearch, TextView tvSquareSearchHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSquareSearchHistory = clSquareSearchHistory;
        this.flSquareSearchResult = flSquareSearchResult;
        this.ivBack = ivBack;
        this.ivSquareSearchHistoryDel = ivSquareSearchHistoryDel;
        this.rvSquareSearchHistory = rvSquareSearchHistory;
        this.searchText = searchText;
        this.tvSquareSearch = tvSquareSearch;
        this.tvSquareSearchHistory = tvSquareSearchHistory;
    }

    /**
     * attachToRoot decides whether the result is added to root or only takes layout params from
     * it.
     */
    @NonNull
    @Deprecated
    public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySquareSearchBinding>inflateInternal(inflater, R.layout.activity_square_search, root, attachToRoot, component);
    }

    /**
     * Uses the default component, which may be null.
     */
    @NonNull
    public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation with no parent.
     */
    @NonNull
    public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is fixed to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ActivitySquareSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySquareSearchBinding>inflateInternal(inflater, R.layout.activity_square_search, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_square_search.
     */
    public static ActivitySquareSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because ViewDataBinding returns the subclass built for this layout id.
     */
    @Deprecated
    public static ActivitySquareSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySquareSearchBinding)bind(component, view, R.layout.activity_square_search);
    }
}
