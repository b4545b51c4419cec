/*
 * Abstract binding for item_user_video that exposes an image view and a view-count text view. The
 * subclass constructor supplies both, and they stay fixed for the binding's life. The static
 * inflate overloads create the tree from the layout, the bind overloads wrap an existing tree, and
 * the one- and three-argument forms use DataBindingUtil's default component.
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

public abstract class ItemUserVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView viewCount;

  /**
   * Views come in img, viewCount order, matching slots 1 and 2 in the subclass.
   */
  protected ItemUserVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemUserVideoBinding>inflateInternal(inflater, R.layout.item_user_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent.
    return ViewDataBinding.<ItemUserVideoBinding>inflateInternal(inflater, R.layout.item_user_video, null, false, component);
  }

  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_user_video.
    return (ItemUserVideoBinding)bind(component, view, R.layout.item_user_video);
  }
}
