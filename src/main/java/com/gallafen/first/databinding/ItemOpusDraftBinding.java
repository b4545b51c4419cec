/*
 * Holds the views of the item_opus_draft layout: date, delete and title texts, an image and a
 * DragView. The layout declares no bindable variables, so the binding only exposes view
 * references. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the non-deprecated ones supply DataBindingUtil's default
 * component.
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

import com.gallafen.first.widget.DragView;
import com.gallafen.first.R;

public abstract class ItemOpusDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned once from views the subclass pulled out of the hierarchy; dragView may be
   * the root itself rather than a child.
   */
  protected ItemOpusDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, TextView deleteBtn, DragView dragView, ImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteBtn = deleteBtn;
    this.dragView = dragView;
    this.img = img;
    this.title = title;
  }

  @NonNull
  public static ItemOpusDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot false means root is used only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_opus_draft and returns the binding typed for it.
    return ViewDataBinding.<ItemOpusDraftBinding>inflateInternal(inflater, R.layout.item_opus_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpusDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false yield a detached row with no parent layout params.
    return ViewDataBinding.<ItemOpusDraftBinding>inflateInternal(inflater, R.layout.item_opus_draft, null, false, component);
  }

  @NonNull
  public static ItemOpusDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an item_opus_draft hierarchy for the cast
    // to hold.
    return (ItemOpusDraftBinding)bind(component, view, R.layout.item_opus_draft);
  }
}
