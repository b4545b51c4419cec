/*
 * Gives typed access to the item_mine_subtab layout: a TabLayout, a ViewPager2, a NestedScrollView
 * netErrLayout, an ImageView and a TextView, and two ImageViews named deleteBtn and refreshBtn.
 * Besides the views it holds one bindable variable, a BaseFragment in mF. The setter for mF is
 * abstract, so the concrete subclass decides how a new value is marked dirty and rebound. Callers
 * inflate through the static overloads or wrap an existing view with bind, then assign the
 * fragment with setF. The view fields are final and fixed at construction.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public abstract class ItemMineSubtabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView ivDynamicNullnet;

  @NonNull
  public final NestedScrollView netErrLayout;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvDynamicNullnet;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected BaseFragment mF;

  /**
   * The parameters follow the field order; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemMineSubtabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, ImageView ivDynamicNullnet, NestedScrollView netErrLayout,
      ImageView refreshBtn, TabLayout tab, TextView tvDynamicNullnet, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.ivDynamicNullnet = ivDynamicNullnet;
    this.netErrLayout = netErrLayout;
    this.refreshBtn = refreshBtn;
    this.tab = tab;
    this.tvDynamicNullnet = tvDynamicNullnet;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and schedule a rebind.
   */
  public abstract void setF(@Nullable BaseFragment f);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static ItemMineSubtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot true the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineSubtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mine_subtab and returns the binding for it.
    return ViewDataBinding.<ItemMineSubtabBinding>inflateInternal(inflater, R.layout.item_mine_subtab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineSubtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineSubtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view detached.
    return ViewDataBinding.<ItemMineSubtabBinding>inflateInternal(inflater, R.layout.item_mine_subtab, null, false, component);
  }

  public static ItemMineSubtabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineSubtabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_subtab.
    return (ItemMineSubtabBinding)bind(component, view, R.layout.item_mine_subtab);
  }
}
