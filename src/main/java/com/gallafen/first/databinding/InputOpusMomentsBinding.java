/*
 * Holds the seven views of layout input_opus_moments: a background View, an EditText, three
 * ImageView buttons, a friend RecyclerView and a send TextView. The static factories turn either a
 * LayoutInflater or an existing root view into this holder. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.input_opus_moments, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The class is abstract, so a subclass maps the views and calls the constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class InputOpusMomentsBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView ivCommentAt;

  @NonNull
  public final ImageView ivCommentCamera;

  @NonNull
  public final ImageView ivCommentEmoji;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView send;

  /**
   * The views are kept exactly as passed, and their order here is the order a subclass must
   * follow: bg, edit, ivCommentAt, ivCommentCamera, ivCommentEmoji, rvFriends, send.
   */
  protected InputOpusMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, View bg, EditText edit, ImageView ivCommentAt, ImageView ivCommentCamera, ImageView ivCommentEmoji, RecyclerView rvFriends, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.edit = edit;
    this.ivCommentAt = ivCommentAt;
    this.ivCommentCamera = ivCommentCamera;
    this.ivCommentEmoji = ivCommentEmoji;
    this.rvFriends = rvFriends;
    this.send = send;
  }

  @NonNull
  public static InputOpusMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // provides the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputOpusMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputOpusMomentsBinding>inflateInternal(inflater, R.layout.input_opus_moments, root, attachToRoot, component);
  }

  @NonNull
  public static InputOpusMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputOpusMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's XML layout parameters are not applied against a
    // container, so the caller attaches the view.
    return ViewDataBinding.<InputOpusMomentsBinding>inflateInternal(inflater, R.layout.input_opus_moments, null, false, component);
  }

  @NonNull
  public static InputOpusMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputOpusMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of input_opus_moments for the returned binding to match this type,
    // because the result is cast without a check.
    return (InputOpusMomentsBinding)bind(component, view, R.layout.input_opus_moments);
  }
}
