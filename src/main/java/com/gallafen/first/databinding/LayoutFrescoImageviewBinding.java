/*
 * Binds layout_fresco_imageview, whose only view is a SimpleDraweeView root, so getRoot is the
 * sole accessor. inflate creates it detached, attaches it to the parent if asked, and hands it to
 * bind. bind rejects null and casts the view.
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

public final class LayoutFrescoImageviewBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private LayoutFrescoImageviewBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrescoImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrescoImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attach is false, the inflater uses parent only for layout parameters. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fresco_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrescoImageviewBinding bind(@NonNull View rootView) {
    // A null view is reported as a NullPointerException. A view that is not a SimpleDraweeView
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFrescoImageviewBinding((SimpleDraweeView) rootView);
  }
}
