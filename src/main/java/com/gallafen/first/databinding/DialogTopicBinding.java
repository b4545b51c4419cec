/*
 * Holds the RecyclerView of the dialog_topic layout, with no bindable variables. The static
 * inflate and bind methods build instances through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogTopicBinding extends ViewDataBinding {
  /**
   * The field keeps the name FABRecyclerView and is always non-null once constructed.
   */
  @NonNull
  public final RecyclerView FABRecyclerView;

  /**
   * The subclass supplies the RecyclerView, which is stored in the final field.
   */
  protected DialogTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView FABRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FABRecyclerView = FABRecyclerView;
  }

  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_topic, optionally attaching the view to root.
    return ViewDataBinding.<DialogTopicBinding>inflateInternal(inflater, R.layout.dialog_topic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot give a detached view.
    return ViewDataBinding.<DialogTopicBinding>inflateInternal(inflater, R.layout.dialog_topic, null, false, component);
  }

  @NonNull
  public static DialogTopicBinding bind(@NonNull View view) {
    // Uses the default component. The view must be a dialog_topic root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for dialog_topic.
    return (DialogTopicBinding)bind(component, view, R.layout.dialog_topic);
  }
}
