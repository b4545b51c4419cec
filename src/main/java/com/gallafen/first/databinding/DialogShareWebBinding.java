/*
 * Holds the six TextView buttons of the dialog_share_web layout and a bindable ShareWebDialog
 * variable, f. The static inflate and bind methods build instances through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed. A subclass fills the view fields
 * through the constructor and implements setF, which is the intended way to change f.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogShareWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView qqBtn;

  @NonNull
  public final TextView qzonBtn;

  @NonNull
  public final TextView timelineBtn;

  @NonNull
  public final TextView wchatBtn;

  /**
   * The dialog whose clicks these buttons report to. getF returns it as stored, which may be null.
   */
  @Bindable
  protected com.gallafen.first.ui.dialog.ShareWebDialog mF;

  /**
   * The TextViews must be passed in this parameter order, because each is assigned straight to the
   * matching final field.
   */
  protected DialogShareWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView copyBtn, TextView qqBtn, TextView qzonBtn, TextView timelineBtn, TextView wchatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.copyBtn = copyBtn;
    this.qqBtn = qqBtn;
    this.qzonBtn = qzonBtn;
    this.timelineBtn = timelineBtn;
    this.wchatBtn = wchatBtn;
  }

  /**
   * Implementations are expected to store f and schedule a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.ui.dialog.ShareWebDialog f);

  @Nullable
  public com.gallafen.first.ui.dialog.ShareWebDialog getF() {
    return mF;
  }

  @NonNull
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_share_web. attachToRoot decides whether the view is added to root
    // or only takes layout parameters from it.
    return ViewDataBinding.<DialogShareWebBinding>inflateInternal(inflater, R.layout.dialog_share_web, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached view.
    return ViewDataBinding.<DialogShareWebBinding>inflateInternal(inflater, R.layout.dialog_share_web, null, false, component);
  }

  @NonNull
  public static DialogShareWebBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a dialog_share_web layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout to this type.
    return (DialogShareWebBinding)bind(component, view, R.layout.dialog_share_web);
  }
}
