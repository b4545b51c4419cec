/*
 * Gives typed access to the views of the fragment_video_authority_land layout: five groups named
 * All, Down, Fans, Friend and Mine, each with a ConstraintLayout prefixed cl and ImageViews
 * prefixed cb and iv, plus one TextView, tvDelete. Its bindable variable is a
 * VideoAuthorityLandFragment rather than a BaseFragment, and setUp is left to a subclass. The
 * static inflate and bind methods all pass R.layout.fragment_video_authority_land to
 * ViewDataBinding and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.player.VideoAuthorityLandFragment;

public abstract class FragmentVideoAuthorityLandBinding extends ViewDataBinding {
  public final ImageView cbAll;

  public final ImageView cbDown;

  public final ImageView cbFans;

  public final ImageView cbFriend;

  public final ImageView cbMine;

  public final ConstraintLayout clAll;

  public final ConstraintLayout clDown;

  public final ConstraintLayout clFans;

  public final ConstraintLayout clFriend;

  public final ConstraintLayout clMine;

  public final ImageView ivAll;

  public final ImageView ivDown;

  public final ImageView ivFans;

  public final ImageView ivFriend;

  public final ImageView ivMine;

  public final TextView tvDelete;

  /**
   * Null until setUp is called; getUp returns the stored fragment as is.
   */
  @Bindable
  protected VideoAuthorityLandFragment mUp;

  /**
   * Parameters follow field order, and eleven of them share the type ImageView or
   * ConstraintLayout, so a wrong slot in a subclass compiles but attaches cbAll, ivAll and the
   * like to the wrong views.
   */
  protected FragmentVideoAuthorityLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbAll, ImageView cbDown, ImageView cbFans,
      ImageView cbFriend, ImageView cbMine, ConstraintLayout clAll, ConstraintLayout clDown,
      ConstraintLayout clFans, ConstraintLayout clFriend, ConstraintLayout clMine,
      ImageView ivAll, ImageView ivDown, ImageView ivFans, ImageView ivFriend, ImageView ivMine,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbDown = cbDown;
    this.cbFans = cbFans;
    this.cbFriend = cbFriend;
    this.cbMine = cbMine;
    this.clAll = clAll;
    this.clDown = clDown;
    this.clFans = clFans;
    this.clFriend = clFriend;
    this.clMine = clMine;
    this.ivAll = ivAll;
    this.ivDown = ivDown;
    this.ivFans = ivFans;
    this.ivFriend = ivFriend;
    this.ivMine = ivMine;
    this.tvDelete = tvDelete;
  }

  /**
   * Abstract so the subclass decides which dirty bit to set and which views to rebind when the
   * fragment changes.
   */
  public abstract void setUp(@Nullable VideoAuthorityLandFragment up);

  @Nullable
  public VideoAuthorityLandFragment getUp() {
    return mUp;
  }

  @NonNull
  public static FragmentVideoAuthorityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated four-argument overload below does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAuthorityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoAuthorityLandBinding>inflateInternal(inflater, R.layout.fragment_video_authority_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoAuthorityLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoAuthorityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentVideoAuthorityLandBinding>inflateInternal(inflater, R.layout.fragment_video_authority_land, null, false, component);
  }

  public static FragmentVideoAuthorityLandBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_video_authority_land hierarchy, since the
    // binding is looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoAuthorityLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoAuthorityLandBinding)bind(component, view, R.layout.fragment_video_authority_land);
  }
}
