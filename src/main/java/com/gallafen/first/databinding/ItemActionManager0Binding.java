/*
 * Holds the single TextView (deleteBtn) of layout item_action_manager0 and provides static
 * factories for it. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_action_manager0, and the bind overloads call ViewDataBinding.bind. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * a subclass finds deleteBtn in the inflated tree and passes it in.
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

public abstract class ItemActionManager0Binding extends ViewDataBinding {
  @NonNull
  public final TextView deleteBtn;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields to track, and
   * deleteBtn is kept as given.
   */
  protected ItemActionManager0Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
  }

  @NonNull
  public static ItemActionManager0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters, and the inflated tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionManager0Binding>inflateInternal(inflater, R.layout.item_action_manager0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionManager0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from XML are not resolved, so the caller must
    // attach the returned view.
    return ViewDataBinding.<ItemActionManager0Binding>inflateInternal(inflater, R.layout.item_action_manager0, null, false, component);
  }

  @NonNull
  public static ItemActionManager0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager0Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of item_action_manager0, because the result is cast to this type
    // without a check.
    return (ItemActionManager0Binding)bind(component, view, R.layout.item_action_manager0);
  }
}
