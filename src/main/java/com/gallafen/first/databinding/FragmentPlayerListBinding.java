/*
 * Holds typed, non-null references to the four views of the fragment_player_list layout, plus
 * static factories that inflate that layout or attach to an existing view tree built from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * overloads without a component fill in DataBindingUtil's default one. A concrete subclass
 * supplies the view instances through the protected constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallafen.first.R;

public abstract class FragmentPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass shown
   * passes 0.
   */
  protected FragmentPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout empty, TextView emptyText, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which subclass inflateInternal builds, so the result can be
    // returned as this type.
    return ViewDataBinding.<FragmentPlayerListBinding>inflateInternal(inflater, R.layout.fragment_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<FragmentPlayerListBinding>inflateInternal(inflater, R.layout.fragment_player_list, null, false, component);
  }

  @NonNull
  public static FragmentPlayerListBinding bind(@NonNull View view) {
    // Reuses the view tree that was already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_player_list.
    return (FragmentPlayerListBinding)bind(component, view, R.layout.fragment_player_list);
  }
}
