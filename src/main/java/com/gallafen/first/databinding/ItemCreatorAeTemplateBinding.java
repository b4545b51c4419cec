/*
 * Holds typed references to the views of the item_creator_ae_template layout. It has ten view
 * fields and two bindable values: a CreatorModel that supplies the row's text and image, and a
 * CreatorAETemplateFragment reference. ItemCreatorAeTemplateBindingImpl implements both abstract
 * setters, and the getters only return the last stored reference. The inflate overloads create a
 * fresh tree from the layout, and bind wraps an existing root. The shorter overloads supply
 * DataBindingUtil's default component.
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
import com.gallafen.first.ui.main.creator.CreatorAETemplateFragment;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public abstract class ItemCreatorAeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tv1Failed;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Failed;

  /**
   * Null until setCreatorModel is called. The concrete class reads it on every rebind that has the
   * model or catch-all bit set.
   */
  @Bindable
  protected CreatorModel mCreatorModel;

  /**
   * Stored by setCreatorAETemplate without marking anything dirty. The concrete class reads it in
   * no binding step.
   */
  @Bindable
  protected CreatorAETemplateFragment mCreatorAETemplate;

  /**
   * Takes the views already cast to their types. The concrete class passes zero for
   * _localFieldCount because neither value is observed for field changes.
   */
  protected ItemCreatorAeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImg, TextView data, ImageView deleteBtn, ImageView img,
      ImageView imgFailed, LinearLayout llFailed, TextView name, TextView tv1Failed, TextView tv2,
      TextView tv2Failed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.data = data;
    this.deleteBtn = deleteBtn;
    this.img = img;
    this.imgFailed = imgFailed;
    this.llFailed = llFailed;
    this.name = name;
    this.tv1Failed = tv1Failed;
    this.tv2 = tv2;
    this.tv2Failed = tv2Failed;
  }

  public abstract void setCreatorModel(@Nullable CreatorModel creatorModel);

  @Nullable
  public CreatorModel getCreatorModel() {
    return mCreatorModel;
  }

  public abstract void setCreatorAETemplate(@Nullable CreatorAETemplateFragment creatorAETemplate);

  @Nullable
  public CreatorAETemplateFragment getCreatorAETemplate() {
    return mCreatorAETemplate;
  }

  @NonNull
  public static ItemCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true, and returns the binding the
    // mapper builds for this layout.
    return ViewDataBinding.<ItemCreatorAeTemplateBinding>inflateInternal(inflater, R.layout.item_creator_ae_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied, so the caller supplies
    // layout params when it adds the view.
    return ViewDataBinding.<ItemCreatorAeTemplateBinding>inflateInternal(inflater, R.layout.item_creator_ae_template, null, false, component);
  }

  public static ItemCreatorAeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatorAeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_creator_ae_template, and a binding
    // already stored on it is returned rather than rebuilt.
    return (ItemCreatorAeTemplateBinding)bind(component, view, R.layout.item_creator_ae_template);
  }
}
