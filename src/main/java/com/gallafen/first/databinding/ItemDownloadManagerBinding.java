/*
 * Gives typed access to the item_download_manager layout: six child views held as final fields and
 * one bindable ResourceBundle. Callers create it through the inflate or bind factories. Each of
 * these ends in inflateInternal or bind with that layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The bundle is written only through the abstract
 * setBundle, so the concrete subclass can mark itself dirty and refresh views. getBundle just
 * returns the stored field.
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

public abstract class ItemDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadProgress2;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected com.gallafen.first.model.ResourceBundle mBundle;

  /**
   * The subclass passes the views in this parameter order after pulling each one from a fixed slot
   * of its mapped view array.
   */
  protected ItemDownloadManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDownload, ImageView ivDownloadStatus, TextView tvDownloadProgress, TextView tvDownloadProgress2, TextView tvDownloadStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.ivDownloadStatus = ivDownloadStatus;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadProgress2 = tvDownloadProgress2;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvName = tvName;
  }

  /**
   * Left abstract so the setter can also flag the binding dirty and request a rebind; assigning
   * mBundle directly would skip the view refresh.
   */
  public abstract void setBundle(@Nullable com.gallafen.first.model.ResourceBundle bundle);

  @Nullable
  public com.gallafen.first.model.ResourceBundle getBundle() {
    return mBundle;
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the library's default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadManagerBinding>inflateInternal(inflater, R.layout.item_download_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached for the caller to add.
    return ViewDataBinding.<ItemDownloadManagerBinding>inflateInternal(inflater, R.layout.item_download_manager, null, false, component);
  }

  @NonNull
  public static ItemDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_download_manager, because bind looks up
    // the binding by that layout id.
    return (ItemDownloadManagerBinding)bind(component, view, R.layout.item_download_manager);
  }
}
