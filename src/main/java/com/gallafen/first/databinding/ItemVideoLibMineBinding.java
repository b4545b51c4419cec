/*
 * Holds typed references to checkBtn, click and img of item_video_lib_mine. A subclass fills them
 * in the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.item_video_lib_mine, and both bind overloads end in the base bind for the same layout.
 * The overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class ItemVideoLibMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView click;

  @NonNull
  public final ImageView img;

  /**
   * The views arrive by position, so a subclass must pass checkBtn, click and img in this order.
   */
  protected ItemVideoLibMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkBtn, TextView click, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.click = click;
    this.img = img;
  }

  @NonNull
  public static ItemVideoLibMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoLibMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoLibMineBinding>inflateInternal(inflater, R.layout.item_video_lib_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoLibMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoLibMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and the caller must attach it.
    return ViewDataBinding.<ItemVideoLibMineBinding>inflateInternal(inflater, R.layout.item_video_lib_mine, null, false, component);
  }

  @NonNull
  public static ItemVideoLibMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoLibMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is item_video_lib_mine, because the base bind
    // chooses the binding class from the layout ID.
    return (ItemVideoLibMineBinding)bind(component, view, R.layout.item_video_lib_mine);
  }
}
