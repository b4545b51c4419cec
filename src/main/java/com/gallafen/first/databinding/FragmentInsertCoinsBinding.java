/*
 * Holds final references to eight views of the fragment_insert_coins layout, four ImageViews,
 * three TextViews and a CheckBox, and provides static inflate and bind factories for that layout.
 * The factories without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass R.layout.fragment_insert_coins to ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentInsertCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView coin1;

  @NonNull
  public final ImageView coin2;

  @NonNull
  public final TextView coinsNum;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView insertCoinAction;

  @NonNull
  public final CheckBox isLike;

  @NonNull
  public final TextView tv1;

  protected FragmentInsertCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView coin1, ImageView coin2, TextView coinsNum, TextView help,
      ImageView insertCoinAction, CheckBox isLike, TextView tv1) {
    // Views are passed in alphabetical field order; closeBtn, coin1, coin2 and insertCoinAction
    // are all ImageViews and coinsNum, help and tv1 are all TextViews, so a subclass must keep
    // each position exact because a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coinsNum = coinsNum;
    this.help = help;
    this.insertCoinAction = insertCoinAction;
    this.isLike = isLike;
    this.tv1 = tv1;
  }

  @NonNull
  public static FragmentInsertCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default component, which may be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is used for the root's layout params; the root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentInsertCoinsBinding>inflateInternal(inflater, R.layout.fragment_insert_coins, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInsertCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsertCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout_ attributes on the layout's root are not turned into params
    // until the caller adds the root somewhere.
    return ViewDataBinding.<FragmentInsertCoinsBinding>inflateInternal(inflater, R.layout.fragment_insert_coins, null, false, component);
  }

  public static FragmentInsertCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base binding type, so the cast is required; view should be the
    // root inflated from fragment_insert_coins.
    return (FragmentInsertCoinsBinding)bind(component, view, R.layout.fragment_insert_coins);
  }
}
