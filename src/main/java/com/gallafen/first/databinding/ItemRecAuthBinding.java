/*
 * Holds typed references to the followBtn, img, name and status views of the item_rec_auth layout,
 * with static factories that inflate the layout or bind an existing view built from it. No
 * variable is bindable, so callers fill every view directly.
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

public abstract class ItemRecAuthBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Arguments come in alphabetical field order; the subclass passes followBtn from slot 4 even
   * though it is the first parameter here.
   */
  protected ItemRecAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followBtn, ImageView img, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.img = img;
    this.name = name;
    this.status = status;
  }

  @NonNull
  public static ItemRecAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; attachToRoot chooses whether the view is also added to it.
    return ViewDataBinding.<ItemRecAuthBinding>inflateInternal(inflater, R.layout.item_rec_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemRecAuthBinding>inflateInternal(inflater, R.layout.item_rec_auth, null, false, component);
  }

  @NonNull
  public static ItemRecAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.item_rec_auth and casts the result to this type.
    return (ItemRecAuthBinding)bind(component, view, R.layout.item_rec_auth);
  }
}
