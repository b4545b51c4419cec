/*
 * Wraps the fragment_creator_ae_template layout and exposes its RecyclerView as recyclerView.
 * Callers get an instance from one of the inflate overloads or from bind on a view already
 * inflated, and all of them hand R.layout.fragment_creator_ae_template to ViewDataBinding.
 * Overloads lacking a component argument use DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentCreatorAeTemplateBinding extends ViewDataBinding {
  /**
   * The RecyclerView found in the layout, fixed once the constructor has run.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCreatorAeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is passed on; it is null unless registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false it is returned alone and root only
    // shapes its layout params.
    return ViewDataBinding.<FragmentCreatorAeTemplateBinding>inflateInternal(inflater, R.layout.fragment_creator_ae_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorAeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatorAeTemplateBinding>inflateInternal(inflater, R.layout.fragment_creator_ae_template, null, false, component);
  }

  @NonNull
  public static FragmentCreatorAeTemplateBinding bind(@NonNull View view) {
    // Works only on the root view of an inflated fragment_creator_ae_template layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorAeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatorAeTemplateBinding)bind(component, view, R.layout.fragment_creator_ae_template);
  }
}
