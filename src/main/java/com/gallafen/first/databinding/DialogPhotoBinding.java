/*
 * Declares the typed view fields of the dialog_photo layout, along with one bindable variable P of
 * type PhotoDialog. The getter lives here; setP is abstract, so the concrete binding decides how a
 * new value is stored and rebound. Static factories inflate or bind the layout through the data
 * binding library, and the non-deprecated forms supply the default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.PhotoDialog;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final ImageView qzonBtn;

  @NonNull
  public final ImageView timelineBtn;

  @NonNull
  public final TextView tvQzonBtn;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvWchat;

  @NonNull
  public final ImageView wchatBtn;

  @Bindable
  protected PhotoDialog mP;

  protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvPhoto, ImageView ivBack, ImageView ivPhoto, ImageView qqBtn,
      ImageView qzonBtn, ImageView timelineBtn, TextView tvQzonBtn, TextView tvRelease,
      TextView tvWchat, ImageView wchatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoto = cvPhoto;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.qqBtn = qqBtn;
    this.qzonBtn = qzonBtn;
    this.timelineBtn = timelineBtn;
    this.tvQzonBtn = tvQzonBtn;
    this.tvRelease = tvRelease;
    this.tvWchat = tvWchat;
    this.wchatBtn = wchatBtn;
  }

  /**
   * Implementations are expected to store P and schedule a rebind.
   */
  public abstract void setP(@Nullable PhotoDialog P);

  @Nullable
  public PhotoDialog getP() {
    // Returns the last value passed to setP, or null before any call.
    return mP;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_photo under root and returns its binding.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
