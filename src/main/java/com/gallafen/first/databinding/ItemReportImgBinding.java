/*
 * Exposes the addImg, deleteBtn, img and imgCount views of the item_report_img layout, with static
 * factories to inflate that layout or bind a view already built from it. All factories pass
 * R.layout.item_report_img to ViewDataBinding. No variable is bindable, so callers set the images,
 * the count text and any listeners on these fields directly.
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

public abstract class ItemReportImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView imgCount;

  /**
   * Parameters come in alphabetical field order; the subclass supplies them from slots 2, 4, 1 and
   * 3.
   */
  protected ItemReportImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addImg, ImageView deleteBtn, ImageView img, TextView imgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.deleteBtn = deleteBtn;
    this.img = img;
    this.imgCount = imgCount;
  }

  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, receives the view as a child.
    return ViewDataBinding.<ItemReportImgBinding>inflateInternal(inflater, R.layout.item_report_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so attaching it is left to the caller.
    return ViewDataBinding.<ItemReportImgBinding>inflateInternal(inflater, R.layout.item_report_img, null, false, component);
  }

  @NonNull
  public static ItemReportImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using R.layout.item_report_img and casts to this binding type.
    return (ItemReportImgBinding)bind(component, view, R.layout.item_report_img);
  }
}
