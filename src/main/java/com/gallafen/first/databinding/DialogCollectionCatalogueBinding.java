/*
 * Gives typed access to the dialog_collection_catalogue layout through sixteen public view fields:
 * TextViews, ImageViews, two ConstraintLayouts, a LinearLayout, a RecyclerView and a plain View.
 * The protected constructor receives each view from the subclass, which locates them by id in the
 * inflated tree. The static inflate and bind overloads either inflate this layout or attach to an
 * existing one. The versions without a component argument pass DataBindingUtil's default component
 * on to the deprecated versions.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogCollectionCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCollectionRemove;

  @NonNull
  public final ConstraintLayout clCollectionRemove;

  @NonNull
  public final ConstraintLayout clCollectionRemoveConfirm;

  @NonNull
  public final ImageView close;

  /**
   * Declared as a plain View, so the layout can use any view class for this id without breaking
   * the cast.
   */
  @NonNull
  public final View collectionDivider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView ivModifyName;

  @NonNull
  public final LinearLayout llCollectionAction;

  /**
   * Only the RecyclerView instance is exposed here; its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvCatalogueTitle;

  @NonNull
  public final TextView tvCollectionAdd;

  @NonNull
  public final TextView tvCollectionCover;

  @NonNull
  public final TextView tvCollectionDel;

  @NonNull
  public final TextView tvCollectionRemove;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubscriptionNum;

  /**
   * The parameters are in the same order as the field declarations above. Many are TextViews, so
   * swapping two of them in a caller still compiles but silently binds the wrong views. The
   * subclass must pass slots in exactly this order.
   */
  protected DialogCollectionCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cbCollectionRemove, ConstraintLayout clCollectionRemove, ConstraintLayout clCollectionRemoveConfirm, ImageView close, View collectionDivider, TextView emptyText, ImageView ivModifyName, LinearLayout llCollectionAction, RecyclerView rvVideoList, TextView tvCatalogueTitle, TextView tvCollectionAdd, TextView tvCollectionCover, TextView tvCollectionDel, TextView tvCollectionRemove, TextView tvSubscription, TextView tvSubscriptionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCollectionRemove = cbCollectionRemove;
    this.clCollectionRemove = clCollectionRemove;
    this.clCollectionRemoveConfirm = clCollectionRemoveConfirm;
    this.close = close;
    this.collectionDivider = collectionDivider;
    this.emptyText = emptyText;
    this.ivModifyName = ivModifyName;
    this.llCollectionAction = llCollectionAction;
    this.rvVideoList = rvVideoList;
    this.tvCatalogueTitle = tvCatalogueTitle;
    this.tvCollectionAdd = tvCollectionAdd;
    this.tvCollectionCover = tvCollectionCover;
    this.tvCollectionDel = tvCollectionDel;
    this.tvCollectionRemove = tvCollectionRemove;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionNum = tvSubscriptionNum;
  }

  @NonNull
  public static DialogCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCollectionCatalogueBinding>inflateInternal(inflater, R.layout.dialog_collection_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCollectionCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root that the caller must place in a
    // container.
    return ViewDataBinding.<DialogCollectionCatalogueBinding>inflateInternal(inflater, R.layout.dialog_collection_catalogue, null, false, component);
  }

  @NonNull
  public static DialogCollectionCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCollectionCatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind resolving R.layout.dialog_collection_catalogue to
    // this binding type.
    return (DialogCollectionCatalogueBinding)bind(component, view, R.layout.dialog_collection_catalogue);
  }
}
