/*
 * Declares the send text view and the input EditText of the dialog_bottom_edit_2 layout, and the
 * static ways to obtain a binding for it. No variables are bound. This class sets no listeners or
 * text itself; it only exposes the two views. The inflate and bind overloads without a component
 * supply DataBindingUtil's default and forward to the deprecated ones, which give the layout id to
 * ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogBottomEdit2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText input;

  protected DialogBottomEdit2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.input = input;
  }

  @NonNull
  public static DialogBottomEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomEdit2Binding>inflateInternal(inflater, R.layout.dialog_bottom_edit_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<DialogBottomEdit2Binding>inflateInternal(inflater, R.layout.dialog_bottom_edit_2, null, false, component);
  }

  @NonNull
  public static DialogBottomEdit2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomEdit2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bottom_edit_2, whose layout id is passed
    // along.
    return (DialogBottomEdit2Binding)bind(component, view, R.layout.dialog_bottom_edit_2);
  }
}
