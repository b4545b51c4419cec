/*
 * Typed view holder for the activity_user_details layout, exposing seven text views, two edit
 * texts and one image view as final fields, plus a bindable MineInfoViewModel slot. Instances come
 * from the inflate overloads, which build the layout, or from the bind overloads, which wrap a
 * view already built from it. All of them reach ViewDataBinding with the layout id. setVm is left
 * to subclasses, while getVm only reads mVm, which stays null until a model is set.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView btnXm;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final TextView nameEditEnable;

  @NonNull
  public final TextView textBirthdayEd;

  @NonNull
  public final TextView textCityEd;

  @NonNull
  public final TextView textNameTi;

  @NonNull
  public final TextView textSexEd;

  @NonNull
  public final EditText textSignatureEd;

  @NonNull
  public final EditText tvUsername;

  /**
   * Holds the model passed to setVm and is returned as is by getVm.
   */
  @Bindable
  protected com.gallafen.first.viewmodel.MineInfoViewModel mVm;

  /**
   * The view model is not a parameter here; it arrives later through setVm, while the ten views
   * are fixed at construction.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView btnXm, ImageView ivHeadPic, TextView nameEditEnable, TextView textBirthdayEd, TextView textCityEd, TextView textNameTi, TextView textSexEd, EditText textSignatureEd, EditText tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnXm = btnXm;
    this.ivHeadPic = ivHeadPic;
    this.nameEditEnable = nameEditEnable;
    this.textBirthdayEd = textBirthdayEd;
    this.textCityEd = textCityEd;
    this.textNameTi = textNameTi;
    this.textSexEd = textSexEd;
    this.textSignatureEd = textSignatureEd;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the concrete binding can also raise its dirty flag and request a rebind whenever
   * the model is replaced.
   */
  public abstract void setVm(@Nullable com.gallafen.first.viewmodel.MineInfoViewModel vm);

  @Nullable
  public com.gallafen.first.viewmodel.MineInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go to the inflater unchanged; with false, root only gives layout
    // parameters.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_user_details; the binding found or created for it is cast
    // to this type.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
