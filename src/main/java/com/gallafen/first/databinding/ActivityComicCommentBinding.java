/*
 * Declares final, typed references to the views of the activity_comic_comment layout and the
 * static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID. bind casts whatever the base class returns
 * for an existing view. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so a
 * subclass must pull them from the inflated tree and pass them in the declared order.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityComicCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final TextView input;

  @NonNull
  public final ImageView ivComicCommentBack;

  @NonNull
  public final ImageView ivCommentAt;

  @NonNull
  public final ImageView ivCommentCamera;

  @NonNull
  public final ImageView ivCommentEmoji;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sortBody;

  @NonNull
  public final TextView sortBtn;

  @NonNull
  public final TextView tvComicCommentNum;

  /**
   * The argument order must match the subclass call exactly. Swapping two views of the same type,
   * such as sortBody and sortBtn, still compiles but wires the wrong widget to the field.
   */
  protected ActivityComicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, ConstraintLayout clSend, TextView input, ImageView ivComicCommentBack, ImageView ivCommentAt, ImageView ivCommentCamera, ImageView ivCommentEmoji, RecyclerView recyclerview, TextView sortBody, TextView sortBtn, TextView tvComicCommentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clSend = clSend;
    this.input = input;
    this.ivComicCommentBack = ivComicCommentBack;
    this.ivCommentAt = ivCommentAt;
    this.ivCommentCamera = ivCommentCamera;
    this.ivCommentEmoji = ivCommentEmoji;
    this.recyclerview = recyclerview;
    this.sortBody = sortBody;
    this.sortBtn = sortBtn;
    this.tvComicCommentNum = tvComicCommentNum;
  }

  @NonNull
  public static ActivityComicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation. With attachToRoot false, root only supplies
    // layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityComicCommentBinding>inflateInternal(inflater, R.layout.activity_comic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent and the
    // caller has to add it to a container itself.
    return ViewDataBinding.<ActivityComicCommentBinding>inflateInternal(inflater, R.layout.activity_comic_comment, null, false, component);
  }

  @NonNull
  public static ActivityComicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_comic_comment, because the
    // layout ID passed here tells the base class which binding to build.
    return (ActivityComicCommentBinding)bind(component, view, R.layout.activity_comic_comment);
  }
}
