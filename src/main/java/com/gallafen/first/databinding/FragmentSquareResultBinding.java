/*
 * Gives typed access to the tab layout and ViewPager2 of the fragment_square_result layout. It has
 * no binding variables, so callers inflate or bind it and then read these two views. All inflate
 * and bind overloads reach ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;

public abstract class FragmentSquareResultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabSquareResult;

  @NonNull
  public final ViewPager2 vpSquareResult;

  /**
   * The subclass supplies both views from its mapped array. They are stored in final fields and
   * never change afterwards.
   */
  protected FragmentSquareResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabSquareResult, ViewPager2 vpSquareResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSquareResult = tabSquareResult;
    this.vpSquareResult = vpSquareResult;
  }

  @NonNull
  public static FragmentSquareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareResultBinding>inflateInternal(inflater, R.layout.fragment_square_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentSquareResultBinding>inflateInternal(inflater, R.layout.fragment_square_result, null, false, component);
  }

  public static FragmentSquareResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_square_result.
    return (FragmentSquareResultBinding)bind(component, view, R.layout.fragment_square_result);
  }
}
