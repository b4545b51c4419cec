/*
 * Holds typed references to the views of the item_create_menu layout. Each public final field is
 * one view, and the protected constructor assigns it once after a concrete subclass has located
 * the views. The static inflate methods build a new view tree from the layout and return its
 * binding. The bind methods instead wrap a tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component and then delegate to the deprecated
 * overloads that take one.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemCreateMenuBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAi;

  @NonNull
  public final Group groupAnimation;

  @NonNull
  public final ImageFilterView ivCreateAi;

  @NonNull
  public final ImageFilterView ivCreateAnimation;

  @NonNull
  public final ProgressBar pbUnityLoading;

  @NonNull
  public final TextView tvCreateAiIntro;

  @NonNull
  public final TextView tvCreateAiPeopleCount;

  @NonNull
  public final TextView tvCreateAiTitle;

  @NonNull
  public final TextView tvCreateAiUseCount;

  @NonNull
  public final TextView tvCreateAnimationIntro;

  @NonNull
  public final TextView tvCreateAnimationTitle;

  @NonNull
  public final TextView tvUnityState;

  /**
   * Receives the views already cast to their types. _localFieldCount sizes the base class's table
   * of observed fields, and ItemCreateMenuBindingImpl passes zero because it observes nothing.
   */
  protected ItemCreateMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAi, Group groupAnimation, ImageFilterView ivCreateAi,
      ImageFilterView ivCreateAnimation, ProgressBar pbUnityLoading, TextView tvCreateAiIntro,
      TextView tvCreateAiPeopleCount, TextView tvCreateAiTitle, TextView tvCreateAiUseCount,
      TextView tvCreateAnimationIntro, TextView tvCreateAnimationTitle, TextView tvUnityState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAi = groupAi;
    this.groupAnimation = groupAnimation;
    this.ivCreateAi = ivCreateAi;
    this.ivCreateAnimation = ivCreateAnimation;
    this.pbUnityLoading = pbUnityLoading;
    this.tvCreateAiIntro = tvCreateAiIntro;
    this.tvCreateAiPeopleCount = tvCreateAiPeopleCount;
    this.tvCreateAiTitle = tvCreateAiTitle;
    this.tvCreateAiUseCount = tvCreateAiUseCount;
    this.tvCreateAnimationIntro = tvCreateAnimationIntro;
    this.tvCreateAnimationTitle = tvCreateAnimationTitle;
    this.tvUnityState = tvUnityState;
  }

  @NonNull
  public static ItemCreateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_create_menu, attaching it to root only when attachToRoot is true. It
    // then returns the binding that the data binding mapper creates for that layout.
    return ViewDataBinding.<ItemCreateMenuBinding>inflateInternal(inflater, R.layout.item_create_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the layout_ attributes on
    // the layout's root view. The caller must therefore attach the returned root and give it
    // layout params itself.
    return ViewDataBinding.<ItemCreateMenuBinding>inflateInternal(inflater, R.layout.item_create_menu, null, false, component);
  }

  public static ItemCreateMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_create_menu. If a binding is already
    // stored on that root, it is returned instead of a new one being built.
    return (ItemCreateMenuBinding)bind(component, view, R.layout.item_create_menu);
  }
}
