/*
 * Gives typed access to the container frame and back button of the fragment_share_show layout. The
 * layout declares no binding variables, so callers only inflate or bind it and then read the two
 * view fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. The shorter overloads supply DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentShareShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView shareBackBtn;

  /**
   * The subclass supplies both views, already located. The final fields keep them fixed for the
   * life of the binding.
   */
  protected FragmentShareShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView shareBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.shareBackBtn = shareBackBtn;
  }

  @NonNull
  public static FragmentShareShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareShowBinding>inflateInternal(inflater, R.layout.fragment_share_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<FragmentShareShowBinding>inflateInternal(inflater, R.layout.fragment_share_show, null, false, component);
  }

  public static FragmentShareShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_share_show.
    return (FragmentShareShowBinding)bind(component, view, R.layout.fragment_share_show);
  }
}
