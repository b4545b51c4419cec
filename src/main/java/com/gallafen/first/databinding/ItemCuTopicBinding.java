/*
 * Exposes the four views of the item_cu_topic layout (three TextViews and a RecyclerView) as final
 * fields, and provides static inflate and bind methods that return a binding for that layout. It
 * declares no layout variable, so callers set the views' content directly through these fields.
 * The overloads without a component delegate to the deprecated ones, which pass
 * R.layout.item_cu_topic to ViewDataBinding.inflateInternal or bind.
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

public abstract class ItemCuTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView opusList;

  /**
   * The views are stored in the order they are received, so the caller must match moreBtn, name,
   * number, opusList.
   */
  protected ItemCuTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreBtn, TextView name, TextView number, RecyclerView opusList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBtn = moreBtn;
    this.name = name;
    this.number = number;
    this.opusList = opusList;
  }

  @NonNull
  public static ItemCuTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCuTopicBinding>inflateInternal(inflater, R.layout.item_cu_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCuTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemCuTopicBinding>inflateInternal(inflater, R.layout.item_cu_topic, null, false, component);
  }

  @NonNull
  public static ItemCuTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCuTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_cu_topic layout.
    return (ItemCuTopicBinding)bind(component, view, R.layout.item_cu_topic);
  }
}
