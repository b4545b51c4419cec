/*
 * Holds typed references to six views of item_video_lib_location: checkBtn, date, fg, img,
 * uploadedLab and uploading. A subclass supplies them once through the protected constructor, and
 * they are never reassigned. The static factories all reach ViewDataBinding's inflateInternal or
 * bind with this layout's ID. The overloads without a component fill in DataBindingUtil's default
 * component, so callers normally need only an inflater or a view.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemVideoLibLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout fg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView uploadedLab;

  @NonNull
  public final ProgressBar uploading;

  /**
   * The six views must come in exactly this parameter order, because the fields are assigned by
   * position.
   */
  protected ItemVideoLibLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBtn, TextView date, FrameLayout fg, ImageView img, TextView uploadedLab, ProgressBar uploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.date = date;
    this.fg = fg;
    this.img = img;
    this.uploadedLab = uploadedLab;
    this.uploading = uploading;
  }

  @NonNull
  public static ItemVideoLibLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoLibLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root and needs a non-null root. With false, the root
    // is used only to build layout params.
    return ViewDataBinding.<ItemVideoLibLocationBinding>inflateInternal(inflater, R.layout.item_video_lib_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoLibLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoLibLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the no-parent form. The returned binding's root is not added to any view group.
    return ViewDataBinding.<ItemVideoLibLocationBinding>inflateInternal(inflater, R.layout.item_video_lib_location, null, false, component);
  }

  @NonNull
  public static ItemVideoLibLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoLibLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns, which matches only when view was inflated from
    // item_video_lib_location.
    return (ItemVideoLibLocationBinding)bind(component, view, R.layout.item_video_lib_location);
  }
}
