/*
 * Gives typed access to item_home_column_tab, exposing an XBanner named banner and a FrameLayout
 * named classification, with no bindable variables. The inflate overloads build the view tree from
 * that layout, optionally attaching it under a parent. The bind overloads wrap a view already
 * inflated from it. Every overload passes the item_home_column_tab layout id to inflateInternal or
 * bind, and the ones without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.gallafen.first.R;

public abstract class ItemHomeColumnTabBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final FrameLayout classification;

  /**
   * Both views are handed in by the concrete subclass, and the base keeps them in final fields for
   * callers to configure.
   */
  protected ItemHomeColumnTabBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, FrameLayout classification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.classification = classification;
  }

  @NonNull
  public static ItemHomeColumnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to the given parent; false uses the parent only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeColumnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeColumnTabBinding>inflateInternal(inflater, R.layout.item_home_column_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeColumnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeColumnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to add.
    return ViewDataBinding.<ItemHomeColumnTabBinding>inflateInternal(inflater, R.layout.item_home_column_tab, null, false, component);
  }

  @NonNull
  public static ItemHomeColumnTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeColumnTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_column_tab, since bind
    // resolves the binding by that layout id.
    return (ItemHomeColumnTabBinding)bind(component, view, R.layout.item_home_column_tab);
  }
}
