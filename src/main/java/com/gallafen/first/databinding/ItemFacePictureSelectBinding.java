/*
 * Gives typed access to item_face_picture_select, exposing its two ImageViews, check and img, and
 * no bindable variables. Callers use inflate to build the view tree from that layout, or bind to
 * wrap an existing view inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take the component
 * directly. All of them pass the fixed layout id.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemFacePictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  /**
   * Both views come from the subclass, which takes them from fixed slots of its mapped view array;
   * check is passed first, then img.
   */
  protected ItemFacePictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.img = img;
  }

  @NonNull
  public static ItemFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to the given parent; false uses the parent only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFacePictureSelectBinding>inflateInternal(inflater, R.layout.item_face_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached for the caller
    // to place.
    return ViewDataBinding.<ItemFacePictureSelectBinding>inflateInternal(inflater, R.layout.item_face_picture_select, null, false, component);
  }

  @NonNull
  public static ItemFacePictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFacePictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_face_picture_select, because bind resolves
    // the binding by that layout id.
    return (ItemFacePictureSelectBinding)bind(component, view, R.layout.item_face_picture_select);
  }
}
