/*
 * Gives typed access to the RecyclerView of the fragment_creator_model layout through the field
 * recyclerView. Callers inflate through one of the inflate overloads or wrap an inflated root with
 * bind, and every route passes R.layout.fragment_creator_model to ViewDataBinding. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentCreatorModelBinding extends ViewDataBinding {
  /**
   * The RecyclerView from the layout, set once by the constructor and final after that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCreatorModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCreatorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false it is returned unattached and
    // root only provides layout params.
    return ViewDataBinding.<FragmentCreatorModelBinding>inflateInternal(inflater, R.layout.fragment_creator_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorModelBinding>inflateInternal(inflater, R.layout.fragment_creator_model, null, false, component);
  }

  @NonNull
  public static FragmentCreatorModelBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_creator_model layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatorModelBinding)bind(component, view, R.layout.fragment_creator_model);
  }
}
