/*
 * Declares the binding type for the activity_select_cover layout. It holds no view fields, because
 * the layout exposes no views beyond its root. The static inflate and bind overloads are its whole
 * public interface. Overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or bind with
 * R.layout.activity_select_cover.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivitySelectCoverBinding extends ViewDataBinding {
  /**
   * No views are passed in; the subclass supplies only the component, the root and the count of
   * observed fields.
   */
  protected ActivitySelectCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends its layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, which always passes the same
    // layout id.
    return ViewDataBinding.<ActivitySelectCoverBinding>inflateInternal(inflater, R.layout.activity_select_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller places the returned root.
    return ViewDataBinding.<ActivitySelectCoverBinding>inflateInternal(inflater, R.layout.activity_select_cover, null, false, component);
  }

  @NonNull
  public static ActivitySelectCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view is of this type, so the view should
    // come from activity_select_cover.
    return (ActivitySelectCoverBinding)bind(component, view, R.layout.activity_select_cover);
  }
}
