/*
 * Gives typed access to the three views of layout input_moments, a background View, an EditText
 * and a send TextView, with static helpers that inflate the layout or bind an already inflated
 * root. The helpers without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated overloads, which hand R.layout.input_moments to the library. The concrete subclass
 * then supplies the views to the protected constructor.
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

public abstract class InputMomentsBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView send;

  protected InputMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, EditText edit, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.edit = edit;
    this.send = send;
  }

  @NonNull
  public static InputMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new tree.
    return ViewDataBinding.<InputMomentsBinding>inflateInternal(inflater, R.layout.input_moments, root, attachToRoot, component);
  }

  @NonNull
  public static InputMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree has no parent until the caller adds it.
    return ViewDataBinding.<InputMomentsBinding>inflateInternal(inflater, R.layout.input_moments, null, false, component);
  }

  @NonNull
  public static InputMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated input_moments tree for this cast to hold.
    return (InputMomentsBinding)bind(component, view, R.layout.input_moments);
  }
}
