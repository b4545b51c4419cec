/*
 * Exposes the single TextView tvFont of the item_video_edit_text_font layout, with no bindable
 * variables. All static factories reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_video_edit_text_font. They return the concrete binding with tvFont already set.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemVideoEditTextFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFont;

  /**
   * tvFont is final and is assigned once from the view the subclass located.
   */
  protected ItemVideoEditTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFont = tvFont;
  }

  @NonNull
  public static ItemVideoEditTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and the view joins it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEditTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoEditTextFontBinding>inflateInternal(inflater, R.layout.item_video_edit_text_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoEditTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEditTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemVideoEditTextFontBinding>inflateInternal(inflater, R.layout.item_video_edit_text_font, null, false, component);
  }

  @NonNull
  public static ItemVideoEditTextFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoEditTextFontBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_video_edit_text_font layout, because the lookup
    // goes by that layout id.
    return (ItemVideoEditTextFontBinding)bind(component, view, R.layout.item_video_edit_text_font);
  }
}
