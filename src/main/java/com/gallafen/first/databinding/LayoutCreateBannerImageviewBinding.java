/*
 * Binds a layout whose whole content is a single SimpleDraweeView, so the binding holds only that
 * root view and exposes no children. inflate builds the view detached, optionally adds it to the
 * parent, and passes it to bind. bind only checks for null and casts.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gallafen.first.R;

public final class LayoutCreateBannerImageviewBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private LayoutCreateBannerImageviewBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateBannerImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateBannerImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_banner_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateBannerImageviewBinding bind(@NonNull View rootView) {
    // No child lookup is needed. The only failure cases are a null view, reported as a
    // NullPointerException, and a view that is not a SimpleDraweeView, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCreateBannerImageviewBinding((SimpleDraweeView) rootView);
  }
}
