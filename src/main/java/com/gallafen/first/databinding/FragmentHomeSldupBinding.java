/*
 * Gives final references to twenty-one views of the fragment_home_sldup layout, including a
 * CoordinatorLayout, five ConstraintLayouts, three FrameLayouts and several image and text views,
 * and supplies static inflate and bind factories for that layout. The factories without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.fragment_home_sldup to ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentHomeSldupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout classification;

  @NonNull
  public final ConstraintLayout createTitleLayout;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivDynamicNullnet;

  @NonNull
  public final ImageFilterView ivLoading;

  @NonNull
  public final ImageView ivRecNullnet;

  @NonNull
  public final ImageView loadUnityIv;

  @NonNull
  public final ConstraintLayout loadUnityLayout;

  @NonNull
  public final ConstraintLayout loadingCl;

  @NonNull
  public final ImageView loadingIv;

  /**
   * FragmentHomeSldupBindingImpl passes this view to DataBindingAdapters.applyStatusBarHeight on
   * each full pass.
   */
  @NonNull
  public final ConstraintLayout netErrLayout;

  @NonNull
  public final TextView netRefresh;

  /**
   * Receives the same applyStatusBarHeight call as netErrLayout in FragmentHomeSldupBindingImpl.
   */
  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final TextView refreshBtn;

  /**
   * FragmentHomeSldupBindingImpl fills this from bindings slot 0, the view it was constructed with
   * as root, so it is the same view as getRoot().
   */
  @NonNull
  public final CoordinatorLayout stateLayout;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvDynamicNullnet;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvRecNullnet;

  @NonNull
  public final View v1;

  @NonNull
  public final ImageView vv;

  protected FragmentHomeSldupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout classification, ConstraintLayout createTitleLayout, FrameLayout flBg,
      ImageView ivDynamicNullnet, ImageFilterView ivLoading, ImageView ivRecNullnet,
      ImageView loadUnityIv, ConstraintLayout loadUnityLayout, ConstraintLayout loadingCl,
      ImageView loadingIv, ConstraintLayout netErrLayout, TextView netRefresh,
      ConstraintLayout noNetLayout, TextView refreshBtn, CoordinatorLayout stateLayout,
      FrameLayout toolbar, TextView tvDynamicNullnet, TextView tvNetError, TextView tvRecNullnet,
      View v1, ImageView vv) {
    // Views arrive in alphabetical order of field name; five ConstraintLayouts, five ImageViews,
    // five TextViews and three FrameLayouts share types, so a subclass must keep every position
    // exact, since a swap would compile and mislabel fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.classification = classification;
    this.createTitleLayout = createTitleLayout;
    this.flBg = flBg;
    this.ivDynamicNullnet = ivDynamicNullnet;
    this.ivLoading = ivLoading;
    this.ivRecNullnet = ivRecNullnet;
    this.loadUnityIv = loadUnityIv;
    this.loadUnityLayout = loadUnityLayout;
    this.loadingCl = loadingCl;
    this.loadingIv = loadingIv;
    this.netErrLayout = netErrLayout;
    this.netRefresh = netRefresh;
    this.noNetLayout = noNetLayout;
    this.refreshBtn = refreshBtn;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.tvDynamicNullnet = tvDynamicNullnet;
    this.tvNetError = tvNetError;
    this.tvRecNullnet = tvRecNullnet;
    this.v1 = v1;
    this.vv = vv;
  }

  @NonNull
  public static FragmentHomeSldupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default component, which may be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSldupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root; the root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentHomeSldupBinding>inflateInternal(inflater, R.layout.fragment_home_sldup, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeSldupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSldupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the layout's root are not applied here.
    return ViewDataBinding.<FragmentHomeSldupBinding>inflateInternal(inflater, R.layout.fragment_home_sldup, null, false, component);
  }

  public static FragmentHomeSldupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSldupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type, hence the cast; view should be the root inflated
    // from fragment_home_sldup.
    return (FragmentHomeSldupBinding)bind(component, view, R.layout.fragment_home_sldup);
  }
}
