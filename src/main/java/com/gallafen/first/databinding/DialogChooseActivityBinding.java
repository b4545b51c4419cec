/*
 * Gives typed access to the dialog_choose_activity layout, whose only exposed view is a
 * RecyclerView held in rcyListChoose. The static inflate and bind methods produce the binding
 * either by inflating the layout or by attaching to an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding with R.layout.dialog_choose_activity.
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

public abstract class DialogChooseActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyListChoose;

  /**
   * The subclass supplies the RecyclerView found in the inflated tree and passes 0 observable
   * fields.
   */
  protected DialogChooseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyListChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyListChoose = rcyListChoose;
  }

  @NonNull
  public static DialogChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseActivityBinding>inflateInternal(inflater, R.layout.dialog_choose_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root the caller must add to a
    // container.
    return ViewDataBinding.<DialogChooseActivityBinding>inflateInternal(inflater, R.layout.dialog_choose_activity, null, false, component);
  }

  @NonNull
  public static DialogChooseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this binding type for the
    // dialog_choose_activity layout id.
    return (DialogChooseActivityBinding)bind(component, view, R.layout.dialog_choose_activity);
  }
}
