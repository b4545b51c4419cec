/*
 * Base binding for the item_trends layout, the largest here: it holds two CardViews, five image
 * views, a LinearLayout and eight text views as public final fields, plus one bindable variable of
 * type Opus. Callers set that variable through the abstract setTd, whose implementation is
 * expected to flag the binding for a rebind. getTd returns whatever was last stored. The static
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and the bind overloads
 * cast the binding found for an already inflated view.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemTrendsBinding extends ViewDataBinding {
  /**
   * All sixteen view fields are non-null and final, and each is assigned exactly once in the
   * constructor.
   */
  @NonNull
  public final CardView cvComic;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgComic;

  @NonNull
  public final ImageView likeAnim;

  @NonNull
  public final ImageView likeCheckbox;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView tvComic;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveComic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleComic;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected com.gallafen.first.model.Opus mTd;

  /**
   * The sixteen view parameters come in the same alphabetical order as the fields, so a subclass
   * that passes views out of order would assign them to the wrong fields.
   */
  protected ItemTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvComic, CardView cvVideo, ImageView ivCover, ImageView ivImg, ImageView ivImgComic, ImageView likeAnim, ImageView likeCheckbox, LinearLayout llLive, TextView tvComic, TextView tvLive, TextView tvLiveComic, TextView tvName, TextView tvTitle, TextView tvTitleComic, TextView tvTopicName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvComic = cvComic;
    this.cvVideo = cvVideo;
    this.ivCover = ivCover;
    this.ivImg = ivImg;
    this.ivImgComic = ivImgComic;
    this.likeAnim = likeAnim;
    this.likeCheckbox = likeCheckbox;
    this.llLive = llLive;
    this.tvComic = tvComic;
    this.tvLive = tvLive;
    this.tvLiveComic = tvLiveComic;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTitleComic = tvTitleComic;
    this.tvTopicName = tvTopicName;
    this.tvType = tvType;
  }

  /**
   * Takes a nullable Opus; the subclass decides how it reaches the views.
   */
  public abstract void setTd(@Nullable com.gallafen.first.model.Opus td);

  @Nullable
  public com.gallafen.first.model.Opus getTd() {
    // Null until setTd has been called with a value.
    return mTd;
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id with the caller's parent and attach flag.
    return ViewDataBinding.<ItemTrendsBinding>inflateInternal(inflater, R.layout.item_trends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a container.
    return ViewDataBinding.<ItemTrendsBinding>inflateInternal(inflater, R.layout.item_trends, null, false, component);
  }

  @NonNull
  public static ItemTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_trends.
    return (ItemTrendsBinding)bind(component, view, R.layout.item_trends);
  }
}
