/*
 * Gives typed access to the item_dynamic_topic layout, exposing its single tvList TextView and no
 * variables. The inflate overloads and the bind overloads differ only in whether the caller passes
 * a parent and a binding component. Each ends in inflateInternal or bind with the layout id, and
 * DataBindingUtil.getDefaultComponent() fills a missing component.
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

public abstract class ItemDynamicTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvList;

  /**
   * The subclass passes tvList from its mapped view array; the base keeps it in a final field for
   * callers to fill.
   */
  protected ItemDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvList = tvList;
  }

  @NonNull
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to the given parent; false uses the parent only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTopicBinding>inflateInternal(inflater, R.layout.item_dynamic_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // params from a parent.
    return ViewDataBinding.<ItemDynamicTopicBinding>inflateInternal(inflater, R.layout.item_dynamic_topic, null, false, component);
  }

  @NonNull
  public static ItemDynamicTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_dynamic_topic, since bind
    // resolves the binding by that layout id.
    return (ItemDynamicTopicBinding)bind(component, view, R.layout.item_dynamic_topic);
  }
}
