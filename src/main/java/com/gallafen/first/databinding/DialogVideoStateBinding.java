/*
 * Keeps references to twelve views of the dialog_video_state layout: six ImageViews and six
 * ConstraintLayouts whose names pair up by suffix, such as cbAll with clAll. It also exposes
 * static inflate and bind entry points for that layout id. The layout declares no variables, so
 * this binding carries no state beyond these view fields, and callers work on the views directly.
 * Every inflate and bind overload ends in the library's inflateInternal or bind, and the
 * non-deprecated ones pass DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogVideoStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ImageView cbDown;

  @NonNull
  public final ImageView cbFans;

  @NonNull
  public final ImageView cbFriend;

  @NonNull
  public final ImageView cbMine;

  @NonNull
  public final ImageView cbSave;

  /**
   * The ConstraintLayout fields mirror the ImageView fields above by suffix. The subclass finds
   * both groups by view id.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ConstraintLayout clSave;

  /**
   * Assigns in parameter order: the six ImageViews first, then the six ConstraintLayouts, each
   * group sorted by name. Neighbours of the same type mean a swapped argument still compiles, so
   * the subclass call must match this order exactly.
   */
  protected DialogVideoStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbAll, ImageView cbDown, ImageView cbFans, ImageView cbFriend, ImageView cbMine, ImageView cbSave, ConstraintLayout clAll, ConstraintLayout clDown, ConstraintLayout clFans, ConstraintLayout clFriend, ConstraintLayout clMine, ConstraintLayout clSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbDown = cbDown;
    this.cbFans = cbFans;
    this.cbFriend = cbFriend;
    this.cbMine = cbMine;
    this.cbSave = cbSave;
    this.clAll = clAll;
    this.clDown = clDown;
    this.clFans = clFans;
    this.clFriend = clFriend;
    this.clMine = clMine;
    this.clSave = clSave;
  }

  @NonNull
  public static DialogVideoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoStateBinding>inflateInternal(inflater, R.layout.dialog_video_state, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoStateBinding>inflateInternal(inflater, R.layout.dialog_video_state, null, false, component);
  }

  @NonNull
  public static DialogVideoStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_video_state.
    return (DialogVideoStateBinding)bind(component, view, R.layout.dialog_video_state);
  }
}
