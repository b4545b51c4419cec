/*
 * Declares the typed view holder for the fragment_mine_3d layout: final references to 29 views
 * plus the bindable fragment variable f. Each view is handed in through the protected constructor
 * by a subclass that has already found it in the tree, and that subclass also implements setF. The
 * static inflate and bind factories lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine_3d. They use DataBindingUtil's default component unless a component is
 * passed in.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

/**
 * Callers get instances only from the static factories below. The subclass creates the concrete
 * object.
 */
public abstract class FragmentMine3dBinding extends ViewDataBinding {
  @NonNull
  public final TextView aName;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView cbgBtn;

  @NonNull
  public final TextView changeSpace;

  @NonNull
  public final FrameLayout classification;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView expandLab;

  @NonNull
  public final TextView fansLab;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView followLab;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final MotionLayout head;

  @NonNull
  public final View headBg;

  @NonNull
  public final TextView infoBtn;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView msgBtn;

  @NonNull
  public final LinearLayout netErrLayout1;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final TextView refreshBtn1;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView showC;

  @NonNull
  public final TextView signBtn;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView themeBtn;

  @NonNull
  public final ImageView userType;

  /**
   * Null until setF runs. getF returns whatever was last stored here.
   */
  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  /**
   * Assigns the views in the order they are passed, with no null checks. A subclass must pass its
   * cast slots in exactly this parameter order, or the views end up in the wrong fields.
   */
  protected FragmentMine3dBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aName, TextView age, TextView cbgBtn, TextView changeSpace, FrameLayout classification, TextView coin, TextView expandLab, TextView fansLab, TextView fansNum, TextView followLab, TextView followNum, MotionLayout head, View headBg, TextView infoBtn, TextView likeNum, TextView location, ImageView menuBtn, LinearLayout menuLayout, ImageView msgBtn, LinearLayout netErrLayout1, ImageView profilePicture, TextView refreshBtn1, ImageView settingsBtn, TextView sex, TextView showC, TextView signBtn, TextView status, TextView themeBtn, ImageView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aName = aName;
    this.age = age;
    this.cbgBtn = cbgBtn;
    this.changeSpace = changeSpace;
    this.classification = classification;
    this.coin = coin;
    this.expandLab = expandLab;
    this.fansLab = fansLab;
    this.fansNum = fansNum;
    this.followLab = followLab;
    this.followNum = followNum;
    this.head = head;
    this.headBg = headBg;
    this.infoBtn = infoBtn;
    this.likeNum = likeNum;
    this.location = location;
    this.menuBtn = menuBtn;
    this.menuLayout = menuLayout;
    this.msgBtn = msgBtn;
    this.netErrLayout1 = netErrLayout1;
    this.profilePicture = profilePicture;
    this.refreshBtn1 = refreshBtn1;
    this.settingsBtn = settingsBtn;
    this.sex = sex;
    this.showC = showC;
    this.signBtn = signBtn;
    this.status = status;
    this.themeBtn = themeBtn;
    this.userType = userType;
  }

  /**
   * In FragmentMine3dBindingImpl this stores the fragment, marks it dirty and schedules a rebind.
   */
  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMine3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped. With the overloads that take no component, it is
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static FragmentMine3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine3dBinding>inflateInternal(inflater, R.layout.fragment_mine_3d, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by going through the overload below that passes
   * null and false.
   */
  @NonNull
  public static FragmentMine3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMine3dBinding>inflateInternal(inflater, R.layout.fragment_mine_3d, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_mine_3d, rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentMine3dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine3dBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the binding machinery choose the class. The cast holds only
    // if the view really came from this layout.
    return (FragmentMine3dBinding)bind(component, view, R.layout.fragment_mine_3d);
  }
}
