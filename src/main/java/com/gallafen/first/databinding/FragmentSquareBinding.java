/*
 * Gives typed access to the personalize button, search button, tab layout and ViewPager2 of the
 * fragment_square layout, and holds a BaseFragment as the binding variable f. The static inflate
 * and bind overloads resolve to ViewDataBinding's inflateInternal or bind with that layout id. The
 * shorter forms pass DataBindingUtil's default component. setF is abstract so the concrete
 * subclass can record the fragment, flag it dirty and schedule the rebind that sets its click
 * listeners. getF only returns the stored field.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView personalizeBtn;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is null until setF is given a fragment.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * The subclass supplies the four views from its mapped array, and each is kept in a final field.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView personalizeBtn, ImageView searchBtn, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalizeBtn = personalizeBtn;
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setF(@Nullable BaseFragment f);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_square, since bind picks the binding
    // class by that layout id.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
