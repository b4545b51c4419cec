/*
 * Declares the binding for R.layout.fragment_topic_search, holding a final reference to its list
 * view. The static factories inflate that layout or wrap an existing view. Each routes through
 * ViewDataBinding, which returns the concrete FragmentTopicSearchBindingImpl. The layout exposes
 * no variables, so the binding needs no setup after creation.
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

@SuppressWarnings("unchecked")
public abstract class FragmentTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  /**
   * Takes the list the subclass located; the shown subclass passes 0 observed fields.
   */
  protected FragmentTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
  }

  /**
   * Uses the default component. As with LayoutInflater, root supplies layout params, and
   * attachment happens only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_topic_search and returns its binding.
    return ViewDataBinding.<FragmentTopicSearchBinding>inflateInternal(inflater, R.layout.fragment_topic_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTopicSearchBinding>inflateInternal(inflater, R.layout.fragment_topic_search, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTopicSearchBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_topic_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base bind's general ViewDataBinding result to this layout's type.
    return (FragmentTopicSearchBinding)bind(bindingComponent, view, R.layout.fragment_topic_search);
  }
}
