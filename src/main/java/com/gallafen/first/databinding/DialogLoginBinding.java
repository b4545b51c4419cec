/*
 * Declares the typed view fields of the dialog_login layout and static factories that inflate or
 * bind it through the AndroidX data binding library. DialogLoginBindingImpl fills these fields
 * through the protected constructor. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work. No bindable
 * variables are declared, so the layout is used only for view access.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnSendcode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhonecode;

  @NonNull
  public final TableLayout inputForm;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView register;

  /**
   * This is the ConstraintLayout at the root of the layout itself. DialogLoginBindingImpl passes
   * bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userPrivacyAgreement;

  @NonNull
  public final TextView userServiceAgreement;

  /**
   * Each field is assigned once. The parameter order is the contract DialogLoginBindingImpl's
   * casts must follow.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, ImageView backBtn, TextView btnSendcode, EditText etPhone, EditText etPhonecode,
      TableLayout inputForm, LinearLayout linearLayout, Button loginBtn, TextView register,
      ConstraintLayout root, TextView text4, TextView text5, TextView textView, TextView textView2,
      TextView title, TextView userPrivacyAgreement, TextView userServiceAgreement) {
    // _localFieldCount tells the base class how many observable fields to track.
    // DialogLoginBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.backBtn = backBtn;
    this.btnSendcode = btnSendcode;
    this.etPhone = etPhone;
    this.etPhonecode = etPhonecode;
    this.inputForm = inputForm;
    this.linearLayout = linearLayout;
    this.loginBtn = loginBtn;
    this.register = register;
    this.root = root;
    this.text4 = text4;
    this.text5 = text5;
    this.textView = textView;
    this.textView2 = textView2;
    this.title = title;
    this.userPrivacyAgreement = userPrivacyAgreement;
    this.userServiceAgreement = userServiceAgreement;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_login under root and returns its binding. The
    // attachToRoot flag is passed straight through.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast is needed because the base bind returns a general
    // ViewDataBinding.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
