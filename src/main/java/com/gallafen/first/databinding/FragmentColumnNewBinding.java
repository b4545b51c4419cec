/*
 * Holds references to five views of the fragment_column_new layout: a RadioGroup named
 * navigationView, three RadioButtons (allBtn, articleBtn, courseBtn) and a FrameLayout named
 * content. The static inflate overloads build the tree from R.layout.fragment_column_new and
 * return the binding, while bind wraps a tree that already exists. Each overload lacking a
 * component fetches DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentColumnNewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allBtn;

  @NonNull
  public final RadioButton articleBtn;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton courseBtn;

  @NonNull
  public final RadioGroup navigationView;

  /**
   * Views arrive in alphabetical field order, so navigationView comes last even though its id has
   * the lowest slot in the subclass.
   */
  protected FragmentColumnNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton allBtn, RadioButton articleBtn, FrameLayout content, RadioButton courseBtn, RadioGroup navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.articleBtn = articleBtn;
    this.content = content;
    this.courseBtn = courseBtn;
    this.navigationView = navigationView;
  }

  @NonNull
  public static FragmentColumnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentColumnNewBinding>inflateInternal(inflater, R.layout.fragment_column_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentColumnNewBinding>inflateInternal(inflater, R.layout.fragment_column_new, null, false, component);
  }

  @NonNull
  public static FragmentColumnNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_column_new tree.
    return (FragmentColumnNewBinding)bind(component, view, R.layout.fragment_column_new);
  }
}
