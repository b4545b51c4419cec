/*
 * Holds typed, final references to eight views of the activity_create_collection layout, including
 * an EditText, an ImageView, a RecyclerView and five TextViews. It also offers static inflate and
 * bind helpers for that layout. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that calls
 * ViewDataBinding directly. The concrete subclass supplies the view references through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityCreateCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView ivImg;

  /**
   * Only the reference lives here; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvImgBtn;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * tree, so a subclass must match its arguments by position.
   */
  protected ActivityCreateCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, EditText input, ImageView ivImg, RecyclerView rlList, TextView tvAdd, TextView tvCancel, TextView tvCreate, TextView tvImgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.input = input;
    this.ivImg = ivImg;
    this.rlList = rlList;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
    this.tvImgBtn = tvImgBtn;
  }

  @NonNull
  public static ActivityCreateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding for the inflated layout is
    // still returned.
    return ViewDataBinding.<ActivityCreateCollectionBinding>inflateInternal(inflater, R.layout.activity_create_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters on the layout's root are not resolved against
    // one.
    return ViewDataBinding.<ActivityCreateCollectionBinding>inflateInternal(inflater, R.layout.activity_create_collection, null, false, component);
  }

  @NonNull
  public static ActivityCreateCollectionBinding bind(@NonNull View view) {
    // Use this for a view already inflated elsewhere; it relies on the same layout id as the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the base bind produced the binding for activity_create_collection.
    return (ActivityCreateCollectionBinding)bind(component, view, R.layout.activity_create_collection);
  }
}
