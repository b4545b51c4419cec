/*
 * Exposes the twenty-one id'd views of the activity_moments layout as final fields: fifteen
 * TextViews, two ImageViews, two RecyclerViews, a NestedScrollView and an ExoPlayer PlayerView. It
 * also offers static factories that inflate that layout or bind to a view inflated from it.
 * Factories without a component forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those pass R.layout.activity_moments to
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, which looks up every view and
 * passes it to the protected constructor, so each field is set once.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.gallafen.first.R;

public abstract class ActivityMomentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aHead;

  @NonNull
  public final TextView aName;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView cComment;

  @NonNull
  public final TextView cLike;

  @NonNull
  public final TextView cShare;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final TextView commentBtn;

  /**
   * Only the RecyclerView itself is held here; this binding sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final TextView inputBtn;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final TextView mDate;

  @NonNull
  public final RecyclerView mImg;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView moreBtn;

  /**
   * PlayerView from ExoPlayer's UI module; it renders nothing until a player is attached to it.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final ImageView playerForeground;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView sortBtn;

  /**
   * Twenty-one view parameters in alphabetical order of field name; the subclass must supply them
   * in exactly this order. Swapping two same-typed ones, such as cLike and cShare, would still
   * compile but wire the wrong view.
   */
  protected ActivityMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView aHead, TextView aName, TextView backBtn, TextView cComment, TextView cLike, TextView cShare, TextView cTitle, TextView commentBtn, RecyclerView commentList, TextView followBtn, TextView inputBtn, TextView likeBtn, TextView mDate, RecyclerView mImg, TextView mText, TextView moreBtn, PlayerView player, ImageView playerForeground, NestedScrollView scrollView, TextView shareBtn, TextView sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aHead = aHead;
    this.aName = aName;
    this.backBtn = backBtn;
    this.cComment = cComment;
    this.cLike = cLike;
    this.cShare = cShare;
    this.cTitle = cTitle;
    this.commentBtn = commentBtn;
    this.commentList = commentList;
    this.followBtn = followBtn;
    this.inputBtn = inputBtn;
    this.likeBtn = likeBtn;
    this.mDate = mDate;
    this.mImg = mImg;
    this.mText = mText;
    this.moreBtn = moreBtn;
    this.player = player;
    this.playerForeground = playerForeground;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.sortBtn = sortBtn;
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through; when root is null the inflated view is returned unattached.
    return ViewDataBinding.<ActivityMomentsBinding>inflateInternal(inflater, R.layout.activity_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMomentsBinding>inflateInternal(inflater, R.layout.activity_moments, null, false, component);
  }

  @NonNull
  public static ActivityMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_moments.
    return (ActivityMomentsBinding)bind(component, view, R.layout.activity_moments);
  }
}
