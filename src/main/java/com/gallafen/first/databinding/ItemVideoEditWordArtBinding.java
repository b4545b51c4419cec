/*
 * Exposes the single ImageView img of the item_video_edit_word_art layout, with no bindable
 * variables. Every static factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_video_edit_word_art. It returns the concrete binding with img already set.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemVideoEditWordArtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * img is final and is set once from the view found by the subclass.
   */
  protected ItemVideoEditWordArtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemVideoEditWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the view stays detached and root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEditWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoEditWordArtBinding>inflateInternal(inflater, R.layout.item_video_edit_word_art, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoEditWordArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEditWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ItemVideoEditWordArtBinding>inflateInternal(inflater, R.layout.item_video_edit_word_art, null, false, component);
  }

  @NonNull
  public static ItemVideoEditWordArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEditWordArtBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_video_edit_word_art layout, as the lookup goes by
    // that layout id.
    return (ItemVideoEditWordArtBinding)bind(component, view, R.layout.item_video_edit_word_art);
  }
}
