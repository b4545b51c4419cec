/*
 * Typed view holder for the activity_unity_show layout, holding eighteen views as final fields:
 * ten image views, three text views, two constraint layouts, a linear layout, a progress bar and a
 * frame layout. Callers get an instance from an inflate overload, which builds the layout, or from
 * bind, which wraps a view tree already built from it. Every path reaches ViewDataBinding with the
 * layout id, and the overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityUnityShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivActionManager;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivGuideName;

  @NonNull
  public final ImageView ivGuideOne;

  @NonNull
  public final ImageView ivGuideRole;

  @NonNull
  public final ImageView ivGuideRoleName;

  @NonNull
  public final ImageView ivGuideSameRole;

  @NonNull
  public final ImageView ivGuideThree;

  @NonNull
  public final ImageView ivGuideTwo;

  @NonNull
  public final LinearLayout llUnityProgress;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ConstraintLayout loadingCl;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ProgressBar pbUnityLoading;

  @NonNull
  public final TextView tvUnityLoadFile;

  @NonNull
  public final TextView tvUnityLoadProgress;

  @NonNull
  public final FrameLayout unityFl;

  /**
   * Parameters come in the alphabetical order of the field names, not in the slot order used when
   * the views are located, so a subclass must pass each view in exactly this position; swapping
   * two views of the same type would still compile but wire the wrong view.
   */
  protected ActivityUnityShowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ImageView ivActionManager, ImageView ivBackBtn, ImageView ivGuideName, ImageView ivGuideOne, ImageView ivGuideRole, ImageView ivGuideRoleName, ImageView ivGuideSameRole, ImageView ivGuideThree, ImageView ivGuideTwo, LinearLayout llUnityProgress, ImageView loading, ConstraintLayout loadingCl, ConstraintLayout loadingView, ProgressBar pbUnityLoading, TextView tvUnityLoadFile, TextView tvUnityLoadProgress, FrameLayout unityFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivActionManager = ivActionManager;
    this.ivBackBtn = ivBackBtn;
    this.ivGuideName = ivGuideName;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideRole = ivGuideRole;
    this.ivGuideRoleName = ivGuideRoleName;
    this.ivGuideSameRole = ivGuideSameRole;
    this.ivGuideThree = ivGuideThree;
    this.ivGuideTwo = ivGuideTwo;
    this.llUnityProgress = llUnityProgress;
    this.loading = loading;
    this.loadingCl = loadingCl;
    this.loadingView = loadingView;
    this.pbUnityLoading = pbUnityLoading;
    this.tvUnityLoadFile = tvUnityLoadFile;
    this.tvUnityLoadProgress = tvUnityLoadProgress;
    this.unityFl = unityFl;
  }

  @NonNull
  public static ActivityUnityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityUnityShowBinding>inflateInternal(inflater, R.layout.activity_unity_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view stays detached until the caller places it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityUnityShowBinding>inflateInternal(inflater, R.layout.activity_unity_show, null, false, component);
  }

  @NonNull
  public static ActivityUnityShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_unity_show; the result of ViewDataBinding.bind is narrowed
    // to this type with a cast.
    return (ActivityUnityShowBinding)bind(component, view, R.layout.activity_unity_show);
  }
}
