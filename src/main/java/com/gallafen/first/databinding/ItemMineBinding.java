/*
 * Declares the binding type for the item_mine layout: a RecyclerView list, a network-error
 * container and a refresh button as final fields, plus one bindable variable holding a
 * BaseFragment. Callers create it with inflate or bind, which default the component and pass
 * R.layout.item_mine to the library. They then hand in the fragment with setF, which the subclass
 * implements so that the change reaches the views.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout netErrLayout;

  @NonNull
  public final TextView refreshBtn;

  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * Assigns the three view fields once; mF stays null until setF is called.
   */
  protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, LinearLayout netErrLayout, TextView refreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.netErrLayout = netErrLayout;
    this.refreshBtn = refreshBtn;
  }

  /**
   * Implemented by the subclass so that storing the fragment also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    // Returns the value last passed to setF, or null before any call.
    return mF;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the result is not added to root.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent gives a detached root view.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, component);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View view) {
    // Wraps an already inflated item_mine view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build.
    return (ItemMineBinding)bind(component, view, R.layout.item_mine);
  }
}
