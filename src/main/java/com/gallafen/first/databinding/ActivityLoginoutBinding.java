/*
 * Typed access to R.layout.activity_loginout: a toolbar container, a back button inside it, and a
 * WebView. The static inflate overloads create the tree and bind wraps an existing one. Both
 * return the concrete binding through ViewDataBinding helpers, so callers reach the three views
 * without id lookups.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityLoginoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  /**
   * A RelativeLayout holding the back button; it is exposed so callers can change it as a whole.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive from the subclass already cast; the base class keeps the root view and component.
   */
  protected ActivityLoginoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RelativeLayout toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Convenience form that supplies the default component.
   */
  @NonNull
  public static ActivityLoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginoutBinding>inflateInternal(inflater, R.layout.activity_loginout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates detached, since root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginoutBinding>inflateInternal(inflater, R.layout.activity_loginout, null, false, component);
  }

  @NonNull
  public static ActivityLoginoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the matching binding before the cast; the component is used for any
   * adapters the binding needs.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginoutBinding)bind(component, view, R.layout.activity_loginout);
  }
}
