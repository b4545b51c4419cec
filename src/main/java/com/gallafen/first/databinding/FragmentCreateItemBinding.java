/*
 * Holds typed references to twelve views of the fragment_create_item layout, mixing platform
 * widgets with library ones. These are an XBanner, a SmartRefreshLayout and the app's own
 * CircleProgressBar, alongside two RecyclerViews, two LinearLayouts, an ImageView and four
 * TextViews. The static inflate overloads create the tree from R.layout.fragment_create_item and
 * return this binding, while bind wraps a tree already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to their deprecated forms,
 * which make the actual inflateInternal or bind call.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.widget.CircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.gallafen.first.R;

public abstract class FragmentCreateItemBinding extends ViewDataBinding {
  @NonNull
  public final XBanner bannerCreateAnimation;

  @NonNull
  public final LinearLayout clUnityLoad;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llUnityProgress;

  /**
   * CircleProgressBar comes from the app's widget package, so its API is defined there rather than
   * by the platform.
   */
  @NonNull
  public final CircleProgressBar pbUnityLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlAuList;

  @NonNull
  public final RecyclerView rvFunctionList;

  @NonNull
  public final TextView tvUnityDownload;

  @NonNull
  public final TextView tvUnityLoadFile;

  @NonNull
  public final TextView tvUnityLoadProgress;

  @NonNull
  public final TextView tvUnityLoadTip;

  /**
   * Twelve views are taken in alphabetical field order. The subclass must pass each one in the
   * matching position, since several share a type and a swap would still compile.
   */
  protected FragmentCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner bannerCreateAnimation, LinearLayout clUnityLoad, ImageView ivLoading, LinearLayout llUnityProgress, CircleProgressBar pbUnityLoading, SmartRefreshLayout refreshLayout, RecyclerView rlAuList, RecyclerView rvFunctionList, TextView tvUnityDownload, TextView tvUnityLoadFile, TextView tvUnityLoadProgress, TextView tvUnityLoadTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCreateAnimation = bannerCreateAnimation;
    this.clUnityLoad = clUnityLoad;
    this.ivLoading = ivLoading;
    this.llUnityProgress = llUnityProgress;
    this.pbUnityLoading = pbUnityLoading;
    this.refreshLayout = refreshLayout;
    this.rlAuList = rlAuList;
    this.rvFunctionList = rvFunctionList;
    this.tvUnityDownload = tvUnityDownload;
    this.tvUnityLoadFile = tvUnityLoadFile;
    this.tvUnityLoadProgress = tvUnityLoadProgress;
    this.tvUnityLoadTip = tvUnityLoadTip;
  }

  @NonNull
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by root's
    // layout parameters.
    return ViewDataBinding.<FragmentCreateItemBinding>inflateInternal(inflater, R.layout.fragment_create_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back unattached.
    return ViewDataBinding.<FragmentCreateItemBinding>inflateInternal(inflater, R.layout.fragment_create_item, null, false, component);
  }

  @NonNull
  public static FragmentCreateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_create_item tree for the cast to hold.
    return (FragmentCreateItemBinding)bind(component, view, R.layout.fragment_create_item);
  }
}
