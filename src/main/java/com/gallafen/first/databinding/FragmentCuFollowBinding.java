/*
 * Declares typed handles for the follow layout, plus one bindable fragment variable and static
 * factories. The handles are a container FrameLayout, an empty-state LinearLayout and its TextView
 * button. A concrete subclass finds the views and stores them through the constructor. setF is
 * abstract so that the subclass can record the change and schedule a rebind that wires the button
 * to the fragment. Every inflate overload ends in inflateInternal with this layout id, using the
 * library's default component when none is given.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentCuFollowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyBtn;

  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  protected FragmentCuFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout empty, TextView emptyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.empty = empty;
    this.emptyBtn = emptyBtn;
  }

  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentCuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload is where a component is actually passed; the three-argument
    // overload fills in the default.
    return ViewDataBinding.<FragmentCuFollowBinding>inflateInternal(inflater, R.layout.fragment_cu_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCuFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCuFollowBinding>inflateInternal(inflater, R.layout.fragment_cu_follow, null, false, component);
  }

  @NonNull
  public static FragmentCuFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCuFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentCuFollowBinding)bind(component, view, R.layout.fragment_cu_follow);
  }
}
