/*
 * Holds typed references to the views of the activity_select_music_camera layout, one public final
 * field per view, assigned once by the protected constructor from a concrete subclass. Every
 * inflate overload uses inflateInternal with that layout id. The bind overloads wrap a view that
 * is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared here.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;

/**
 * Abstract so that a subclass supplies the views in field order through the constructor.
 */
public abstract class ActivitySelectMusicCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clVolume;

  /**
   * A CoordinatorLayout, unlike the ConstraintLayout fields around it.
   */
  @NonNull
  public final CoordinatorLayout cltVolume;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ConstraintLayout seek;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final TextView tName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSeek1;

  @NonNull
  public final TextView tvSeekbar1;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vVolume;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters are positional; several are TextViews or ConstraintLayouts, so a swap still
   * compiles but binds the wrong view. The subclass in this document passes 0 local fields.
   */
  protected ActivitySelectMusicCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clBottom, ConstraintLayout clChoose,
      ConstraintLayout clVolume, CoordinatorLayout cltVolume, LinearLayout ll1, ImageView ok,
      ConstraintLayout seek, SeekBar seekbar, SeekBar seekbar1, TextView tName, TabLayout tabLayout,
      FrameLayout toolbar, TextView tvBody, TextView tvSeek1, TextView tvSeekbar1, TextView tvSound,
      TextView tvTime, View vVolume, ViewPager2 viewPager) {
    // Stores the component, the root and the field count in the parent before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBottom = clBottom;
    this.clChoose = clChoose;
    this.clVolume = clVolume;
    this.cltVolume = cltVolume;
    this.ll1 = ll1;
    this.ok = ok;
    this.seek = seek;
    this.seekbar = seekbar;
    this.seekbar1 = seekbar1;
    this.tName = tName;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBody = tvBody;
    this.tvSeek1 = tvSeek1;
    this.tvSeekbar1 = tvSeekbar1;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
    this.vVolume = vVolume;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySelectMusicCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivitySelectMusicCameraBinding>inflateInternal(inflater, R.layout.activity_select_music_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMusicCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view without a parent until the caller adds it.
    return ViewDataBinding.<ActivitySelectMusicCameraBinding>inflateInternal(inflater, R.layout.activity_select_music_camera, null, false, component);
  }

  public static ActivitySelectMusicCameraBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMusicCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type returned for this layout id.
    return (ActivitySelectMusicCameraBinding)bind(component, view, R.layout.activity_select_music_camera);
  }
}
