/*
 * Declares the binding type for the item_list_creator_wallet layout, exposing four TextViews
 * (detail, name, time and type) as final fields. Callers get an instance from inflate, which
 * inflates the layout, or from bind, which wraps an existing view. The overloads without a
 * component fill in DataBindingUtil's default component and defer to the deprecated overloads that
 * name R.layout.item_list_creator_wallet.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemListCreatorWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass passes the four text views in this order; they are assigned once and never
   * replaced.
   */
  protected ItemListCreatorWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDetail, TextView tvName, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemListCreatorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the parent and attach choice of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCreatorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; otherwise it is only created.
    return ViewDataBinding.<ItemListCreatorWalletBinding>inflateInternal(inflater, R.layout.item_list_creator_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCreatorWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCreatorWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root view is returned detached.
    return ViewDataBinding.<ItemListCreatorWalletBinding>inflateInternal(inflater, R.layout.item_list_creator_wallet, null, false, component);
  }

  @NonNull
  public static ItemListCreatorWalletBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCreatorWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (ItemListCreatorWalletBinding)bind(component, view, R.layout.item_list_creator_wallet);
  }
}
