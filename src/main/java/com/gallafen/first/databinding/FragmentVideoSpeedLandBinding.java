/*
 * Exposes the RadioGroup rgSettingSpeed and the five RadioButtons of the fragment_video_speed_land
 * layout as final fields, set once in the constructor. The class declares no bindable variables,
 * so it offers only view access and static factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads have
 * ViewDataBinding inflate the layout or attach to an existing root.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentVideoSpeedLandBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbSpeed075;

  @NonNull
  public final RadioButton rbSpeed10;

  @NonNull
  public final RadioButton rbSpeed125;

  @NonNull
  public final RadioButton rbSpeed15;

  @NonNull
  public final RadioButton rbSpeed20;

  @NonNull
  public final RadioGroup rgSettingSpeed;

  /**
   * Because the five buttons share one type, passing them in a different order would still compile
   * but assign the wrong view to each field.
   */
  protected FragmentVideoSpeedLandBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbSpeed075, RadioButton rbSpeed10, RadioButton rbSpeed125, RadioButton rbSpeed15, RadioButton rbSpeed20, RadioGroup rgSettingSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSpeed075 = rbSpeed075;
    this.rbSpeed10 = rbSpeed10;
    this.rbSpeed125 = rbSpeed125;
    this.rbSpeed15 = rbSpeed15;
    this.rbSpeed20 = rbSpeed20;
    this.rgSettingSpeed = rgSettingSpeed;
  }

  @NonNull
  public static FragmentVideoSpeedLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSpeedLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoSpeedLandBinding>inflateInternal(inflater, R.layout.fragment_video_speed_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSpeedLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSpeedLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentVideoSpeedLandBinding>inflateInternal(inflater, R.layout.fragment_video_speed_land, null, false, component);
  }

  @NonNull
  public static FragmentVideoSpeedLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoSpeedLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_video_speed_land hierarchy.
    return (FragmentVideoSpeedLandBinding)bind(component, view, R.layout.fragment_video_speed_land);
  }
}
