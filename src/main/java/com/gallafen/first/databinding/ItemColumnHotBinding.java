/*
 * Exposes the photo, sort and title views of the item_column_hot layout and holds one bindable
 * SquareColumnBean, mCl. Instances come from inflate, which inflates R.layout.item_column_hot, or
 * from bind, which wraps an existing root view. Each path forwards to the library with the default
 * component unless one is given. The bean is set through the abstract setCl, so the subclass can
 * record the change and rebind.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemColumnHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean given to setCl, null until one is set; subclasses read it when applying
   * bindings.
   */
  @Bindable
  protected com.gallafen.first.ui.main.square.model.SquareColumnBean mCl;

  /**
   * Stores the views as given; the subclass chooses which located view goes to each field.
   */
  protected ItemColumnHotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, ImageView ivSort, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivSort = ivSort;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown subclasses store the bean, set dirty bit 0x1 and request a rebind, so assigning mCl
   * directly would skip the update.
   */
  public abstract void setCl(@Nullable com.gallafen.first.ui.main.square.model.SquareColumnBean cl);

  @Nullable
  public com.gallafen.first.ui.main.square.model.SquareColumnBean getCl() {
    return mCl;
  }

  @NonNull
  public static ItemColumnHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColumnHotBinding>inflateInternal(inflater, R.layout.item_column_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColumnHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColumnHotBinding>inflateInternal(inflater, R.layout.item_column_hot, null, false, component);
  }

  @NonNull
  public static ItemColumnHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_column_hot layout, because the lookup result for that
    // layout id is cast to this type.
    return (ItemColumnHotBinding)bind(component, view, R.layout.item_column_hot);
  }
}
