/*
 * Presents the four views of R.layout.activity_local_img_preview, namely an image and three text
 * buttons, as non-null final fields. It also supplies the static inflate and bind entry points.
 * Either entry point leads to a ViewDataBinding helper that builds or finds the concrete binding
 * and returns it as this type.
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

public abstract class ActivityLocalImgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView deleteBtn;

  /**
   * The ImageView itself; whatever image it shows is set by the caller, since the binding holds no
   * image variable.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView pagBtn;

  /**
   * The subclass passes the mapped views in parameter order; the base class stores the root and
   * component.
   */
  protected ActivityLocalImgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView deleteBtn, ImageView img, TextView pagBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.img = img;
    this.pagBtn = pagBtn;
  }

  /**
   * Fills in the default component and forwards to the four-argument form.
   */
  @NonNull
  public static ActivityLocalImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_local_img_preview under root, attaching it only when attachToRoot
   * is true and root is non-null.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalImgPreviewBinding>inflateInternal(inflater, R.layout.activity_local_img_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalImgPreviewBinding>inflateInternal(inflater, R.layout.activity_local_img_preview, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityLocalImgPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds because the library returns the binding registered for this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalImgPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalImgPreviewBinding)bind(component, view, R.layout.activity_local_img_preview);
  }
}
