/*
 * Base binding for the item_topic_discover layout: it holds one text view and a bindable topic
 * variable. Callers set the topic through the abstract setTopic, and the subclass marks the
 * binding dirty and later writes the topic name into tvDiscoverTopic. getTopic returns the stored
 * field, which is null until a topic is set. The static inflate and bind overloads work as in the
 * other bindings and use this layout id.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemTopicDiscoverBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout, set once in the constructor.
   */
  @NonNull
  public final TextView tvDiscoverTopic;

  @Bindable
  protected com.gallafen.first.model.TopicBean mTopic;

  protected ItemTopicDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDiscoverTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscoverTopic = tvDiscoverTopic;
  }

  /**
   * The implementation stores the topic, flags it dirty and notifies observers; null is allowed.
   */
  public abstract void setTopic(@Nullable com.gallafen.first.model.TopicBean topic);

  @Nullable
  public com.gallafen.first.model.TopicBean getTopic() {
    // Returns exactly what setTopic stored, so it may be null.
    return mTopic;
  }

  @NonNull
  public static ItemTopicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id with the caller's parent and attach flag.
    return ViewDataBinding.<ItemTopicDiscoverBinding>inflateInternal(inflater, R.layout.item_topic_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemTopicDiscoverBinding>inflateInternal(inflater, R.layout.item_topic_discover, null, false, component);
  }

  @NonNull
  public static ItemTopicDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_topic_discover for the cast to hold.
    return (ItemTopicDiscoverBinding)bind(component, view, R.layout.item_topic_discover);
  }
}
