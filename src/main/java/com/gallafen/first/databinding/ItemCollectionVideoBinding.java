/*
 * Declares the two id'd views of the item_collection_video layout, the text view checkBtn and an
 * image, and the static ways to obtain a binding, either by inflating that layout or by wrapping a
 * view already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to those that take one, so each path ends in ViewDataBinding.inflateInternal or bind.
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

public abstract class ItemCollectionVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final ImageView img;

  /**
   * checkBtn comes before img here, while the index table gives img slot 1 and check_btn slot 2,
   * so the concrete class passes bindings[2] first.
   */
  protected ItemCollectionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkBtn, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.img = img;
  }

  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root.
    return ViewDataBinding.<ItemCollectionVideoBinding>inflateInternal(inflater, R.layout.item_collection_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionVideoBinding>inflateInternal(inflater, R.layout.item_collection_video, null, false, component);
  }

  @NonNull
  public static ItemCollectionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built around view.
    return (ItemCollectionVideoBinding)bind(component, view, R.layout.item_collection_video);
  }
}
