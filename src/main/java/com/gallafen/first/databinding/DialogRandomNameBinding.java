/*
 * Gives typed access to the dialog_random_name layout: a TextView named okBtn and an EditText
 * named tvRandomName, with no bindable variables. The static factories inflate the layout,
 * optionally into a parent, or attach to an already inflated view. All of them end in
 * ViewDataBinding.inflateInternal or the base bind with the dialog_random_name layout id, and the
 * library returns the concrete subclass that fills the fields.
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

public abstract class DialogRandomNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final EditText tvRandomName;

  /**
   * Constructor arguments arrive already cast by the subclass, which takes okBtn and tvRandomName
   * from separate slots of its mapped array.
   */
  protected DialogRandomNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView okBtn, EditText tvRandomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.tvRandomName = tvRandomName;
  }

  @NonNull
  public static DialogRandomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRandomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view only takes its layout params from root and is not
    // added to it.
    return ViewDataBinding.<DialogRandomNameBinding>inflateInternal(inflater, R.layout.dialog_random_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRandomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRandomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the returned
    // root.
    return ViewDataBinding.<DialogRandomNameBinding>inflateInternal(inflater, R.layout.dialog_random_name, null, false, component);
  }

  @NonNull
  public static DialogRandomNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRandomNameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_random_name layout, because the base bind picks the
    // binding class by that layout id.
    return (DialogRandomNameBinding)bind(component, view, R.layout.dialog_random_name);
  }
}
