/*
 * Typed view holder for the activity_user_agreement layout, exposing an image view, a title text
 * and a web view as final fields. Its inflate overloads build the layout and its bind overloads
 * wrap a view already built from it. Both routes go through ViewDataBinding with the layout id,
 * and the forms without a component use DataBindingUtil's default one.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreementFinish;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final WebView web;

  /**
   * The three views are assigned once; the fields are final, so a binding never points at other
   * views later.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAgreementFinish, TextView tvAgreementTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreementFinish = ivAgreementFinish;
    this.tvAgreementTitle = tvAgreementTitle;
    this.web = web;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view; the view must have been inflated from
    // activity_user_agreement.
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
