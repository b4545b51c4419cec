/*
 * Gives typed access to the two bound views of the fragment_create_new layout: a Material
 * TabLayout, tabCreate, and a ViewPager2, vpCreate. Instances come from the static inflate
 * overloads, which inflate R.layout.fragment_create_new and return the binding, or from bind,
 * which wraps an existing tree of that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated versions.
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

public abstract class FragmentCreateNewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabCreate;

  @NonNull
  public final ViewPager2 vpCreate;

  /**
   * The two views are only stored here; nothing in this class links the tab bar to the pager.
   */
  protected FragmentCreateNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabCreate, ViewPager2 vpCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCreate = tabCreate;
    this.vpCreate = vpCreate;
  }

  @NonNull
  public static FragmentCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentCreateNewBinding>inflateInternal(inflater, R.layout.fragment_create_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewBinding>inflateInternal(inflater, R.layout.fragment_create_new, null, false, component);
  }

  @NonNull
  public static FragmentCreateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_create_new tree.
    return (FragmentCreateNewBinding)bind(component, view, R.layout.fragment_create_new);
  }
}
