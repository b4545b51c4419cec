/*
 * Holds direct references to the main-track panel's scroller, track layout and video track
 * container, so callers can reach them without repeated view lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each required child by id and builds
 * the binding only when all three are found. A missing child stops construction with an exception
 * that names that view, and a root that is not a ConstraintLayout fails at the cast.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.crop.view.EditScroller;
import com.gallafen.first.ui.main.videoclips.crop.view.MainTrackLayout;

public final class LayoutMainTrackPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditScroller editScroller;

  @NonNull
  public final MainTrackLayout mMultiTrackLayout;

  @NonNull
  public final ConstraintLayout mVideoTrackContainer;

  private LayoutMainTrackPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditScroller editScroller, @NonNull MainTrackLayout mMultiTrackLayout,
      @NonNull ConstraintLayout mVideoTrackContainer) {
    this.rootView = rootView;
    this.editScroller = editScroller;
    this.mMultiTrackLayout = mMultiTrackLayout;
    this.mVideoTrackContainer = mVideoTrackContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTrackPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTrackPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still not attaching lets the inflater build layout params suited to
    // that parent; the view is added to it by hand below only when asked.
    View root = inflater.inflate(R.layout.layout_main_track_panel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTrackPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the first
      // view not found, and the message below names that view.
      id = R.id.editScroller;
      EditScroller editScroller = ViewBindings.findChildViewById(rootView, id);
      if (editScroller == null) {
        break missingId;
      }

      id = R.id.mMultiTrackLayout;
      MainTrackLayout mMultiTrackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMultiTrackLayout == null) {
        break missingId;
      }

      id = R.id.mVideoTrackContainer;
      ConstraintLayout mVideoTrackContainer = ViewBindings.findChildViewById(rootView, id);
      if (mVideoTrackContainer == null) {
        break missingId;
      }

      return new LayoutMainTrackPanelBinding((ConstraintLayout) rootView, editScroller,
          mMultiTrackLayout, mVideoTrackContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
