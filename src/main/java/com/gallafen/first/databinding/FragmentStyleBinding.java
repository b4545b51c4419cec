/*
 * Declares the binding for R.layout.fragment_style, holding final references to a color
 * RecyclerView and a label. The static factories inflate that layout or wrap an existing view.
 * Each routes through ViewDataBinding, which returns the concrete FragmentStyleBindingImpl. The
 * layout exposes no variables, so there is no setter to call after creation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

@SuppressWarnings("unchecked")
public abstract class FragmentStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final TextView lab1;

  /**
   * Receives views the subclass has already located; the shown subclass passes 0 for
   * _localFieldCount, since nothing is observed.
   */
  protected FragmentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView colorList, TextView lab1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorList = colorList;
    this.lab1 = lab1;
  }

  /**
   * Uses the default component. As with LayoutInflater, root supplies layout params, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_style and returns its binding.
    return ViewDataBinding.<FragmentStyleBinding>inflateInternal(inflater, R.layout.fragment_style, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentStyleBinding>inflateInternal(inflater, R.layout.fragment_style, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentStyleBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_style, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base bind's general ViewDataBinding result to this layout's type.
    return (FragmentStyleBinding)bind(bindingComponent, view, R.layout.fragment_style);
  }
}
