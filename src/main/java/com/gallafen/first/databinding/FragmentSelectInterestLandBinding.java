/*
 * Gives typed access to the views of the fragment_select_interest_land layout and holds a
 * SelectInterestLandFragment as the binding variable d. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. setD is abstract so the concrete
 * subclass can store the fragment, mark it dirty and schedule a rebind, while getD only returns
 * the stored field.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.ui.player.SelectInterestLandFragment;

public abstract class FragmentSelectInterestLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the fragment given to setD, and is null until one is supplied.
   */
  @Bindable
  protected SelectInterestLandFragment mD;

  /**
   * The subclass passes each view in from its mapped views array. Because the fields are final,
   * these references stay fixed for the life of the binding.
   */
  protected FragmentSelectInterestLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelBtn, ConstraintLayout cl, TextView okBtn,
      RecyclerView recyclerView, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cl = cl;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setD(@Nullable SelectInterestLandFragment d);

  @Nullable
  public SelectInterestLandFragment getD() {
    return mD;
  }

  @NonNull
  public static FragmentSelectInterestLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectInterestLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectInterestLandBinding>inflateInternal(inflater, R.layout.fragment_select_interest_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectInterestLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectInterestLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and has
    // no parent layout parameters until the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentSelectInterestLandBinding>inflateInternal(inflater, R.layout.fragment_select_interest_land, null, false, component);
  }

  public static FragmentSelectInterestLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectInterestLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_select_interest_land, because
    // bind chooses the binding class by that layout id.
    return (FragmentSelectInterestLandBinding)bind(component, view, R.layout.fragment_select_interest_land);
  }
}
