/*
 * Declares the binding type for the item_home_course layout: a sort row with its label, a radio
 * group holding four buttons, and a RecyclerView list, each reachable as a final field. The static
 * inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call inflateInternal or
 * bind with R.layout.item_home_course. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RadioGroup navigationView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvSort;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * view fields are set once here and stay fixed for the life of the binding.
   */
  protected ItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSort, RadioGroup navigationView, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RecyclerView rlList, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSort = llSort;
    this.navigationView = navigationView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rlList = rlList;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false, the
    // new view is not added to root.
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view has no parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached view tree.
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, null, false, component);
  }

  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one taken from a larger hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_home_course layout for the library to build this type for
    // it.
    return (ItemHomeCourseBinding)bind(component, view, R.layout.item_home_course);
  }
}
