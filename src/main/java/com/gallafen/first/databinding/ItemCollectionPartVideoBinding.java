/*
 * Declares the three id'd views of the item_collection_part_video layout, an image, a name text
 * and a count text, and the static ways to obtain a binding, either by inflating that layout or by
 * wrapping a view already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, so each path ends in
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class ItemCollectionPartVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollectionImg;

  @NonNull
  public final TextView tvCollectionVideoName;

  @NonNull
  public final TextView tvNewCollectionNum;

  /**
   * Arguments arrive in field order, image then name then count, which the concrete class meets by
   * passing bindings[1], [3] and [2].
   */
  protected ItemCollectionPartVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollectionImg, TextView tvCollectionVideoName, TextView tvNewCollectionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectionImg = ivCollectionImg;
    this.tvCollectionVideoName = tvCollectionVideoName;
    this.tvNewCollectionNum = tvNewCollectionNum;
  }

  @NonNull
  public static ItemCollectionPartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionPartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root.
    return ViewDataBinding.<ItemCollectionPartVideoBinding>inflateInternal(inflater, R.layout.item_collection_part_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionPartVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionPartVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout returns unattached and its root's layout params are not
    // resolved against one.
    return ViewDataBinding.<ItemCollectionPartVideoBinding>inflateInternal(inflater, R.layout.item_collection_part_video, null, false, component);
  }

  @NonNull
  public static ItemCollectionPartVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionPartVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built around view.
    return (ItemCollectionPartVideoBinding)bind(component, view, R.layout.item_collection_part_video);
  }
}
