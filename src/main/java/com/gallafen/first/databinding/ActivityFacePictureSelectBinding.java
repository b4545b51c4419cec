/*
 * Exposes the four views of R.layout.activity_face_picture_select, namely a spinner, a list and
 * two text buttons, as final non-null fields, together with static factories. inflate builds a
 * fresh tree from the layout resource and bind adopts one that already exists. Both end in
 * ViewDataBinding helpers that return the concrete binding typed as this class.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityFacePictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  /**
   * Holds only the RecyclerView reference; nothing in this class gives it an adapter.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final Spinner spinner;

  /**
   * Each view arrives already cast by the subclass from its mapped array; the base class keeps the
   * root and the component.
   */
  protected ActivityFacePictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView list, TextView okBtn, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.list = list;
    this.okBtn = okBtn;
    this.spinner = spinner;
  }

  /**
   * Goes through the component overload with the library's default component.
   */
  @NonNull
  public static ActivityFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacePictureSelectBinding>inflateInternal(inflater, R.layout.activity_face_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root null and attachToRoot false are fixed, so the returned tree is never attached to a parent
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityFacePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacePictureSelectBinding>inflateInternal(inflater, R.layout.activity_face_picture_select, null, false, component);
  }

  @NonNull
  public static ActivityFacePictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library choose the binding for this layout before the cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static ActivityFacePictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFacePictureSelectBinding)bind(component, view, R.layout.activity_face_picture_select);
  }
}
