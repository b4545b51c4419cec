/*
 * Gives typed access to activity_report's back TextView, container FrameLayout and title TextView.
 * The static inflate methods create the tree from that layout, and the bind methods wrap a tree
 * inflated from it earlier. Both end in a subclass instance whose constructor sets the three final
 * fields once. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in field-name order and each is stored once; _localFieldCount sizes
   * ViewDataBinding's field tracking.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, FrameLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed, and attachToRoot is ignored without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree without parent layout params.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from activity_report for the cast to hold.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
