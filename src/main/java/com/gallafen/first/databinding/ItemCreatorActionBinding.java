/*
 * Holds typed references to the views of the item_creator_action layout, plus one bindable
 * CreatorModel that the layout's expressions read. The constructor fixes the nine view fields
 * once. setCreatorModel is left to ItemCreatorActionBindingImpl, which stores the value in
 * mCreatorModel, marks it dirty and schedules a rebind. getCreatorModel returns whatever was
 * stored last. The inflate methods create a new tree from the layout and bind wraps an existing
 * one, with the non-deprecated overloads supplying DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public abstract class ItemCreatorActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvFailed;

  /**
   * Written only by setCreatorModel, and null is accepted. With a null model, the next rebind
   * writes nulls into the bound texts and image.
   */
  @Bindable
  protected CreatorModel mCreatorModel;

  /**
   * Zero is passed for _localFieldCount by the concrete class, because the model is not observed
   * for field changes.
   */
  protected ItemCreatorActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBtn, TextView data, ImageView deleteBtn, TextView editBtn, ImageView img,
      ImageView imgFailed, LinearLayout ll, TextView name, TextView tvFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.data = data;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.img = img;
    this.imgFailed = imgFailed;
    this.ll = ll;
    this.name = name;
    this.tvFailed = tvFailed;
  }

  public abstract void setCreatorModel(@Nullable CreatorModel creatorModel);

  @Nullable
  public CreatorModel getCreatorModel() {
    // Returns the stored reference, which is null until a model has been set.
    return mCreatorModel;
  }

  @NonNull
  public static ItemCreatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreatorActionBinding>inflateInternal(inflater, R.layout.item_creator_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatorActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatorActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied, so the caller attaches
    // the row and supplies its layout params.
    return ViewDataBinding.<ItemCreatorActionBinding>inflateInternal(inflater, R.layout.item_creator_action, null, false, component);
  }

  public static ItemCreatorActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatorActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_creator_action, and a binding already
    // stored on that root is reused.
    return (ItemCreatorActionBinding)bind(component, view, R.layout.item_creator_action);
  }
}
