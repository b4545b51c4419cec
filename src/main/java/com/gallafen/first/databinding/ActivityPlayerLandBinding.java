/*
 * Gives typed access to activity_player_land, whose only id'd view exposed here is a ViewPager2.
 * The inflate methods create the tree from that layout, and the bind methods wrap an existing
 * tree. Both produce a subclass instance that sets viewPager once in the constructor. The
 * overloads without a component use DataBindingUtil's default component and call the deprecated
 * variants.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityPlayerLandBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The ViewPager2 comes from the already-mapped hierarchy and is stored once; _localFieldCount
   * goes to ViewDataBinding for field tracking.
   */
  protected ActivityPlayerLandBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot is ignored without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerLandBinding>inflateInternal(inflater, R.layout.activity_player_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout params, for callers that attach it themselves.
    return ViewDataBinding.<ActivityPlayerLandBinding>inflateInternal(inflater, R.layout.activity_player_land, null, false, component);
  }

  @NonNull
  public static ActivityPlayerLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_player_land; otherwise the cast does not hold.
    return (ActivityPlayerLandBinding)bind(component, view, R.layout.activity_player_land);
  }
}
