/*
 * Exposes the image and two text views of the item_usershield layout, plus two bindable values: a
 * UserShieldListBean row and a UserShieldListActivity. A subclass implements the setters for these
 * values. Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_usershield, returning a concrete binding with the view fields already set. Callers
 * create the binding, then call setMdata and setClick. Each getter returns the last value set, or
 * null before any set.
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

public abstract class ItemUsershieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvUsershield;

  @NonNull
  public final TextView tvUsershieldName;

  /**
   * Only the subclass's setMdata writes this field, and it also sets a dirty bit; getMdata just
   * reads it.
   */
  @Bindable
  protected com.gallafen.first.model.UserShield.AttributeBean.UserShieldListBean mMdata;

  @Bindable
  protected com.gallafen.first.ui.UserShieldListActivity mClick;

  /**
   * The views come from the subclass after it has looked them up; final fields keep them fixed for
   * this binding.
   */
  protected ItemUsershieldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadImg, TextView tvUsershield, TextView tvUsershieldName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.tvUsershield = tvUsershield;
    this.tvUsershieldName = tvUsershieldName;
  }

  public abstract void setMdata(@Nullable com.gallafen.first.model.UserShield.AttributeBean.UserShieldListBean mdata);

  @Nullable
  public com.gallafen.first.model.UserShield.AttributeBean.UserShieldListBean getMdata() {
    return mMdata;
  }

  public abstract void setClick(@Nullable com.gallafen.first.ui.UserShieldListActivity click);

  @Nullable
  public com.gallafen.first.ui.UserShieldListActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ItemUsershieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; if attachToRoot is false, the view is returned unattached and
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsershieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsershieldBinding>inflateInternal(inflater, R.layout.item_usershield, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsershieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsershieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemUsershieldBinding>inflateInternal(inflater, R.layout.item_usershield, null, false, component);
  }

  @NonNull
  public static ItemUsershieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsershieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsershieldBinding)bind(component, view, R.layout.item_usershield);
  }
}
