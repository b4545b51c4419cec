/*
 * Exposes the image, comic, live and name views of the item_comic layout and holds one bindable
 * Comic, mCc. Instances come from inflate, which inflates R.layout.item_comic, or from bind, which
 * wraps an existing root view. Both paths go to the library with the default component unless one
 * is passed. The Comic is set through the abstract setCc, which a concrete subclass implements.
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

public abstract class ItemComicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvComic;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last Comic passed to setCc, or null before any call.
   */
  @Bindable
  protected com.gallafen.first.model.Comic mCc;

  /**
   * Stores each view as passed; the subclass decides which located view fills which field.
   */
  protected ItemComicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvComic, TextView tvLive, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvComic = tvComic;
    this.tvLive = tvLive;
    this.tvName = tvName;
  }

  /**
   * The subclass implements this and, as with the other bindings here, assigning through it rather
   * than to mCc lets the change be applied to the views.
   */
  public abstract void setCc(@Nullable com.gallafen.first.model.Comic cc);

  @Nullable
  public com.gallafen.first.model.Comic getCc() {
    return mCc;
  }

  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComicBinding>inflateInternal(inflater, R.layout.item_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComicBinding>inflateInternal(inflater, R.layout.item_comic, null, false, component);
  }

  @NonNull
  public static ItemComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_comic layout, because the lookup result for that layout
    // id is cast to this type.
    return (ItemComicBinding)bind(component, view, R.layout.item_comic);
  }
}
