/*
 * Base binding for item_create_au, holding its image view and an Opus model in mItem. setItem is
 * left abstract for the concrete binding, which stores the model and signals the change; getItem
 * reads mItem back and returns null until something is set. The static inflate and bind overloads
 * default the component through DataBindingUtil and hand R.layout.item_create_au to
 * ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemCreateAuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Shared with subclasses, which assign it in setItem; getItem returns it as is.
   */
  @Bindable
  protected com.gallafen.first.model.Opus mItem;

  protected ItemCreateAuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setItem(@Nullable com.gallafen.first.model.Opus item);

  @Nullable
  public com.gallafen.first.model.Opus getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCreateAuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateAuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateAuBinding>inflateInternal(inflater, R.layout.item_create_au, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateAuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateAuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemCreateAuBinding>inflateInternal(inflater, R.layout.item_create_au, null, false, component);
  }

  @NonNull
  public static ItemCreateAuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateAuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_create_au.
    return (ItemCreateAuBinding)bind(component, view, R.layout.item_create_au);
  }
}
