/*
 * Exposes the WebView of the fragment_create_web layout as a typed field, so callers need no view
 * lookups. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_create_web, and the library returns the concrete subclass for that layout. The
 * overloads without a component parameter pass DataBindingUtil's default component instead.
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

public abstract class FragmentCreateWebBinding extends ViewDataBinding {
  /**
   * The layout's WebView, assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final WebView webView;

  protected FragmentCreateWebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentCreateWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been
    // registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and the view comes back unattached.
    return ViewDataBinding.<FragmentCreateWebBinding>inflateInternal(inflater, R.layout.fragment_create_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateWebBinding>inflateInternal(inflater, R.layout.fragment_create_web, null, false, component);
  }

  @NonNull
  public static FragmentCreateWebBinding bind(@NonNull View view) {
    // The view passed in must be the root inflated from fragment_create_web.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateWebBinding)bind(component, view, R.layout.fragment_create_web);
  }
}
