/*
 * Declares the typed holder for the notify_action_created layout, with public fields for the
 * action text, the close and icon images, and the notify frame. Every static inflate call ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind call ends in
 * ViewDataBinding.bind. Callers that omit a component get DataBindingUtil's default. Because the
 * class is abstract, the instance handed back is a subclass that locates the views and runs the
 * layout's expressions.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class NotifyActionCreatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout notify;

  /**
   * Protected: only subclasses build it, supplying the views they mapped from the layout.
   */
  protected NotifyActionCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView close, ImageView icon, FrameLayout notify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.close = close;
    this.icon = icon;
    this.notify = notify;
  }

  @NonNull
  public static NotifyActionCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot decides whether the result is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyActionCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifyActionCreatedBinding>inflateInternal(inflater, R.layout.notify_action_created, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyActionCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyActionCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the overload with a parent, but with a null parent and no attaching.
    return ViewDataBinding.<NotifyActionCreatedBinding>inflateInternal(inflater, R.layout.notify_action_created, null, false, component);
  }

  @NonNull
  public static NotifyActionCreatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyActionCreatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it registers for notify_action_created.
    return (NotifyActionCreatedBinding)bind(component, view, R.layout.notify_action_created);
  }
}
