/*
 * Inflates or wraps the item_column_hot_skeleton layout, which has no bindable variables and no
 * view fields. The inflate overloads inflate R.layout.item_column_hot_skeleton. bind casts the
 * library lookup for an existing root view of that layout. Without a component argument, both use
 * the default binding component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemColumnHotSkeletonBinding extends ViewDataBinding {
  protected ItemColumnHotSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemColumnHotSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnHotSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColumnHotSkeletonBinding>inflateInternal(inflater, R.layout.item_column_hot_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColumnHotSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnHotSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColumnHotSkeletonBinding>inflateInternal(inflater, R.layout.item_column_hot_skeleton, null, false, component);
  }

  @NonNull
  public static ItemColumnHotSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnHotSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_column_hot_skeleton layout, because the result is cast
    // to this type.
    return (ItemColumnHotSkeletonBinding)bind(component, view, R.layout.item_column_hot_skeleton);
  }
}
