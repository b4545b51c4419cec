/*
 * Declares typed access to the views of the activity_select_interest layout. It exposes four text
 * views (ivGetInto, skip, tvCount, tvTitle) and a RecyclerView. The constructor stores the views a
 * subclass has found, and the static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing root through bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants that accept one.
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

public abstract class ActivitySelectInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivGetInto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order here fixes the order the subclass must follow when it passes slots from
   * its mapped array.
   */
  protected ActivitySelectInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivGetInto, RecyclerView recyclerView, TextView skip, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivGetInto is typed as a TextView despite its prefix, and any cast in the subclass must match
    // that type.
    this.ivGetInto = ivGetInto;
    this.recyclerView = recyclerView;
    this.skip = skip;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false applies root's layout params without adding the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the same view tree.
    return ViewDataBinding.<ActivitySelectInterestBinding>inflateInternal(inflater, R.layout.activity_select_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave placing the root to the caller.
    return ViewDataBinding.<ActivitySelectInterestBinding>inflateInternal(inflater, R.layout.activity_select_interest, null, false, component);
  }

  @NonNull
  public static ActivitySelectInterestBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an activity_select_interest
    // layout.
    return (ActivitySelectInterestBinding)bind(component, view, R.layout.activity_select_interest);
  }
}
