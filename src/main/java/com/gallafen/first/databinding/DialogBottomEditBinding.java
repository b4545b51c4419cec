/*
 * Gives typed access to the dialog_bottom_edit layout: an EditText, a plain View and a TextView as
 * public fields, plus static factories that inflate the layout or attach to an already inflated
 * view. The non-deprecated inflate and bind overloads supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take an explicit component. The subclass
 * constructor supplies the concrete views.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogBottomEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final View inputBg;

  @NonNull
  public final TextView saveBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected DialogBottomEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edit, View inputBg, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.inputBg = inputBg;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomEditBinding>inflateInternal(inflater, R.layout.dialog_bottom_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means no parent layout params are
    // applied. The caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogBottomEditBinding>inflateInternal(inflater, R.layout.dialog_bottom_edit, null, false, component);
  }

  @NonNull
  public static DialogBottomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind produces for
    // R.layout.dialog_bottom_edit being of this type.
    return (DialogBottomEditBinding)bind(component, view, R.layout.dialog_bottom_edit);
  }
}
