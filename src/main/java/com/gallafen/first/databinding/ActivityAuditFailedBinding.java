/*
 * Holds typed references to the five views of the activity_audit_failed layout: two ImageViews,
 * the ConstraintLayout cl and two TextViews. Static inflate overloads inflate
 * R.layout.activity_audit_failed through ViewDataBinding.inflateInternal, using
 * DataBindingUtil.getDefaultComponent() where no component is given. bind wraps a view that is
 * already inflated. A subclass locates the views and passes them to the protected constructor,
 * which only stores them.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityAuditFailedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvFailed;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and
   * ActivityAuditFailedBindingImpl passes 0.
   */
  protected ActivityAuditFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout cl, ImageView img, TextView ok, TextView tvFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cl = cl;
    this.img = img;
    this.ok = ok;
    this.tvFailed = tvFailed;
  }

  @NonNull
  public static ActivityAuditFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new hierarchy is
    // returned unattached.
    return ViewDataBinding.<ActivityAuditFailedBinding>inflateInternal(
        inflater,
        R.layout.activity_audit_failed,
        root,
        attachToRoot,
        component
    );
  }

  @NonNull
  public static ActivityAuditFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditFailedBinding>inflateInternal(
        inflater,
        R.layout.activity_audit_failed,
        null,
        false,
        component
    );
  }

  public static ActivityAuditFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns the base ViewDataBinding; the view must
    // be the root of this layout.
    return (ActivityAuditFailedBinding)bind(component, view, R.layout.activity_audit_failed);
  }
}
