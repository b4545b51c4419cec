/*
 * Exposes ten views of the activity_draft_show layout as typed final fields, among them an
 * ExoPlayer PlayerView, two ImageViews and seven TextViews. It also supplies static inflate and
 * bind helpers for that layout. Convenience overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that call ViewDataBinding.
 * A concrete subclass passes the views into the protected constructor.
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

public abstract class ActivityDraftShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView clip;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pagList;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView submitBtn;

  /**
   * This class attaches no player to the view; a caller sets one with setPlayer before any video
   * can show.
   */
  @NonNull
  public final PlayerView video;

  /**
   * The ten view parameters arrive in alphabetical order of the field names, so each argument must
   * match its field's type at the same position.
   */
  protected ActivityDraftShowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView clip, TextView delete, ImageView image, TextView pagList, ImageView playBtn, TextView release, TextView share, TextView submitBtn, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clip = clip;
    this.delete = delete;
    this.image = image;
    this.pagList = pagList;
    this.playBtn = playBtn;
    this.release = release;
    this.share = share;
    this.submitBtn = submitBtn;
    this.video = video;
  }

  @NonNull
  public static ActivityDraftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class; with attachToRoot false and a non-null root, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDraftShowBinding>inflateInternal(inflater, R.layout.activity_draft_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned without a parent, for the caller to attach.
    return ViewDataBinding.<ActivityDraftShowBinding>inflateInternal(inflater, R.layout.activity_draft_show, null, false, component);
  }

  @NonNull
  public static ActivityDraftShowBinding bind(@NonNull View view) {
    // Default-component path for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout id, and the result is cast here.
    return (ActivityDraftShowBinding)bind(component, view, R.layout.activity_draft_show);
  }
}
