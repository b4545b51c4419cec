/*
 * Gives typed access to the fragment_freport layout's next Button, a RadioGroup and five
 * RadioButtons, and holds one bindable BaseFragment variable that getF reads. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default one. The subclass passes the
 * located views to the protected constructor and implements setF, which in its binding decides
 * where clicks on the next button go.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentFreportBinding extends ViewDataBinding {
  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RadioButton rbReason1;

  @NonNull
  public final RadioButton rbReason2;

  @NonNull
  public final RadioButton rbReason3;

  @NonNull
  public final RadioButton rbReason4;

  @NonNull
  public final RadioButton rbReason5;

  @NonNull
  public final RadioGroup rg;

  /**
   * The bound fragment; it stays null until setF runs.
   */
  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * The constructor argument order differs from the slot order: the button comes from slot 1, the
   * group from slot 2 and the radio buttons from slots 3 to 7.
   */
  protected FragmentFreportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button nextBtn, RadioButton rbReason1, RadioButton rbReason2, RadioButton rbReason3, RadioButton rbReason4, RadioButton rbReason5, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.rbReason4 = rbReason4;
    this.rbReason5 = rbReason5;
    this.rg = rg;
  }

  /**
   * The subclass stores the fragment, marks it dirty and requests a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentFreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreportBinding>inflateInternal(inflater, R.layout.fragment_freport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root itself.
    return ViewDataBinding.<FragmentFreportBinding>inflateInternal(inflater, R.layout.fragment_freport, null, false, component);
  }

  @NonNull
  public static FragmentFreportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds fragment_freport instead of inflating a new one.
    return (FragmentFreportBinding)bind(component, view, R.layout.fragment_freport);
  }
}
