/*
 * Declares the typed view fields and the bindable fragment variable for the video graffiti dialog
 * layout, including a RadioGroup with three radio buttons, a color RecyclerView and an undo text.
 * Its static methods inflate the layout or bind an existing view. The ones without a component
 * argument take DataBindingUtil's default component and forward to the deprecated overloads that
 * go through ViewDataBinding. A subclass fills the final fields through the protected constructor
 * and implements setF.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public abstract class DialogVideoGraffitiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView undo;

  @NonNull
  public final RadioButton zsb;

  @NonNull
  public final RadioButton zsl;

  @NonNull
  public final RadioButton zsm;

  /**
   * Set only through the subclass's setF and returned by getF; it is the variable this layout's
   * bindings read.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * Thirteen views are stored exactly as passed, so the subclass's casts from its bindings array
   * must follow this parameter order, radio buttons included.
   */
  protected DialogVideoGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ConstraintLayout clBottom, RecyclerView colorList,
      ConstraintLayout llToolbar, ImageView ok, ImageView playBtn, RadioGroup rg,
      TextView timer, TextView tv, TextView undo, RadioButton zsb, RadioButton zsl,
      RadioButton zsm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clBottom = clBottom;
    this.colorList = colorList;
    this.llToolbar = llToolbar;
    this.ok = ok;
    this.playBtn = playBtn;
    this.rg = rg;
    this.timer = timer;
    this.tv = tv;
    this.undo = undo;
    this.zsb = zsb;
    this.zsl = zsl;
    this.zsm = zsm;
  }

  /**
   * Abstract because the subclass must both store the fragment and mark its bindings for a rebind.
   */
  public abstract void setF(@Nullable BaseFragment mF);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static DialogVideoGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so any custom binding component set in DataBindingUtil applies
    // here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching the root to parent
    // only when attachToParent is true.
    return ViewDataBinding.<DialogVideoGraffitiBinding>inflateInternal(inflater, R.layout.dialog_video_graffiti, parent, attachToParent, component);
  }

  @NonNull
  public static DialogVideoGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that the caller must add to a view group
    // itself.
    return ViewDataBinding.<DialogVideoGraffitiBinding>inflateInternal(inflater, R.layout.dialog_video_graffiti, null, false, component);
  }

  public static DialogVideoGraffitiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoGraffitiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks which binding is made for the view, and the cast depends on the view
    // coming from this layout.
    return (DialogVideoGraffitiBinding)bind(component, view, R.layout.dialog_video_graffiti);
  }
}
