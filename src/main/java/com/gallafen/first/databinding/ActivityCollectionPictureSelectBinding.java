/*
 * Holds typed references to the three views of the activity_collection_picture_select layout: a
 * back ImageView, a RecyclerView list and an ok TextView. Static inflate overloads inflate
 * R.layout.activity_collection_picture_select through ViewDataBinding.inflateInternal, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a hierarchy that is
 * already inflated. The protected constructor only stores the views a subclass passes in.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

public abstract class ActivityCollectionPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView okBtn;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityCollectionPictureSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, RecyclerView list, TextView okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.list = list;
    this.okBtn = okBtn;
  }

  @NonNull
  public static ActivityCollectionPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityCollectionPictureSelectBinding>inflateInternal(
        inflater,
        R.layout.activity_collection_picture_select,
        root,
        attachToRoot,
        component
    );
  }

  @NonNull
  public static ActivityCollectionPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ActivityCollectionPictureSelectBinding>inflateInternal(
        inflater,
        R.layout.activity_collection_picture_select,
        null,
        false,
        component
    );
  }

  public static ActivityCollectionPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionPictureSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns the base ViewDataBinding, hence the cast; the view must be this
    // layout's root.
    return (ActivityCollectionPictureSelectBinding)bind(component, view, R.layout.activity_collection_picture_select);
  }
}
