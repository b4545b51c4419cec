/*
 * Exposes the column classification layout's TabLayout and ViewPager2 as typed final fields. It
 * also gives static methods to inflate that layout or bind a view already built from it. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_column_classification, using DataBindingUtil's default component when
 * none is passed. mF is exposed through getF and set through the abstract setF.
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

public abstract class FragmentHomeColumnClassificationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ViewPager2, unlike the FrameLayout field of the same name in the home classification
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable, so a subclass can announce changes to it by property id.
   */
  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * Stores the two views the subclass has already cast from its bindings array; the argument order
   * is tab layout, then pager.
   */
  protected FragmentHomeColumnClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The concrete subclass stores the value in mF and requests a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    // Null until setF has stored a value.
    return mF;
  }

  @NonNull
  public static FragmentHomeColumnClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeColumnClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component replaces the default one for this inflation only.
    return ViewDataBinding.<FragmentHomeColumnClassificationBinding>inflateInternal(inflater, R.layout.fragment_home_column_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeColumnClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeColumnClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentHomeColumnClassificationBinding>inflateInternal(inflater, R.layout.fragment_home_column_classification, null, false, component);
  }

  @NonNull
  public static FragmentHomeColumnClassificationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeColumnClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentHomeColumnClassificationBinding)bind(component, view, R.layout.fragment_home_column_classification);
  }
}
