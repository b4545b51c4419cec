/*
 * Holds typed references to the views of the activity_collection_list layout. These include a
 * ViewPager2, an empty-state group with its image and text, several ImageViews, a profile
 * ImageFilterView and two fields held as plain View, ppBg and sbVideoProgress. Static inflate
 * overloads inflate R.layout.activity_collection_list through ViewDataBinding.inflateInternal,
 * filling in DataBindingUtil.getDefaultComponent() when no component is passed. bind wraps a
 * hierarchy that is already inflated. A subclass resolves each view from the inflated tree and
 * hands it to the protected constructor, which only stores it.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallafen.first.R;

public abstract class ActivityCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollectionTip;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView likeCheckbox;

  @NonNull
  public final ImageView personalizeBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ppBg;

  @NonNull
  public final ImageFilterView profile;

  /**
   * Held as a plain View like ppBg.
   */
  @NonNull
  public final View sbVideoProgress;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the order the subclass passes them; ActivityCollectionListBindingImpl gives
   * 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clCollection,
      ConstraintLayout empty, TextView emptyText, ImageView img, ImageView ivCollection,
      ImageView ivCollectionTip, ImageView ivComment, ImageView ivShare, ImageView likeCheckbox,
      ImageView personalizeBtn, View ppBg, ImageFilterView profile, View sbVideoProgress,
      TextView tvCollectionName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clCollection = clCollection;
    this.empty = empty;
    this.emptyText = emptyText;
    this.img = img;
    this.ivCollection = ivCollection;
    this.ivCollectionTip = ivCollectionTip;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.likeCheckbox = likeCheckbox;
    this.personalizeBtn = personalizeBtn;
    this.ppBg = ppBg;
    this.profile = profile;
    this.sbVideoProgress = sbVideoProgress;
    this.tvCollectionName = tvCollectionName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the hierarchy is returned
    // unattached.
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(
        inflater,
        R.layout.activity_collection_list,
        root,
        attachToRoot,
        component
    );
  }

  @NonNull
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityCollectionListBinding>inflateInternal(
        inflater,
        R.layout.activity_collection_list,
        null,
        false,
        component
    );
  }

  public static ActivityCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base ViewDataBinding that the library returns; the view must be the root of
    // this layout.
    return (ActivityCollectionListBinding)bind(component, view, R.layout.activity_collection_list);
  }
}
