/*
 * Declares the two id'd views of the item_collection_add_video layout, an image and the
 * subscription count text, and the static ways to obtain a binding, either by inflating that
 * layout or by wrapping a view already inflated. Overloads without a component pass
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

public abstract class ItemCollectionAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvSubscriptionNum;

  /**
   * The view arguments arrive in field order, img then tvSubscriptionNum; the concrete class pulls
   * them out of its bindings array by index.
   */
  protected ItemCollectionAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvSubscriptionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvSubscriptionNum = tvSubscriptionNum;
  }

  @NonNull
  public static ItemCollectionAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root.
    return ViewDataBinding.<ItemCollectionAddVideoBinding>inflateInternal(inflater, R.layout.item_collection_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionAddVideoBinding>inflateInternal(inflater, R.layout.item_collection_add_video, null, false, component);
  }

  @NonNull
  public static ItemCollectionAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built around view.
    return (ItemCollectionAddVideoBinding)bind(component, view, R.layout.item_collection_add_video);
  }
}
