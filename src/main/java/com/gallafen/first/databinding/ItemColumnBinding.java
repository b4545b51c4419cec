/*
 * Exposes the eight views of the item_column layout as final fields and holds one bindable
 * SquareColumnBean, mCl, for subclasses to render. Callers get an instance from inflate, which
 * inflates R.layout.item_column, or from bind, which wraps a view that is already inflated. Both
 * paths go to the library with the default binding component unless a component is passed in. The
 * bean is assigned through the abstract setCl, so the concrete subclass can mark it dirty and ask
 * for a rebind.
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

public abstract class ItemColumnBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean passed to setCl, and is null until then; subclasses read it when they
   * apply bindings.
   */
  @Bindable
  protected com.gallafen.first.ui.main.square.model.SquareColumnBean mCl;

  /**
   * Stores each view exactly as passed, so the subclass decides which located view ends up in
   * which field.
   */
  protected ItemColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivBg, ImageView ivCover, ImageView ivSort, TextView tv2, TextView tvClick, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivSort = ivSort;
    this.tv2 = tv2;
    this.tvClick = tvClick;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementations shown store the bean in mCl, set a dirty bit and request a rebind, so
   * assign through this method and not through the field.
   */
  public abstract void setCl(@Nullable com.gallafen.first.ui.main.square.model.SquareColumnBean cl);

  @Nullable
  public com.gallafen.first.ui.main.square.model.SquareColumnBean getCl() {
    return mCl;
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColumnBinding>inflateInternal(inflater, R.layout.item_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColumnBinding>inflateInternal(inflater, R.layout.item_column, null, false, component);
  }

  @NonNull
  public static ItemColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_column layout, because the result of the library lookup
    // for that layout id is cast to this type.
    return (ItemColumnBinding)bind(component, view, R.layout.item_column);
  }
}
