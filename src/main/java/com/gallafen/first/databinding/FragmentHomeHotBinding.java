/*
 * Exposes final references to thirteen views of the fragment_home_hot layout, among them an
 * XBanner, a SmartRefreshLayout, two RecyclerViews, a NestedScrollView, two ConstraintLayouts and
 * four TextViews, and provides static inflate and bind factories for that layout. The factories
 * without a component argument pass DataBindingUtil's default component to their deprecated twins,
 * which hand R.layout.fragment_home_hot to ViewDataBinding; callers get the same kind of object
 * either way.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentHomeHotBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clVideoCollection;

  @NonNull
  public final ImageView goTopBtn;

  @NonNull
  public final ImageFilterView ivSkeleton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvNewRecommended;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLiveMore;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvNewRecommended;

  @NonNull
  public final TextView tvNewRecommendedMore;

  protected FragmentHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, ConstraintLayout clLive, ConstraintLayout clVideoCollection,
      ImageView goTopBtn, ImageFilterView ivSkeleton, SmartRefreshLayout refreshLayout,
      RecyclerView rvLive, RecyclerView rvNewRecommended, NestedScrollView scrollView,
      TextView tvLiveMore, TextView tvLiveTitle, TextView tvNewRecommended,
      TextView tvNewRecommendedMore) {
    // The parameters run in alphabetical field order, not layout order, so a subclass must pass
    // each view in exactly this position; two ConstraintLayouts, two RecyclerViews and four
    // TextViews share types, so a swapped argument would still compile and quietly mix the fields
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clLive = clLive;
    this.clVideoCollection = clVideoCollection;
    this.goTopBtn = goTopBtn;
    this.ivSkeleton = ivSkeleton;
    this.refreshLayout = refreshLayout;
    this.rvLive = rvLive;
    this.rvNewRecommended = rvNewRecommended;
    this.scrollView = scrollView;
    this.tvLiveMore = tvLiveMore;
    this.tvLiveTitle = tvLiveTitle;
    this.tvNewRecommended = tvNewRecommended;
    this.tvNewRecommendedMore = tvNewRecommendedMore;
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default component, which may be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent is used only to build the root's layout params; with true
    // the root is added to parent as well.
    return ViewDataBinding.<FragmentHomeHotBinding>inflateInternal(inflater, R.layout.fragment_home_hot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are not turned into
    // params here.
    return ViewDataBinding.<FragmentHomeHotBinding>inflateInternal(inflater, R.layout.fragment_home_hot, null, false, component);
  }

  public static FragmentHomeHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the library returns the base type; view should be the root inflated from
    // fragment_home_hot.
    return (FragmentHomeHotBinding)bind(component, view, R.layout.fragment_home_hot);
  }
}
