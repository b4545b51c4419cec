/*
 * Exposes the five views of the item_cu_topic_more_opus layout (four TextViews and an ImageView)
 * as final fields, with static inflate and bind methods that return a binding for that layout. No
 * layout variable is declared, so callers write to the views through these fields. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass R.layout.item_cu_topic_more_opus to ViewDataBinding.inflateInternal or bind.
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

public abstract class ItemCuTopicMoreOpusBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView type;

  /**
   * Arguments are stored in their received order, so callers must match clickNum, img, name,
   * summary, type.
   */
  protected ItemCuTopicMoreOpusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickNum, ImageView img, TextView name, TextView summary, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickNum = clickNum;
    this.img = img;
    this.name = name;
    this.summary = summary;
    this.type = type;
  }

  @NonNull
  public static ItemCuTopicMoreOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuTopicMoreOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCuTopicMoreOpusBinding>inflateInternal(inflater, R.layout.item_cu_topic_more_opus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCuTopicMoreOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuTopicMoreOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root has no parent layout parameters.
    return ViewDataBinding.<ItemCuTopicMoreOpusBinding>inflateInternal(inflater, R.layout.item_cu_topic_more_opus, null, false, component);
  }

  @NonNull
  public static ItemCuTopicMoreOpusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuTopicMoreOpusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_cu_topic_more_opus layout.
    return (ItemCuTopicMoreOpusBinding)bind(component, view, R.layout.item_cu_topic_more_opus);
  }
}
