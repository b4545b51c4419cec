/*
 * Typed access to the two views of R.layout.activity_guide, a back button and a WebView, plus
 * static factories. inflate creates the tree from the layout resource, and bind attaches to views
 * already inflated from it. Both go through ViewDataBinding helpers that return the concrete
 * binding cast to this class.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  /**
   * Holds only the WebView reference; settings and loading are left to the code that uses the
   * binding.
   */
  @NonNull
  public final WebView web;

  /**
   * The subclass supplies both views from its mapped array, already cast to their types.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.web = web;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflation work itself; the two-argument default overloads and the plain three-argument one
   * reach this path or its sibling.
   */
  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root comes back detached, with its layout params not yet applied.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  /**
   * Adopts a tree inflated elsewhere, such as one set with setContentView, without inflating it
   * again.
   */
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
