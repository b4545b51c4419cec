/*
 * Exposes six views of the activity_complete_action layout as typed final fields, among them an
 * EditText, a plain View, the FrameLayout root and three TextViews. It also provides static
 * inflate and bind entry points for that layout. The overloads that are not deprecated fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding. The subclass assigns the fields once, in the constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityCompleteActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final EditText edit;

  /**
   * Typed only as View, so callers who need a specific widget must cast it themselves.
   */
  @NonNull
  public final View editShow;

  /**
   * A field named root, separate from getRoot(); the subclass fills it from the tree's root slot,
   * so both refer to the same view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView saveBtn;

  /**
   * The fields are final, so they are set only here and never swapped after construction.
   */
  protected ActivityCompleteActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView deleteBtn, EditText edit, View editShow, FrameLayout root, TextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.edit = edit;
    this.editShow = editShow;
    this.root = root;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivityCompleteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as false with a non-null root lets the inflater use root only for
    // layout parameters.
    return ViewDataBinding.<ActivityCompleteActionBinding>inflateInternal(inflater, R.layout.activity_complete_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller attaches binding.getRoot(), typically through
    // setContentView.
    return ViewDataBinding.<ActivityCompleteActionBinding>inflateInternal(inflater, R.layout.activity_complete_action, null, false, component);
  }

  @NonNull
  public static ActivityCompleteActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_complete_action, since the base lookup is keyed by that
    // layout id.
    return (ActivityCompleteActionBinding)bind(component, view, R.layout.activity_complete_action);
  }
}
