/*
 * Abstract data-binding base for item_works_manager_4, exposing six views as final fields: the
 * dBtn ConstraintLayout, two TextViews and three ImageViews. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, and these return the concrete
 * subclass tied to that layout. Overloads without a component argument pass DataBindingUtil's
 * default component. The ones taking a component explicitly are marked deprecated.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemWorksManager4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dBtn;

  @NonNull
  public final TextView dCount;

  @NonNull
  public final ImageView dI;

  @NonNull
  public final TextView dL;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView type;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already resolved and are stored as given, with no lookup here.
   */
  protected ItemWorksManager4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dBtn, TextView dCount, ImageView dI, TextView dL, ImageView img,
      ImageView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dBtn = dBtn;
    this.dCount = dCount;
    this.dI = dI;
    this.dL = dL;
    this.img = img;
    this.type = type;
  }

  @NonNull
  public static ItemWorksManager4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksManager4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings in this package, attaching is left to inflateInternal, so
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<ItemWorksManager4Binding>inflateInternal(inflater, R.layout.item_works_manager_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorksManager4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksManager4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorksManager4Binding>inflateInternal(inflater, R.layout.item_works_manager_4, null, false, component);
  }

  /**
   * Uses the same default component as the component-less inflate overloads.
   */
  public static ItemWorksManager4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksManager4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorksManager4Binding)bind(component, view, R.layout.item_works_manager_4);
  }
}
