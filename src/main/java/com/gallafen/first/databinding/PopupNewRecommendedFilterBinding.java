/*
 * Holds the RadioGroup rgFilter of popup_new_recommended_filter, set once in the protected
 * constructor. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an existing view through the base bind. In both cases, the methods
 * without a component argument forward with DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class PopupNewRecommendedFilterBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgFilter;

  /**
   * rgFilter is the only view this class exposes. A subclass passes it along with the local field
   * count for the base class.
   */
  protected PopupNewRecommendedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgFilter = rgFilter;
  }

  @NonNull
  public static PopupNewRecommendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupNewRecommendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so every inflate path yields a binding for
    // popup_new_recommended_filter.
    return ViewDataBinding.<PopupNewRecommendedFilterBinding>inflateInternal(inflater, R.layout.popup_new_recommended_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNewRecommendedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupNewRecommendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupNewRecommendedFilterBinding>inflateInternal(inflater, R.layout.popup_new_recommended_filter, null, false, component);
  }

  @NonNull
  public static PopupNewRecommendedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupNewRecommendedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only if view is the root of popup_new_recommended_filter, because the base
    // bind selects by layout ID.
    return (PopupNewRecommendedFilterBinding)bind(component, view, R.layout.popup_new_recommended_filter);
  }
}
