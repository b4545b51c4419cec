/*
 * Holds the five views of layout item_action_manager1: an ImageView (img), name and data
 * TextViews, and complete and delete button TextViews. Static factories produce the holder by
 * inflating the layout or by binding an existing root. The inflate overloads all call
 * ViewDataBinding.inflateInternal with R.layout.item_action_manager1, and the bind overloads call
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Being abstract, the class is filled in by a subclass that extracts the views.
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

public abstract class ItemActionManager1Binding extends ViewDataBinding {
  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * A subclass must pass the views in this order: completeBtn, data, deleteBtn, img, name. Four of
   * them are TextViews, so a mix-up among those would compile without an error.
   */
  protected ItemActionManager1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView completeBtn, TextView data, TextView deleteBtn, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBtn = completeBtn;
    this.data = data;
    this.deleteBtn = deleteBtn;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemActionManager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only contributes layout parameters. When it is true, the
    // new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionManager1Binding>inflateInternal(inflater, R.layout.item_action_manager1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionManager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root's XML layout parameters unresolved, and the
    // caller must attach the view itself.
    return ViewDataBinding.<ItemActionManager1Binding>inflateInternal(inflater, R.layout.item_action_manager1, null, false, component);
  }

  @NonNull
  public static ItemActionManager1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_action_manager1, so that bind returns a binding
    // made for this layout.
    return (ItemActionManager1Binding)bind(component, view, R.layout.item_action_manager1);
  }
}
