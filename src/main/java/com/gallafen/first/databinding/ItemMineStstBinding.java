/*
 * Gives typed access to the item_mine_stst layout, whose only bound view is a RecyclerView exposed
 * as list. The static inflate overloads create the layout, optionally under a parent, and bind
 * wraps a view inflated elsewhere. All of them resolve the concrete binding through
 * ViewDataBinding by the item_mine_stst layout id, using DataBindingUtil's default component when
 * none is given.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

public abstract class ItemMineStstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * list is assigned once here and, being final, is never replaced afterwards.
   */
  protected ItemMineStstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ItemMineStstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineStstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineStstBinding>inflateInternal(inflater, R.layout.item_mine_stst, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineStstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineStstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view is detached and gets its layout params only
    // when the caller adds it to a parent.
    return ViewDataBinding.<ItemMineStstBinding>inflateInternal(inflater, R.layout.item_mine_stst, null, false, component);
  }

  public static ItemMineStstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineStstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_mine_stst.
    return (ItemMineStstBinding)bind(component, view, R.layout.item_mine_stst);
  }
}
