/*
 * Base binding for the item_topic_search layout: it holds an image view and a text view as fields
 * and has no bindable variables. Static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, either with a caller's parent or detached. The bind overloads
 * cast the binding found for an existing view. A concrete subclass supplies the two views through
 * the protected constructor.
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

public abstract class ItemTopicSearchBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once in the constructor.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters come in field order, img then tvType.
   */
  protected ItemTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicSearchBinding>inflateInternal(inflater, R.layout.item_topic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<ItemTopicSearchBinding>inflateInternal(inflater, R.layout.item_topic_search, null, false, component);
  }

  @NonNull
  public static ItemTopicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_topic_search.
    return (ItemTopicSearchBinding)bind(component, view, R.layout.item_topic_search);
  }
}
