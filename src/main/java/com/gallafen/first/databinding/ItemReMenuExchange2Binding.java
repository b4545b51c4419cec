/*
 * Gives typed access to nine views of the item_re_menu_exchange_2 layout: three images, four text
 * views, a ConstraintLayout container and a plain View. Static factories inflate the layout or
 * bind an existing view of it, all routed to ViewDataBinding with
 * R.layout.item_re_menu_exchange_2. No variable is bindable, so callers set the views' content
 * themselves.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemReMenuExchange2Binding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout rather than View, so its layout-specific API is available without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView hasExc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivExchangeMark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectBg;

  @NonNull
  public final TextView tvMineResourceName;

  /**
   * Parameters follow the field order, alphabetical by name, which differs from the slot order
   * used when the views are looked up; the subclass maps between the two.
   */
  protected ItemReMenuExchange2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProgress, ImageView download, TextView hasExc, ImageView img, ImageView ivExchangeMark, TextView name, TextView price, View selectBg, TextView tvMineResourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.download = download;
    this.hasExc = hasExc;
    this.img = img;
    this.ivExchangeMark = ivExchangeMark;
    this.name = name;
    this.price = price;
    this.selectBg = selectBg;
    this.tvMineResourceName = tvMineResourceName;
  }

  @NonNull
  public static ItemReMenuExchange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReMenuExchange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; attachToRoot decides whether the new view is also added to it.
    return ViewDataBinding.<ItemReMenuExchange2Binding>inflateInternal(inflater, R.layout.item_re_menu_exchange_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReMenuExchange2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReMenuExchange2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view to a hierarchy itself.
    return ViewDataBinding.<ItemReMenuExchange2Binding>inflateInternal(inflater, R.layout.item_re_menu_exchange_2, null, false, component);
  }

  @NonNull
  public static ItemReMenuExchange2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReMenuExchange2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view using the item_re_menu_exchange_2 layout id and casts the result.
    return (ItemReMenuExchange2Binding)bind(component, view, R.layout.item_re_menu_exchange_2);
  }
}
