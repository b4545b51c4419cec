/*
 * Gives typed access to the views of the fragment_mine_image layout: a non-scrolling list and two
 * title text views. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete binding and hands the views to the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the ones that take it.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.view.NoScrollRecyclerView;

public abstract class FragmentMineImageBinding extends ViewDataBinding {

  @NonNull
  public final NoScrollRecyclerView list;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Each view reference is stored once in a final field, so it points at the same view for the
   * life of the binding; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentMineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollRecyclerView list, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static FragmentMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so with attachToRoot false the inflated tree
    // is sized against root but not added to it.
    return ViewDataBinding.<FragmentMineImageBinding>inflateInternal(inflater, R.layout.fragment_mine_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMineImageBinding>inflateInternal(inflater, R.layout.fragment_mine_image, null, false, component);
  }

  public static FragmentMineImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of fragment_mine_image and casts it to
    // this type.
    return (FragmentMineImageBinding)bind(component, view, R.layout.fragment_mine_image);
  }
}
