/*
 * Exposes the single ImageFilterView of the item_resize_color layout as img, with static factories
 * that inflate that layout, under a parent or detached, or bind a view already built from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_resize_color, and the
 * concrete subclass creates the instance and supplies img.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemResizeColorBinding extends ViewDataBinding {
  /**
   * Typed as ImageFilterView, so its own setters beyond those of ImageView can be called without a
   * cast.
   */
  @NonNull
  public final ImageFilterView img;

  protected ItemResizeColorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemResizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root also becomes the view's parent; a non-null root supplies
    // layout parameters either way.
    return ViewDataBinding.<ItemResizeColorBinding>inflateInternal(inflater, R.layout.item_resize_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResizeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResizeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back without a parent.
    return ViewDataBinding.<ItemResizeColorBinding>inflateInternal(inflater, R.layout.item_resize_color, null, false, component);
  }

  @NonNull
  public static ItemResizeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResizeColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.item_resize_color and casts the result.
    return (ItemResizeColorBinding)bind(component, view, R.layout.item_resize_color);
  }
}
