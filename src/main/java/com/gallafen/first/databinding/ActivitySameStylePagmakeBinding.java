/*
 * Declares typed access to the views of the activity_same_style_pagmake layout. It exposes six
 * public final fields: two image views, a frame layout, a right-hand text view, a template list
 * and a title. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads wrap a view that has already been inflated. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the views
 * through the constructor, which is the only place the final fields can be set.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivitySameStylePagmakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final FrameLayout pagView;

  @NonNull
  public final TextView right;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final TextView title;

  /**
   * The subclass has already found and cast the views; because the fields are final, each one
   * refers to the same view for the life of the binding.
   */
  protected ActivitySameStylePagmakeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView imgView, FrameLayout pagView, TextView right, RecyclerView templateList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgView = imgView;
    this.pagView = pagView;
    this.right = right;
    this.templateList = templateList;
    this.title = title;
  }

  @NonNull
  public static ActivitySameStylePagmakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false supplies layout params
    // without adding the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySameStylePagmakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component object is accepted here and passed through unchanged; a null component is
    // allowed.
    return ViewDataBinding.<ActivitySameStylePagmakeBinding>inflateInternal(inflater, R.layout.activity_same_style_pagmake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameStylePagmakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySameStylePagmakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivitySameStylePagmakeBinding>inflateInternal(inflater, R.layout.activity_same_style_pagmake, null, false, component);
  }

  @NonNull
  public static ActivitySameStylePagmakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySameStylePagmakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an
    // activity_same_style_pagmake layout.
    return (ActivitySameStylePagmakeBinding)bind(component, view, R.layout.activity_same_style_pagmake);
  }
}
