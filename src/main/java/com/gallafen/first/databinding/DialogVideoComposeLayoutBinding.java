/*
 * Wraps the video compose dialog layout, whose root is a ConstraintLayout holding one required
 * TextView. Both inflate paths inflate the layout and pass the view to bind, which looks up the
 * text view by ID and builds the wrapper or throws if it is absent.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class DialogVideoComposeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msg;

  private DialogVideoComposeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoComposeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoComposeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false still lets the inflater build layout parameters from it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_video_compose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoComposeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives each missing view one shared exit: breaking out leaves id holding
    // the ID that was not found.
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a ConstraintLayout.
      return new DialogVideoComposeLayoutBinding((ConstraintLayout) rootView, msg);
    }
    // The ID is turned into its resource name so the exception message names the view that the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
