/*
 * Holds typed references to the activity_add_collection views: a back TextView, the rlList
 * RecyclerView and the tvAdd and tvLeft TextViews. The static factories resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_add_collection. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). Callers receive a subclass
 * instance whose final fields already point into the inflated tree.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityAddCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLeft;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must line up its views by
   * name when calling this.
   */
  protected ActivityAddCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, RecyclerView rlList, TextView tvAdd, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rlList = rlList;
    this.tvAdd = tvAdd;
    this.tvLeft = tvLeft;
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityAddCollectionBinding>inflateInternal(inflater, R.layout.activity_add_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root stays detached.
    return ViewDataBinding.<ActivityAddCollectionBinding>inflateInternal(inflater, R.layout.activity_add_collection, null, false, component);
  }

  @NonNull
  public static ActivityAddCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_add_collection layout.
    return (ActivityAddCollectionBinding)bind(component, view, R.layout.activity_add_collection);
  }
}
