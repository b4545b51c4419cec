/*
 * Base binding for the item_square_search_user layout: it holds that layout's image view and text
 * view as fields and offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view tree that
 * already holds the layout. A concrete subclass finds the views and passes them in through the
 * protected constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemSquareSearchUserBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the life of the binding.
   */
  @NonNull
  public final ImageView ivSearchImg;

  @NonNull
  public final TextView tvSearchName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 here.
   */
  protected ItemSquareSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearchImg, TextView tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchImg = ivSearchImg;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static ItemSquareSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSearchUserBinding>inflateInternal(inflater, R.layout.item_square_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false and the returned root view is left detached.
    return ViewDataBinding.<ItemSquareSearchUserBinding>inflateInternal(inflater, R.layout.item_square_search_user, null, false, component);
  }

  @NonNull
  public static ItemSquareSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must come from item_square_search_user.
    return (ItemSquareSearchUserBinding)bind(component, view, R.layout.item_square_search_user);
  }
}
