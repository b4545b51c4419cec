/*
 * Base binding for the force-update dialog layout. It holds final references to five views and the
 * bindable ForceUpdateDialog variable mFud, and leaves setFud and all rebinding to
 * DialogForceUpdateBindingImpl. Callers get an instance through the static inflate and bind
 * overloads, and every one of them ends in a ViewDataBinding helper with
 * R.layout.dialog_force_update. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.ForceUpdateDialog;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView split;

  @NonNull
  public final TextView title;

  @Bindable
  protected ForceUpdateDialog mFud;

  /**
   * Receives views already resolved by the subclass. DialogForceUpdateBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView msg, TextView okBtn, ImageView split, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.msg = msg;
    this.okBtn = okBtn;
    this.split = split;
    this.title = title;
  }

  public abstract void setFud(@Nullable ForceUpdateDialog fud);

  @Nullable
  public ForceUpdateDialog getFud() {
    return mFud;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view comes back standalone.
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }

  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_force_update.
    return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
  }
}
