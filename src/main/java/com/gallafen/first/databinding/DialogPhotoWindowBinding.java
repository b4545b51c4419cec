/*
 * Declares the typed view fields of the dialog_photo_window layout, among them a CardView and an
 * ImageFilterView, plus one bindable variable P of type PhotoWindowDialog. getP reads the stored
 * value, while setP is abstract and left to a concrete binding that stores the value and schedules
 * rebinding. Static factories inflate or bind the layout through the data binding library, and the
 * non-deprecated forms supply the default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.PhotoWindowDialog;

public abstract class DialogPhotoWindowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ConstraintLayout cvPhoto;

  @NonNull
  public final ImageView ivBack;

  /**
   * The type here is ImageFilterView, not the plain ImageView used in DialogPhotoBinding, so code
   * using this field may rely on the ImageFilterView API.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final ImageView qzonBtn;

  @NonNull
  public final ImageView timelineBtn;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvQzonBtn;

  @NonNull
  public final TextView tvWchat;

  @NonNull
  public final ImageView wchatBtn;

  @Bindable
  protected PhotoWindowDialog mP;

  /**
   * Each field is set once. The parameter order is the contract a concrete binding's casts must
   * follow.
   */
  protected DialogPhotoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ConstraintLayout cvPhoto, ImageView ivBack, ImageFilterView ivPhoto,
      ImageView qqBtn, ImageView qzonBtn, ImageView timelineBtn, TextView tv, TextView tvQzonBtn,
      TextView tvWchat, ImageView wchatBtn) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.cvPhoto = cvPhoto;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.qqBtn = qqBtn;
    this.qzonBtn = qzonBtn;
    this.timelineBtn = timelineBtn;
    this.tv = tv;
    this.tvQzonBtn = tvQzonBtn;
    this.tvWchat = tvWchat;
    this.wchatBtn = wchatBtn;
  }

  /**
   * Implementations are expected to store P and request a rebind.
   */
  public abstract void setP(@Nullable PhotoWindowDialog P);

  @Nullable
  public PhotoWindowDialog getP() {
    // Returns the last value set, or null before setP is called.
    return mP;
  }

  @NonNull
  public static DialogPhotoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_photo_window under root and returns its binding.
    return ViewDataBinding.<DialogPhotoWindowBinding>inflateInternal(inflater, R.layout.dialog_photo_window, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogPhotoWindowBinding>inflateInternal(inflater, R.layout.dialog_photo_window, null, false, component);
  }

  @NonNull
  public static DialogPhotoWindowBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree. The cast narrows the general ViewDataBinding that the base bind
    // returns.
    return (DialogPhotoWindowBinding)bind(component, view, R.layout.dialog_photo_window);
  }
}
