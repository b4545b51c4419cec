/*
 * Exposes the cover image view of the item_select_cover layout and offers static ways to inflate
 * that layout or attach to an existing view through the data binding library. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call inflateInternal or the library's bind with this layout's
 * resource id and cast the result to this type.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemSelectCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCover;

  protected ItemSelectCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ItemSelectCoverBinding>inflateInternal(inflater, R.layout.item_select_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params resolved from a parent.
    return ViewDataBinding.<ItemSelectCoverBinding>inflateInternal(inflater, R.layout.item_select_cover, null, false, component);
  }

  public static ItemSelectCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds, so the view must be the root
    // of an inflated item_select_cover layout for this cast to hold.
    return (ItemSelectCoverBinding)bind(component, view, R.layout.item_select_cover);
  }
}
