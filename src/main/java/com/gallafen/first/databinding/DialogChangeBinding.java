/*
 * Gives typed access to the dialog_change layout: three TextViews plus one bindable variable, a
 * ChangeDialog held in mD. setD is left abstract so the subclass can store the value and schedule
 * a rebind in one step. getD just returns the stored reference, which is null until setD is
 * called. The static inflate and bind methods follow the same pattern as the other bindings,
 * filling in DataBindingUtil's default component before delegating.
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

public abstract class DialogChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView text;

  @Bindable
  protected com.gallafen.first.ui.dialog.ChangeDialog mD;

  protected DialogChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView okBtn, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.text = text;
  }

  /**
   * Implementations must assign mD before requesting a rebind, because executeBindings reads mD
   * when it runs.
   */
  public abstract void setD(@Nullable com.gallafen.first.ui.dialog.ChangeDialog d);

  @Nullable
  public com.gallafen.first.ui.dialog.ChangeDialog getD() {
    // This returns whatever setD last stored, possibly null.
    return mD;
  }

  @NonNull
  public static DialogChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the subclass for R.layout.dialog_change, so setD is available
    // immediately after inflation.
    return ViewDataBinding.<DialogChangeBinding>inflateInternal(inflater, R.layout.dialog_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller adds it to a
    // container.
    return ViewDataBinding.<DialogChangeBinding>inflateInternal(inflater, R.layout.dialog_change, null, false, component);
  }

  @NonNull
  public static DialogChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeBinding)bind(component, view, R.layout.dialog_change);
  }
}
