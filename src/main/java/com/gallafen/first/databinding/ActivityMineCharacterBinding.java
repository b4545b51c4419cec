/*
 * Exposes the activity_mine_character layout's back and add text views, its TabLayout and its
 * ViewPager2 as final, non-null fields that the protected constructor sets once. Callers get an
 * instance through the static inflate overloads, which build the tree from the layout resource, or
 * through bind, which wraps a view tree already inflated. Each overload without a component
 * argument delegates with DataBindingUtil.getDefaultComponent(). The deprecated overloads with a
 * component reach ViewDataBinding using R.layout.activity_mine_character.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;

public abstract class ActivityMineCharacterBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both the root and the local field count go to the base class; the concrete subclass passes a
   * count of 0, so no observable fields are tracked.
   */
  protected ActivityMineCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TabLayout tabLayout, TextView tvAdd, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMineCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets the inflated root take its layout params; with attachToRoot true it
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCharacterBinding>inflateInternal(inflater, R.layout.activity_mine_character, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityMineCharacterBinding>inflateInternal(inflater, R.layout.activity_mine_character, null, false, component);
  }

  @NonNull
  public static ActivityMineCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of this layout, since the result is cast to this type.
    return (ActivityMineCharacterBinding)bind(component, view, R.layout.activity_mine_character);
  }
}
