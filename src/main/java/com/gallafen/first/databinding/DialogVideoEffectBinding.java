/*
 * Declares the typed view fields and the bindable fragment variable for the video effect dialog
 * layout, and the static entry points that create bindings for it. The overloads without a
 * component fetch the default component from DataBindingUtil and forward to the deprecated
 * overloads. Those overloads inflate the layout, or bind an existing view, through ViewDataBinding
 * and return the subclass instance. A subclass fills the final fields through the protected
 * constructor and implements setF.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.widget.MultiTrackProgressBar;

public abstract class DialogVideoEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llChehui;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final MultiTrackProgressBar progress;

  @NonNull
  public final RecyclerView rcyListContent;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tv;

  /**
   * Written only by the subclass's setF and read back by getF. The subclass builds its click
   * listeners from this fragment.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * The view arguments are stored in the order given, so the subclass must cast each slot of its
   * bindings array to the matching parameter.
   */
  protected DialogVideoEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ConstraintLayout clBottom, LinearLayout llChehui,
      ConstraintLayout llToolbar, ImageView ok, ImageView playBtn,
      MultiTrackProgressBar progress, RecyclerView rcyListContent, TextView timer, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clBottom = clBottom;
    this.llChehui = llChehui;
    this.llToolbar = llToolbar;
    this.ok = ok;
    this.playBtn = playBtn;
    this.progress = progress;
    this.rcyListContent = rcyListContent;
    this.timer = timer;
    this.tv = tv;
  }

  /**
   * Abstract so that the subclass, besides storing the fragment, can mark its bindings dirty and
   * request a rebind.
   */
  public abstract void setF(@Nullable BaseFragment mF);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the root is attached to parent
    // only when attachToParent is true.
    return ViewDataBinding.<DialogVideoEffectBinding>inflateInternal(inflater, R.layout.dialog_video_effect, parent, attachToParent, component);
  }

  @NonNull
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that is not attached to any view group.
    return ViewDataBinding.<DialogVideoEffectBinding>inflateInternal(inflater, R.layout.dialog_video_effect, null, false, component);
  }

  public static DialogVideoEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed so the binding built for the view is the one for this layout, which
    // the cast then relies on.
    return (DialogVideoEffectBinding)bind(component, view, R.layout.dialog_video_effect);
  }
}
