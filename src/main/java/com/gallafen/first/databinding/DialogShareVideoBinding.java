/*
 * Exposes the video-share dialog layout as 19 typed view fields and the bindable fragment mF. The
 * views are a mix of text buttons, an image button, a check box, four radio buttons, a radio group
 * and a plain divider view. Static inflate and bind factories all resolve to
 * R.layout.dialog_share_video. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind. Subclasses supply setF, which is where the fragment is applied to the views.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;

public abstract class DialogShareVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView banBtn;

  @NonNull
  public final TextView blockBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final CheckBox cbSettingAuto;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View dividerShareVideo;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView qqBtn;

  @NonNull
  public final TextView qzonBtn;

  @NonNull
  public final RadioButton rbSpeedFast;

  @NonNull
  public final RadioButton rbSpeedFaster;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedSlow;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final RadioGroup rgSettingSpeed;

  @NonNull
  public final TextView timelineBtn;

  @NonNull
  public final TextView tvSettingAuto;

  @NonNull
  public final TextView tvSettingSpeed;

  @NonNull
  public final TextView tvVideoShareTitle;

  @NonNull
  public final TextView wchatBtn;

  /**
   * Written by the subclass setF and read by getF; null until a fragment is set.
   */
  @Bindable
  protected BaseBottomDialogFragment mF;

  /**
   * Receives all 19 views already looked up and only assigns them; _localFieldCount is passed to
   * the parent as the number of observed fields.
   */
  protected DialogShareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView banBtn, TextView blockBtn, ImageView cancelBtn, CheckBox cbSettingAuto,
      View dividerShareVideo, TextView downloadBtn, TextView qqBtn, TextView qzonBtn,
      RadioButton rbSpeedFast, RadioButton rbSpeedFaster, RadioButton rbSpeedNormal,
      RadioButton rbSpeedSlow, TextView reportBtn, RadioGroup rgSettingSpeed, TextView timelineBtn,
      TextView tvSettingAuto, TextView tvSettingSpeed, TextView tvVideoShareTitle,
      TextView wchatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banBtn = banBtn;
    this.blockBtn = blockBtn;
    this.cancelBtn = cancelBtn;
    this.cbSettingAuto = cbSettingAuto;
    this.dividerShareVideo = dividerShareVideo;
    this.downloadBtn = downloadBtn;
    this.qqBtn = qqBtn;
    this.qzonBtn = qzonBtn;
    this.rbSpeedFast = rbSpeedFast;
    this.rbSpeedFaster = rbSpeedFaster;
    this.rbSpeedNormal = rbSpeedNormal;
    this.rbSpeedSlow = rbSpeedSlow;
    this.reportBtn = reportBtn;
    this.rgSettingSpeed = rgSettingSpeed;
    this.timelineBtn = timelineBtn;
    this.tvSettingAuto = tvSettingAuto;
    this.tvSettingSpeed = tvSettingSpeed;
    this.tvVideoShareTitle = tvVideoShareTitle;
    this.wchatBtn = wchatBtn;
  }

  /**
   * Abstract so the implementation can schedule a rebind when the fragment changes, instead of
   * only storing it.
   */
  public abstract void setF(@Nullable BaseBottomDialogFragment f);

  @Nullable
  public BaseBottomDialogFragment getF() {
    return mF;
  }

  /**
   * root provides layout parameters; the inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareVideoBinding>inflateInternal(inflater, R.layout.dialog_share_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareVideoBinding>inflateInternal(inflater, R.layout.dialog_share_video, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from dialog_share_video.
   */
  @NonNull
  public static DialogShareVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareVideoBinding)bind(component, view, R.layout.dialog_share_video);
  }
}
