/*
 * Declares the views of layout input_opus_moments2 as final typed fields and provides static
 * inflate and bind entry points. The fields include the SelectionEditText input, three ImageViews,
 * the rvFriends list, an emoji LinearLayout, and a TabLayout with a ViewPager2. Each overload
 * without a component forwards with DataBindingUtil.getDefaultComponent() to a deprecated one that
 * passes R.layout.input_opus_moments2 to the library. The library builds the concrete subclass,
 * which finds the views and sets them once through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;
import com.gallafen.first.widget.atuserview.SelectionEditText;

public abstract class InputOpusMoments2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommentLayout;

  /**
   * A SelectionEditText, so its own methods are available to callers without a cast.
   */
  @NonNull
  public final SelectionEditText edit;

  @NonNull
  public final LinearLayout emojiLl;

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
   * Subclasses pass the ten views in exactly this order, each already cast, plus their count of
   * observable fields.
   */
  protected InputOpusMoments2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentLayout, SelectionEditText edit, LinearLayout emojiLl,
      ImageView ivCommentAt, ImageView ivCommentCamera, ImageView ivCommentEmoji,
      RecyclerView rvFriends, TextView send, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommentLayout = clCommentLayout;
    this.edit = edit;
    this.emojiLl = emojiLl;
    this.ivCommentAt = ivCommentAt;
    this.ivCommentCamera = ivCommentCamera;
    this.ivCommentEmoji = ivCommentEmoji;
    this.rvFriends = rvFriends;
    this.send = send;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static InputOpusMoments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputOpusMoments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root for layout
    // params.
    return ViewDataBinding.<InputOpusMoments2Binding>inflateInternal(inflater, R.layout.input_opus_moments2, root, attachToRoot, component);
  }

  @NonNull
  public static InputOpusMoments2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputOpusMoments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<InputOpusMoments2Binding>inflateInternal(inflater, R.layout.input_opus_moments2, null, false, component);
  }

  @NonNull
  public static InputOpusMoments2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputOpusMoments2Binding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when view is the root of an inflated input_opus_moments2 tree.
    return (InputOpusMoments2Binding)bind(component, view, R.layout.input_opus_moments2);
  }
}
