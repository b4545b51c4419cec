/*
 * Gives typed, non-null access to the RecyclerView and title TextView of
 * fragment_video_collection_land, plus static factories that inflate that layout or attach to an
 * existing view tree built from it. Every path ends in ViewDataBinding.inflateInternal or bind
 * with that layout resource. The overloads without a component use DataBindingUtil's default one.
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

public abstract class FragmentVideoCollectionLandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes both views in after locating them, together with the observable
   * field count.
   */
  protected FragmentVideoCollectionLandBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVideoCollectionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCollectionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCollectionLandBinding>inflateInternal(inflater, R.layout.fragment_video_collection_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCollectionLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCollectionLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that has no parent layout parameters.
    return ViewDataBinding.<FragmentVideoCollectionLandBinding>inflateInternal(inflater, R.layout.fragment_video_collection_land, null, false, component);
  }

  @NonNull
  public static FragmentVideoCollectionLandBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCollectionLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_video_collection_land.
    return (FragmentVideoCollectionLandBinding)bind(component, view, R.layout.fragment_video_collection_land);
  }
}
