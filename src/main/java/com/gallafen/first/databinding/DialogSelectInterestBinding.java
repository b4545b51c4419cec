/*
 * Holds the views of the dialog_select_interest layout: two ImageView buttons, a ConstraintLayout,
 * a RecyclerView and two TextViews. It also holds a bindable BaseBottomDialogFragment variable.
 * The static inflate and bind methods create instances through ViewDataBinding, passing
 * DataBindingUtil's default component when none is given. A subclass fills the view fields through
 * the constructor and implements setD.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogSelectInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The dialog variable. It is written only through the abstract setD, and getD returns it as
   * stored, which may be null.
   */
  @Bindable
  protected com.gallafen.first.BaseBottomDialogFragment mD;

  /**
   * The view arguments must arrive in this exact order, because each is stored straight into the
   * matching final field. _localFieldCount is passed to the superclass unchanged.
   */
  protected DialogSelectInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelBtn, ConstraintLayout cl, ImageView okBtn, RecyclerView recyclerView, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cl = cl;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setD(@Nullable com.gallafen.first.BaseBottomDialogFragment d);

  @Nullable
  public com.gallafen.first.BaseBottomDialogFragment getD() {
    return mD;
  }

  @NonNull
  public static DialogSelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_interest. With attachToRoot true the new
    // view is added to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<DialogSelectInterestBinding>inflateInternal(inflater, R.layout.dialog_select_interest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and the layout
    // parameters of its root element are not resolved against a parent.
    return ViewDataBinding.<DialogSelectInterestBinding>inflateInternal(inflater, R.layout.dialog_select_interest, null, false, component);
  }

  @NonNull
  public static DialogSelectInterestBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a dialog_select_interest layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class bind for this layout id to this type.
    return (DialogSelectInterestBinding)bind(component, view, R.layout.dialog_select_interest);
  }
}
