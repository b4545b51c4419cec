/*
 * Holds the check and img ImageViews and the videoDuration TextView of the item_album_select
 * layout. Static factories inflate that layout or bind to a view already made from it. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which hand R.layout.item_album_select to ViewDataBinding.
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

public abstract class ItemAlbumSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView videoDuration;

  /**
   * Views arrive in the order check, img, videoDuration. check and img are both ImageViews, so a
   * subclass passing them swapped would compile and bind the wrong views.
   */
  protected ItemAlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check, ImageView img, TextView videoDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.img = img;
    this.videoDuration = videoDuration;
  }

  @NonNull
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumSelectBinding>inflateInternal(inflater, R.layout.item_album_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a binding whose root is not attached anywhere.
    return ViewDataBinding.<ItemAlbumSelectBinding>inflateInternal(inflater, R.layout.item_album_select, null, false, component);
  }

  @NonNull
  public static ItemAlbumSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumSelectBinding)bind(component, view, R.layout.item_album_select);
  }
}
