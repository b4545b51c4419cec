/*
 * Abstract binding for item_user_goods that exposes an image view and a goods-name text view and
 * holds one bindable variable, mdata of type ExchangeFileBean. The subclass implements setMdata
 * and turns that bean into what the two views show. getMdata returns the last value set. The
 * static inflate and bind overloads create or wrap the view tree for this layout, and the short
 * forms use the default component.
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

public abstract class ItemUserGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvGoodsName;

  @Bindable
  protected com.gallafen.first.model.ExchangeFileBean mMdata;

  /**
   * Views come in img, tvGoodsName order, matching slots 1 and 2 in the subclass.
   */
  protected ItemUserGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * Subclasses store the value and schedule a rebind so both views are refreshed from it.
   */
  public abstract void setMdata(@Nullable com.gallafen.first.model.ExchangeFileBean mdata);

  @Nullable
  public com.gallafen.first.model.ExchangeFileBean getMdata() {
    return mMdata;
  }

  @NonNull
  public static ItemUserGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is the parent only when attachToRoot is true; otherwise it only shapes layout
    // parameters.
    return ViewDataBinding.<ItemUserGoodsBinding>inflateInternal(inflater, R.layout.item_user_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemUserGoodsBinding>inflateInternal(inflater, R.layout.item_user_goods, null, false, component);
  }

  @NonNull
  public static ItemUserGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_user_goods.
    return (ItemUserGoodsBinding)bind(component, view, R.layout.item_user_goods);
  }
}
