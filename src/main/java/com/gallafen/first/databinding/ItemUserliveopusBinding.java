/*
 * Exposes the img and tvTitle views of the item_userliveopus layout and one bindable Opus value,
 * whose setter a subclass implements. All static factories end in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_userliveopus. The caller then passes an Opus to setMdata, and
 * getMdata returns it, or null before any call.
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

public abstract class ItemUserliveopusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass's setMdata writes this field, and that method also marks the binding dirty
   * and requests a rebind.
   */
  @Bindable
  protected com.gallafen.first.model.Opus mMdata;

  /**
   * The final view fields are set once here from views the subclass has already located.
   */
  protected ItemUserliveopusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvTitle = tvTitle;
  }

  public abstract void setMdata(@Nullable com.gallafen.first.model.Opus mdata);

  @Nullable
  public com.gallafen.first.model.Opus getMdata() {
    return mMdata;
  }

  @NonNull
  public static ItemUserliveopusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserliveopusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemUserliveopusBinding>inflateInternal(inflater, R.layout.item_userliveopus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserliveopusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserliveopusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the root view to a hierarchy.
    return ViewDataBinding.<ItemUserliveopusBinding>inflateInternal(inflater, R.layout.item_userliveopus, null, false, component);
  }

  @NonNull
  public static ItemUserliveopusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserliveopusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserliveopusBinding)bind(component, view, R.layout.item_userliveopus);
  }
}
