/*
 * Gives typed access to the views of the fragment_cu_player_list layout (a loading FrameLayout, a
 * network-error LinearLayout, a refresh TextView, a SmartRefreshLayout and a ViewPager2) and holds
 * one bindable BaseFragment variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default one. The subclass hands the found views to the protected
 * constructor and implements setF, and getF reads the stored fragment back.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallafen.first.R;

public abstract class FragmentCuPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clLoading;

  @NonNull
  public final LinearLayout netErrLayout;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fragment bound to the layout. Only the subclass's setF writes it, and it stays null until
   * that runs.
   */
  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * Stores each view exactly as the subclass located it; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentCuPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout clLoading, LinearLayout netErrLayout, TextView refreshBtn, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.netErrLayout = netErrLayout;
    this.refreshBtn = refreshBtn;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentCuPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, as LayoutInflater does. When
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCuPlayerListBinding>inflateInternal(inflater, R.layout.fragment_cu_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentCuPlayerListBinding>inflateInternal(inflater, R.layout.fragment_cu_player_list, null, false, component);
  }

  @NonNull
  public static FragmentCuPlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one. The cast assumes
    // the layout id matches this class.
    return (FragmentCuPlayerListBinding)bind(component, view, R.layout.fragment_cu_player_list);
  }
}
