/*
 * Abstract data-binding base for the dialog_video_adjust layout. It keeps final references to the
 * layout's views and two bindable variables, an AdjustViewModel and a BaseFragment. Their setters
 * are left to a concrete subclass, while the getters read the protected fields directly. The
 * static inflate and bind factories route through ViewDataBinding with the layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.dialog.adjust.AdjustViewModel;

public abstract class DialogVideoAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAnjiao;

  @NonNull
  public final ImageView ivBaohedu;

  @NonNull
  public final ImageView ivDuibidu;

  @NonNull
  public final ImageView ivLiangdu;

  @NonNull
  public final ImageView ivRuijiao;

  @NonNull
  public final ImageView ivYuantu;

  @NonNull
  public final ConstraintLayout llAnjiao;

  @NonNull
  public final ConstraintLayout llBaohedu;

  @NonNull
  public final ConstraintLayout llDuibidu;

  @NonNull
  public final ConstraintLayout llLiangdu;

  @NonNull
  public final ConstraintLayout llRuijiao;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ConstraintLayout llYuantu;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final HorizontalScrollView rcyListContent;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tv0;

  /**
   * Read by getViewModel; it is null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected AdjustViewModel mViewModel;

  /**
   * Read by getF and, like mViewModel, assigned only through the subclass's setF.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * The view arguments are stored unchanged; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected DialogVideoAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ConstraintLayout clBottom, ImageView ivAnjiao, ImageView ivBaohedu,
      ImageView ivDuibidu, ImageView ivLiangdu, ImageView ivRuijiao, ImageView ivYuantu,
      ConstraintLayout llAnjiao, ConstraintLayout llBaohedu, ConstraintLayout llDuibidu,
      ConstraintLayout llLiangdu, ConstraintLayout llRuijiao, ConstraintLayout llToolbar,
      ConstraintLayout llYuantu, ImageView ok, ImageView playBtn, HorizontalScrollView rcyListContent,
      SeekBar seekbar, TextView timer, TextView tv0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clBottom = clBottom;
    this.ivAnjiao = ivAnjiao;
    this.ivBaohedu = ivBaohedu;
    this.ivDuibidu = ivDuibidu;
    this.ivLiangdu = ivLiangdu;
    this.ivRuijiao = ivRuijiao;
    this.ivYuantu = ivYuantu;
    this.llAnjiao = llAnjiao;
    this.llBaohedu = llBaohedu;
    this.llDuibidu = llDuibidu;
    this.llLiangdu = llLiangdu;
    this.llRuijiao = llRuijiao;
    this.llToolbar = llToolbar;
    this.llYuantu = llYuantu;
    this.ok = ok;
    this.playBtn = playBtn;
    this.rcyListContent = rcyListContent;
    this.seekbar = seekbar;
    this.timer = timer;
    this.tv0 = tv0;
  }

  /**
   * getViewModel returns mViewModel, so an implementation must store the value there for the
   * getter to reflect it.
   */
  public abstract void setViewModel(@Nullable AdjustViewModel viewModel);

  @Nullable
  public AdjustViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel: getF only sees a value the implementation writes to mF.
   */
  public abstract void setF(@Nullable BaseFragment f);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static DialogVideoAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting layout is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, then casts the binding created for
    // dialog_video_adjust.
    return (DialogVideoAdjustBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_adjust, null, false, component);
  }

  @NonNull
  public static DialogVideoAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the root is added to root only when both are given.
    return (DialogVideoAdjustBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoAdjustBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the cast holds only for a view
    // inflated from dialog_video_adjust.
    return (DialogVideoAdjustBinding)bind(component, view, R.layout.dialog_video_adjust);
  }
}
