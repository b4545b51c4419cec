/*
 * Exposes the image and two text views of the item_userblock layout, plus two bindable values: a
 * UserRlockListBean row and a UserBlockActivity. A subclass implements the setters for these
 * values. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_userblock, so the caller gets a concrete binding whose view fields are already
 * filled. Callers create the binding first and then call setMdata and setClick. Each getter
 * returns the last value set, or null before any set.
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

public abstract class ItemUserblockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvUserblock;

  @NonNull
  public final TextView tvUserblockName;

  /**
   * Only the subclass's setMdata writes this field, and it also marks the binding dirty; reading
   * it through getMdata never triggers a rebind.
   */
  @Bindable
  protected com.gallafen.first.model.UserBlock.AttributeBean.UserRlockListBean mMdata;

  @Bindable
  protected com.gallafen.first.ui.UserBlockActivity mClick;

  /**
   * Takes the three views the subclass has already found; because the fields are final, they stay
   * the same for the binding's lifetime.
   */
  protected ItemUserblockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadImg, TextView tvUserblock, TextView tvUserblockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvUserblock = tvUserblock;
    this.tvUserblockName = tvUserblockName;
  }

  public abstract void setMdata(@Nullable com.gallafen.first.model.UserBlock.AttributeBean.UserRlockListBean mdata);

  @Nullable
  public com.gallafen.first.model.UserBlock.AttributeBean.UserRlockListBean getMdata() {
    return mMdata;
  }

  public abstract void setClick(@Nullable com.gallafen.first.ui.UserBlockActivity click);

  @Nullable
  public com.gallafen.first.ui.UserBlockActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ItemUserblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters and the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserblockBinding>inflateInternal(inflater, R.layout.item_userblock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserblockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemUserblockBinding>inflateInternal(inflater, R.layout.item_userblock, null, false, component);
  }

  @NonNull
  public static ItemUserblockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserblockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserblockBinding)bind(component, view, R.layout.item_userblock);
  }
}
