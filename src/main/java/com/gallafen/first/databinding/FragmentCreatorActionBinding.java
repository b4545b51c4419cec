/*
 * Provides the RecyclerView of the fragment_creator_action layout as the typed field recyclerView.
 * The inflate overloads create the views and bind wraps a view that is already inflated, both
 * through ViewDataBinding with R.layout.fragment_creator_action. Where no component is passed,
 * DataBindingUtil's default component is used.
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

public abstract class FragmentCreatorActionBinding extends ViewDataBinding {
  /**
   * The layout's RecyclerView, taken from the mapped views and final for the binding's life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCreatorActionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCreatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent; false leaves the view unattached and uses root for
    // layout params only.
    return ViewDataBinding.<FragmentCreatorActionBinding>inflateInternal(inflater, R.layout.fragment_creator_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorActionBinding>inflateInternal(inflater, R.layout.fragment_creator_action, null, false, component);
  }

  @NonNull
  public static FragmentCreatorActionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_creator_action layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatorActionBinding)bind(component, view, R.layout.fragment_creator_action);
  }
}
