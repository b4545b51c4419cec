/*
 * Abstract binding for item_user_collection that exposes three views: an image, an update text and
 * a view-count text. The subclass constructor finds these and passes them in, and they are final
 * for the life of the binding. The static inflate overloads create the view tree from the layout,
 * the bind overloads attach to an existing tree, and the short forms use the default component.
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

public abstract class ItemUserCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView viewCount;

  /**
   * The views arrive in img, update, viewCount order. update and viewCount are both TextViews, so
   * passing them swapped would compile but exchange them.
   */
  protected ItemUserCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView update, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.update = update;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ItemUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<ItemUserCollectionBinding>inflateInternal(inflater, R.layout.item_user_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemUserCollectionBinding>inflateInternal(inflater, R.layout.item_user_collection, null, false, component);
  }

  @NonNull
  public static ItemUserCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_collection.
    return (ItemUserCollectionBinding)bind(component, view, R.layout.item_user_collection);
  }
}
