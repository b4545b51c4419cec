/*
 * Exposes the activity_mine_draft layout's back text view, RecyclerView list and
 * SmartRefreshLayout as final, non-null fields that the protected constructor sets once. The
 * static inflate overloads build the view tree from that layout resource, either under an optional
 * parent or fully detached, while bind wraps a tree that already exists. Overloads without a
 * component argument forward with DataBindingUtil.getDefaultComponent(). The deprecated overloads
 * that take a component are the ones that call ViewDataBinding with R.layout.activity_mine_draft.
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

public abstract class ActivityMineDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The base class gets the root and the observable field count, which the concrete subclass sets
   * to 0, before the three view fields are assigned.
   */
  protected ActivityMineDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMineDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the root's layout params; attachToRoot controls whether the root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineDraftBinding>inflateInternal(inflater, R.layout.activity_mine_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller attaches
    // it.
    return ViewDataBinding.<ActivityMineDraftBinding>inflateInternal(inflater, R.layout.activity_mine_draft, null, false, component);
  }

  @NonNull
  public static ActivityMineDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of an activity_mine_draft layout.
    return (ActivityMineDraftBinding)bind(component, view, R.layout.activity_mine_draft);
  }
}
