/*
 * Base binding for the item_square_search_video layout: it holds one image view and four text
 * views as fields and offers static inflate and bind entry points. The inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal, either with a caller's parent or detached. The
 * bind overloads cast the binding found for an existing view. A subclass locates the five views
 * and passes them in through the protected constructor, which is the only place the fields are
 * set.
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

import com.gallafen.first.R;

public abstract class ItemSquareSearchVideoBinding extends ViewDataBinding {
  /**
   * All five view fields are final and non-null and are fixed when the binding is built.
   */
  @NonNull
  public final ImageView ivSearchImg;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchSeeNum;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * The view parameters follow the order the fields are declared in, not the slot order the
   * subclass uses when it reads the views.
   */
  protected ItemSquareSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearchImg, TextView tvSearchName, TextView tvSearchSeeNum, TextView tvSearchTip, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchImg = ivSearchImg;
    this.tvSearchName = tvSearchName;
    this.tvSearchSeeNum = tvSearchSeeNum;
    this.tvSearchTip = tvSearchTip;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static ItemSquareSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSearchVideoBinding>inflateInternal(inflater, R.layout.item_square_search_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemSquareSearchVideoBinding>inflateInternal(inflater, R.layout.item_square_search_video, null, false, component);
  }

  @NonNull
  public static ItemSquareSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_square_search_video.
    return (ItemSquareSearchVideoBinding)bind(component, view, R.layout.item_square_search_video);
  }
}
