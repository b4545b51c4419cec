/*
 * Holds typed references to the views of the activity_appeal layout, so callers reach them without
 * looking each one up by id. It also holds two nested bindings, contentOpus and contentPost, for
 * layouts included in it. Each static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_appeal, and bind attaches to a hierarchy that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * finds each view in the inflated tree and hands it to the protected constructor, which only
 * stores it.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

public abstract class ActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ac;

  @NonNull
  public final TextView acLab;

  @NonNull
  public final EditText appealText;

  @NonNull
  public final TextView ar;

  @NonNull
  public final Spinner arList;

  @NonNull
  public final TextView as;

  @NonNull
  public final TextView asLab;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView contentComment;

  /**
   * Nested binding for the included item_square_opus layout; ActivityAppealBindingImpl observes it
   * as local field 1 and runs its bindings in the same pass as this one.
   */
  @NonNull
  public final ItemSquareOpusBinding contentOpus;

  /**
   * Nested binding for the included item_mine_post layout, observed as local field 0 in
   * ActivityAppealBindingImpl.
   */
  @NonNull
  public final ItemMinePostBinding contentPost;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView rdrLab;

  @NonNull
  public final TextView reportedReason;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in the order the subclass passes them. _localFieldCount sets how many
   * observable fields the base class tracks, and ActivityAppealBindingImpl passes 2 for the two
   * nested bindings.
   */
  protected ActivityAppealBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout ac, @NonNull TextView acLab,
      @NonNull EditText appealText, @NonNull TextView ar, @NonNull Spinner arList,
      @NonNull TextView as, @NonNull TextView asLab, @NonNull ImageView backBtn,
      @NonNull NestedScrollView content, @NonNull TextView contentComment,
      @NonNull ItemSquareOpusBinding contentOpus,
      @NonNull ItemMinePostBinding contentPost,
      @NonNull RecyclerView images, @NonNull TextView rdrLab, @NonNull TextView reportedReason,
      @NonNull ConstraintLayout root, @NonNull TextView submitBtn, @NonNull TextView textCount,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ac = ac;
    this.acLab = acLab;
    this.appealText = appealText;
    this.ar = ar;
    this.arList = arList;
    this.as = as;
    this.asLab = asLab;
    this.backBtn = backBtn;
    this.content = content;
    this.contentComment = contentComment;
    this.contentOpus = contentOpus;
    this.contentPost = contentPost;
    this.images = images;
    this.rdrLab = rdrLab;
    this.reportedReason = reportedReason;
    this.root = root;
    this.submitBtn = submitBtn;
    this.textCount = textCount;
    this.title = title;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating against root lets the parent supply layout parameters; with attachToRoot false the
    // new hierarchy is returned but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(
        inflater,
        R.layout.activity_appeal,
        root,
        attachToRoot,
        component
    );
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is not
    // attached; the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(
        inflater,
        R.layout.activity_appeal,
        null,
        false,
        component
    );
  }

  public static ActivityAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base ViewDataBinding, hence the cast; the view must be the root
    // of an activity_appeal hierarchy.
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
