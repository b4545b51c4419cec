/*
 * Typed references to the container, tip image and tip text of the live-list empty-state layout,
 * on the data-binding base class. Callers without a binding component use the short overloads,
 * which pass DataBindingUtil's default component to the deprecated overloads. Those forward
 * layout_recycler_live_empty_view to inflateInternal or to the base bind. The protected
 * constructor assigns the fields and is called by a subclass once the views are mapped.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class LayoutRecyclerLiveEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ImageView ivEmptyTips;

  @NonNull
  public final TextView tvEmptyTips;

  protected LayoutRecyclerLiveEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmptyView, ImageView ivEmptyTips,
      TextView tvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyView = clEmptyView;
    this.ivEmptyTips = ivEmptyTips;
    this.tvEmptyTips = tvEmptyTips;
  }

  @NonNull
  public static LayoutRecyclerLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerLiveEmptyViewBinding>inflateInternal(inflater, R.layout.layout_recycler_live_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerLiveEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<LayoutRecyclerLiveEmptyViewBinding>inflateInternal(inflater, R.layout.layout_recycler_live_empty_view, null, false, component);
  }

  public static LayoutRecyclerLiveEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerLiveEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which depends on view having been inflated from
    // layout_recycler_live_empty_view.
    return (LayoutRecyclerLiveEmptyViewBinding)bind(component, view, R.layout.layout_recycler_live_empty_view);
  }
}
