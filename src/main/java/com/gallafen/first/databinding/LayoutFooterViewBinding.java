/*
 * Abstract data-binding base for layout_footer_view, a layout with no bound child views, so the
 * class holds no view fields. The inflate and bind overloads all go to ViewDataBinding's
 * inflateInternal or bind with this layout id, which return the concrete subclass tied to that
 * layout. Overloads without a component use DataBindingUtil's default one. The variants taking a
 * component argument are deprecated.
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

public abstract class LayoutFooterViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected LayoutFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFooterViewBinding>inflateInternal(inflater, R.layout.layout_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFooterViewBinding>inflateInternal(inflater, R.layout.layout_footer_view, null, false, component);
  }

  /**
   * Delegates with the default component, the same one the component-less inflate overloads use.
   */
  public static LayoutFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFooterViewBinding)bind(component, view, R.layout.layout_footer_view);
  }
}
