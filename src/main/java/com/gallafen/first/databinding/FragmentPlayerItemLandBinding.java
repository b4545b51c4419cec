/*
 * Declares the typed holder for the fragment_player_item_land layout. It exposes 34 views (check
 * boxes, image and text views, layout containers, a SeekBar and a VideoView) plus a bindable
 * variable f typed as PlayerItemLandFragment rather than BaseFragment. A subclass finds the views,
 * passes them to the protected constructor and implements setF. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_player_item_land, using DataBindingUtil's default component when none is
 * passed.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;
import com.gallafen.first.R;

public abstract class FragmentPlayerItemLandBinding extends ViewDataBinding {
  /**
   * A CheckBox, so it carries its own checked state, as does followBtn.
   */
  @NonNull
  public final CheckBox cbAutoPlay;

  /**
   * Typed as LinearLayout despite its name.
   */
  @NonNull
  public final LinearLayout clCollectionLand;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFooterLayout;

  @NonNull
  public final ConstraintLayout clHeaderLayout;

  @NonNull
  public final FrameLayout comment;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CheckBox followBtn;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivLandComment;

  @NonNull
  public final ImageView ivLandLike;

  @NonNull
  public final ImageView ivLandShare;

  @NonNull
  public final ImageView ivLandVideoCoin;

  @NonNull
  public final ImageView ivLandVideoCollect;

  @NonNull
  public final ImageView ivLandVideoPlay;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVideoLoading;

  @NonNull
  public final ImageView likeAnim;

  @NonNull
  public final ImageView personalizeBtn;

  /**
   * The only view typed as the imported VideoView. The player itself is reached through this
   * field.
   */
  @NonNull
  public final VideoView playerView;

  /**
   * A SeekBar, so it keeps its own progress value within its max.
   */
  @NonNull
  public final SeekBar sbVideoProgress;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tvAutoPlay;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvLandCommentCount;

  @NonNull
  public final TextView tvLandLikeCount;

  @NonNull
  public final TextView tvLandShareCount;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTip;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoTeam;

  /**
   * Typed as PlayerItemLandFragment, so setF rejects a plain BaseFragment at compile time. Null
   * until setF is called.
   */
  @Bindable
  protected com.gallafen.first.ui.player.PlayerItemLandFragment mF;

  /**
   * Stores the 34 views in parameter order, without null checks. A subclass must pass its cast
   * views in exactly this order, since neighbouring parameters of the same type, such as the many
   * TextViews, would be swapped silently.
   */
  protected FragmentPlayerItemLandBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAutoPlay, LinearLayout clCollectionLand, ConstraintLayout clContent, ConstraintLayout clFooterLayout, ConstraintLayout clHeaderLayout, FrameLayout comment, ImageView cover, CheckBox followBtn, ImageView ivCollection, ImageView ivLandComment, ImageView ivLandLike, ImageView ivLandShare, ImageView ivLandVideoCoin, ImageView ivLandVideoCollect, ImageView ivLandVideoPlay, ImageView ivProfile, ImageView ivVideoLoading, ImageView likeAnim, ImageView personalizeBtn, VideoView playerView, SeekBar sbVideoProgress, TextView summary, TextView tvAutoPlay, TextView tvBack, TextView tvCollectionName, TextView tvCurTime, TextView tvLandCommentCount, TextView tvLandLikeCount, TextView tvLandShareCount, TextView tvSpeed, TextView tvSpeedTip, TextView tvTotalTime, TextView tvUsername, TextView tvVideoTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPlay = cbAutoPlay;
    this.clCollectionLand = clCollectionLand;
    this.clContent = clContent;
    this.clFooterLayout = clFooterLayout;
    this.clHeaderLayout = clHeaderLayout;
    this.comment = comment;
    this.cover = cover;
    this.followBtn = followBtn;
    this.ivCollection = ivCollection;
    this.ivLandComment = ivLandComment;
    this.ivLandLike = ivLandLike;
    this.ivLandShare = ivLandShare;
    this.ivLandVideoCoin = ivLandVideoCoin;
    this.ivLandVideoCollect = ivLandVideoCollect;
    this.ivLandVideoPlay = ivLandVideoPlay;
    this.ivProfile = ivProfile;
    this.ivVideoLoading = ivVideoLoading;
    this.likeAnim = likeAnim;
    this.personalizeBtn = personalizeBtn;
    this.playerView = playerView;
    this.sbVideoProgress = sbVideoProgress;
    this.summary = summary;
    this.tvAutoPlay = tvAutoPlay;
    this.tvBack = tvBack;
    this.tvCollectionName = tvCollectionName;
    this.tvCurTime = tvCurTime;
    this.tvLandCommentCount = tvLandCommentCount;
    this.tvLandLikeCount = tvLandLikeCount;
    this.tvLandShareCount = tvLandShareCount;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTip = tvSpeedTip;
    this.tvTotalTime = tvTotalTime;
    this.tvUsername = tvUsername;
    this.tvVideoTeam = tvVideoTeam;
  }

  /**
   * Implemented by a subclass, which stores the fragment and schedules a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.ui.player.PlayerItemLandFragment f);

  /**
   * Returns the last fragment passed to setF, or null before any call.
   */
  @Nullable
  public com.gallafen.first.ui.player.PlayerItemLandFragment getF() {
    return mF;
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate, and the default component is used.
   */
  @NonNull
  public static FragmentPlayerItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the untyped component straight to inflateInternal along with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayerItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerItemLandBinding>inflateInternal(inflater, R.layout.fragment_player_item_land, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, by going through the overload that passes
   * null and false.
   */
  @NonNull
  public static FragmentPlayerItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayerItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerItemLandBinding>inflateInternal(inflater, R.layout.fragment_player_item_land, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  @NonNull
  public static FragmentPlayerItemLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with this layout's id and casts the result. The view must come from
   * fragment_player_item_land for the cast to hold.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayerItemLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerItemLandBinding)bind(component, view, R.layout.fragment_player_item_land);
  }
}
