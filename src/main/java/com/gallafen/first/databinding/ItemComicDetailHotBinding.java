/*
 * Base binding for the item_comic_detail_hot layout. It keeps three non-null views from that
 * layout and offers static factories that either inflate the layout or bind an already inflated
 * view. Each short overload fills in DataBindingUtil.getDefaultComponent() and calls the matching
 * longer one, which passes R.layout.item_comic_detail_hot to ViewDataBinding.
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

public abstract class ItemComicDetailHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComicDetailHotImg;

  @NonNull
  public final TextView tvComicDetailHotLabel;

  @NonNull
  public final TextView tvComicDetailHotTitle;

  /**
   * Subclasses hand in views they have already looked up, in the order image, label, title. The
   * fields are final and assigned once here.
   */
  protected ItemComicDetailHotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivComicDetailHotImg, TextView tvComicDetailHotLabel, TextView tvComicDetailHotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComicDetailHotImg = ivComicDetailHotImg;
    this.tvComicDetailHotLabel = tvComicDetailHotLabel;
    this.tvComicDetailHotTitle = tvComicDetailHotTitle;
  }

  @NonNull
  public static ItemComicDetailHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComicDetailHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComicDetailHotBinding>inflateInternal(inflater, R.layout.item_comic_detail_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicDetailHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComicDetailHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new view is not added to any ViewGroup, so the
    // caller must place it.
    return ViewDataBinding.<ItemComicDetailHotBinding>inflateInternal(inflater, R.layout.item_comic_detail_hot, null, false, component);
  }

  @NonNull
  public static ItemComicDetailHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComicDetailHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, with the layout id telling the
    // library which binding to build for the view.
    return (ItemComicDetailHotBinding)bind(component, view, R.layout.item_comic_detail_hot);
  }
}
