/*
 * Gives typed access to the dialog_bottom_name_edit layout: a TextView and an EditText as public
 * fields, plus static factories to inflate that layout or bind an existing view. The inflate and
 * bind overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call into ViewDataBinding with the layout id. The
 * concrete subclass supplies the two views through the protected constructor.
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

public abstract class DialogBottomNameEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText input;

  /**
   * The parameter order is btnSend then input. The subclass passes slot 2 then slot 1 to match,
   * and swapping them would fail the casts at runtime.
   */
  protected DialogBottomNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.input = input;
  }

  @NonNull
  public static DialogBottomNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogBottomNameEditBinding>inflateInternal(inflater, R.layout.dialog_bottom_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root the caller must add to a
    // container.
    return ViewDataBinding.<DialogBottomNameEditBinding>inflateInternal(inflater, R.layout.dialog_bottom_name_edit, null, false, component);
  }

  @NonNull
  public static DialogBottomNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind resolving R.layout.dialog_bottom_name_edit to this
    // binding type.
    return (DialogBottomNameEditBinding)bind(component, view, R.layout.dialog_bottom_name_edit);
  }
}
