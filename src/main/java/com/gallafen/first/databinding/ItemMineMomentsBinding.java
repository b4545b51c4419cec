/*
 * Holds the views of the item_mine_moments layout as ten final fields: three action texts, content
 * and date texts, an image RecyclerView, a more button, a name text and two images. It declares no
 * bindable variables, so its subclass only supplies the view references. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMineMomentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cComment;

  @NonNull
  public final TextView cLike;

  @NonNull
  public final TextView cShare;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView mImg;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playerForeground;

  @NonNull
  public final ImageView profilePicture;

  /**
   * Each field is set once here from views the subclass extracted from the inflated hierarchy;
   * _localFieldCount is forwarded so the base class sizes its observable-field tracking.
   */
  protected ItemMineMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cComment, TextView cLike, TextView cShare, TextView content, TextView date, RecyclerView mImg, ImageView moreBtn, TextView name, ImageView playerForeground, ImageView profilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cComment = cComment;
    this.cLike = cLike;
    this.cShare = cShare;
    this.content = content;
    this.date = date;
    this.mImg = mImg;
    this.moreBtn = moreBtn;
    this.name = name;
    this.playerForeground = playerForeground;
    this.profilePicture = profilePicture;
  }

  @NonNull
  public static ItemMineMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false the row gets layout params
    // from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineMomentsBinding>inflateInternal(inflater, R.layout.item_mine_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row without parent layout params,
    // so the caller must add it somewhere itself.
    return ViewDataBinding.<ItemMineMomentsBinding>inflateInternal(inflater, R.layout.item_mine_moments, null, false, component);
  }

  @NonNull
  public static ItemMineMomentsBinding bind(@NonNull View view) {
    // Uses the default component so callers binding an already inflated row do not need one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_mine_moments hierarchy; the cast relies on
    // the base bind returning the binding type registered for that layout id.
    return (ItemMineMomentsBinding)bind(component, view, R.layout.item_mine_moments);
  }
}
