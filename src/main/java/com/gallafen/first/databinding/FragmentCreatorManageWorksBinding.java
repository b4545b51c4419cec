/*
 * Exposes the TabLayout and ViewPager2 of the fragment_creator_manage_works layout as typed
 * fields. Instances are made by the inflate overloads or by bind on an existing root, each passing
 * R.layout.fragment_creator_manage_works to ViewDataBinding. This binding links the two views to
 * nothing; any coupling between them is left to the code that holds the binding.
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

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;

public abstract class FragmentCreatorManageWorksBinding extends ViewDataBinding {
  /**
   * The layout's TabLayout, assigned once in the constructor.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The layout's ViewPager2, assigned once in the constructor.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the tab layout and the pager in this order from its mapped views.
   */
  protected FragmentCreatorManageWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCreatorManageWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is passed along; it is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorManageWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false returns it detached, with root used only for
    // layout params.
    return ViewDataBinding.<FragmentCreatorManageWorksBinding>inflateInternal(inflater, R.layout.fragment_creator_manage_works, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorManageWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorManageWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorManageWorksBinding>inflateInternal(inflater, R.layout.fragment_creator_manage_works, null, false, component);
  }

  @NonNull
  public static FragmentCreatorManageWorksBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_creator_manage_works layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorManageWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatorManageWorksBinding)bind(component, view, R.layout.fragment_creator_manage_works);
  }
}
