/*
 * Gives typed access to the fragment_home_article layout's views: a go-top ImageView, two
 * RecyclerViews, a NestedScrollView and two TextViews. This binding has no bindable variables.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil's default one. A subclass
 * supplies the located views through the protected constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goTopBtn;

  @NonNull
  public final RecyclerView rlHotList;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  /**
   * Stores each of the six views exactly as passed; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentHomeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goTopBtn, RecyclerView rlHotList, RecyclerView rlList, NestedScrollView scrollView, TextView tvAdd, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goTopBtn = goTopBtn;
    this.rlHotList = rlHotList;
    this.rlList = rlList;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_home_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_home_article, null, false, component);
  }

  @NonNull
  public static FragmentHomeArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds fragment_home_article instead of inflating a new one.
    return (FragmentHomeArticleBinding)bind(component, view, R.layout.fragment_home_article);
  }
}
