/*
 * Data-binding view holder for the recycler empty-state layout, exposing its container, image and
 * text. The plain inflate and bind overloads fill in the default binding component and forward to
 * the deprecated overloads that take one explicitly. Those overloads hand
 * layout_recycler_empty_view to the ViewDataBinding helpers. The class is abstract and only stores
 * the three views, which a subclass supplies through the protected constructor.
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

public abstract class LayoutRecyclerEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ImageView ivEmptyTips;

  @NonNull
  public final TextView tvEmptyTips;

  /**
   * _localFieldCount goes to the base class unchanged; the three views are assigned after super
   * returns and, being final, never change afterwards.
   */
  protected LayoutRecyclerEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyView, ImageView ivEmptyTips, TextView tvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyView = clEmptyView;
    this.ivEmptyTips = ivEmptyTips;
    this.tvEmptyTips = tvEmptyTips;
  }

  @NonNull
  public static LayoutRecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_recycler_empty_view under the given root and returns the
    // binding built for that tree, typed through the type argument.
    return ViewDataBinding.<LayoutRecyclerEmptyViewBinding>inflateInternal(inflater, R.layout.layout_recycler_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerEmptyViewBinding>inflateInternal(inflater, R.layout.layout_recycler_empty_view, null, false, component);
  }

  public static LayoutRecyclerEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type, so it
    // depends on view coming from layout_recycler_empty_view.
    return (LayoutRecyclerEmptyViewBinding)bind(component, view, R.layout.layout_recycler_empty_view);
  }
}
