/*
 * Keeps references to the EditText and the RecyclerView of the fragment_add_text layout, and
 * exposes static inflate and bind entry points for that layout id. The layout declares no
 * variables, so callers work on the two views directly. Each overload ends in the library's
 * inflateInternal or bind, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentAddTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView list;

  /**
   * Assigns the two views in parameter order. Their types differ, so a swapped argument would not
   * compile.
   */
  protected FragmentAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.list = list;
  }

  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTextBinding>inflateInternal(inflater, R.layout.fragment_add_text, null, false, component);
  }

  @NonNull
  public static FragmentAddTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_text.
    return (FragmentAddTextBinding)bind(component, view, R.layout.fragment_add_text);
  }
}
