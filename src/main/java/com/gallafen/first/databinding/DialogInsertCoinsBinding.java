/*
 * Typed holder for the views of the insert-coins dialog layout, using plain view binding with no
 * variables and no rebinding. inflate creates the layout and hands its root to bind. bind looks up
 * eight child views by id and either builds the holder or throws with a message naming the first
 * id it could not find. After construction the fields are fixed references, and getRoot returns
 * the ConstraintLayout the lookups started from.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class DialogInsertCoinsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView coin1;

  @NonNull
  public final ImageView coin2;

  @NonNull
  public final TextView coinsNum;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView insertCoinAction;

  @NonNull
  public final CheckBox isLike;

  @NonNull
  public final TextView tv1;

  private DialogInsertCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView coin1, @NonNull ImageView coin2,
      @NonNull TextView coinsNum, @NonNull TextView help, @NonNull ImageView insertCoinAction,
      @NonNull CheckBox isLike, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.coin1 = coin1;
    this.coin2 = coin2;
    this.coinsNum = coinsNum;
    this.help = help;
    this.insertCoinAction = insertCoinAction;
    this.isLike = isLike;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsertCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsertCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants to attach; the parent still
    // supplies layout params and the add happens below. A null parent with attachToParent true
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_insert_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a lookup failure leaves the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogInsertCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and a missing view breaks out of this labeled block
    // with id still naming it. For example, if coin2 is absent, the message names coin2 and the
    // later views are never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coin1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.coin2;
      ImageView coin2 = ViewBindings.findChildViewById(rootView, id);
      if (coin2 == null) {
        break missingId;
      }

      id = R.id.coins_num;
      TextView coinsNum = ViewBindings.findChildViewById(rootView, id);
      if (coinsNum == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.insert_coin_action;
      ImageView insertCoinAction = ViewBindings.findChildViewById(rootView, id);
      if (insertCoinAction == null) {
        break missingId;
      }

      id = R.id.isLike;
      CheckBox isLike = ViewBindings.findChildViewById(rootView, id);
      if (isLike == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogInsertCoinsBinding((ConstraintLayout) rootView, closeBtn, coin1, coin2,
          coinsNum, help, insertCoinAction, isLike, tv1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
