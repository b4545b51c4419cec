/*
 * Declares typed handles for the wallet layout, a RecyclerView and two TextViews for income and
 * pay, plus static factories to inflate it or attach to it. It has no bindable variable. A
 * concrete subclass looks up the views and passes them to the constructor, which stores each one
 * as a final field. Every inflate overload reaches inflateInternal with this layout id and fills
 * in the library's default component when none is given.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentCreatorWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPay;

  protected FragmentCreatorWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvIncome, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvIncome = tvIncome;
    this.tvPay = tvPay;
  }

  @NonNull
  public static FragmentCreatorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that need a custom component must use the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorWalletBinding>inflateInternal(inflater, R.layout.fragment_creator_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached for the caller
    // to place.
    return ViewDataBinding.<FragmentCreatorWalletBinding>inflateInternal(inflater, R.layout.fragment_creator_wallet, null, false, component);
  }

  @NonNull
  public static FragmentCreatorWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatorWalletBinding)bind(component, view, R.layout.fragment_creator_wallet);
  }
}
