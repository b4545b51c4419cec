/*
 * Gives typed access to ten views of the fragment_column_article layout: a RadioGroup with four
 * RadioButtons, a plain View, a RecyclerView, a LinearLayout and two TextViews. Code obtains it
 * through the static inflate overloads, which inflate R.layout.fragment_column_article and return
 * the binding, or through bind on a view tree already inflated from that layout. Each overload
 * without a component argument substitutes DataBindingUtil.getDefaultComponent() and calls its
 * deprecated counterpart.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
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

public abstract class FragmentColumnArticleBinding extends ViewDataBinding {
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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rbV;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order, so navigationView comes first and tvTitle last,
   * regardless of where they sit in the layout.
   */
  protected FragmentColumnArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup navigationView, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, View rbV, RecyclerView rlList, LinearLayout sort, TextView tvSort, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rbV = rbV;
    this.rlList = rlList;
    this.sort = sort;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentColumnArticleBinding>inflateInternal(inflater, R.layout.fragment_column_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false to the overload above.
    return ViewDataBinding.<FragmentColumnArticleBinding>inflateInternal(inflater, R.layout.fragment_column_article, null, false, component);
  }

  @NonNull
  public static FragmentColumnArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColumnArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate anything; it expects view to be the root of an existing
    // fragment_column_article tree.
    return (FragmentColumnArticleBinding)bind(component, view, R.layout.fragment_column_article);
  }
}
