/*
 * Typed holder for the views of fragment_opus_item: a RecyclerView inside a SmartRefreshLayout,
 * plus the image, text and container views for the empty and no-network states. It carries two
 * bindable variables, a MyDynamicViewModel named Fo and an OpusItemFragment named Click, in
 * protected fields. Their setters are abstract so the concrete binding can mark them dirty and
 * schedule a rebind, while the getters read the fields directly. Static inflate and bind overloads
 * pass the layout id to ViewDataBinding, and the shorter ones fill in DataBindingUtil's default
 * component.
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
import com.gallafen.first.ui.main.opus.OpusItemFragment;
import com.gallafen.first.viewmodel.MyDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOpusItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDynamicNullnet;

  @NonNull
  public final ImageView ivNullopus;

  @NonNull
  public final ImageView ivRecNullnet;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView netRefresh;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final RecyclerView opusItemRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDynamicNullnet;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvOpusNum;

  @NonNull
  public final TextView tvRecNullnet;

  /**
   * Written by setFo in the subclass; its live data supplies the list shown in opusItemRecycler
   * during each pass.
   */
  @Bindable
  protected MyDynamicViewModel mFo;

  /**
   * Written by setClick; clicks on netRefresh are forwarded to its onClick.
   */
  @Bindable
  protected OpusItemFragment mClick;

  /**
   * The views arrive in alphabetical order of their field names, not layout order, so each
   * argument must line up with the array slot the subclass casts into that position.
   */
  protected FragmentOpusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDynamicNullnet, ImageView ivNullopus, ImageView ivRecNullnet, LinearLayout ll,
      TextView netRefresh, ConstraintLayout noNetLayout, RecyclerView opusItemRecycler,
      SmartRefreshLayout refreshLayout, TextView tvDynamicNullnet, TextView tvNetError,
      TextView tvOpusNum, TextView tvRecNullnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicNullnet = ivDynamicNullnet;
    this.ivNullopus = ivNullopus;
    this.ivRecNullnet = ivRecNullnet;
    this.ll = ll;
    this.netRefresh = netRefresh;
    this.noNetLayout = noNetLayout;
    this.opusItemRecycler = opusItemRecycler;
    this.refreshLayout = refreshLayout;
    this.tvDynamicNullnet = tvDynamicNullnet;
    this.tvNetError = tvNetError;
    this.tvOpusNum = tvOpusNum;
    this.tvRecNullnet = tvRecNullnet;
  }

  /**
   * The implementation stores the model and schedules a rebind; null drops the live-data
   * registration and hands a null list to the list adapter helper.
   */
  public abstract void setFo(@Nullable MyDynamicViewModel Fo);

  @Nullable
  public MyDynamicViewModel getFo() {
    return mFo;
  }

  /**
   * The implementation stores the fragment and schedules a rebind; null leaves netRefresh with no
   * click listener after the next pass.
   */
  public abstract void setClick(@Nullable OpusItemFragment Click);

  @Nullable
  public OpusItemFragment getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOpusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so with attachToRoot false the tree is not
    // added to root.
    return ViewDataBinding.<FragmentOpusItemBinding>inflateInternal(inflater, R.layout.fragment_opus_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root itself.
    return ViewDataBinding.<FragmentOpusItemBinding>inflateInternal(inflater, R.layout.fragment_opus_item, null, false, component);
  }

  public static FragmentOpusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of fragment_opus_item and casts it to this
    // type.
    return (FragmentOpusItemBinding)bind(component, view, R.layout.fragment_opus_item);
  }
}
