/*
 * Holds typed references to the views of the dialog_loading_view layout, whose root is a
 * LinearLayout holding one text button, two images and a hint text. The inflate methods build the
 * view tree and hand it to bind. bind looks up each child by id and fails on the first one absent.
 * There are no variables, listeners or rebind steps; the fields are fixed once the object is
 * built.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class DialogLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final ImageView loadingIv2;

  @NonNull
  public final TextView tvLoadingDialogHint;

  private DialogLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView loadingIv, @NonNull ImageView loadingIv2,
      @NonNull TextView tvLoadingDialogHint) {
    this.rootView = rootView;
    this.btn = btn;
    this.loadingIv = loadingIv;
    this.loadingIv2 = loadingIv2;
    this.tvLoadingDialogHint = tvLoadingDialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. parent must therefore
    // be non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // The checks run in field order, so the exception names the first missing view.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loading_iv2;
      ImageView loadingIv2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv2 == null) {
        break missingId;
      }

      id = R.id.tv_loading_dialog_hint;
      TextView tvLoadingDialogHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDialogHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException.
      return new DialogLoadingViewBinding((LinearLayout) rootView, btn, loadingIv, loadingIv2,
          tvLoadingDialogHint);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
