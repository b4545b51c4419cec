/*
 * Gives typed access to the fourteen id'd views of activity_register: four EditTexts for phone,
 * phone code and two password entries, two ImageViews (agree and the code image), a LinearLayout,
 * and seven TextViews including back, send-code, register and the two agreement links. The static
 * inflate methods create the tree from that layout and the bind methods wrap an existing tree.
 * Both yield a subclass whose constructor sets every field once. The overloads without a component
 * forward DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agree;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView btnSendcode;

  /**
   * etPhone and etPhonecode are EditTexts, so callers read input through getText.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhonecode;

  @NonNull
  public final ImageView imageCodeImg;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * password1 and password2 are separate EditTexts; comparing them is left to whoever reads the
   * binding.
   */
  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView userPrivacyAgreement;

  @NonNull
  public final TextView userServiceAgreement;

  /**
   * The fourteen parameters are in field-name order and each is assigned once; all are annotated
   * non-null.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agree, TextView backBtn, TextView btnSendcode, EditText etPhone, EditText etPhonecode, ImageView imageCodeImg, LinearLayout linearLayout, EditText password1, EditText password2, TextView register, TextView text4, TextView text5, TextView userPrivacyAgreement, TextView userServiceAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.backBtn = backBtn;
    this.btnSendcode = btnSendcode;
    this.etPhone = etPhone;
    this.etPhonecode = etPhonecode;
    this.imageCodeImg = imageCodeImg;
    this.linearLayout = linearLayout;
    this.password1 = password1;
    this.password2 = password2;
    this.register = register;
    this.text4 = text4;
    this.text5 = text5;
    this.userPrivacyAgreement = userPrivacyAgreement;
    this.userServiceAgreement = userServiceAgreement;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted; attachToRoot is meaningful only with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_register, since the cast expects that binding
    // type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
