/*
 * Binds layout_crop_track_panel_fixed_style, which holds the same EditScroller, MainTrackLayout
 * and video track ConstraintLayout as the plain crop track panel, plus a fixedOverlay typed as
 * View. inflate creates the tree without attaching, adds it to the parent only on request, and
 * hands the root to bind. bind resolves four ids in the order editScroller, fixed_overlay,
 * mMultiTrackLayout, mVideoTrackContainer. It builds the binding only when every one is found.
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

public final class LayoutCropTrackPanelFixedStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditScroller editScroller;

  /**
   * Typed only as View, so any widget with this id is accepted and callers get only View methods
   * on it.
   */
  @NonNull
  public final View fixedOverlay;

  @NonNull
  public final MainTrackLayout mMultiTrackLayout;

  @NonNull
  public final ConstraintLayout mVideoTrackContainer;

  private LayoutCropTrackPanelFixedStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditScroller editScroller, @NonNull View fixedOverlay,
      @NonNull MainTrackLayout mMultiTrackLayout, @NonNull ConstraintLayout mVideoTrackContainer) {
    this.rootView = rootView;
    this.editScroller = editScroller;
    this.fixedOverlay = fixedOverlay;
    this.mMultiTrackLayout = mMultiTrackLayout;
    this.mVideoTrackContainer = mVideoTrackContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCropTrackPanelFixedStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCropTrackPanelFixedStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root is returned. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_crop_track_panel_fixed_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCropTrackPanelFixedStyleBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past the return with id still set to the failing id.
    // For example, a layout lacking fixed_overlay reports that name, and mMultiTrackLayout is
    // never searched.
    missingId: {
      id = R.id.editScroller;
      EditScroller editScroller = ViewBindings.findChildViewById(rootView, id);
      if (editScroller == null) {
        break missingId;
      }

      id = R.id.fixed_overlay;
      View fixedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fixedOverlay == null) {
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

      return new LayoutCropTrackPanelFixedStyleBinding((ConstraintLayout) rootView, editScroller,
          fixedOverlay, mMultiTrackLayout, mVideoTrackContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
