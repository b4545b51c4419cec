/*
 * Holds the views of the item_works_manager_2 layout: a ConstraintLayout root with three
 * ImageViews (img, type, update) and the viewCount TextView. inflate builds the view tree detached
 * and passes its root to bind. bind looks up the four children in the order img, type, update,
 * view_count. A binding is built only when all four exist; the first absent one ends the search,
 * and its resource name goes into a NullPointerException.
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

public final class ItemWorksManager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView type;

  @NonNull
  public final ImageView update;

  @NonNull
  public final TextView viewCount;

  private ItemWorksManager2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView type, @NonNull ImageView update, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.img = img;
    this.type = type;
    this.update = update;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksManager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksManager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater returns the layout root itself, not
    // the parent. addView then attaches it, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_works_manager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksManager2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the missing view. A
    // later child is never searched once an earlier one fails.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.update;
      ImageView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemWorksManager2Binding((ConstraintLayout) rootView, img, type, update,
          viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
