/*
 * Gives typed access to the dialog_piprepeat layout: two TextView buttons and a bindable
 * PIPRepeatDialog variable named pipd. Every static factory passes the layout id to
 * ViewDataBinding.inflateInternal or to the base bind, and the data binding library then returns
 * the concrete subclass that wires the fields. setPipd is abstract, so storing the dialog and
 * scheduling a rebind are left to that subclass.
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

public abstract class DialogPiprepeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView pipOkBtn;

  /**
   * Read by getPipd and written by the subclass's setPipd. It stays null until a dialog is set.
   */
  @Bindable
  protected com.gallafen.first.ui.dialog.PIPRepeatDialog mPipd;

  /**
   * The two buttons arrive already cast from the subclass's mapped view array. _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected DialogPiprepeatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView pipOkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.pipOkBtn = pipOkBtn;
  }

  public abstract void setPipd(@Nullable com.gallafen.first.ui.dialog.PIPRepeatDialog pipd);

  @Nullable
  public com.gallafen.first.ui.dialog.PIPRepeatDialog getPipd() {
    return mPipd;
  }

  @NonNull
  public static DialogPiprepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPiprepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogPiprepeatBinding>inflateInternal(inflater, R.layout.dialog_piprepeat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPiprepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPiprepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must place the
    // binding's root somewhere.
    return ViewDataBinding.<DialogPiprepeatBinding>inflateInternal(inflater, R.layout.dialog_piprepeat, null, false, component);
  }

  @NonNull
  public static DialogPiprepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPiprepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_piprepeat layout, because the base bind
    // resolves the binding class by that layout id.
    return (DialogPiprepeatBinding)bind(component, view, R.layout.dialog_piprepeat);
  }
}
