/*
 * Gives typed access to the eight views of the item_mine_post layout: five TextViews (cClick,
 * cComment, cLike, date and title), an ImageView img, an ImageFilterView userHead and a TextView
 * userName. Callers either inflate the layout through the static inflate overloads or wrap an
 * already inflated view with bind. Both paths end in ViewDataBinding, which finds the concrete
 * binding for the layout id and hands the views to the protected constructor. The view fields are
 * final, so they are set once at construction and stay fixed for the life of the binding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMinePostBinding extends ViewDataBinding {
  @NonNull
  public final TextView cClick;

  @NonNull
  public final TextView cComment;

  @NonNull
  public final TextView cLike;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageFilterView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Views arrive in the order the concrete subclass passes them; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ItemMinePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cClick, TextView cComment, TextView cLike, TextView date, ImageView img,
      TextView title, ImageFilterView userHead, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cClick = cClick;
    this.cComment = cComment;
    this.cLike = cLike;
    this.date = date;
    this.img = img;
    this.title = title;
    this.userHead = userHead;
    this.userName = userName;
  }

  @NonNull
  public static ItemMinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one; with
    // attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mine_post and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ItemMinePostBinding>inflateInternal(inflater, R.layout.item_mine_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMinePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMinePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false means the view is created detached, leaving the caller to add it to a
    // parent later.
    return ViewDataBinding.<ItemMinePostBinding>inflateInternal(inflater, R.layout.item_mine_post, null, false, component);
  }

  public static ItemMinePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMinePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mine_post, since the lookup is keyed by
    // that layout id.
    return (ItemMinePostBinding)bind(component, view, R.layout.item_mine_post);
  }
}
