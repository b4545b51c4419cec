/*
 * Exposes seven views of the item_mine_comic layout as final fields: a cover image, title and
 * chapter-name texts, a RecyclerView field named tag, and three counter texts. Instances come from
 * static inflate and bind factories. The factories without a component argument forward to
 * deprecated overloads with DataBindingUtil.getDefaultComponent(), and those pass
 * R.layout.item_mine_comic to ViewDataBinding. Callers keep the returned object and use its fields
 * instead of looking up views by id.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMineComicBinding extends ViewDataBinding {
  @NonNull
  public final TextView cClick;

  @NonNull
  public final TextView cComment;

  @NonNull
  public final TextView cLike;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView img;

  /**
   * This field is a RecyclerView and has nothing to do with View tags. What it shows depends on
   * the adapter and layout manager the caller sets on it.
   */
  @NonNull
  public final RecyclerView tag;

  @NonNull
  public final TextView title;

  /**
   * Subclasses must pass views in exactly this order. Five of the parameters are TextViews, so
   * swapping two would still compile but bind the wrong views.
   */
  protected ItemMineComicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cClick, TextView cComment, TextView cLike, TextView chapterName, ImageView img, RecyclerView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cClick = cClick;
    this.cComment = cComment;
    this.cLike = cLike;
    this.chapterName = chapterName;
    this.img = img;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static ItemMineComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both forms inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot keeps root for layout parameters only, which is the form RecyclerView
    // adapters need when they create item views.
    return ViewDataBinding.<ItemMineComicBinding>inflateInternal(inflater, R.layout.item_mine_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view carries no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ItemMineComicBinding>inflateInternal(inflater, R.layout.item_mine_comic, null, false, component);
  }

  @NonNull
  public static ItemMineComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_mine_comic.
    return (ItemMineComicBinding)bind(component, view, R.layout.item_mine_comic);
  }
}
