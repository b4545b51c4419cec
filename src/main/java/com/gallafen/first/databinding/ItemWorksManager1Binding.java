/*
 * Wraps the item_works_manager_1 layout: a ConstraintLayout root holding two TextViews and one
 * ImageView, looked up once and kept as final fields. Both inflate overloads lead into bind, which
 * checks each child id in a fixed order. It builds the binding only when all three are found. A
 * missing child stops the lookup at the first absent id and raises a NullPointerException naming
 * that id's resource name.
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

public final class ItemWorksManager1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dCount;

  @NonNull
  public final ImageView dI;

  @NonNull
  public final TextView dL;

  private ItemWorksManager1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView dCount,
      @NonNull ImageView dI, @NonNull TextView dL) {
    this.rootView = rootView;
    this.dCount = dCount;
    this.dI = dI;
    this.dL = dL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksManager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksManager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the layout's own root. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_works_manager_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksManager1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id.
    // For example, if d_count is found but d_i is not, the error names d_i and d_l is never
    // searched.
    missingId: {
      id = R.id.d_count;
      TextView dCount = ViewBindings.findChildViewById(rootView, id);
      if (dCount == null) {
        break missingId;
      }

      id = R.id.d_i;
      ImageView dI = ViewBindings.findChildViewById(rootView, id);
      if (dI == null) {
        break missingId;
      }

      id = R.id.d_l;
      TextView dL = ViewBindings.findChildViewById(rootView, id);
      if (dL == null) {
        break missingId;
      }

      return new ItemWorksManager1Binding((ConstraintLayout) rootView, dCount, dI, dL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
