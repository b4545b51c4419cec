/*
 * Gives typed access to the item_mine_theme layout: a ConstraintLayout exposed as cardView, an
 * ImageView changeBtn and an ImageFilterView ivCover. It also holds one bindable
 * MineChangeSkinBean in mMc, which is set through the abstract setMc implemented by the concrete
 * subclass and read back with getMc. The static inflate overloads and bind all resolve the
 * concrete binding through ViewDataBinding by the item_mine_theme layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.user.mine.MineChangeSkinBean;

public abstract class ItemMineThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView changeBtn;

  @NonNull
  public final ImageFilterView ivCover;

  /**
   * mMc stays null until setMc is called; getMc returns it as is.
   */
  @Bindable
  protected MineChangeSkinBean mMc;

  /**
   * The subclass passes the root ConstraintLayout as cardView, from slot 0 of its binding array.
   */
  protected ItemMineThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView, ImageView changeBtn, ImageFilterView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.changeBtn = changeBtn;
    this.ivCover = ivCover;
  }

  /**
   * Abstract so the concrete subclass decides how a new bean is stored.
   */
  public abstract void setMc(@Nullable MineChangeSkinBean mc);

  @Nullable
  public MineChangeSkinBean getMc() {
    return mMc;
  }

  @NonNull
  public static ItemMineThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineThemeBinding>inflateInternal(inflater, R.layout.item_mine_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view for the caller to place.
    return ViewDataBinding.<ItemMineThemeBinding>inflateInternal(inflater, R.layout.item_mine_theme, null, false, component);
  }

  public static ItemMineThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_theme.
    return (ItemMineThemeBinding)bind(component, view, R.layout.item_mine_theme);
  }
}
