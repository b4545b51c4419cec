/*
 * Gives typed access to the views of the activity_player_action layout. The static inflate methods
 * build a new view tree from that layout, and the bind methods wrap a tree that was already
 * inflated from it. Either way the result is a subclass instance whose constructor fills the final
 * view fields. The overloads without a component argument pass DataBindingUtil's default component
 * on to the deprecated overloads that take one.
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

public abstract class ActivityPlayerActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final FrameLayout root;

  /**
   * Receives views that were already found in the hierarchy and stores them once. _localFieldCount
   * sizes the observable-field tracking kept by ViewDataBinding.
   */
  protected ActivityPlayerActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.root = root;
  }

  @NonNull
  public static ActivityPlayerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot only has an effect when it is not. With a parent but no
    // attaching, the parent still supplies layout params for the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerActionBinding>inflateInternal(inflater, R.layout.activity_player_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityPlayerActionBinding>inflateInternal(inflater, R.layout.activity_player_action, null, false, component);
  }

  @NonNull
  public static ActivityPlayerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayerActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_player_action, because the cast expects this
    // layout's binding type.
    return (ActivityPlayerActionBinding)bind(component, view, R.layout.activity_player_action);
  }
}
