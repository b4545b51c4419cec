/*
 * Holds typed references to the six views of the video detail layout, including an ExoPlayer
 * PlayerView and a ProgressBar. Static factories inflate that layout or bind to a view already
 * inflated from it. Each short overload looks up the default component and calls its deprecated
 * counterpart, which hands R.layout.activity_video_detail to the data binding base class. The
 * fields are final and set only by the protected constructor, which a subclass calls with views it
 * has already found.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.gallafen.first.R;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView total;

  /**
   * Assigns the fields in parameter order. Four parameters are TextViews, so a subclass passing
   * them out of order would still compile, and only the order keeps each view on the right field.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView deleteBtn, TextView name, PlayerView playerView, ProgressBar progress, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.name = name;
    this.playerView = playerView;
    this.progress = progress;
    this.total = total;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root or only
   * takes its layout parameters from it.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
