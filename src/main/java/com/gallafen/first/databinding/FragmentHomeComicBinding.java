/*
 * Holds final references to three views of the fragment_home_comic layout, a NestedScrollView, a
 * RecyclerView and an ImageView, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, and that twin passes
 * the layout id to ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

public abstract class FragmentHomeComicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goTopBtn;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final NestedScrollView scrollView;

  protected FragmentHomeComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goTopBtn, RecyclerView rlList, NestedScrollView scrollView) {
    // The views arrive already resolved, so each field is set once here and never changes
    // afterwards; _localFieldCount is the number of observable fields the binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.goTopBtn = goTopBtn;
    this.rlList = rlList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentHomeComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies the root's layout params and the root is
    // not added to it; when true, the root is also attached.
    return ViewDataBinding.<FragmentHomeComicBinding>inflateInternal(inflater, R.layout.fragment_home_comic, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent there is nothing to build layout params from, so the layout_ attributes
    // on the layout's root are dropped until a caller adds it to a container.
    return ViewDataBinding.<FragmentHomeComicBinding>inflateInternal(inflater, R.layout.fragment_home_comic, null, false, component);
  }

  public static FragmentHomeComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base ViewDataBinding type, hence the cast; view should be the
    // root of an inflated fragment_home_comic layout.
    return (FragmentHomeComicBinding)bind(component, view, R.layout.fragment_home_comic);
  }
}
