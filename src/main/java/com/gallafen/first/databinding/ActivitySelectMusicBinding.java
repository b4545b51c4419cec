/*
 * Holds typed references to the views of the activity_select_music layout, one public final field
 * per view, all set once by the protected constructor that a concrete subclass calls. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Every bind
 * overload wraps a view that is already inflated. Overloads without a component argument fill it
 * with DataBindingUtil.getDefaultComponent(). The class declares no binding variables, so callers
 * only read the view fields.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;
import com.gallafen.first.widget.appbar.AppBarLayout;

/**
 * Abstract so that a subclass finds the views and passes them up; the constructor takes them in
 * the same order as the fields are declared.
 */
public abstract class ActivitySelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cbChoose1;

  @NonNull
  public final TextView cbChoose2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clVolume;

  @NonNull
  public final ConstraintLayout ct;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageFilterView iv21;

  @NonNull
  public final ImageFilterView iv22;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll21;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SeekBar sbv;

  @NonNull
  public final ConstraintLayout seek;

  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final SeekBar seekbar2;

  @NonNull
  public final TextView tName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view parameters are positional, and many share a type, such as the TextViews tv21 and
   * tv22. Swapping two of them still compiles but binds the wrong views. The subclass in this
   * document passes 0 for _localFieldCount, the number of observed fields.
   */
  protected ActivitySelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backBtn, TextView cbChoose1, TextView cbChoose2,
      ConstraintLayout clBottom, ConstraintLayout clChoose, ConstraintLayout clVolume,
      ConstraintLayout ct, ImageFilterView iv1, ImageFilterView iv21, ImageFilterView iv22,
      LinearLayout ll1, LinearLayout ll11, LinearLayout ll2, LinearLayout ll21, ImageView ok,
      RecyclerView rlList, SeekBar sbv, ConstraintLayout seek, SeekBar seekbar1, SeekBar seekbar2,
      TextView tName, TabLayout tabLayout, FrameLayout toolbar, TextView tv1, TextView tv21,
      TextView tv22, TextView tvBody, TextView tvSound, TextView tvTime, ViewPager2 viewPager) {
    // The parent stores the component, the root view and the local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.cbChoose1 = cbChoose1;
    this.cbChoose2 = cbChoose2;
    this.clBottom = clBottom;
    this.clChoose = clChoose;
    this.clVolume = clVolume;
    this.ct = ct;
    this.iv1 = iv1;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.ll1 = ll1;
    this.ll11 = ll11;
    this.ll2 = ll2;
    this.ll21 = ll21;
    this.ok = ok;
    this.rlList = rlList;
    this.sbv = sbv;
    this.seek = seek;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.tName = tName;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tvBody = tvBody;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers do not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_music through inflateInternal. With attachToRoot false,
    // root only supplies layout parameters and the new view is not added to it. The generic type
    // argument gives the result as this binding type.
    return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, null, false, component);
  }

  public static ActivitySelectMusicBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id; the cast is needed because that call
    // returns the general binding type.
    return (ActivitySelectMusicBinding)bind(component, view, R.layout.activity_select_music);
  }
}
