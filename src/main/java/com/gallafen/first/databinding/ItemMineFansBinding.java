/*
 * Exposes the cover image, follow and name texts and a divider view of item_mine_fans, plus one
 * bindable variable, mMf, holding the MineFansBean that drives what the row shows. setMf is left
 * abstract for the subclass, which stores the bean and schedules a rebind. getMf returns the
 * stored reference, which is null until a bean is set. Static inflate and bind factories create
 * instances, and the ones without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMineFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView ivFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  @Bindable
  protected com.gallafen.first.ui.user.mine.MineFansBean mMf;

  /**
   * Views must arrive in this order; ivFollow and tvName are both TextViews, so a swap would
   * compile unnoticed.
   */
  protected ItemMineFansBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView ivFollow, TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  /**
   * An implementation has to store the bean in mMf and mark it dirty; otherwise getMf and the
   * displayed views fall out of step.
   */
  public abstract void setMf(@Nullable com.gallafen.first.ui.user.mine.MineFansBean mf);

  @Nullable
  public com.gallafen.first.ui.user.mine.MineFansBean getMf() {
    // Returns the last bean passed to setMf, or null before any call.
    return mMf;
  }

  @NonNull
  public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, which suits rows created by a
    // list adapter.
    return ViewDataBinding.<ItemMineFansBinding>inflateInternal(inflater, R.layout.item_mine_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemMineFansBinding>inflateInternal(inflater, R.layout.item_mine_fans, null, false, component);
  }

  @NonNull
  public static ItemMineFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view should come from item_mine_fans.
    return (ItemMineFansBinding)bind(component, view, R.layout.item_mine_fans);
  }
}
