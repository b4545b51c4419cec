/*
 * Holds final references to seven views of the item_creator_music layout and one CreatorMusicModel
 * variable, and offers static inflate and bind methods that return a binding for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which hand R.layout.item_creator_music to ViewDataBinding.inflateInternal or bind. A subclass
 * fills the view fields once through the constructor and implements setCreatorMusicModel, and
 * callers read the model back through getCreatorMusicModel.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemCreatorMusicBinding extends ViewDataBinding {
  @NonNull
  public final View bgImg;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llFailed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnderReview;

  /**
   * Read by getCreatorMusicModel and assigned by the subclass's setCreatorMusicModel. It is null
   * until a model is set, so callers of the getter must handle null.
   */
  @Bindable
  protected com.gallafen.first.ui.main.creator.model.CreatorMusicModel mCreatorMusicModel;

  /**
   * Each view argument is stored as given in its final field, so callers must pass the views in
   * exactly this parameter order. _localFieldCount goes unchanged to the base class.
   */
  protected ItemCreatorMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgImg, TextView delete, ImageView img, LinearLayout llFailed, TextView tvDate, TextView tvName, TextView tvUnderReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.delete = delete;
    this.img = img;
    this.llFailed = llFailed;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvUnderReview = tvUnderReview;
  }

  public abstract void setCreatorMusicModel(@Nullable com.gallafen.first.ui.main.creator.model.CreatorMusicModel creatorMusicModel);

  @Nullable
  public com.gallafen.first.ui.main.creator.model.CreatorMusicModel getCreatorMusicModel() {
    return mCreatorMusicModel;
  }

  @NonNull
  public static ItemCreatorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreatorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreatorMusicBinding>inflateInternal(inflater, R.layout.item_creator_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatorMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreatorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ItemCreatorMusicBinding>inflateInternal(inflater, R.layout.item_creator_music, null, false, component);
  }

  @NonNull
  public static ItemCreatorMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreatorMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_creator_music layout.
    return (ItemCreatorMusicBinding)bind(component, view, R.layout.item_creator_music);
  }
}
