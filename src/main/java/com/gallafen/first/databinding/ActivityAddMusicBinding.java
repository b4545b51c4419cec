/*
 * Holds typed references to the twelve views of the activity_add_music layout: a back TextView,
 * three ImageViews, two LinearLayouts, a RecyclerView, a TabLayout, three more TextViews and a
 * ViewPager2. Each static inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_add_music. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The result is a subclass
 * instance whose final fields were filled once from the inflated tree.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;

public abstract class ActivityAddMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters run in field-name order (backBtn, iv1, iv21, iv22, ll1, ll2, rlList, tabLayout,
   * tv1, tv21, tv22, viewPager), not layout order, so a subclass must match each view to its name;
   * swapping two same-typed views such as tv21 and tv22 would compile yet point fields at the
   * wrong widgets.
   */
  protected ActivityAddMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ImageView iv1, ImageView iv21, ImageView iv22, LinearLayout ll1, LinearLayout ll2, RecyclerView rlList, TabLayout tabLayout, TextView tv1, TextView tv21, TextView tv22, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.iv1 = iv1;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlList = rlList;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false lets root supply layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMusicBinding>inflateInternal(inflater, R.layout.activity_add_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller places it.
    return ViewDataBinding.<ActivityAddMusicBinding>inflateInternal(inflater, R.layout.activity_add_music, null, false, component);
  }

  @NonNull
  public static ActivityAddMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_add_music layout for the cast to hold.
    return (ActivityAddMusicBinding)bind(component, view, R.layout.activity_add_music);
  }
}
