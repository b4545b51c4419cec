/*
 * Gives typed access to the TabLayout and ViewPager2 of the fragment_featured_page layout, and
 * holds one bindable BaseFragment variable. Only the subclass's setF writes the variable, and getF
 * reads it. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;

public abstract class FragmentFeaturedPageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabFeatured;

  @NonNull
  public final ViewPager2 vpFeatured;

  /**
   * The bound fragment; it stays null until setF runs.
   */
  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * Stores the tab strip and pager that the subclass found in slots 1 and 2.
   */
  protected FragmentFeaturedPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabFeatured, ViewPager2 vpFeatured) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFeatured = tabFeatured;
    this.vpFeatured = vpFeatured;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentFeaturedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeaturedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturedPageBinding>inflateInternal(inflater, R.layout.fragment_featured_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeaturedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeaturedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root itself.
    return ViewDataBinding.<FragmentFeaturedPageBinding>inflateInternal(inflater, R.layout.fragment_featured_page, null, false, component);
  }

  @NonNull
  public static FragmentFeaturedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeaturedPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds fragment_featured_page instead of inflating a new one.
    return (FragmentFeaturedPageBinding)bind(component, view, R.layout.fragment_featured_page);
  }
}
