/*
 * Exposes typed references to the twenty-eight views of the video preview layout. These include a
 * PlayerView, two plain Views, a SeekBar, a CropTrackContainer, many TextViews and ImageViews, and
 * several ConstraintLayout, FrameLayout and LinearLayout groups. Static factories either inflate
 * R.layout.activity_video_preview or attach to a view already inflated from it, with the short
 * overloads supplying the default component to the deprecated ones. All fields are final and
 * assigned once by the protected constructor, so a subclass must find every view before the object
 * exists.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.ui.main.videoclips.crop.CropTrackContainer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gallafen.first.R;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomClip;

  @NonNull
  public final FrameLayout bottomContent;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView cleanBtn;

  @NonNull
  public final ImageView clipPlayBtn;

  /**
   * A project widget rather than a framework one, so its behaviour is whatever CropTrackContainer
   * defines.
   */
  @NonNull
  public final CropTrackContainer clipProgress;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final LinearLayout exitLayout;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Typed as plain View, so only View methods are available without a cast. playerViewBd below is
   * the same.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View playerViewBd;

  /**
   * A framework SeekBar, unlike the VideoClipProgressBar2 that the clip layout binds under the
   * same field name.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ConstraintLayout rightIconsCl;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvResolutionRatio;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvShare;

  /**
   * Takes twenty-eight view arguments, sorted by field name, and stores each unchanged. Thirteen
   * of them are TextViews, so swapped arguments would compile and only their position keeps each
   * view on its field.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomClip, FrameLayout bottomContent, ImageView cancel, TextView cancelBtn, ConstraintLayout clContent, TextView cleanBtn, ImageView clipPlayBtn, CropTrackContainer clipProgress, TextView currentTime, TextView durationTime, LinearLayout exitLayout, ConstraintLayout layoutContent, View mask, TextView nextBtn, ImageView ok, ImageView playBtn, PlayerView playerView, View playerViewBd, SeekBar progress, ConstraintLayout rightIconsCl, TextView saveBtn, TextView size, TextView submitBtn, TextView timer, TextView tvClip, TextView tvResolutionRatio, TextView tvRevoke, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomClip = bottomClip;
    this.bottomContent = bottomContent;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.clContent = clContent;
    this.cleanBtn = cleanBtn;
    this.clipPlayBtn = clipPlayBtn;
    this.clipProgress = clipProgress;
    this.currentTime = currentTime;
    this.durationTime = durationTime;
    this.exitLayout = exitLayout;
    this.layoutContent = layoutContent;
    this.mask = mask;
    this.nextBtn = nextBtn;
    this.ok = ok;
    this.playBtn = playBtn;
    this.playerView = playerView;
    this.playerViewBd = playerViewBd;
    this.progress = progress;
    this.rightIconsCl = rightIconsCl;
    this.saveBtn = saveBtn;
    this.size = size;
    this.submitBtn = submitBtn;
    this.timer = timer;
    this.tvClip = tvClip;
    this.tvResolutionRatio = tvResolutionRatio;
    this.tvRevoke = tvRevoke;
    this.tvShare = tvShare;
  }

  /**
   * Default-component inflate with a parent. The parent sets the layout parameters and, when
   * attachToRoot is true, also receives the view.
   */
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant used by the one-argument inflate, so the result is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from the preview layout; the cast in the overload below depends
   * on that.
   */
  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) is the base class's lookup that builds or reuses the binding for
    // that layout id.
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}
