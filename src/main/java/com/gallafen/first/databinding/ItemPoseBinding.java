/*
 * Exposes the img, title and useNum views of the item_pose layout as final fields, with static
 * factories that inflate that layout or bind to a view already built from it. It has no bindable
 * variable, getter or setter, so callers fill these views themselves.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemPoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useNum;

  /**
   * The subclass must pass the views in this order: img, then title, then useNum.
   */
  protected ItemPoseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView title, TextView useNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.title = title;
    this.useNum = useNum;
  }

  @NonNull
  public static ItemPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_pose; root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemPoseBinding>inflateInternal(inflater, R.layout.item_pose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached.
    return ViewDataBinding.<ItemPoseBinding>inflateInternal(inflater, R.layout.item_pose, null, false, component);
  }

  @NonNull
  public static ItemPoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPoseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.item_pose and casts the result to this type.
    return (ItemPoseBinding)bind(component, view, R.layout.item_pose);
  }
}
