/*
 * Holds typed references to the item_opus_opus layout's views plus one bindable WorksListBean, and
 * offers static factories that inflate that layout or attach to an existing view of it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_opus_opus, so the
 * concrete subclass receives the view tree. setItemop is left to that subclass, which stores the
 * bean and schedules the image update.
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

public abstract class ItemOpusOpusBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view tree; the subclass loads the bean's cover URL into
   * it.
   */
  @NonNull
  public final ImageView img;

  /**
   * Written only by the subclass's setItemop; getItemop returns it as is, null until a bean is
   * set.
   */
  @Bindable
  protected com.gallafen.first.model.MyDynamic.WorksListBean mItemop;

  protected ItemOpusOpusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Implementations must store the bean in mItemop and schedule a rebind so the image follows the
   * new value.
   */
  public abstract void setItemop(@Nullable com.gallafen.first.model.MyDynamic.WorksListBean itemop);

  @Nullable
  public com.gallafen.first.model.MyDynamic.WorksListBean getItemop() {
    return mItemop;
  }

  @NonNull
  public static ItemOpusOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when non-null, and becomes the new view's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemOpusOpusBinding>inflateInternal(inflater, R.layout.item_opus_opus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpusOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusOpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent.
    return ViewDataBinding.<ItemOpusOpusBinding>inflateInternal(inflater, R.layout.item_opus_opus, null, false, component);
  }

  @NonNull
  public static ItemOpusOpusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOpusOpusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the layout id R.layout.item_opus_opus and casts the resulting binding to this
    // type.
    return (ItemOpusOpusBinding)bind(component, view, R.layout.item_opus_opus);
  }
}
