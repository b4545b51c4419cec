/*
 * Holds the single image view of the item_opus_like layout plus two bindable variables, a
 * WorksListBean item and an OpusLikeFragment. The setters are abstract so the subclass can record
 * dirty bits and schedule rebinds; the getters return whatever was last stored. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemOpusLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Item whose data feeds the image; written by the subclass setter and read during binding.
   */
  @Bindable
  protected com.gallafen.first.model.MyDynamic.WorksListBean mItemoplike;

  /**
   * Fragment variable stored for the layout; the subclass keeps its own dirty bit for it.
   */
  @Bindable
  protected com.gallafen.first.ui.main.opus.OpusLikeFragment mItemoplikef;

  /**
   * Only the image view needs passing, since the variables start as null and are set later through
   * the setters.
   */
  protected ItemOpusLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * The implementation must store the value in mItemoplike and schedule a rebind for the change to
   * reach the view.
   */
  public abstract void setItemoplike(@Nullable com.gallafen.first.model.MyDynamic.WorksListBean itemoplike);

  @Nullable
  public com.gallafen.first.model.MyDynamic.WorksListBean getItemoplike() {
    return mItemoplike;
  }

  /**
   * The implementation must store the value in mItemoplikef; storing alone does not refresh the
   * image.
   */
  public abstract void setItemoplikef(@Nullable com.gallafen.first.ui.main.opus.OpusLikeFragment itemoplikef);

  @Nullable
  public com.gallafen.first.ui.main.opus.OpusLikeFragment getItemoplikef() {
    return mItemoplikef;
  }

  @NonNull
  public static ItemOpusLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_opus_like and returns the typed binding.
    return ViewDataBinding.<ItemOpusLikeBinding>inflateInternal(inflater, R.layout.item_opus_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpusLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached view.
    return ViewDataBinding.<ItemOpusLikeBinding>inflateInternal(inflater, R.layout.item_opus_like, null, false, component);
  }

  @NonNull
  public static ItemOpusLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_opus_like hierarchy.
    return (ItemOpusLikeBinding)bind(component, view, R.layout.item_opus_like);
  }
}
