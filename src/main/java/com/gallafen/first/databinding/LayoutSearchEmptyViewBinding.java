/*
 * Exposes the search empty-state layout's container, tip image and tip text as public final fields
 * on a data-binding base class. Every inflate and bind overload ends at a ViewDataBinding helper
 * that is given layout_search_empty_view. The non-deprecated overloads first supply
 * DataBindingUtil's default component. An implementation subclass performs the actual
 * construction.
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

public abstract class LayoutSearchEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final ImageView ivEmptyTips;

  @NonNull
  public final TextView tvEmptyTips;

  protected LayoutSearchEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyView, ImageView ivEmptyTips, TextView tvEmptyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyView = clEmptyView;
    this.ivEmptyTips = ivEmptyTips;
    this.tvEmptyTips = tvEmptyTips;
  }

  @NonNull
  public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; root and attachToRoot
    // are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchEmptyViewBinding>inflateInternal(inflater, R.layout.layout_search_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<LayoutSearchEmptyViewBinding>inflateInternal(inflater, R.layout.layout_search_empty_view, null, false, component);
  }

  public static LayoutSearchEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_search_empty_view, since that is
    // the id the base bind receives.
    return (LayoutSearchEmptyViewBinding)bind(component, view, R.layout.layout_search_empty_view);
  }
}
