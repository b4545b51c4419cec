/*
 * Base binding for the dialog_land_comment_click layout. It holds final references to a cancel
 * text view, a LinearLayout container, a body text view and three more text views, plus the
 * bindable LandCommentClickDialog variable mC, read through getC and set through the abstract
 * setC. Instances come from the static inflate and bind overloads, which all resolve to
 * ViewDataBinding helpers with R.layout.dialog_land_comment_click. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.LandCommentClickDialog;

public abstract class DialogLandCommentClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShield;

  @Bindable
  protected LandCommentClickDialog mC;

  /**
   * Only stores the resolved views. mC is not assigned here and stays null until setC runs.
   */
  protected DialogLandCommentClickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, LinearLayout llLayout, TextView tvBody,
      TextView tvCopy, TextView tvReport, TextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.llLayout = llLayout;
    this.tvBody = tvBody;
    this.tvCopy = tvCopy;
    this.tvReport = tvReport;
    this.tvShield = tvShield;
  }

  public abstract void setC(@Nullable LandCommentClickDialog c);

  @Nullable
  public LandCommentClickDialog getC() {
    return mC;
  }

  @NonNull
  public static DialogLandCommentClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLandCommentClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_land_comment_click under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogLandCommentClickBinding>inflateInternal(inflater, R.layout.dialog_land_comment_click, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLandCommentClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLandCommentClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach: the view comes back standalone.
    return ViewDataBinding.<DialogLandCommentClickBinding>inflateInternal(inflater, R.layout.dialog_land_comment_click, null, false, component);
  }

  public static DialogLandCommentClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLandCommentClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_land_comment_click.
    return (DialogLandCommentClickBinding)bind(component, view, R.layout.dialog_land_comment_click);
  }
}
