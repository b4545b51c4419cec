/*
 * Base binding for the item_sticker_list layout: it holds two image views and a progress bar as
 * fields. Static inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and
 * bind overloads wrap an already inflated view. A concrete subclass collects the three views and
 * passes them in through the protected constructor, which is the only place the fields are set.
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

public abstract class ItemStickerListBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set once, in alphabetical order, by the constructor.
   */
  @NonNull
  public final ImageView downloaded;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar loading;

  /**
   * The parameter order is downloaded, img, loading, and the subclass has to match it when it
   * passes views in.
   */
  protected ItemStickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downloaded, ImageView img, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloaded = downloaded;
    this.img = img;
    this.loading = loading;
  }

  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component to the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerListBinding>inflateInternal(inflater, R.layout.item_sticker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root is not attached anywhere.
    return ViewDataBinding.<ItemStickerListBinding>inflateInternal(inflater, R.layout.item_sticker_list, null, false, component);
  }

  @NonNull
  public static ItemStickerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_sticker_list for this cast to succeed.
    return (ItemStickerListBinding)bind(component, view, R.layout.item_sticker_list);
  }
}
