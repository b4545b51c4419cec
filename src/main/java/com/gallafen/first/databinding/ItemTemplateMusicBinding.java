/*
 * Base binding for the item_template_music layout: it holds an image view, a LinearLayout and two
 * text views as fields. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads cast the binding the library finds for an existing view. A
 * concrete subclass supplies the four views through the protected constructor, which is the only
 * place the fields are set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemTemplateMusicBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null and are fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  /**
   * Views arrive in field order: ivStart, llPlay, tvName, tvOk.
   */
  protected ItemTemplateMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStart, LinearLayout llPlay, TextView tvName, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.llPlay = llPlay;
    this.tvName = tvName;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ItemTemplateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent is used for layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTemplateMusicBinding>inflateInternal(inflater, R.layout.item_template_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemTemplateMusicBinding>inflateInternal(inflater, R.layout.item_template_music, null, false, component);
  }

  @NonNull
  public static ItemTemplateMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_template_music.
    return (ItemTemplateMusicBinding)bind(component, view, R.layout.item_template_music);
  }
}
