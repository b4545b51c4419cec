/*
 * Holds typed references to the image, loading image and progress bar of the item_video_effect
 * layout. The references are filled once by a subclass constructor. Each static inflate and bind
 * overload ends in a base-class helper that is given the layout ID, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemVideoEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar loading;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and it goes unchanged
   * to ViewDataBinding.
   */
  protected ItemVideoEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage, ImageView ivLoading, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.ivLoading = ivLoading;
    this.loading = loading;
  }

  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoEffectBinding>inflateInternal(inflater, R.layout.item_video_effect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemVideoEffectBinding>inflateInternal(inflater, R.layout.item_video_effect, null, false, component);
  }

  @NonNull
  public static ItemVideoEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class of item_video_effect, so the
    // view passed in is expected to be that layout's root.
    return (ItemVideoEffectBinding)bind(component, view, R.layout.item_video_effect);
  }
}
