/*
 * Binds the layout_crop_track_panel layout: a ConstraintLayout root containing an EditScroller, a
 * MainTrackLayout and a second ConstraintLayout, each kept as a final field. inflate creates the
 * tree detached from any parent. bind then resolves the three children by id in the order
 * editScroller, mMultiTrackLayout, mVideoTrackContainer. The binding is built only if all three
 * are found; otherwise the first missing id's resource name is reported in a NullPointerException.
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

public final class LayoutCropTrackPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditScroller editScroller;

  @NonNull
  public final MainTrackLayout mMultiTrackLayout;

  @NonNull
  public final ConstraintLayout mVideoTrackContainer;

  private LayoutCropTrackPanelBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCropTrackPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropTrackPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and returning the parent. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_crop_track_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropTrackPanelBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants by id, so the views need not be direct
    // children. A view of the wrong type fails on the cast at assignment, not on the null check.
    missingId: {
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

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new LayoutCropTrackPanelBinding((ConstraintLayout) rootView, editScroller,
          mMultiTrackLayout, mVideoTrackContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
