/*
 * Exposes the views of layout input_comment_land2 as final typed fields and offers static ways to
 * inflate a new tree or bind one already inflated. The overloads without a component forward to
 * their deprecated twins with DataBindingUtil.getDefaultComponent(), and those call into
 * ViewDataBinding with the layout id. The library creates the concrete subclass, which looks the
 * views up and passes them to the protected constructor. The fields are final and set only there,
 * so they stay tied to the one tree this binding was made for.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;
import com.gallafen.first.widget.atuserview.SelectionEditText;

public abstract class InputCommentLand2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentLayout;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * Declared as SelectionEditText, not a plain EditText, so callers reach that widget's own
   * methods without casting.
   */
  @NonNull
  public final SelectionEditText edit;

  @NonNull
  public final LinearLayout emojiLl;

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

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only subclasses call this, with views already found and cast; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected InputCommentLand2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentLayout, ConstraintLayout clInput, SelectionEditText edit,
      LinearLayout emojiLl, FrameLayout flFriends, ImageView ivCommentAt,
      ImageView ivCommentCamera, ImageView ivCommentEmoji, RecyclerView rvFriends, TextView send,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentLayout = clCommentLayout;
    this.clInput = clInput;
    this.edit = edit;
    this.emojiLl = emojiLl;
    this.flFriends = flFriends;
    this.ivCommentAt = ivCommentAt;
    this.ivCommentCamera = ivCommentCamera;
    this.ivCommentEmoji = ivCommentEmoji;
    this.rvFriends = rvFriends;
    this.send = send;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static InputCommentLand2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCommentLand2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout params.
    return ViewDataBinding.<InputCommentLand2Binding>inflateInternal(inflater, R.layout.input_comment_land2, root, attachToRoot, component);
  }

  @NonNull
  public static InputCommentLand2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCommentLand2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<InputCommentLand2Binding>inflateInternal(inflater, R.layout.input_comment_land2, null, false, component);
  }

  @NonNull
  public static InputCommentLand2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputCommentLand2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated input_comment_land2 tree, since the
    // library picks the binding by the layout id.
    return (InputCommentLand2Binding)bind(component, view, R.layout.input_comment_land2);
  }
}
