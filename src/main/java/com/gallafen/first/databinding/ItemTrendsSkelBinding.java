/*
 * Abstract binding type for the item_trends_skel layout, exposing no views and no variables, only
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, while the bind overloads wrap a view that already exists. The shorter overloads fill
 * in DataBindingUtil's default component.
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

public abstract class ItemTrendsSkelBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count straight through to ViewDataBinding.
   */
  protected ItemTrendsSkelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTrendsSkelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendsSkelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemTrendsSkelBinding>inflateInternal(inflater, R.layout.item_trends_skel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendsSkelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendsSkelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the new view is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemTrendsSkelBinding>inflateInternal(inflater, R.layout.item_trends_skel, null, false, component);
  }

  @NonNull
  public static ItemTrendsSkelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendsSkelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_trends_skel.
    return (ItemTrendsSkelBinding)bind(component, view, R.layout.item_trends_skel);
  }
}
