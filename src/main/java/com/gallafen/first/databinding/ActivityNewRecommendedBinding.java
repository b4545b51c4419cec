/*
 * Exposes five id'd views of activity_new_recommended as final fields: two TextViews, two
 * RecyclerViews and a SmartRefreshLayout from the scwang library. Static factories inflate that
 * layout or bind to a view inflated from it. Factories without a component forward to deprecated
 * twins with DataBindingUtil.getDefaultComponent(). Those twins hand
 * R.layout.activity_new_recommended to ViewDataBinding to build the concrete subclass that fills
 * the fields once.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallafen.first.R;

public abstract class ActivityNewRecommendedBinding extends ViewDataBinding {
  /**
   * Typed TextView, so the layout's iv_back view must be a TextView or a subclass of it for the
   * cast in the concrete binding to succeed.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * Held as the SmartRefreshLayout type; this binding sets no refresh listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvFilter;

  /**
   * Views arrive alphabetically by field name, and the subclass must match this order.
   * rvCollection and rvOther share a type, so swapping them would compile yet wire the wrong list.
   */
  protected ActivityNewRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rvCollection, RecyclerView rvOther, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvCollection = rvCollection;
    this.rvOther = rvOther;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ActivityNewRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRecommendedBinding>inflateInternal(inflater, R.layout.activity_new_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRecommendedBinding>inflateInternal(inflater, R.layout.activity_new_recommended, null, false, component);
  }

  @NonNull
  public static ActivityNewRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_new_recommended.
    return (ActivityNewRecommendedBinding)bind(component, view, R.layout.activity_new_recommended);
  }
}
