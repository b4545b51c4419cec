/*
 * Declares the handle for the OK button of the dialog_action_tip layout and the bindable variable
 * f, an ActionTipDialog that the concrete subclass wires to the button's click listener. setF is
 * abstract so the subclass can flag the change and rebind, and getF returns the stored value. The
 * inflate and bind overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogActionTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView okBtn;

  @Bindable
  protected com.gallafen.first.ui.dialog.ActionTipDialog mF;

  protected DialogActionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
  }

  public abstract void setF(@Nullable com.gallafen.first.ui.dialog.ActionTipDialog f);

  @Nullable
  public com.gallafen.first.ui.dialog.ActionTipDialog getF() {
    return mF;
  }

  @NonNull
  public static DialogActionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionTipBinding>inflateInternal(inflater, R.layout.dialog_action_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<DialogActionTipBinding>inflateInternal(inflater, R.layout.dialog_action_tip, null, false, component);
  }

  @NonNull
  public static DialogActionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActionTipBinding)bind(component, view, R.layout.dialog_action_tip);
  }
}
