/*
 * Holds final references to the image, type image and count text of the item_mine_class layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument forwards to a deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins hand R.layout.item_mine_class to
 * ViewDataBinding, which returns the instance. Callers then read views straight from the fields
 * rather than searching by id.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMineClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView type;

  @NonNull
  public final TextView viewCount;

  /**
   * A subclass finds the views and passes them in. The fields are final, so a binding keeps the
   * same three views for its whole life.
   */
  protected ItemMineClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView type, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.type = type;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this call behave exactly like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the new item is added to root, and when false
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemMineClassBinding>inflateInternal(inflater, R.layout.item_mine_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemMineClassBinding>inflateInternal(inflater, R.layout.item_mine_class, null, false, component);
  }

  @NonNull
  public static ItemMineClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from item_mine_class.
    return (ItemMineClassBinding)bind(component, view, R.layout.item_mine_class);
  }
}
