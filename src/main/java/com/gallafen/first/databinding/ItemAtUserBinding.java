/*
 * Keeps the ivAtUser and ivAtUserChecked ImageViews and the tvAtUser TextView of the item_at_user
 * layout. Static factories inflate the layout or bind an existing view. Each convenience overload
 * fetches DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that fixes
 * R.layout.item_at_user.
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

public abstract class ItemAtUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAtUser;

  @NonNull
  public final ImageView ivAtUserChecked;

  @NonNull
  public final TextView tvAtUser;

  /**
   * The two ImageViews come first, in the order ivAtUser then ivAtUserChecked. Swapping them would
   * still compile, so the caller must keep this order.
   */
  protected ItemAtUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAtUser, ImageView ivAtUserChecked, TextView tvAtUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAtUser = ivAtUser;
    this.ivAtUserChecked = ivAtUserChecked;
    this.tvAtUser = tvAtUser;
  }

  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for the inflated item_at_user view and adds the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemAtUserBinding>inflateInternal(inflater, R.layout.item_at_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAtUserBinding>inflateInternal(inflater, R.layout.item_at_user, null, false, component);
  }

  @NonNull
  public static ItemAtUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAtUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one.
    return (ItemAtUserBinding)bind(component, view, R.layout.item_at_user);
  }
}
