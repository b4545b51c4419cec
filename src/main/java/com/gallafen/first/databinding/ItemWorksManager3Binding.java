/*
 * Wraps the item_works_manager_3 layout: a ConstraintLayout root with the img and type ImageViews
 * and the viewCount TextView. inflate creates the tree detached and hands its root to bind. bind
 * resolves img, type and view_count in that order and builds the binding only if every one is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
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

public final class ItemWorksManager3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView type;

  @NonNull
  public final TextView viewCount;

  private ItemWorksManager3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView type, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.img = img;
    this.type = type;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksManager3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksManager3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. With attachToParent true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_works_manager_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksManager3Binding bind(@NonNull View rootView) {
    int id;
    // A null result jumps to the code after this block with id unchanged. For example, a layout
    // lacking type reports type, and view_count is never looked up.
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

      id = R.id.view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new ItemWorksManager3Binding((ConstraintLayout) rootView, img, type, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
