/*
 * Holds typed references to the views of the item_creator_manager layout: ten view fields,
 * assigned once by the protected constructor, and one bindable CreatorModel. Any concrete subclass
 * must implement setCreatorModel, and getCreatorModel returns mCreatorModel as it stands, which is
 * null until something sets it. The inflate overloads create a new tree from
 * R.layout.item_creator_manager, and bind wraps an existing root of that layout. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public abstract class ItemCreatorManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final TextView tv1Failed;

  @NonNull
  public final TextView tv2Failed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnderReview;

  /**
   * Protected so that the subclass's setCreatorModel can write it, while outside code reads it
   * through getCreatorModel.
   */
  @Bindable
  protected CreatorModel mCreatorModel;

  /**
   * Receives the views already cast to their types and passes _localFieldCount to the base class,
   * which sizes its table of observed fields from it.
   */
  protected ItemCreatorManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImg, ImageView delete, ImageFilterView img, ImageView imgFailed,
      LinearLayout llFailed, TextView tv1Failed, TextView tv2Failed, TextView tvName,
      TextView tvTime, TextView tvUnderReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.delete = delete;
    this.img = img;
    this.imgFailed = imgFailed;
    this.llFailed = llFailed;
    this.tv1Failed = tv1Failed;
    this.tv2Failed = tv2Failed;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnderReview = tvUnderReview;
  }

  public abstract void setCreatorModel(@Nullable CreatorModel creatorModel);

  @Nullable
  public CreatorModel getCreatorModel() {
    return mCreatorModel;
  }

  @NonNull
  public static ItemCreatorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true, and returns the binding the
    // mapper creates for item_creator_manager.
    return ViewDataBinding.<ItemCreatorManagerBinding>inflateInternal(inflater, R.layout.item_creator_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater does not apply the root's layout_ attributes, so the
    // caller gives the row layout params when adding it.
    return ViewDataBinding.<ItemCreatorManagerBinding>inflateInternal(inflater, R.layout.item_creator_manager, null, false, component);
  }

  public static ItemCreatorManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatorManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_creator_manager, and a binding
    // already stored on that root is returned instead of a new one.
    return (ItemCreatorManagerBinding)bind(component, view, R.layout.item_creator_manager);
  }
}
