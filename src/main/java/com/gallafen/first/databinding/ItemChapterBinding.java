/*
 * Holds the img ImageView, the selectBg View and the titleText TextView of the item_chapter
 * layout, plus a bindable Chapter model value. Subclasses supply setChapter, and getChapter
 * returns whatever mChapter holds, which is null until something assigns it. The static inflate
 * and bind overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that pass R.layout.item_chapter.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final View selectBg;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected com.gallafen.first.model.Chapter mChapter;

  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, View selectBg, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.selectBg = selectBg;
    this.titleText = titleText;
  }

  public abstract void setChapter(@Nullable com.gallafen.first.model.Chapter chapter);

  @Nullable
  public com.gallafen.first.model.Chapter getChapter() {
    // May return null before setChapter has been called, or after it was called with null.
    return mChapter;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
