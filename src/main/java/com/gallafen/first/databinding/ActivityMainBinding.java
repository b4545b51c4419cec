/*
 * Gives non-null typed access to the thirteen views of R.layout.activity_main. These are a
 * RadioGroup of five RadioButtons, three FrameLayout containers, a message count TextView, a
 * divider View, a back TextView and a ConstraintLayout. Static inflate overloads build the tree
 * from the layout resource, and bind overloads wrap a tree already inflated. Each path ends in a
 * ViewDataBinding helper that returns the concrete binding cast to this class, so the screen's
 * code reaches every view without id lookups.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton createBtn;

  @NonNull
  public final RadioButton cuBtn;

  @NonNull
  public final FrameLayout flMessageCount;

  @NonNull
  public final RadioButton homeBtn;

  @NonNull
  public final RadioButton mineBtn;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View navLine;

  /**
   * The RadioGroup that holds the five RadioButton fields; checked-state changes are listened for
   * on this group, not on the binding.
   */
  @NonNull
  public final RadioGroup navigationView;

  @NonNull
  public final RadioButton opusBtn;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * A FrameLayout exposed for callers to add child views to; the binding itself places nothing in
   * it.
   */
  @NonNull
  public final FrameLayout unityFl;

  /**
   * Thirteen views passed in the same order as the fields, already cast by the subclass.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, ConstraintLayout cl1, FrameLayout content, RadioButton createBtn, RadioButton cuBtn, FrameLayout flMessageCount, RadioButton homeBtn, RadioButton mineBtn, View navLine, RadioGroup navigationView, RadioButton opusBtn, TextView tvMessageCount, FrameLayout unityFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cl1 = cl1;
    this.content = content;
    this.createBtn = createBtn;
    this.cuBtn = cuBtn;
    this.flMessageCount = flMessageCount;
    this.homeBtn = homeBtn;
    this.mineBtn = mineBtn;
    this.navLine = navLine;
    this.navigationView = navigationView;
    this.opusBtn = opusBtn;
    this.tvMessageCount = tvMessageCount;
    this.unityFl = unityFl;
  }

  /**
   * Forwards to the four-argument overload with the library default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_main through inflateInternal; attachToRoot only takes effect when
   * root is non-null.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Parentless inflation; the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixed null root and false attachToRoot, so the result is always a detached tree.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing activity_main tree using the default component.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast to
   * this class.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
