/*
 * Keeps direct references to the five ImageViews and the TextView of the dialog_update_authority
 * layout, plus the bindable mUp variable. It also offers static inflate and bind entry points for
 * that one layout id. Every overload ends in the library's inflateInternal or bind, and the
 * non-deprecated ones supply DataBindingUtil's default component. Callers inflate or bind first,
 * then hand the dialog object to setUp, which the Impl subclass turns into a scheduled rebind.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogUpdateAuthorityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ImageView cbDown;

  @NonNull
  public final ImageView cbFans;

  @NonNull
  public final ImageView cbFriend;

  @NonNull
  public final ImageView cbMine;

  @NonNull
  public final TextView tvDelete;

  /**
   * getUp reads this field, and so does the subclass's executeBindings. It stays null until setUp
   * is called, and setUp(null) makes it null again.
   */
  @Bindable
  protected com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog mUp;

  /**
   * This constructor only assigns fields. The views must arrive in this parameter order, and five
   * of them share the ImageView type, so a swapped argument still compiles.
   */
  protected DialogUpdateAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cbAll, ImageView cbDown, ImageView cbFans, ImageView cbFriend, ImageView cbMine, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbDown = cbDown;
    this.cbFans = cbFans;
    this.cbFriend = cbFriend;
    this.cbMine = cbMine;
    this.tvDelete = tvDelete;
  }

  public abstract void setUp(@Nullable com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog up);

  /**
   * Returns whatever setUp last stored, without starting any binding. The result may be null.
   */
  @Nullable
  public com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog getUp() {
    return mUp;
  }

  /**
   * The root only supplies layout parameters unless attachToRoot is true. In that case the
   * inflated view is also added to it.
   */
  @NonNull
  public static DialogUpdateAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAuthorityBinding>inflateInternal(inflater, R.layout.dialog_update_authority, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static DialogUpdateAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAuthorityBinding>inflateInternal(inflater, R.layout.dialog_update_authority, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static DialogUpdateAuthorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateAuthorityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_update_authority.
    return (DialogUpdateAuthorityBinding)bind(component, view, R.layout.dialog_update_authority);
  }
}
