/*
 * Holds the views of the comic-share dialog layout: final fields for a cancel image, four other
 * images and two labels, plus the bindable BaseBottomDialogFragment variable f. Every inflate and
 * bind overload resolves through ViewDataBinding with R.layout.dialog_share_comic and returns the
 * binding typed as this class. Because setF is abstract, a subclass decides how f reaches the
 * views.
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

public abstract class DialogShareComicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final ImageView qzonBtn;

  @NonNull
  public final ImageView timelineBtn;

  @NonNull
  public final TextView timelineText;

  @NonNull
  public final TextView tvQzonBtn;

  @NonNull
  public final ImageView wchatBtn;

  /**
   * This field is read through getF and stays null until a subclass's setF stores a value.
   */
  @Bindable
  protected BaseBottomDialogFragment mF;

  /**
   * The views arrive by position, so this parameter order must match the subclass's super call.
   */
  protected DialogShareComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelBtn, ImageView qqBtn, ImageView qzonBtn, ImageView timelineBtn,
      TextView timelineText, TextView tvQzonBtn, ImageView wchatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.qqBtn = qqBtn;
    this.qzonBtn = qzonBtn;
    this.timelineBtn = timelineBtn;
    this.timelineText = timelineText;
    this.tvQzonBtn = tvQzonBtn;
    this.wchatBtn = wchatBtn;
  }

  public abstract void setF(@Nullable BaseBottomDialogFragment F);

  @Nullable
  public BaseBottomDialogFragment getF() {
    return mF;
  }

  @NonNull
  public static DialogShareComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share_comic into root and returns the binding for
    // it, cast to this type.
    return ViewDataBinding.<DialogShareComicBinding>inflateInternal(inflater, R.layout.dialog_share_comic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<DialogShareComicBinding>inflateInternal(inflater, R.layout.dialog_share_comic, null, false, component);
  }

  public static DialogShareComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareComicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.dialog_share_comic instead of inflating a new
    // one.
    return (DialogShareComicBinding)bind(component, view, R.layout.dialog_share_comic);
  }
}
