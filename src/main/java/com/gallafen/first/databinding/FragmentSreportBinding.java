/*
 * Declares the binding for R.layout.fragment_sreport: final references to the report screen's nine
 * views plus a bindable fragment, mF, that the layout reads. The static factories either inflate
 * the layout or wrap an already inflated view. Each routes through ViewDataBinding, which builds
 * the concrete subclass, FragmentSreportBindingImpl. After creating the binding, callers hand it
 * the fragment through setF so the submit button's clicks reach that fragment.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSreportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final EditText reportText;

  @NonNull
  public final TextView rr;

  @NonNull
  public final TextView rrD;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView rsLab;

  @NonNull
  public final TextView rsTip;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView textCount;

  /**
   * Fragment seen by the layout's expressions; it is written only by the subclass's setF, which
   * also flags the change and schedules a rebind.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * The subclass passes views it has already located, in this parameter order. _localFieldCount is
   * the number of observable fields watched, and the shown subclass passes 0.
   */
  protected FragmentSreportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView images, EditText reportText, TextView rr, TextView rrD, TextView rs,
      TextView rsLab, TextView rsTip, TextView submitBtn, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.images = images;
    this.reportText = reportText;
    this.rr = rr;
    this.rrD = rrD;
    this.rs = rs;
    this.rsLab = rsLab;
    this.rsTip = rsTip;
    this.submitBtn = submitBtn;
    this.textCount = textCount;
  }

  /**
   * Implementations store the fragment and request a rebind; in the shown subclass, passing null
   * leaves the submit button with no click listener after the next rebind.
   */
  public abstract void setF(@Nullable BaseFragment f);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies layout params, and
   * the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_sreport and returns the binding object created
    // for it.
    return ViewDataBinding.<FragmentSreportBinding>inflateInternal(inflater, R.layout.fragment_sreport, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSreportBinding>inflateInternal(inflater, R.layout.fragment_sreport, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSreportBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_sreport, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSreportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (FragmentSreportBinding)bind(bindingComponent, view, R.layout.fragment_sreport);
  }
}
