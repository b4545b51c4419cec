/*
 * Abstract binding for item_user_topic that exposes a single text view, tvUserTopic, set once by
 * the subclass constructor. The static inflate overloads build the view tree from the layout, and
 * the bind overloads wrap an existing one. The short forms use the default component.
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

import com.gallafen.first.R;

public abstract class ItemUserTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUserTopic;

  /**
   * The subclass supplies the observed-field count and the text view found in slot 1.
   */
  protected ItemUserTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUserTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserTopic = tvUserTopic;
  }

  @NonNull
  public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemUserTopicBinding>inflateInternal(inflater, R.layout.item_user_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ItemUserTopicBinding>inflateInternal(inflater, R.layout.item_user_topic, null, false, component);
  }

  @NonNull
  public static ItemUserTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_topic.
    return (ItemUserTopicBinding)bind(component, view, R.layout.item_user_topic);
  }
}
