/*
 * Exposes thirteen views of the fragment_video_share_land layout and one bindable variable, d, of
 * type VideoShareLandFragment. The view fields are final and set once in the constructor. d is
 * kept in mD, read through getD and set through the abstract setD, whose implementation also
 * schedules a rebind. The inflate and bind methods without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which ask ViewDataBinding to build or attach the
 * binding for this layout id.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentVideoShareLandBinding extends ViewDataBinding {
  @NonNull
  public final TextView banBtn;

  @NonNull
  public final TextView blockBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final ImageView qzonBtn;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final ImageView timelineBtn;

  @NonNull
  public final TextView timelineText;

  @NonNull
  public final TextView tvQzonBtn;

  @NonNull
  public final ImageView wchatBtn;

  @NonNull
  public final TextView wchatText;

  @Bindable
  protected com.gallafen.first.ui.player.VideoShareLandFragment mD;

  protected FragmentVideoShareLandBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView banBtn, TextView blockBtn, TextView cancelBtn, TextView downloadBtn, ImageView qqBtn, TextView qqText, ImageView qzonBtn, TextView reportBtn, ImageView timelineBtn, TextView timelineText, TextView tvQzonBtn, ImageView wchatBtn, TextView wchatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banBtn = banBtn;
    this.blockBtn = blockBtn;
    this.cancelBtn = cancelBtn;
    this.downloadBtn = downloadBtn;
    this.qqBtn = qqBtn;
    this.qqText = qqText;
    this.qzonBtn = qzonBtn;
    this.reportBtn = reportBtn;
    this.timelineBtn = timelineBtn;
    this.timelineText = timelineText;
    this.tvQzonBtn = tvQzonBtn;
    this.wchatBtn = wchatBtn;
    this.wchatText = wchatText;
  }

  /**
   * The implementation stores the value in mD and schedules a rebind; null is allowed and removes
   * the click listeners on the next pass.
   */
  public abstract void setD(@Nullable com.gallafen.first.ui.player.VideoShareLandFragment d);

  @Nullable
  public com.gallafen.first.ui.player.VideoShareLandFragment getD() {
    // Returns the last value set, or null before any setD call.
    return mD;
  }

  @NonNull
  public static FragmentVideoShareLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoShareLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoShareLandBinding>inflateInternal(inflater, R.layout.fragment_video_share_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoShareLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoShareLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentVideoShareLandBinding>inflateInternal(inflater, R.layout.fragment_video_share_land, null, false, component);
  }

  @NonNull
  public static FragmentVideoShareLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoShareLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_video_share_land hierarchy.
    return (FragmentVideoShareLandBinding)bind(component, view, R.layout.fragment_video_share_land);
  }
}
