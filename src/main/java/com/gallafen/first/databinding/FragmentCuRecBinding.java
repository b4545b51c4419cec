/*
 * Exposes the single FrameLayout, container, of the fragment_cu_rec layout; this binding has no
 * variables. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component pass DataBindingUtil's default one. The
 * subclass passes the view in through the protected constructor.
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

public abstract class FragmentCuRecBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes the root view itself as container.
   */
  protected FragmentCuRecBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentCuRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCuRecBinding>inflateInternal(inflater, R.layout.fragment_cu_rec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentCuRecBinding>inflateInternal(inflater, R.layout.fragment_cu_rec, null, false, component);
  }

  @NonNull
  public static FragmentCuRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuRecBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds fragment_cu_rec instead of inflating a new one.
    return (FragmentCuRecBinding)bind(component, view, R.layout.fragment_cu_rec);
  }
}
