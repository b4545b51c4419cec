/*
 * Declares the typed handle for the activity_user_shield layout. It holds final fields for the
 * backBtn, list, refreshLayout, ivDynamicNullnet and tvDynamicNullnet views, plus two bindable
 * variables whose setters a subclass must supply. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which creates the concrete binding, and then return it cast to
 * this type. Overloads without a component argument pass DataBindingUtil's default component. A
 * caller inflates or binds first, then sets the view model and click target so the next binding
 * pass can read them.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.ui.UserShieldListActivity;
import com.gallafen.first.viewmodel.UserShieldViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserShieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivDynamicNullnet;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDynamicNullnet;

  /**
   * Holds the click target read during binding passes. Only the subclass setter writes it, and
   * getOnclick returns it as is, null until set.
   */
  @Bindable
  protected UserShieldListActivity mOnclick;

  /**
   * Holds the view model the binding pass reads its list data from, null until setVm is called.
   */
  @Bindable
  protected UserShieldViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The view arguments
   * arrive already cast from the mapped bindings array, so each field is fixed for the binding's
   * lifetime.
   */
  protected ActivityUserShieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView ivDynamicNullnet, RecyclerView list,
      SmartRefreshLayout refreshLayout, TextView tvDynamicNullnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.ivDynamicNullnet = ivDynamicNullnet;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvDynamicNullnet = tvDynamicNullnet;
  }

  public abstract void setVm(@Nullable UserShieldViewModel vm);

  @Nullable
  public UserShieldViewModel getVm() {
    return mVm;
  }

  public abstract void setOnclick(@Nullable UserShieldListActivity onclick);

  @Nullable
  public UserShieldListActivity getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityUserShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_shield into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityUserShieldBinding>inflateInternal(inflater, R.layout.activity_user_shield, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated view detached; the caller
    // is expected to add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityUserShieldBinding>inflateInternal(inflater, R.layout.activity_user_shield, null, false, component);
  }

  @NonNull
  public static ActivityUserShieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserShieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if view was inflated from
    // activity_user_shield, since the layout id selects the binding class.
    return (ActivityUserShieldBinding)bind(component, view, R.layout.activity_user_shield);
  }
}
