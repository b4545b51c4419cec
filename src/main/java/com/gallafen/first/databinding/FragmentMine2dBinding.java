/*
 * Exposes the 2D mine layout's views as typed final fields. These include an app bar, a toolbar,
 * profile images, counters, buttons and an error layout with its refresh text. Static methods
 * inflate R.layout.fragment_mine_2d or bind a view already built from it. Each overload ends in
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when none is
 * given. mF is read through getF and set through the abstract setF, which a subclass implements.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.widget.appbar.AppBarLayout;
import com.gallafen.first.R;

public abstract class FragmentMine2dBinding extends ViewDataBinding {
  /**
   * The app's own com.gallafen.first.widget.appbar.AppBarLayout, not the Material class of the
   * same simple name.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView changeSpace;

  @NonNull
  public final FrameLayout classification;

  @NonNull
  public final TextView fansLab;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView followLab;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TextView infoBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivMessageTip;

  @NonNull
  public final ImageView ivMineEdit;

  @NonNull
  public final ImageView ivMineMsg;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView moodHead;

  /**
   * Also a plain View, like ivMessageTip and msgBtn.
   */
  @NonNull
  public final View moodSwitch;

  @NonNull
  public final FrameLayout moodSwitchTouch;

  @NonNull
  public final View msgBtn;

  @NonNull
  public final LinearLayout netErrLayout1;

  @NonNull
  public final LinearLayout personalData;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final TextView refreshBtn1;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tName;

  @NonNull
  public final ImageView tProfilePicture;

  /**
   * A ConstraintLayout, so toolbar-specific methods are not available on this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvMineGold;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userType;

  /**
   * Bindable, so a subclass can announce changes to it through notifyPropertyChanged.
   */
  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass views in
   * exactly that order. Two views of the same type swapped would compile yet fill the wrong
   * fields.
   */
  protected FragmentMine2dBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, TextView changeSpace, FrameLayout classification, TextView fansLab, TextView fansNum, TextView followLab, TextView followNum, TextView infoBtn, View ivMessageTip, ImageView ivMineEdit, ImageView ivMineMsg, TextView likeNum, ImageView loading, ImageView moodHead, View moodSwitch, FrameLayout moodSwitchTouch, View msgBtn, LinearLayout netErrLayout1, LinearLayout personalData, ImageView profilePicture, TextView refreshBtn1, ImageView settingsBtn, TextView signBtn, TextView status, TextView tName, ImageView tProfilePicture, ConstraintLayout toolbar, TextView tvMineGold, TextView tvUserName, ImageView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.changeSpace = changeSpace;
    this.classification = classification;
    this.fansLab = fansLab;
    this.fansNum = fansNum;
    this.followLab = followLab;
    this.followNum = followNum;
    this.infoBtn = infoBtn;
    this.ivMessageTip = ivMessageTip;
    this.ivMineEdit = ivMineEdit;
    this.ivMineMsg = ivMineMsg;
    this.likeNum = likeNum;
    this.loading = loading;
    this.moodHead = moodHead;
    this.moodSwitch = moodSwitch;
    this.moodSwitchTouch = moodSwitchTouch;
    this.msgBtn = msgBtn;
    this.netErrLayout1 = netErrLayout1;
    this.personalData = personalData;
    this.profilePicture = profilePicture;
    this.refreshBtn1 = refreshBtn1;
    this.settingsBtn = settingsBtn;
    this.signBtn = signBtn;
    this.status = status;
    this.tName = tName;
    this.tProfilePicture = tProfilePicture;
    this.toolbar = toolbar;
    this.tvMineGold = tvMineGold;
    this.tvUserName = tvUserName;
    this.userType = userType;
  }

  /**
   * The concrete subclass stores the value in mF and requests a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    // Null until setF has stored a value.
    return mF;
  }

  /**
   * root may be null, and the tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMine2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fragment_mine_2d, which is the resource both inflate paths and bind use.
    return ViewDataBinding.<FragmentMine2dBinding>inflateInternal(inflater, R.layout.fragment_mine_2d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMine2dBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMine2dBinding>inflateInternal(inflater, R.layout.fragment_mine_2d, null, false, component);
  }

  @NonNull
  public static FragmentMine2dBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2dBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.fragment_mine_2d resolves to this binding type.
    return (FragmentMine2dBinding)bind(component, view, R.layout.fragment_mine_2d);
  }
}
