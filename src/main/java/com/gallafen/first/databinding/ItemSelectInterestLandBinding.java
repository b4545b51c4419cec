/*
 * Holds references to the views of the item_select_interest_land layout and uses the same ids as
 * ItemSelectInterestBinding, so both classes expose the same fields for a different layout
 * resource. inflate inflates that layout and hands the root to bind. bind resolves change_btn, iv
 * and tv under the root and treats the root itself as cl. A missing id ends in a
 * NullPointerException that names it.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class ItemSelectInterestLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeBtn;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageFilterView iv;

  @NonNull
  public final TextView tv;

  private ItemSelectInterestLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeBtn, @NonNull ConstraintLayout cl, @NonNull ImageFilterView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.cl = cl;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectInterestLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInterestLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_select_interest_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInterestLandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for, and the code
    // after the block reports that id.
    missingId: {
      id = R.id.change_btn;
      ImageView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      // No lookup is needed here because cl is the root; a root of another type fails this cast
      // with ClassCastException.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once as cl, so both fields refer to the same
      // object.
      return new ItemSelectInterestLandBinding((ConstraintLayout) rootView, changeBtn, cl, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This throws a NullPointerException rather than a resource error, carrying the id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
