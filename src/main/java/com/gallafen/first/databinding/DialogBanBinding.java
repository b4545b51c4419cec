/*
 * Declares the views of the dialog_ban layout and one bindable variable f, a BanDialog. The views
 * are reportBtn, blacklistBtn, blockBtn and cancelBtn, plus the text views blacklistS, blacklistT,
 * blockS and blockT. The concrete subclass wires reportBtn, blacklistBtn, blockBtn and cancelBtn
 * to f, while setF stays abstract so it can flag the change and rebind. getF returns the stored
 * field. The inflate and bind overloads without a component use DataBindingUtil's default and
 * forward to the deprecated versions, which pass the layout id to ViewDataBinding.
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

public abstract class DialogBanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blacklistBtn;

  @NonNull
  public final TextView blacklistS;

  @NonNull
  public final TextView blacklistT;

  @NonNull
  public final LinearLayout blockBtn;

  @NonNull
  public final TextView blockS;

  @NonNull
  public final TextView blockT;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout reportBtn;

  @Bindable
  protected com.gallafen.first.ui.dialog.BanDialog mF;

  /**
   * This parameter order fixes the order in which the subclass must pass its binding slots.
   */
  protected DialogBanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blacklistBtn, TextView blacklistS, TextView blacklistT, LinearLayout blockBtn, TextView blockS, TextView blockT, TextView cancelBtn, LinearLayout reportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blacklistBtn = blacklistBtn;
    this.blacklistS = blacklistS;
    this.blacklistT = blacklistT;
    this.blockBtn = blockBtn;
    this.blockS = blockS;
    this.blockT = blockT;
    this.cancelBtn = cancelBtn;
    this.reportBtn = reportBtn;
  }

  public abstract void setF(@Nullable com.gallafen.first.ui.dialog.BanDialog f);

  @Nullable
  public com.gallafen.first.ui.dialog.BanDialog getF() {
    return mF;
  }

  @NonNull
  public static DialogBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBanBinding>inflateInternal(inflater, R.layout.dialog_ban, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBanBinding>inflateInternal(inflater, R.layout.dialog_ban, null, false, component);
  }

  @NonNull
  public static DialogBanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBanBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_ban, created with the given component.
    return (DialogBanBinding)bind(component, view, R.layout.dialog_ban);
  }
}
