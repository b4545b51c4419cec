/*
 * Exposes the views of the comic catalogue dialog layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * factory ends in a library call keyed by R.layout.dialog_comic_catalogue. That call builds the
 * concrete subclass, which hands the matched views to the protected constructor. Callers then read
 * fields such as list or close directly, because no variables or listeners are bound here.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogComicCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterDescription;

  @NonNull
  public final TextView chapterDescription1;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView move;

  @NonNull
  public final TextView sort;

  /**
   * Stores each view once. The fields are final, so a binding instance keeps the views it was
   * built with for its whole life.
   */
  protected DialogComicCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chapterDescription, TextView chapterDescription1, ConstraintLayout cl1, LinearLayout cl2, ImageView close, RecyclerView list, ImageView location, ImageView move, TextView sort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterDescription = chapterDescription;
    this.chapterDescription1 = chapterDescription1;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.close = close;
    this.list = list;
    this.location = location;
    this.move = move;
    this.sort = sort;
  }

  @NonNull
  public static DialogComicCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComicCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComicCatalogueBinding>inflateInternal(inflater, R.layout.dialog_comic_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComicCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComicCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it to a window or container itself.
    return ViewDataBinding.<DialogComicCatalogueBinding>inflateInternal(inflater, R.layout.dialog_comic_catalogue, null, false, component);
  }

  @NonNull
  public static DialogComicCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogComicCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns the general ViewDataBinding type, hence the cast. The view
    // must be the root of this layout for the matching binding to be built.
    return (DialogComicCatalogueBinding)bind(component, view, R.layout.dialog_comic_catalogue);
  }
}
