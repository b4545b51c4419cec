/*
 * Binds the no_net layout, whose root is a ConstraintLayout, to typed fields: an image, two texts,
 * a refresh text view and an inner ConstraintLayout. inflate creates the tree and always passes it
 * to bind. bind finds the five children in order and constructs the holder only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first absent id. bind also works on
 * any already inflated view of the same shape.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class NoNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecNullnet;

  @NonNull
  public final TextView netRefresh;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvRecNullnet;

  /**
   * Private, so callers get instances only through bind, which ensures none of the fields is null.
   */
  private NoNetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecNullnet,
      @NonNull TextView netRefresh, @NonNull ConstraintLayout noNetLayout,
      @NonNull TextView tvNetError, @NonNull TextView tvRecNullnet) {
    this.rootView = rootView;
    this.ivRecNullnet = ivRecNullnet;
    this.netRefresh = netRefresh;
    this.noNetLayout = noNetLayout;
    this.tvNetError = tvNetError;
    this.tvRecNullnet = tvRecNullnet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that inflate returns the new root; a given parent only supplies layout
    // params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id always names the lookup in progress, so the break reports the first missing child; the
    // five checks run in field order.
    missingId: {
      id = R.id.iv_rec_nullnet;
      ImageView ivRecNullnet = ViewBindings.findChildViewById(rootView, id);
      if (ivRecNullnet == null) {
        break missingId;
      }

      id = R.id.net_refresh;
      TextView netRefresh = ViewBindings.findChildViewById(rootView, id);
      if (netRefresh == null) {
        break missingId;
      }

      // Because the search covers only the views below the root, this inner layout must be a
      // separate view from rootView.
      id = R.id.noNet_layout;
      ConstraintLayout noNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = R.id.tv_net_error;
      TextView tvNetError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetError == null) {
        break missingId;
      }

      id = R.id.tv_rec_nullnet;
      TextView tvRecNullnet = ViewBindings.findChildViewById(rootView, id);
      if (tvRecNullnet == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout but has
      // every child present fails here with ClassCastException.
      return new NoNetBinding((ConstraintLayout) rootView, ivRecNullnet, netRefresh, noNetLayout,
          tvNetError, tvRecNullnet);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
