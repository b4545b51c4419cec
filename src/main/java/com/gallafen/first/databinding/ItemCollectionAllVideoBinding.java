/*
 * Declares the thirteen id'd views of the item_collection_all_video layout and the static ways to
 * obtain a binding, either by inflating that layout or by wrapping a view already inflated. The
 * fields come in matching sets, one named with V or no letter and one named with H. Each set has a
 * container, an image, a selection background, a count text and a name text, while ivCheck,
 * tvCollectionVideoTime and the FrameLayout root stand alone. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, so each path ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemCollectionAllVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCollectionH;

  @NonNull
  public final LinearLayout clCollectionV;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCollectionImg;

  @NonNull
  public final ImageView ivHCollectionImg;

  /**
   * This field is the FrameLayout itself; the concrete class fills it with bindings[0], the same
   * view passed as _root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View selectBg;

  @NonNull
  public final View selectBgH;

  @NonNull
  public final TextView tvCollectionVideoName;

  @NonNull
  public final TextView tvCollectionVideoTime;

  @NonNull
  public final TextView tvHCollectionVideoName;

  @NonNull
  public final TextView tvHNewCollectionNum;

  @NonNull
  public final TextView tvNewCollectionNum;

  /**
   * Arguments follow alphabetical field order, not the order of the layout's id indices, so the
   * concrete class must pass each array slot in this exact sequence.
   */
  protected ItemCollectionAllVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clCollectionH, LinearLayout clCollectionV, ImageView ivCheck, ImageView ivCollectionImg, ImageView ivHCollectionImg, FrameLayout root, View selectBg, View selectBgH, TextView tvCollectionVideoName, TextView tvCollectionVideoTime, TextView tvHCollectionVideoName, TextView tvHNewCollectionNum, TextView tvNewCollectionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollectionH = clCollectionH;
    this.clCollectionV = clCollectionV;
    this.ivCheck = ivCheck;
    this.ivCollectionImg = ivCollectionImg;
    this.ivHCollectionImg = ivHCollectionImg;
    this.root = root;
    this.selectBg = selectBg;
    this.selectBgH = selectBgH;
    this.tvCollectionVideoName = tvCollectionVideoName;
    this.tvCollectionVideoTime = tvCollectionVideoTime;
    this.tvHCollectionVideoName = tvHCollectionVideoName;
    this.tvHNewCollectionNum = tvHNewCollectionNum;
    this.tvNewCollectionNum = tvNewCollectionNum;
  }

  @NonNull
  public static ItemCollectionAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root, the parent argument here,
    // not the root field.
    return ViewDataBinding.<ItemCollectionAllVideoBinding>inflateInternal(inflater, R.layout.item_collection_all_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionAllVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAllVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout returns unattached.
    return ViewDataBinding.<ItemCollectionAllVideoBinding>inflateInternal(inflater, R.layout.item_collection_all_video, null, false, component);
  }

  @NonNull
  public static ItemCollectionAllVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAllVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionAllVideoBinding)bind(component, view, R.layout.item_collection_all_video);
  }
}
