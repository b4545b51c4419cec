/*
 * Gives typed access to the RecyclerView named list inside the fragment_creates layout. Views are
 * created through the inflate overloads or attached to an existing root through bind, and both
 * paths pass R.layout.fragment_creates to ViewDataBinding. Overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentCreatesBinding extends ViewDataBinding {
  /**
   * The layout's list RecyclerView, set once by the constructor.
   */
  @NonNull
  public final RecyclerView list;

  protected FragmentCreatesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentCreatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentCreatesBinding>inflateInternal(inflater, R.layout.fragment_creates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatesBinding>inflateInternal(inflater, R.layout.fragment_creates, null, false, component);
  }

  @NonNull
  public static FragmentCreatesBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_creates layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatesBinding)bind(component, view, R.layout.fragment_creates);
  }
}
