/*
 * Holds the views of layout input_collection_info_edit: a background View, an EditText, an
 * ImageView and a TextView, all fixed at construction. It also provides static factories that
 * build the holder from a LayoutInflater or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, instances come from a
 * subclass that maps the views out of the inflated tree and passes them to the constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class InputCollectionInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivCollectionEdit;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored exactly as they are passed, so a subclass must pass them in parameter order: bg, edit,
   * ivCollectionEdit, tvConfirm.
   */
  protected InputCollectionInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, EditText edit, ImageView ivCollectionEdit, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.edit = edit;
    this.ivCollectionEdit = ivCollectionEdit;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static InputCollectionInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated root, and when attachToRoot is true it
    // also becomes the parent that the new tree is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputCollectionInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputCollectionInfoEditBinding>inflateInternal(inflater, R.layout.input_collection_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static InputCollectionInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputCollectionInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against any container, and the caller must attach the returned root itself.
    return ViewDataBinding.<InputCollectionInfoEditBinding>inflateInternal(inflater, R.layout.input_collection_info_edit, null, false, component);
  }

  @NonNull
  public static InputCollectionInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputCollectionInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of input_collection_info_edit, because the cast assumes bind returns
    // a binding made for that layout.
    return (InputCollectionInfoEditBinding)bind(component, view, R.layout.input_collection_info_edit);
  }
}
