/*
 * Binds the layout_video_clip layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads create the view tree and then hand it to bind, which looks up
 * each required child by id and builds the holder. bind can also be called directly on a view that
 * is already inflated. If any child is absent, bind throws before an instance exists, so every
 * public field of a returned binding refers to a view that was found.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.crop.view.ClipFrameView;
import com.gallafen.first.ui.main.videoclips.crop.view.MoveView;

public final class LayoutVideoClipBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind also passes this same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root RelativeLayout itself, not a separate child, because bind takes it straight
   * from the cast of rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout framesLayout;

  @NonNull
  public final ClipFrameView itemFrameView;

  @NonNull
  public final ImageView ivNextTransition;

  @NonNull
  public final ImageView ivTransition;

  @NonNull
  public final MoveView leftMoveBar;

  @NonNull
  public final MoveView rightMoveBar;

  @NonNull
  public final View trackBottomLine;

  @NonNull
  public final View trackLeftLine;

  @NonNull
  public final View trackRightLine;

  @NonNull
  public final View trackTopLine;

  /**
   * Private, so instances only come from bind after all ten lookups have succeeded.
   */
  private LayoutVideoClipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout framesLayout, @NonNull ClipFrameView itemFrameView,
      @NonNull ImageView ivNextTransition, @NonNull ImageView ivTransition,
      @NonNull MoveView leftMoveBar, @NonNull MoveView rightMoveBar,
      @NonNull View trackBottomLine, @NonNull View trackLeftLine, @NonNull View trackRightLine,
      @NonNull View trackTopLine) {
    this.rootView = rootView;
    this.container = container;
    this.framesLayout = framesLayout;
    this.itemFrameView = itemFrameView;
    this.ivNextTransition = ivNextTransition;
    this.ivTransition = ivTransition;
    this.leftMoveBar = leftMoveBar;
    this.rightMoveBar = rightMoveBar;
    this.trackBottomLine = trackBottomLine;
    this.trackLeftLine = trackLeftLine;
    this.trackRightLine = trackRightLine;
    this.trackTopLine = trackTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params but inflate returns the new root rather than the parent. Attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoClipBinding bind(@NonNull View rootView) {
    // The root is cast first, so a view that is not a RelativeLayout fails with ClassCastException
    // before any child lookup runs.
    RelativeLayout container = (RelativeLayout) rootView;

    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and id always holds the one being tried, so the first missing
    // view is the one reported. ViewBindings.findChildViewById searches below the root.
    missingId: {
      id = R.id.framesLayout;
      LinearLayout framesLayout = ViewBindings.findChildViewById(rootView, id);
      if (framesLayout == null) {
        break missingId;
      }

      id = R.id.itemFrameView;
      ClipFrameView itemFrameView = ViewBindings.findChildViewById(rootView, id);
      if (itemFrameView == null) {
        break missingId;
      }

      id = R.id.ivNextTransition;
      ImageView ivNextTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivNextTransition == null) {
        break missingId;
      }

      id = R.id.ivTransition;
      ImageView ivTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition == null) {
        break missingId;
      }

      id = R.id.leftMoveBar;
      MoveView leftMoveBar = ViewBindings.findChildViewById(rootView, id);
      if (leftMoveBar == null) {
        break missingId;
      }

      id = R.id.rightMoveBar;
      MoveView rightMoveBar = ViewBindings.findChildViewById(rootView, id);
      if (rightMoveBar == null) {
        break missingId;
      }

      id = R.id.trackBottomLine;
      View trackBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (trackBottomLine == null) {
        break missingId;
      }

      id = R.id.trackLeftLine;
      View trackLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (trackLeftLine == null) {
        break missingId;
      }

      id = R.id.trackRightLine;
      View trackRightLine = ViewBindings.findChildViewById(rootView, id);
      if (trackRightLine == null) {
        break missingId;
      }

      id = R.id.trackTopLine;
      View trackTopLine = ViewBindings.findChildViewById(rootView, id);
      if (trackTopLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root is passed twice, once as
      // itself and once as container.
      return new LayoutVideoClipBinding((RelativeLayout) rootView, container, framesLayout,
          itemFrameView, ivNextTransition, ivTransition, leftMoveBar, rightMoveBar,
          trackBottomLine, trackLeftLine, trackRightLine, trackTopLine);
    }
    // Turns the numeric id into its full resource name, so a missing trackTopLine is reported as
    // com.gallafen.first:id/trackTopLine rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a dedicated exception type, when the layout lacks a
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
