/*
 * Declares the typed holder for the notify_action_create_failed layout: an action text view, close
 * and icon images, and the notify frame. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads route to
 * ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is used.
 * Being abstract, the class is instantiated through a subclass that fills the four fields and
 * applies the layout's expressions.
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

public abstract class NotifyActionCreateFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout notify;

  /**
   * Subclasses pass the four views found in the layout together with the count of observed fields.
   */
  protected NotifyActionCreateFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView action, ImageView close, ImageView icon, FrameLayout notify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.close = close;
    this.icon = icon;
    this.notify = notify;
  }

  @NonNull
  public static NotifyActionCreateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the result is added to root; when false it stays detached but
    // still uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyActionCreateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it lets the caller choose the component instead of taking the default.
    return ViewDataBinding.<NotifyActionCreateFailedBinding>inflateInternal(inflater, R.layout.notify_action_create_failed, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyActionCreateFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyActionCreateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotifyActionCreateFailedBinding>inflateInternal(inflater, R.layout.notify_action_create_failed, null, false, component);
  }

  @NonNull
  public static NotifyActionCreateFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyActionCreateFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding it maps to notify_action_create_failed.
    return (NotifyActionCreateFailedBinding)bind(component, view, R.layout.notify_action_create_failed);
  }
}
