/*
 * Holds the tab strip and pager of the fragment_user_classification layout together with a
 * bindable BaseFragment, and provides static factories that inflate the layout or bind a view
 * already inflated from it. All factories funnel into ViewDataBinding.inflateInternal or bind with
 * this layout id and cast the result to this type. The subclass supplies the two view references
 * through the protected constructor and implements setF.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public abstract class FragmentUserClassificationBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Stays null until setF stores a fragment; getF returns whatever was stored last.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * tabLayout and viewPager must be passed in this order; both fields are final and set only here.
   */
  protected FragmentUserClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setF(@Nullable BaseFragment f);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentUserClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserClassificationBinding>inflateInternal(inflater, R.layout.fragment_user_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload below inflates with a null parent and
    // attachToRoot false, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserClassificationBinding>inflateInternal(inflater, R.layout.fragment_user_classification, null, false, component);
  }

  public static FragmentUserClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_user_classification, because the
    // lookup is made by that layout id.
    return (FragmentUserClassificationBinding)bind(component, view, R.layout.fragment_user_classification);
  }
}
