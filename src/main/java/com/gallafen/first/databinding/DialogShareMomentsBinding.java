/*
 * Exposes the moments-share dialog layout as typed fields: five public image views and the
 * bindable fragment mF. Static inflate and bind factories all resolve to
 * R.layout.dialog_share_moments. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. Subclasses implement setF to connect the fragment to
 * the views.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;

public abstract class DialogShareMomentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView timelineBtn;

  @NonNull
  public final ImageView wchatBtn;

  /**
   * Assigned by the subclass setF and returned by getF; it is null until a fragment is set.
   */
  @Bindable
  protected BaseBottomDialogFragment mF;

  /**
   * Only stores views that were already looked up; _localFieldCount is the number of observed
   * fields the parent tracks.
   */
  protected DialogShareMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelBtn, ImageView qqBtn, ImageView saveBtn, ImageView timelineBtn,
      ImageView wchatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.qqBtn = qqBtn;
    this.saveBtn = saveBtn;
    this.timelineBtn = timelineBtn;
    this.wchatBtn = wchatBtn;
  }

  /**
   * Left abstract so the implementation can mark the binding dirty and request a rebind along with
   * storing the value.
   */
  public abstract void setF(@Nullable BaseBottomDialogFragment f);

  @Nullable
  public BaseBottomDialogFragment getF() {
    return mF;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static DialogShareMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareMomentsBinding>inflateInternal(inflater, R.layout.dialog_share_moments, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the view is returned detached.
   */
  @NonNull
  public static DialogShareMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareMomentsBinding>inflateInternal(inflater, R.layout.dialog_share_moments, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from dialog_share_moments.
   */
  @NonNull
  public static DialogShareMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareMomentsBinding)bind(component, view, R.layout.dialog_share_moments);
  }
}
