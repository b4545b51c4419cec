/*
 * Typed holder for the views of fragment_opus_like: a RecyclerView inside a SmartRefreshLayout,
 * together with a count text view and the empty-state and no-network views. It carries two
 * bindable variables, a MyDynamicViewModel named Folike and an OpusLikeFragment named Click, in
 * protected fields. Subclasses write those fields through the abstract setters, and the getters
 * return the last value written. The static inflate and bind overloads forward the
 * fragment_opus_like layout id to ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.opus.OpusLikeFragment;
import com.gallafen.first.viewmodel.MyDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOpusLikeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDynamicNullnet;

  @NonNull
  public final ImageView ivRecNullnet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView netRefresh;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final RecyclerView opusLikeRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDynamicNullnet;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvOpuslikeNum;

  @NonNull
  public final TextView tvRecNullnet;

  /**
   * Bindable model for this layout; its value is set through setFolike, which a subclass must
   * implement.
   */
  @Bindable
  protected MyDynamicViewModel mFolike;

  /**
   * Bindable fragment for this layout, set through setClick.
   */
  @Bindable
  protected OpusLikeFragment mClick;

  /**
   * The views arrive in alphabetical order of their field names, so a subclass must pass its array
   * slots in exactly this order.
   */
  protected FragmentOpusLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDynamicNullnet, ImageView ivRecNullnet, LinearLayout ll, TextView netRefresh,
      ConstraintLayout noNetLayout, RecyclerView opusLikeRecycler, SmartRefreshLayout refreshLayout,
      TextView tvDynamicNullnet, TextView tvNetError, TextView tvOpuslikeNum,
      TextView tvRecNullnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicNullnet = ivDynamicNullnet;
    this.ivRecNullnet = ivRecNullnet;
    this.ll = ll;
    this.netRefresh = netRefresh;
    this.noNetLayout = noNetLayout;
    this.opusLikeRecycler = opusLikeRecycler;
    this.refreshLayout = refreshLayout;
    this.tvDynamicNullnet = tvDynamicNullnet;
    this.tvNetError = tvNetError;
    this.tvOpuslikeNum = tvOpuslikeNum;
    this.tvRecNullnet = tvRecNullnet;
  }

  /**
   * Subclasses store the model in mFolike; null is accepted.
   */
  public abstract void setFolike(@Nullable MyDynamicViewModel Folike);

  @Nullable
  public MyDynamicViewModel getFolike() {
    return mFolike;
  }

  /**
   * Subclasses store the fragment in mClick; null is accepted.
   */
  public abstract void setClick(@Nullable OpusLikeFragment Click);

  @Nullable
  public OpusLikeFragment getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOpusLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpusLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so with attachToRoot false the tree is not
    // added to root.
    return ViewDataBinding.<FragmentOpusLikeBinding>inflateInternal(inflater, R.layout.fragment_opus_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpusLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpusLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentOpusLikeBinding>inflateInternal(inflater, R.layout.fragment_opus_like, null, false, component);
  }

  public static FragmentOpusLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpusLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of fragment_opus_like and casts it to this
    // type.
    return (FragmentOpusLikeBinding)bind(component, view, R.layout.fragment_opus_like);
  }
}
