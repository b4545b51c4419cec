/*
 * Declares the two image views of the dialog_activity_new layout, ivDl and ivPhoto, and the
 * bindable variable p, an ActivityDialog that the concrete subclass sets as the click handler for
 * both images. setP is abstract so the subclass can flag the change and request a rebind, and getP
 * returns the stored value. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogActivityNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDl;

  @NonNull
  public final ImageView ivPhoto;

  @Bindable
  protected com.gallafen.first.ui.dialog.ActivityDialog mP;

  protected DialogActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDl, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDl = ivDl;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setP(@Nullable com.gallafen.first.ui.dialog.ActivityDialog p);

  @Nullable
  public com.gallafen.first.ui.dialog.ActivityDialog getP() {
    return mP;
  }

  @NonNull
  public static DialogActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root.
    return ViewDataBinding.<DialogActivityNewBinding>inflateInternal(inflater, R.layout.dialog_activity_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivityNewBinding>inflateInternal(inflater, R.layout.dialog_activity_new, null, false, component);
  }

  @NonNull
  public static DialogActivityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActivityNewBinding)bind(component, view, R.layout.dialog_activity_new);
  }
}
