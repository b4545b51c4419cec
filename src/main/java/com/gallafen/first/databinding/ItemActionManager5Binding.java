/*
 * Exposes the CircleProgressBar found in the item_action_manager5 layout as uploadProgress. Static
 * helpers either inflate that layout or attach to a view already inflated from it. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which pass R.layout.item_action_manager5 to ViewDataBinding.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.widget.CircleProgressBar;
import com.gallafen.first.R;

public abstract class ItemActionManager5Binding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar uploadProgress;

  /**
   * The concrete subclass finds the progress bar and passes it here; the field is final, so it
   * cannot be replaced later.
   */
  protected ItemActionManager5Binding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressBar uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadProgress = uploadProgress;
  }

  @NonNull
  public static ItemActionManager5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for the inflated view, and attachToRoot decides
    // whether that view is also added to root.
    return ViewDataBinding.<ItemActionManager5Binding>inflateInternal(inflater, R.layout.item_action_manager5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionManager5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionManager5Binding>inflateInternal(inflater, R.layout.item_action_manager5, null, false, component);
  }

  @NonNull
  public static ItemActionManager5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionManager5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionManager5Binding)bind(component, view, R.layout.item_action_manager5);
  }
}
