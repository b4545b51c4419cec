/*
 * Binds the sub-clip layout. Its RelativeLayout root doubles as the container and holds a content
 * view, left and right move bars, top and bottom track lines, a mark image and a tip text. inflate
 * creates the tree from layout_sub_clip, and bind resolves the seven children by id in a fixed
 * order. Construction succeeds only once all seven are found; the first absent one ends the lookup
 * with an exception that names it.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.crop.view.MoveView;

public final class LayoutSubClipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final MoveView leftMoveBar;

  @NonNull
  public final View mContentView;

  @NonNull
  public final MoveView rightMoveBar;

  @NonNull
  public final View trackBottomLine;

  @NonNull
  public final View trackTopLine;

  @NonNull
  public final TextView tvTip;

  private LayoutSubClipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivMark,
      @NonNull MoveView leftMoveBar, @NonNull View mContentView, @NonNull MoveView rightMoveBar,
      @NonNull View trackBottomLine, @NonNull View trackTopLine, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.container = container;
    this.ivMark = ivMark;
    this.leftMoveBar = leftMoveBar;
    this.mContentView = mContentView;
    this.rightMoveBar = rightMoveBar;
    this.trackBottomLine = trackBottomLine;
    this.trackTopLine = trackTopLine;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for it; the
    // view joins parent only through addView below.
    View root = inflater.inflate(R.layout.layout_sub_clip, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubClipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup and cannot be missing, and both fields
      // end up referencing the same RelativeLayout; a root of another type fails at this cast
      // before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each id is stored before its lookup so that a break leaves it naming the failed view; for
      // example, with iv_mark found but leftMoveBar absent, id ends as R.id.leftMoveBar.
      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.leftMoveBar;
      MoveView leftMoveBar = ViewBindings.findChildViewById(rootView, id);
      if (leftMoveBar == null) {
        break missingId;
      }

      id = R.id.mContentView;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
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

      id = R.id.trackTopLine;
      View trackTopLine = ViewBindings.findChildViewById(rootView, id);
      if (trackTopLine == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutSubClipBinding((RelativeLayout) rootView, container, ivMark, leftMoveBar,
          mContentView, rightMoveBar, trackBottomLine, trackTopLine, tvTip);
    }
    // Reports the full resource name, for example "com.gallafen.first:id/tv_tip" when the tip text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the name lookup, so callers see only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
