/*
 * Gives typed, final references to the nine views of the video clip layout, plus static factories
 * that inflate that layout or attach to a view already inflated from it. Overloads without a
 * component fetch the default one and delegate to the deprecated overloads that accept it. Those
 * pass the layout resource to the data binding base class. The constructor is protected, so
 * instances come from a subclass that supplies each view.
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

import com.gallafen.first.widget.vcprogress.VideoClipProgressBar2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gallafen.first.R;

public abstract class ActivityVideoClipBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final VideoClipProgressBar2 progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tipBtn;

  /**
   * Stores each view once, in parameter order. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityVideoClipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView duration, ImageView playBtn, ImageView playPauseBtn, PlayerView playerView, VideoClipProgressBar2 progress, TextView progressText, TextView submitBtn, TextView tipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.duration = duration;
    this.playBtn = playBtn;
    this.playPauseBtn = playPauseBtn;
    this.playerView = playerView;
    this.progress = progress;
    this.progressText = progressText;
    this.submitBtn = submitBtn;
    this.tipBtn = tipBtn;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the view is left
   * detached.
   */
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoClipBinding>inflateInternal(inflater, R.layout.activity_video_clip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and has no layout
   * parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoClipBinding>inflateInternal(inflater, R.layout.activity_video_clip, null, false, component);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed below is what selects the binding type, so view must be the root of a
   * tree inflated from the video clip layout for the cast to hold.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoClipBinding)bind(component, view, R.layout.activity_video_clip);
  }
}
