/*
 * Data-binding class for the dialog_update layout: it keeps the layout's six views as final fields
 * and the bound UpdateDialog variable. The static inflate overloads build the views from
 * R.layout.dialog_update through ViewDataBinding.inflateInternal, while bind attaches to a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setUd.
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

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView split;

  @NonNull
  public final TextView title;

  /**
   * Holds the dialog the layout's expressions read; getUd returns it, and setting it goes through
   * the abstract setUd.
   */
  @Bindable
  protected com.gallafen.first.ui.dialog.UpdateDialog mUd;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bg, TextView cancelBtn, TextView msg, TextView okBtn, ImageView split, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.msg = msg;
    this.okBtn = okBtn;
    this.split = split;
    this.title = title;
  }

  public abstract void setUd(@Nullable com.gallafen.first.ui.dialog.UpdateDialog ud);

  @Nullable
  public com.gallafen.first.ui.dialog.UpdateDialog getUd() {
    return mUd;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_update, since the layout id is what selects the
    // binding class.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
