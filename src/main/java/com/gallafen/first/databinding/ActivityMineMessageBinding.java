/*
 * Exposes the activity_mine_message layout's net-refresh text view, the no-network
 * ConstraintLayout, a SmartRefreshLayout, an error text view and a WebView as final, non-null
 * fields. It also declares one bindable variable of type MineMessageActivity, stored in mM. The
 * protected constructor sets the views once; setM is left abstract for the subclass, which records
 * the change and schedules a rebind, while getM returns the stored value. The static inflate
 * overloads build the tree from R.layout.activity_mine_message under an optional parent or
 * detached, and bind wraps an existing tree. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallafen.first.R;

public abstract class ActivityMineMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView netRefresh;

  @NonNull
  public final ConstraintLayout nonetLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final WebView webView;

  @Bindable
  protected com.gallafen.first.ui.user.mine.MineMessageActivity mM;

  /**
   * Only the view fields are set here; mM starts as null and is filled later through setM.
   */
  protected ActivityMineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView netRefresh, ConstraintLayout nonetLayout, SmartRefreshLayout refreshLayout, TextView tvNetError, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netRefresh = netRefresh;
    this.nonetLayout = nonetLayout;
    this.refreshLayout = refreshLayout;
    this.tvNetError = tvNetError;
    this.webView = webView;
  }

  /**
   * The subclass implements this so that storing the value also marks it dirty and triggers a
   * rebind.
   */
  public abstract void setM(@Nullable com.gallafen.first.ui.user.mine.MineMessageActivity m);

  @Nullable
  public com.gallafen.first.ui.user.mine.MineMessageActivity getM() {
    return mM;
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot chooses whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineMessageBinding>inflateInternal(inflater, R.layout.activity_mine_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, leaving the caller to place getRoot().
    return ViewDataBinding.<ActivityMineMessageBinding>inflateInternal(inflater, R.layout.activity_mine_message, null, false, component);
  }

  @NonNull
  public static ActivityMineMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_mine_message layout.
    return (ActivityMineMessageBinding)bind(component, view, R.layout.activity_mine_message);
  }
}
