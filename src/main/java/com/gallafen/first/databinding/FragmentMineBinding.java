/*
 * Declares the typed holder for the fragment_mine layout. It exposes one FrameLayout, container,
 * and the bindable fragment variable f, which a subclass sets through setF. The static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine. They use DataBindingUtil's default component unless one is passed in.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Null until setF is called. getF returns the last stored value.
   */
  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * container is stored as given. In FragmentMineBindingImpl it is the root view itself (slot 0).
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * FragmentMineBindingImpl stores the fragment and requests a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, by going through the overload that passes null
   * and false.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from fragment_mine, and returns it cast to this type.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
