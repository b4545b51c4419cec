/*
 * Exposes the activity_mine_live layout's back text view, title text view, RecyclerView list and
 * SmartRefreshLayout as final, non-null fields that the protected constructor assigns once.
 * Instances come from the static inflate methods, which create the tree from the layout resource
 * under an optional parent or detached, or from bind for a tree already in place. Methods without
 * a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. These overloads call ViewDataBinding with R.layout.activity_mine_live.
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

public abstract class ActivityMineLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding along with the root; the concrete subclass
   * passes 0, since nothing here is observed.
   */
  protected ActivityMineLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView list, SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMineLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params, and attachToRoot decides whether the new root becomes its
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineLiveBinding>inflateInternal(inflater, R.layout.activity_mine_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityMineLiveBinding>inflateInternal(inflater, R.layout.activity_mine_live, null, false, component);
  }

  @NonNull
  public static ActivityMineLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of activity_mine_live.
    return (ActivityMineLiveBinding)bind(component, view, R.layout.activity_mine_live);
  }
}
