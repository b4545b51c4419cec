/*
 * Gives typed access to the single RecyclerView of the fragment_square_result_item layout, which
 * declares no binding variables. The inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with that layout id. Those without a component argument pass
 * DataBindingUtil's default component. The two-argument inflate also passes a null parent with
 * attachToRoot false.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

public abstract class FragmentSquareResultItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSquareSearchResult;

  /**
   * The list view arrives already located and is kept in a final field for the life of the
   * binding.
   */
  protected FragmentSquareResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSquareSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSquareSearchResult = rvSquareSearchResult;
  }

  @NonNull
  public static FragmentSquareResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies layout parameters only and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareResultItemBinding>inflateInternal(inflater, R.layout.fragment_square_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSquareResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSquareResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no parent layout parameters until the caller adds it
    // to a hierarchy.
    return ViewDataBinding.<FragmentSquareResultItemBinding>inflateInternal(inflater, R.layout.fragment_square_result_item, null, false, component);
  }

  public static FragmentSquareResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_square_result_item.
    return (FragmentSquareResultItemBinding)bind(component, view, R.layout.fragment_square_result_item);
  }
}
