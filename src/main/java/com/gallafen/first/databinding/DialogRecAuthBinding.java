/*
 * Gives typed access to the dialog_rec_auth layout: a cancel TextView, a RecyclerView named list
 * and a SmartRefreshLayout named refreshLayout, plus a bindable RecAuthDialog variable named d.
 * The static factories inflate or bind the layout through ViewDataBinding with the dialog_rec_auth
 * layout id. The library then returns the concrete subclass, whose setD stores the dialog and
 * triggers the rebind that connects the cancel button to it.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallafen.first.R;

public abstract class DialogRecAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getD and written by the subclass's setD. It stays null until a dialog is set.
   */
  @Bindable
  protected com.gallafen.first.ui.main.square.RecAuthDialog mD;

  /**
   * list and refreshLayout come from the subclass's id-based mapping; cancelBtn comes from the
   * slot that holds the bound button.
   */
  protected DialogRecAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store d and schedule a rebind so that the cancel button's listener
   * follows the new dialog.
   */
  public abstract void setD(@Nullable com.gallafen.first.ui.main.square.RecAuthDialog d);

  @Nullable
  public com.gallafen.first.ui.main.square.RecAuthDialog getD() {
    return mD;
  }

  @NonNull
  public static DialogRecAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.<DialogRecAuthBinding>inflateInternal(inflater, R.layout.dialog_rec_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogRecAuthBinding>inflateInternal(inflater, R.layout.dialog_rec_auth, null, false, component);
  }

  @NonNull
  public static DialogRecAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_rec_auth layout, because the base bind chooses the binding
    // class by that layout id.
    return (DialogRecAuthBinding)bind(component, view, R.layout.dialog_rec_auth);
  }
}
