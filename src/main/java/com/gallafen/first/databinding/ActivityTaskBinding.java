/*
 * Declares the binding type for the activity_task layout. It exposes one WebView field, webView.
 * The static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_task, and the bind overloads wrap an existing root. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityTaskBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * webView is final and set only here, from the view the subclass found at its mapped slot.
   */
  protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false contributes layout params but does not receive the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call resolves to this layout id, so all overloads build the same tree.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave it to the caller to place the root.
    return ViewDataBinding.<ActivityTaskBinding>inflateInternal(inflater, R.layout.activity_task, null, false, component);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View view) {
    // The default component may be null; it is passed on unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding of this type, so view should be the root of
    // activity_task.
    return (ActivityTaskBinding)bind(component, view, R.layout.activity_task);
  }
}
