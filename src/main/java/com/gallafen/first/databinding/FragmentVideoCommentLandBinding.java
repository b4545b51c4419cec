/*
 * Exposes the eleven views of the fragment_video_comment_land layout as final fields and offers
 * static factories that inflate that layout or attach to an already inflated view. The inflate and
 * bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, so every factory
 * path ends in the library's binding for this layout. The view fields are set once in the
 * constructor and never reassigned.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentVideoCommentLandBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout clSend;

  @NonNull
  public final TextView input;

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
  public final TextView title;

  @NonNull
  public final TextView tvNullcomment;

  /**
   * Receives views that a subclass has already located in the inflated hierarchy; _localFieldCount
   * is forwarded to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentVideoCommentLandBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, LinearLayout clSend, TextView input, ImageView ivCommentAt, ImageView ivCommentCamera, ImageView ivCommentEmoji, RecyclerView recyclerview, TextView sortBody, TextView sortBtn, TextView title, TextView tvNullcomment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clSend = clSend;
    this.input = input;
    this.ivCommentAt = ivCommentAt;
    this.ivCommentCamera = ivCommentCamera;
    this.ivCommentEmoji = ivCommentEmoji;
    this.recyclerview = recyclerview;
    this.sortBody = sortBody;
    this.sortBtn = sortBtn;
    this.title = title;
    this.tvNullcomment = tvNullcomment;
  }

  @NonNull
  public static FragmentVideoCommentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root (which may be
    // null) only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCommentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCommentLandBinding>inflateInternal(inflater, R.layout.fragment_video_comment_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCommentLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCommentLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<FragmentVideoCommentLandBinding>inflateInternal(inflater, R.layout.fragment_video_comment_land, null, false, component);
  }

  @NonNull
  public static FragmentVideoCommentLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCommentLandBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type; the cast assumes view is the root of
    // a fragment_video_comment_land hierarchy.
    return (FragmentVideoCommentLandBinding)bind(component, view, R.layout.fragment_video_comment_land);
  }
}
