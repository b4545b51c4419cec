/*
 * Holds typed references to the views of the activity_action_manager layout: two TextView buttons,
 * a RecyclerView list and a SmartRefreshLayout. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_action_manager. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to their deprecated twins. The
 * object returned is a concrete subclass whose final fields were set once from views found in the
 * inflated tree.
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

public abstract class ActivityActionManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView createActionBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass views already located in the inflated tree; the fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected ActivityActionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView createActionBtn, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.createActionBtn = createActionBtn;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityActionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionManagerBinding>inflateInternal(inflater, R.layout.activity_action_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root view is attached nowhere and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityActionManagerBinding>inflateInternal(inflater, R.layout.activity_action_manager, null, false, component);
  }

  @NonNull
  public static ActivityActionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_action_manager layout, since the cast relies
    // on that layout id yielding this binding type.
    return (ActivityActionManagerBinding)bind(component, view, R.layout.activity_action_manager);
  }
}
