/*
 * Declares the views of layout input_comment_land as final typed fields and gives static inflate
 * and bind entry points. Among the fields are a plain background View, the SelectionEditText
 * input, the rvFriends RecyclerView and three ImageViews. Every overload ends in a ViewDataBinding
 * call carrying R.layout.input_comment_land, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). The library builds the concrete subclass, which passes
 * the found views to the protected constructor, where each field is set once.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.widget.atuserview.SelectionEditText;

public abstract class InputCommentLandBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any widget with id bg in the layout fits without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clCommentLayout;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final SelectionEditText edit;

  @NonNull
  public final FrameLayout flFriends;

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
   * Parameters run in field order, not slot order, so subclasses must pass each cast view in this
   * position.
   */
  protected InputCommentLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ConstraintLayout clCommentLayout, ConstraintLayout clInput, SelectionEditText edit,
      FrameLayout flFriends, ImageView ivCommentAt, ImageView ivCommentCamera,
      ImageView ivCommentEmoji, RecyclerView rvFriends, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clCommentLayout = clCommentLayout;
    this.clInput = clInput;
    this.edit = edit;
    this.flFriends = flFriends;
    this.ivCommentAt = ivCommentAt;
    this.ivCommentCamera = ivCommentCamera;
    this.ivCommentEmoji = ivCommentEmoji;
    this.rvFriends = rvFriends;
    this.send = send;
  }

  @NonNull
  public static InputCommentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCommentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params, matching
    // LayoutInflater.
    return ViewDataBinding.<InputCommentLandBinding>inflateInternal(inflater, R.layout.input_comment_land, root, attachToRoot, component);
  }

  @NonNull
  public static InputCommentLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCommentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<InputCommentLandBinding>inflateInternal(inflater, R.layout.input_comment_land, null, false, component);
  }

  @NonNull
  public static InputCommentLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCommentLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated input_comment_land tree for the library to hand
    // back this type.
    return (InputCommentLandBinding)bind(component, view, R.layout.input_comment_land);
  }
}
