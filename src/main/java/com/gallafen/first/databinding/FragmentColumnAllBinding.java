/*
 * Holds typed references to four views of the fragment_column_all layout: two RecyclerViews,
 * rlHotList and rlList, and two TextViews, tvAdd and tvAll. The static inflate overloads create
 * the view tree from R.layout.fragment_column_all and return its binding, while bind attaches to a
 * tree already inflated from that layout. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated forms, which make the
 * real call.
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

public abstract class FragmentColumnAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlHotList;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass is
   * responsible for passing each view to the matching slot.
   */
  protected FragmentColumnAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlHotList, RecyclerView rlList, TextView tvAdd, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHotList = rlHotList;
    this.rlList = rlList;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
  }

  @NonNull
  public static FragmentColumnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColumnAllBinding>inflateInternal(inflater, R.layout.fragment_column_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColumnAllBinding>inflateInternal(inflater, R.layout.fragment_column_all, null, false, component);
  }

  @NonNull
  public static FragmentColumnAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_column_all tree.
    return (FragmentColumnAllBinding)bind(component, view, R.layout.fragment_column_all);
  }
}
