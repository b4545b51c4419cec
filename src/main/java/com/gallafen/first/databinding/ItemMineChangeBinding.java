/*
 * Declares the binding type for the item_mine_change layout: a CardView root, a cover ImageView
 * and a change button as final fields, plus a bindable MineChangeBgBean variable. Instances come
 * from the inflate and bind factories, which default the component and pass
 * R.layout.item_mine_change. The bean is then supplied through setMc, which the subclass
 * implements.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMineChangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final ImageView ivCover;

  @Bindable
  protected com.gallafen.first.ui.user.mine.MineChangeBgBean mMc;

  /**
   * Assigns the three views once; mMc stays null until setMc is called.
   */
  protected ItemMineChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView changeBtn, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.changeBtn = changeBtn;
    this.ivCover = ivCover;
  }

  /**
   * The subclass stores the bean and marks the binding dirty.
   */
  public abstract void setMc(@Nullable com.gallafen.first.ui.user.mine.MineChangeBgBean mc);

  @Nullable
  public com.gallafen.first.ui.user.mine.MineChangeBgBean getMc() {
    // Returns the value last passed to setMc, or null before any call.
    return mMc;
  }

  @NonNull
  public static ItemMineChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the result is not added to root.
    return ViewDataBinding.<ItemMineChangeBinding>inflateInternal(inflater, R.layout.item_mine_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent gives a detached view.
    return ViewDataBinding.<ItemMineChangeBinding>inflateInternal(inflater, R.layout.item_mine_change, null, false, component);
  }

  @NonNull
  public static ItemMineChangeBinding bind(@NonNull View view) {
    // Wraps an existing item_mine_change view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type to build.
    return (ItemMineChangeBinding)bind(component, view, R.layout.item_mine_change);
  }
}
