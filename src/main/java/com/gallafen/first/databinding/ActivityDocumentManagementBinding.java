/*
 * Gives typed access to two views of the activity_document_management layout, a LinearLayout named
 * clearFiles and a TextView, plus static helpers to inflate the layout or bind an inflated view.
 * Convenience overloads pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding. The concrete subclass supplies the views.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityDocumentManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clearFiles;

  @NonNull
  public final TextView tvFiles;

  /**
   * Both fields are final and assigned only here, after the subclass has found the views.
   */
  protected ActivityDocumentManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clearFiles, TextView tvFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFiles = clearFiles;
    this.tvFiles = tvFiles;
  }

  @NonNull
  public static ActivityDocumentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or returned detached.
    return ViewDataBinding.<ActivityDocumentManagementBinding>inflateInternal(inflater, R.layout.activity_document_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation for callers that set the content view themselves.
    return ViewDataBinding.<ActivityDocumentManagementBinding>inflateInternal(inflater, R.layout.activity_document_management, null, false, component);
  }

  @NonNull
  public static ActivityDocumentManagementBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocumentManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for activity_document_management, cast to this type.
    return (ActivityDocumentManagementBinding)bind(component, view, R.layout.activity_document_management);
  }
}
