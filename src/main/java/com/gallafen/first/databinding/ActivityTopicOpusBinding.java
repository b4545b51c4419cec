/*
 * Declares typed access to the views of the activity_topic_opus layout. It exposes three text
 * views (backBtn, goTopBtn, title) and a RecyclerView named list. A subclass passes the found
 * views to the protected constructor. Static factories either inflate R.layout.activity_topic_opus
 * through ViewDataBinding.inflateInternal or wrap an existing root through bind. Overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityTopicOpusBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView goTopBtn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * The parameter order here, not the layout order, dictates which array slot the subclass passes
   * for each field.
   */
  protected ActivityTopicOpusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView goTopBtn, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // backBtn and goTopBtn are typed as TextView, so the subclass casts those slots to TextView.
    this.backBtn = backBtn;
    this.goTopBtn = goTopBtn;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static ActivityTopicOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used on every inflate path.
    return ViewDataBinding.<ActivityTopicOpusBinding>inflateInternal(inflater, R.layout.activity_topic_opus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityTopicOpusBinding>inflateInternal(inflater, R.layout.activity_topic_opus, null, false, component);
  }

  @NonNull
  public static ActivityTopicOpusBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicOpusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for view to be of this type, so the view should be the
    // root of activity_topic_opus.
    return (ActivityTopicOpusBinding)bind(component, view, R.layout.activity_topic_opus);
  }
}
