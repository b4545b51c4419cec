/*
 * Exposes the single RecyclerView of fragment_same_list as a non-null field, with static factories
 * that inflate that layout or bind an existing view tree to it. Overloads without a component use
 * DataBindingUtil's default one. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_same_list.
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

public abstract class FragmentSameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The RecyclerView is supplied by the concrete subclass after it locates the view in the
   * inflated tree.
   */
  protected FragmentSameListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentSameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSameListBinding>inflateInternal(inflater, R.layout.fragment_same_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<FragmentSameListBinding>inflateInternal(inflater, R.layout.fragment_same_list, null, false, component);
  }

  @NonNull
  public static FragmentSameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_same_list.
    return (FragmentSameListBinding)bind(component, view, R.layout.fragment_same_list);
  }
}
