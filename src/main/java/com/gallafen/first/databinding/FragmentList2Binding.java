/*
 * Exposes the list layout's RecyclerView, error-state LinearLayout and refresh TextView as typed
 * final fields. It gives static methods to inflate R.layout.fragment_list2 or bind an existing
 * view, all ending in ViewDataBinding.inflateInternal or bind. There is no bindable variable;
 * views are only looked up, not fed data.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentList2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout netErrLayout;

  @NonNull
  public final TextView refreshBtn;

  /**
   * Receives the three views already found by the subclass; _localFieldCount is handed to the base
   * class unchanged.
   */
  protected FragmentList2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, LinearLayout netErrLayout, TextView refreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.netErrLayout = netErrLayout;
    this.refreshBtn = refreshBtn;
  }

  /**
   * root may be null, and attachToRoot controls whether the inflated tree joins it.
   */
  @NonNull
  public static FragmentList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component, or whatever the caller passes, in place of the default one.
    return ViewDataBinding.<FragmentList2Binding>inflateInternal(inflater, R.layout.fragment_list2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentList2Binding>inflateInternal(inflater, R.layout.fragment_list2, null, false, component);
  }

  @NonNull
  public static FragmentList2Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.fragment_list2 resolves to this binding type.
    return (FragmentList2Binding)bind(component, view, R.layout.fragment_list2);
  }
}
