/*
 * Provides typed references to the nineteen views of the video release layout. Among them are an
 * EditText, two ImageViews, four RecyclerViews and several ConstraintLayout and LinearLayout
 * groups. Static factories inflate R.layout.activity_video_release or bind to a view already
 * inflated from it. The short factories pass the default component to the deprecated ones, which
 * delegate to the data binding base class. Every field is final and set only by the protected
 * constructor.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityVideoReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout clChooseActivity;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSetting;

  /**
   * The only editable widget here. Its text lives in the widget itself, since the binding declares
   * no variable to hold it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llDraft;

  @NonNull
  public final LinearLayout llRelease;

  /**
   * Four RecyclerViews are exposed. Nothing here sets an adapter or layout manager, so the caller
   * must supply both before a list shows items.
   */
  @NonNull
  public final RecyclerView rcyActivity;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final RecyclerView rcyListFriend;

  @NonNull
  public final RecyclerView rcyListTopic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChooseActivity;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTopic;

  /**
   * Typed as plain View, so it offers only View methods.
   */
  @NonNull
  public final View view;

  /**
   * Takes nineteen arguments, stored in field-name order. The six TextViews and four RecyclerViews
   * share types, so only argument order tells them apart.
   */
  protected ActivityVideoReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, ConstraintLayout clChooseActivity, ConstraintLayout clContent, ConstraintLayout clSetting, EditText etContent, ImageView ivCover, ImageView ivSetting, LinearLayout llDraft, LinearLayout llRelease, RecyclerView rcyActivity, RecyclerView rcyList, RecyclerView rcyListFriend, RecyclerView rcyListTopic, TextView tv1, TextView tvChooseActivity, TextView tvFriend, TextView tvSetting, TextView tvTopic, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clChooseActivity = clChooseActivity;
    this.clContent = clContent;
    this.clSetting = clSetting;
    this.etContent = etContent;
    this.ivCover = ivCover;
    this.ivSetting = ivSetting;
    this.llDraft = llDraft;
    this.llRelease = llRelease;
    this.rcyActivity = rcyActivity;
    this.rcyList = rcyList;
    this.rcyListFriend = rcyListFriend;
    this.rcyListTopic = rcyListTopic;
    this.tv1 = tv1;
    this.tvChooseActivity = tvChooseActivity;
    this.tvFriend = tvFriend;
    this.tvSetting = tvSetting;
    this.tvTopic = tvTopic;
    this.view = view;
  }

  /**
   * Default-component inflate with a parent, from which the root view takes its layout parameters.
   */
  @NonNull
  public static ActivityVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoReleaseBinding>inflateInternal(inflater, R.layout.activity_video_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoReleaseBinding>inflateInternal(inflater, R.layout.activity_video_release, null, false, component);
  }

  @NonNull
  public static ActivityVideoReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here is what selects the binding type, so view must come from the release
   * layout.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoReleaseBinding)bind(component, view, R.layout.activity_video_release);
  }
}
