/*
 * Declares the single text view, tvName, of the item_choose_activity layout and the static ways to
 * obtain a binding for it, either by inflating that layout or by wrapping an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to those that take one,
 * so every path ends in ViewDataBinding.inflateInternal or bind.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemChooseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete class
   * passes 0.
   */
  protected ItemChooseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseActivityBinding>inflateInternal(inflater, R.layout.item_choose_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout returns unattached, so its root's layout params are not resolved.
    return ViewDataBinding.<ItemChooseActivityBinding>inflateInternal(inflater, R.layout.item_choose_activity, null, false, component);
  }

  @NonNull
  public static ItemChooseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the binding class that wraps view.
    return (ItemChooseActivityBinding)bind(component, view, R.layout.item_choose_activity);
  }
}
