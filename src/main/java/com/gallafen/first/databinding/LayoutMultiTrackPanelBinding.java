/*
 * Binds the multi-track panel layout, which adds a sub layout, a sub track and a vertical
 * ScrollView to the main-track views. inflate creates the tree from layout_multi_track_panel and
 * passes it to bind, which looks up the six children in a fixed order. Lookup stops at the first
 * absent view and the method throws, so a constructed binding always holds six non-null views plus
 * the root.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.crop.view.AutoScrollTackLayout;
import com.gallafen.first.ui.main.videoclips.crop.view.EditScroller;
import com.gallafen.first.ui.main.videoclips.crop.view.MainTrackLayout;

public final class LayoutMultiTrackPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditScroller editScroller;

  @NonNull
  public final MainTrackLayout mMultiTrackLayout;

  @NonNull
  public final ConstraintLayout mVideoTrackContainer;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final AutoScrollTackLayout subTrack;

  @NonNull
  public final ScrollView yScrollView;

  private LayoutMultiTrackPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditScroller editScroller, @NonNull MainTrackLayout mMultiTrackLayout,
      @NonNull ConstraintLayout mVideoTrackContainer, @NonNull LinearLayout subLayout,
      @NonNull AutoScrollTackLayout subTrack, @NonNull ScrollView yScrollView) {
    this.rootView = rootView;
    this.editScroller = editScroller;
    this.mMultiTrackLayout = mMultiTrackLayout;
    this.mVideoTrackContainer = mVideoTrackContainer;
    this.subLayout = subLayout;
    this.subTrack = subTrack;
    this.yScrollView = yScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiTrackPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiTrackPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so parent is used only to
    // derive layout params; addView then attaches the view.
    View root = inflater.inflate(R.layout.layout_multi_track_panel, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiTrackPanelBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out of this labeled block with id left at that view's id, and
    // only a full pass reaches the return inside it. For example, if sub_layout is absent, the
    // three earlier lookups succeed, id is left as R.id.sub_layout, and the message below names
    // it.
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

      id = R.id.sub_layout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.subTrack;
      AutoScrollTackLayout subTrack = ViewBindings.findChildViewById(rootView, id);
      if (subTrack == null) {
        break missingId;
      }

      id = R.id.y_scroll_view;
      ScrollView yScrollView = ViewBindings.findChildViewById(rootView, id);
      if (yScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new LayoutMultiTrackPanelBinding((ConstraintLayout) rootView, editScroller,
          mMultiTrackLayout, mVideoTrackContainer, subLayout, subTrack, yScrollView);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "com.gallafen.first:id/subTrack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
