/*
 * Holds typed references to the views of the fragment_user_2d layout and to the fragment bound to
 * it, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_user_2d, which build the concrete subclass and return it cast to this type.
 * The subclass fills the final view fields through the protected constructor and implements setF;
 * getF only reads back the stored mF.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.widget.appbar.AppBarLayout2;

public abstract class FragmentUser2dBinding extends ViewDataBinding {
  public final TextView aName;

  public final TextView age;

  public final AppBarLayout2 appbar;

  public final ImageView backBtn;

  public final FrameLayout classification;

  public final TextView cx;

  public final ImageView expandBtn;

  public final TextView fansLab;

  public final TextView fansNum;

  public final TextView foldBtn;

  public final ImageView followBtn;

  public final TextView followLab;

  public final TextView followNum;

  public final ImageView headBg;

  public final ConstraintLayout info;

  public final TextView isCreater;

  public final TextView likeLab;

  public final TextView likeNum;

  public final TextView location;

  public final ImageView moreBtn;

  public final View ppBg;

  public final ImageFilterView profilePicture;

  public final TextView sex;

  public final TextView status;

  public final TextView tName;

  public final View tPpBg;

  public final ImageFilterView tProfilePicture;

  public final Flow tags;

  public final TextView team;

  public final FrameLayout toolbar;

  /**
   * Marked bindable so a change can be announced through the binding's property callbacks; it
   * stays null until setF stores a fragment, and getF then returns null.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * Parameters come in the same order as the fields are declared, so a subclass must pass each
   * view in its own slot; swapping two views of one type, such as fansNum and followNum, still
   * compiles but points each field at the other view.
   */
  protected FragmentUser2dBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aName, TextView age, AppBarLayout2 appbar, ImageView backBtn,
      FrameLayout classification, TextView cx, ImageView expandBtn, TextView fansLab,
      TextView fansNum, TextView foldBtn, ImageView followBtn, TextView followLab,
      TextView followNum, ImageView headBg, ConstraintLayout info, TextView isCreater,
      TextView likeLab, TextView likeNum, TextView location, ImageView moreBtn, View ppBg,
      ImageFilterView profilePicture, TextView sex, TextView status, TextView tName, View tPpBg,
      ImageFilterView tProfilePicture, Flow tags, TextView team, FrameLayout toolbar) {
    // Hands the component, root and count of observed fields to ViewDataBinding first; the view
    // fields are final, so this constructor is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aName = aName;
    this.age = age;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.classification = classification;
    this.cx = cx;
    this.expandBtn = expandBtn;
    this.fansLab = fansLab;
    this.fansNum = fansNum;
    this.foldBtn = foldBtn;
    this.followBtn = followBtn;
    this.followLab = followLab;
    this.followNum = followNum;
    this.headBg = headBg;
    this.info = info;
    this.isCreater = isCreater;
    this.likeLab = likeLab;
    this.likeNum = likeNum;
    this.location = location;
    this.moreBtn = moreBtn;
    this.ppBg = ppBg;
    this.profilePicture = profilePicture;
    this.sex = sex;
    this.status = status;
    this.tName = tName;
    this.tPpBg = tPpBg;
    this.tProfilePicture = tProfilePicture;
    this.tags = tags;
    this.team = team;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract because storing the fragment and choosing what to rebind depends on which views
   * of the layout use it.
   */
  public abstract void setF(@Nullable BaseFragment f);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentUser2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUser2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false a non-null root only supplies layout
    // parameters, while true also adds the inflated view to root.
    return ViewDataBinding.<FragmentUser2dBinding>inflateInternal(inflater, R.layout.fragment_user_2d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUser2dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUser2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no container
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentUser2dBinding>inflateInternal(inflater, R.layout.fragment_user_2d, null, false, component);
  }

  public static FragmentUser2dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUser2dBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class is looked up by the layout id passed here, so the
    // view must come from fragment_user_2d.
    return (FragmentUser2dBinding)bind(component, view, R.layout.fragment_user_2d);
  }
}
