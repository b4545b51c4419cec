/*
 * Declares typed handles for the video-library layout, plus one bindable fragment variable and
 * static factories. The handles cover an edit text, a radio group with two tab buttons, a storage
 * text with its progress bar, and a ViewPager2. A concrete subclass finds the views and passes
 * them to the constructor, which stores each once in a final field. setF is abstract so that the
 * subclass can record the change and schedule a rebind. Every inflate overload reaches
 * inflateInternal with this layout id and substitutes the library's default component when none is
 * given, and bind attaches to a tree that is already inflated.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentCreatorVideoLibraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView storageUsed;

  @NonNull
  public final ProgressBar storageUsedP;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  protected FragmentCreatorVideoLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editBtn, RadioGroup rg, TextView storageUsed, ProgressBar storageUsedP, RadioButton tab1, RadioButton tab2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBtn = editBtn;
    this.rg = rg;
    this.storageUsed = storageUsed;
    this.storageUsedP = storageUsedP;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewPager = viewPager;
  }

  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentCreatorVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorVideoLibraryBinding>inflateInternal(inflater, R.layout.fragment_creator_video_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorVideoLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back unattached and no
    // container's layout params are applied to it.
    return ViewDataBinding.<FragmentCreatorVideoLibraryBinding>inflateInternal(inflater, R.layout.fragment_creator_video_library, null, false, component);
  }

  @NonNull
  public static FragmentCreatorVideoLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorVideoLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_creator_video_library.
    return (FragmentCreatorVideoLibraryBinding)bind(component, view, R.layout.fragment_creator_video_library);
  }
}
