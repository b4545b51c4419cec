/*
 * Declares the single image view of the chapter content item layout and the static ways to obtain
 * a binding for it, either by inflating R.layout.item_chapter_content or by wrapping a view
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take one, so every path ends in ViewDataBinding.inflateInternal or bind.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemChapterContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChapterImg;

  protected ItemChapterContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChapterImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChapterImg = ivChapterImg;
  }

  @NonNull
  public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are also added to root as a child.
    return ViewDataBinding.<ItemChapterContentBinding>inflateInternal(inflater, R.layout.item_chapter_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout comes back unattached and its root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ItemChapterContentBinding>inflateInternal(inflater, R.layout.item_chapter_content, null, false, component);
  }

  @NonNull
  public static ItemChapterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around the existing view.
    return (ItemChapterContentBinding)bind(component, view, R.layout.item_chapter_content);
  }
}
