/*
 * Exposes five views of the item_square_opus layout, two images and three text views, as final
 * fields, with static factories that inflate the layout or bind an existing view of it. All
 * factories pass R.layout.item_square_opus to ViewDataBinding, and the concrete subclass supplies
 * the views. With no bindable variable, callers write the text, user details and images into these
 * fields themselves.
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

public abstract class ItemSquareOpusBinding extends ViewDataBinding {
  @NonNull
  public final TextView cLike;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Arguments follow the alphabetical field order, cLike first, while the subclass finds cLike in
   * slot 5.
   */
  protected ItemSquareOpusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cLike, ImageView img, TextView title, ImageView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cLike = cLike;
    this.img = img;
    this.title = title;
    this.userHead = userHead;
    this.userName = userName;
  }

  @NonNull
  public static ItemSquareOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemSquareOpusBinding>inflateInternal(inflater, R.layout.item_square_opus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches it.
    return ViewDataBinding.<ItemSquareOpusBinding>inflateInternal(inflater, R.layout.item_square_opus, null, false, component);
  }

  @NonNull
  public static ItemSquareOpusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareOpusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds via R.layout.item_square_opus and casts to this type.
    return (ItemSquareOpusBinding)bind(component, view, R.layout.item_square_opus);
  }
}
