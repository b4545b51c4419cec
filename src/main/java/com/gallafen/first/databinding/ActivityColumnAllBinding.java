/*
 * Holds typed references to the activity_column_all views: a back TextView, a RecyclerView list
 * and a title TextView. The static inflate and bind overloads reduce to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_column_all. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to their deprecated twins. Callers receive a
 * subclass instance whose final fields were set once from the inflated tree.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityColumnAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Arguments run in field-name order, so subclasses must pair each view with its name rather than
   * its layout position.
   */
  protected ActivityColumnAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static ActivityColumnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColumnAllBinding>inflateInternal(inflater, R.layout.activity_column_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a root that is not attached anywhere.
    return ViewDataBinding.<ActivityColumnAllBinding>inflateInternal(inflater, R.layout.activity_column_all, null, false, component);
  }

  @NonNull
  public static ActivityColumnAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnAllBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_column_all layout for this cast to hold.
    return (ActivityColumnAllBinding)bind(component, view, R.layout.activity_column_all);
  }
}
