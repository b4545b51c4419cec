/*
 * Gives typed access to item_grid, exposing two ImageViews, picIv and ivDelete, and no bindable
 * variables. Callers reach it through inflate, which builds that layout, or bind, which wraps a
 * view already inflated from it. All overloads pass the item_grid layout id to inflateInternal or
 * bind, and the ones without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView picIv;

  /**
   * The subclass passes ivDelete from slot 2 and picIv from slot 1 of its mapped view array, in
   * that parameter order.
   */
  protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView picIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.picIv = picIv;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to the given parent; false uses the parent only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to add.
    return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, null, false, component);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_grid, because bind resolves the binding by
    // that layout id.
    return (ItemGridBinding)bind(component, view, R.layout.item_grid);
  }
}
