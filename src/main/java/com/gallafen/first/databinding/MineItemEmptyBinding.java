/*
 * Declares the typed holder for the mine_item_empty layout, exposing its image view and its text
 * view, along with the static entry points that create one. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload into
 * ViewDataBinding.bind. Overloads that take no component pass DataBindingUtil's default component.
 * The class is abstract, so the object returned is the subclass the data binding library maps to
 * this layout.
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

public abstract class MineItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDynamicNullnet;

  @NonNull
  public final TextView tvDynamicNullnet;

  /**
   * Protected so that only subclasses construct it; they pass in the two views they already found
   * in the layout.
   */
  protected MineItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDynamicNullnet, TextView tvDynamicNullnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicNullnet = ivDynamicNullnet;
    this.tvDynamicNullnet = tvDynamicNullnet;
  }

  @NonNull
  public static MineItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemEmptyBinding>inflateInternal(inflater, R.layout.mine_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemEmptyBinding>inflateInternal(inflater, R.layout.mine_item_empty, null, false, component);
  }

  @NonNull
  public static MineItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it registers for mine_item_empty.
    return (MineItemEmptyBinding)bind(component, view, R.layout.mine_item_empty);
  }
}
