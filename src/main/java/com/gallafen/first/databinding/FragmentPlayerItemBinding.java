/*
 * Declares the binding for the player item layout: one non-null public field per view with an id,
 * the bindable variable mF, and static factories that inflate or bind the layout. The protected
 * constructor only stores the views it is given; the concrete subclass locates them, passes them
 * in a fixed parameter order, and implements setF. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call the library with R.layout.fragment_player_item and return this type.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.player.PlayerItemFragment;
import com.gallafen.first.widget.ExpandCollapseTextView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class FragmentPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clVideoSame;

  @NonNull
  public final FrameLayout comment;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView followBtn;

  @NonNull
  public final TextView followState;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollectionTip;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoCoin;

  @NonNull
  public final ImageView ivVideoCollect;

  @NonNull
  public final ImageView ivVideoLoading;

  @NonNull
  public final ImageView ivVideoSame;

  @NonNull
  public final ImageView likeAnim;

  @NonNull
  public final ImageView likeCheckbox;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView playBtn;

  /**
   * playerView's type is the VideoView from the xyz.doikki videoplayer library, so the layout must
   * declare that class for the subclass's cast to succeed.
   */
  @NonNull
  public final VideoView playerView;

  @NonNull
  public final View ppBg;

  @NonNull
  public final ImageFilterView profile;

  @NonNull
  public final SeekBar sbVideoProgress;

  @NonNull
  public final TextView shareBtn;

  /**
   * summary is the app's own ExpandCollapseTextView; a plain TextView in the layout would fail the
   * subclass's cast.
   */
  @NonNull
  public final ExpandCollapseTextView summary;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVideoFullScreen;

  @NonNull
  public final TextView tvVideoTeam;

  @Bindable
  protected PlayerItemFragment mF;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments must arrive in exactly this order, since each is stored into the field of the
   * same name.
   */
  protected FragmentPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollection, ConstraintLayout clProgress, ConstraintLayout clVideoSame,
      FrameLayout comment, TextView commentBtn, ConstraintLayout content, ImageView cover,
      ImageView followBtn, TextView followState, ImageView ivCollection, ImageView ivCollectionTip,
      ImageView ivComment, ImageView ivShare, ImageView ivVideoCoin, ImageView ivVideoCollect,
      ImageView ivVideoLoading, ImageView ivVideoSame, ImageView likeAnim, ImageView likeCheckbox,
      ImageView moreBtn, TextView nickname, ImageView playBtn, VideoView playerView, View ppBg,
      ImageFilterView profile, SeekBar sbVideoProgress, TextView shareBtn, ExpandCollapseTextView summary,
      TextView tvAction, TextView tvCollectionName, TextView tvCurTime, TextView tvLikeNum,
      TextView tvTotalTime, TextView tvVideoFullScreen, TextView tvVideoTeam) {
    // The base class is set up first; the assignments after it copy each reference as given,
    // without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollection = clCollection;
    this.clProgress = clProgress;
    this.clVideoSame = clVideoSame;
    this.comment = comment;
    this.commentBtn = commentBtn;
    this.content = content;
    this.cover = cover;
    this.followBtn = followBtn;
    this.followState = followState;
    this.ivCollection = ivCollection;
    this.ivCollectionTip = ivCollectionTip;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivVideoCoin = ivVideoCoin;
    this.ivVideoCollect = ivVideoCollect;
    this.ivVideoLoading = ivVideoLoading;
    this.ivVideoSame = ivVideoSame;
    this.likeAnim = likeAnim;
    this.likeCheckbox = likeCheckbox;
    this.moreBtn = moreBtn;
    this.nickname = nickname;
    this.playBtn = playBtn;
    this.playerView = playerView;
    this.ppBg = ppBg;
    this.profile = profile;
    this.sbVideoProgress = sbVideoProgress;
    this.shareBtn = shareBtn;
    this.summary = summary;
    this.tvAction = tvAction;
    this.tvCollectionName = tvCollectionName;
    this.tvCurTime = tvCurTime;
    this.tvLikeNum = tvLikeNum;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoFullScreen = tvVideoFullScreen;
    this.tvVideoTeam = tvVideoTeam;
  }

  /**
   * Implemented by the subclass, which stores the value in mF, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setF(@Nullable PlayerItemFragment F);

  @Nullable
  public PlayerItemFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_player_item and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentPlayerItemBinding>inflateInternal(inflater, R.layout.fragment_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<FragmentPlayerItemBinding>inflateInternal(inflater, R.layout.fragment_player_item, null, false, component);
  }

  @NonNull
  public static FragmentPlayerItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_player_item layout.
    return (FragmentPlayerItemBinding)bind(component, view, R.layout.fragment_player_item);
  }
}
