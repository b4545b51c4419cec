/*
 * Declares the single typed handle for the fragment_cu_dc layout, a FrameLayout named container,
 * plus static factories that inflate the layout or attach to an existing tree. A concrete subclass
 * stores the handle once through the constructor. Every inflate overload reaches inflateInternal
 * with this layout id, using the library's default component when none is given.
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

import com.gallafen.first.R;

public abstract class FragmentCuDcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FragmentCuDcBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the subclass passes the root view itself, so container is the layout's
    // root.
    this.container = container;
  }

  @NonNull
  public static FragmentCuDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCuDcBinding>inflateInternal(inflater, R.layout.fragment_cu_dc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuDcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentCuDcBinding>inflateInternal(inflater, R.layout.fragment_cu_dc, null, false, component);
  }

  @NonNull
  public static FragmentCuDcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuDcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCuDcBinding)bind(component, view, R.layout.fragment_cu_dc);
  }
}
