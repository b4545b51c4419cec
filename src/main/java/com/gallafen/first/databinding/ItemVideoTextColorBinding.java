/*
 * Holds the single ImageFilterView img of item_video_text_color. ImageFilterView comes from the
 * constraintlayout utils package. The field is set once in the protected constructor. The inflate
 * overloads with and without a parent, and the two bind overloads, each end in a ViewDataBinding
 * helper given R.layout.item_video_text_color. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemVideoTextColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView img;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and img is the only view this binding
   * exposes.
   */
  protected ItemVideoTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemVideoTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, so root must not be null in that case.
    return ViewDataBinding.<ItemVideoTextColorBinding>inflateInternal(inflater, R.layout.item_video_text_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTextColorBinding>inflateInternal(inflater, R.layout.item_video_text_color, null, false, component);
  }

  @NonNull
  public static ItemVideoTextColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTextColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_video_text_color. The base bind decides the
    // binding type from that layout ID.
    return (ItemVideoTextColorBinding)bind(component, view, R.layout.item_video_text_color);
  }
}
