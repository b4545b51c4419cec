/*
 * Declares the binding for R.layout.fragment_topic, holding final references to a banner, a
 * go-to-top image button, a skeleton image, a spacer, a scroll view and a topic list. It also
 * holds a bindable fragment that the layout uses as the go-to-top click target. The static
 * factories inflate the layout or wrap an existing view, and each routes through ViewDataBinding
 * to obtain FragmentTopicBindingImpl. Callers then supply the fragment through setF.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.widget.xbanner.NestXBanner;

@SuppressWarnings("unchecked")
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final NestXBanner banner;

  @NonNull
  public final ImageView goTopBtn;

  @NonNull
  public final ImageFilterView ivSkeleton;

  @NonNull
  public final Space navSpace;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Fragment read by the layout; the subclass's setF writes it and schedules a rebind that updates
   * the go-to-top listener.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * Takes the views the subclass located, in this parameter order; the shown subclass passes 0
   * observed fields.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestXBanner banner, ImageView goTopBtn, ImageFilterView ivSkeleton, Space navSpace,
      NestedScrollView scrollView, RecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.goTopBtn = goTopBtn;
    this.ivSkeleton = ivSkeleton;
    this.navSpace = navSpace;
    this.scrollView = scrollView;
    this.topicList = topicList;
  }

  /**
   * Implementations store the fragment and request a rebind; in the shown subclass, null clears
   * the go-to-top click listener on the next rebind.
   */
  public abstract void setF(@Nullable BaseFragment f);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  /**
   * Uses the default component. As with LayoutInflater, root supplies layout params, and the view
   * is attached to it only if attachToRoot is true.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_topic and returns its binding.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_topic, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base bind's general ViewDataBinding result to this layout's type.
    return (FragmentTopicBinding)bind(bindingComponent, view, R.layout.fragment_topic);
  }
}
