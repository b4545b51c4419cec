/*
 * Holds final references to a back TextView, two ImageViews and an ExoPlayer PlayerView from
 * activity_comment_show, together with the static inflate and bind entry points. The inflate
 * overloads load that layout through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing tree. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor in field order.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.gallafen.first.R;

public abstract class ActivityCommentShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final PlayerView video;

  /**
   * Two arguments are ImageViews, image and playBtn, so the caller's order alone decides which
   * widget each field holds.
   */
  protected ActivityCommentShowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ImageView image, ImageView playBtn, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.image = image;
    this.playBtn = playBtn;
    this.video = video;
  }

  @NonNull
  public static ActivityCommentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads that take a parent inflate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded to inflation. The layout ID is always
    // activity_comment_show.
    return ViewDataBinding.<ActivityCommentShowBinding>inflateInternal(inflater, R.layout.activity_comment_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityCommentShowBinding>inflateInternal(inflater, R.layout.activity_comment_show, null, false, component);
  }

  @NonNull
  public static ActivityCommentShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_comment_show, whose ID the base class
    // uses to choose the binding.
    return (ActivityCommentShowBinding)bind(component, view, R.layout.activity_comment_show);
  }
}
