/*
 * Declares the typed view fields and the bindable fragment variable for the video filter dialog
 * layout, along with the static methods that inflate or bind that layout. Calls without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * go through ViewDataBinding and return the subclass instance. The final fields are filled once by
 * the protected constructor, and a subclass supplies setF.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public abstract class DialogVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RecyclerView rcyListContent;

  @NonNull
  public final TextView timer;

  /**
   * Changed only through the subclass's setF; getF returns it, and the subclass hands it to its
   * click listener.
   */
  @Bindable
  protected BaseFragment mF;

  /**
   * Each view is stored as given, so the subclass's casts from its bindings array must follow this
   * parameter order.
   */
  protected DialogVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, ConstraintLayout clBottom, ConstraintLayout llToolbar, ImageView ok,
      ImageView playBtn, RecyclerView rcyListContent, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clBottom = clBottom;
    this.llToolbar = llToolbar;
    this.ok = ok;
    this.playBtn = playBtn;
    this.rcyListContent = rcyListContent;
    this.timer = timer;
  }

  /**
   * Left abstract so the implementation can also flag its bindings dirty and request a rebind when
   * the fragment changes.
   */
  public abstract void setF(@Nullable BaseFragment mF);

  @Nullable
  public BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached to parent only when attachToParent is true; either way the binding for
    // this layout is returned.
    return ViewDataBinding.<DialogVideoFilterBinding>inflateInternal(inflater, R.layout.dialog_video_filter, parent, attachToParent, component);
  }

  @NonNull
  public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root stands alone until the caller adds it to a view group.
    return ViewDataBinding.<DialogVideoFilterBinding>inflateInternal(inflater, R.layout.dialog_video_filter, null, false, component);
  }

  public static DialogVideoFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is built for the view, and the cast relies on it being
    // this layout's.
    return (DialogVideoFilterBinding)bind(component, view, R.layout.dialog_video_filter);
  }
}
