/*
 * Holds the views of the share dialog layout: final fields for its text and image buttons, its
 * labels and a divider view, plus a bindable BaseBottomDialogFragment variable f that a concrete
 * subclass connects to the buttons' clicks. Every inflate and bind overload resolves through
 * ViewDataBinding with R.layout.dialog_share and returns the binding typed as this class.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView banBtn;

  @NonNull
  public final TextView blockBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView downloadBtn;

  /**
   * This field is a plain View, so TextView or ImageView calls need a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final ImageView qzonBtn;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final ImageView timelineBtn;

  @NonNull
  public final TextView timelineText;

  @NonNull
  public final TextView tvQzonBtn;

  @NonNull
  public final ImageView wchatBtn;

  /**
   * This field is set through setF and read through getF; it stays null until setF runs.
   */
  @Bindable
  protected BaseBottomDialogFragment mF;

  /**
   * The subclass's super call supplies the views by position from its bindings array, so this
   * parameter order must not change without changing those casts.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView banBtn, TextView blockBtn, ImageView cancelBtn, TextView downloadBtn, View line,
      ImageView qqBtn, ImageView qzonBtn, TextView reportBtn, ImageView timelineBtn,
      TextView timelineText, TextView tvQzonBtn, ImageView wchatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banBtn = banBtn;
    this.blockBtn = blockBtn;
    this.cancelBtn = cancelBtn;
    this.downloadBtn = downloadBtn;
    this.line = line;
    this.qqBtn = qqBtn;
    this.qzonBtn = qzonBtn;
    this.reportBtn = reportBtn;
    this.timelineBtn = timelineBtn;
    this.timelineText = timelineText;
    this.tvQzonBtn = tvQzonBtn;
    this.wchatBtn = wchatBtn;
  }

  /**
   * Being abstract, the concrete subclass decides how f is stored and when the views are rebound.
   */
  public abstract void setF(@Nullable BaseBottomDialogFragment F);

  @Nullable
  public BaseBottomDialogFragment getF() {
    return mF;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share into root and returns the binding for it,
    // cast to this type.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from R.layout.dialog_share instead of inflating a
    // new one.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
