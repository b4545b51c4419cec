/*
 * Exposes the home classification layout's views as typed final fields and gives static entry
 * points to inflate that layout or bind an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_classification. The
 * overloads that take no component use DataBindingUtil's default one. The bindable mF value is
 * read through getF and set through the abstract setF, which the concrete subclass implements to
 * mark itself dirty and rebind.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;

public abstract class FragmentHomeClassificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityBtn;

  @NonNull
  public final CheckBox cbUnityState;

  /**
   * A field named root that holds a ConstraintLayout from the layout; it is separate from the
   * _root view passed to the constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout viewPager;

  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * Takes views the subclass has already looked up and stores each in its final field;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentHomeClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView activityBtn, CheckBox cbUnityState, ConstraintLayout root, TabLayout tabLayout, FrameLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBtn = activityBtn;
    this.cbUnityState = cbUnityState;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mF and schedule a rebind, or views that depend on it
   * keep showing the old state.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  /**
   * Returns null until setF has been called with a non-null value.
   */
  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentHomeClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed straight to inflateInternal, so a caller can supply its own binding
   * component instead of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeClassificationBinding>inflateInternal(inflater, R.layout.fragment_home_classification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the new root.
    return ViewDataBinding.<FragmentHomeClassificationBinding>inflateInternal(inflater, R.layout.fragment_home_classification, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example by a Fragment; no new views
   * are created.
   */
  @NonNull
  public static FragmentHomeClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_home_classification resolving to this binding type.
    return (FragmentHomeClassificationBinding)bind(component, view, R.layout.fragment_home_classification);
  }
}
