/*
 * Declares the view fields of the dialog_video_clip layout and the static ways to get a binding
 * for it. The inflate overloads create the views from R.layout.dialog_video_clip, and the bind
 * overloads attach to a view that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them go through ViewDataBinding's own inflate
 * and bind paths. The constructor only stores views that a subclass has already located.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.crop.CropTrackContainer;

public abstract class DialogVideoClipBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final CropTrackContainer progress;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvRevoke;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
   * register; the view arguments are stored as given, without null checks.
   */
  protected DialogVideoClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, ImageView cancel, ConstraintLayout clBottom,
      ConstraintLayout llToolbar, ImageView ok, ImageView playBtn, CropTrackContainer progress,
      TextView timer, TextView tvRevoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancel = cancel;
    this.clBottom = clBottom;
    this.llToolbar = llToolbar;
    this.ok = ok;
    this.playBtn = playBtn;
    this.progress = progress;
    this.timer = timer;
    this.tvRevoke = tvRevoke;
  }

  @NonNull
  public static DialogVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is not added to parent, and parent only supplies layout
    // parameters.
    return ViewDataBinding.<DialogVideoClipBinding>inflateInternal(inflater, R.layout.dialog_video_clip, parent, attachToParent, component);
  }

  @NonNull
  public static DialogVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogVideoClipBinding>inflateInternal(inflater, R.layout.dialog_video_clip, null, false, component);
  }

  @NonNull
  public static DialogVideoClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoClipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding mapped for R.layout.dialog_video_clip, cast to this type.
    return (DialogVideoClipBinding)bind(component, view, R.layout.dialog_video_clip);
  }
}
