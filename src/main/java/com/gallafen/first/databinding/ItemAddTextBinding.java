/*
 * Presents the single TextView tvText of the item_add_text layout and provides static ways to
 * inflate that layout or bind a view built from it. Overloads lacking a component resolve it from
 * DataBindingUtil.getDefaultComponent() and funnel into the deprecated overloads that name
 * R.layout.item_add_text.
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

public abstract class ItemAddTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  protected ItemAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddTextBinding>inflateInternal(inflater, R.layout.item_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the view is not attached and the caller
    // must place it.
    return ViewDataBinding.<ItemAddTextBinding>inflateInternal(inflater, R.layout.item_add_text, null, false, component);
  }

  @NonNull
  public static ItemAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses an existing view rather than inflating a new one. The result is cast to
    // ItemAddTextBinding because the base method returns a general ViewDataBinding.
    return (ItemAddTextBinding)bind(component, view, R.layout.item_add_text);
  }
}
