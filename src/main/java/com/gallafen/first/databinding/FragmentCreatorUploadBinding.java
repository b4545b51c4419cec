/*
 * Declares the typed view handles and the one bindable fragment variable for the
 * fragment_creator_upload layout, plus static factories that inflate it or attach to it. A
 * concrete subclass looks up the views and passes them to the constructor, which stores each one
 * once in a final field. setF is abstract so that the subclass can mark the change dirty and
 * schedule a rebind. Every inflate overload reaches inflateInternal with this layout id and fills
 * in the library's default component when none is given, and bind works on a view tree that
 * already exists.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class FragmentCreatorUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout el;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView total;

  @Bindable
  protected com.gallafen.first.BaseFragment mF;

  protected FragmentCreatorUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deleteBtn, LinearLayout el, RecyclerView list, ProgressBar progress, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.el = el;
    this.list = list;
    this.progress = progress;
    this.total = total;
  }

  public abstract void setF(@Nullable com.gallafen.first.BaseFragment f);

  @Nullable
  public com.gallafen.first.BaseFragment getF() {
    return mF;
  }

  @NonNull
  public static FragmentCreatorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with this layout's id, which the library uses to create the
    // matching binding class.
    return ViewDataBinding.<FragmentCreatorUploadBinding>inflateInternal(inflater, R.layout.fragment_creator_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentCreatorUploadBinding>inflateInternal(inflater, R.layout.fragment_creator_upload, null, false, component);
  }

  @NonNull
  public static FragmentCreatorUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatorUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatorUploadBinding)bind(component, view, R.layout.fragment_creator_upload);
  }
}
