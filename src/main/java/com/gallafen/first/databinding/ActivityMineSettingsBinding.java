/*
 * Exposes the five id'd views of the activity_mine_settings layout as final fields. It also
 * supplies static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin hands R.layout.activity_mine_settings to
 * ViewDataBinding, which creates the concrete subclass. That subclass finds the views and passes
 * them to the protected constructor, so the fields are set once and never change.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityMineSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView characterBtn;

  @NonNull
  public final TextView documentBtn;

  @NonNull
  public final TextView draftBtn;

  @NonNull
  public final TextView settingsBtn;

  /**
   * View parameters arrive in alphabetical order of field name, not in layout order, and the
   * subclass must pass them in exactly this order.
   */
  protected ActivityMineSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView characterBtn, TextView documentBtn, TextView draftBtn, TextView settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.characterBtn = characterBtn;
    this.documentBtn = documentBtn;
    this.draftBtn = draftBtn;
    this.settingsBtn = settingsBtn;
  }

  @NonNull
  public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingsBinding>inflateInternal(inflater, R.layout.activity_mine_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it, as setContentView does.
    return ViewDataBinding.<ActivityMineSettingsBinding>inflateInternal(inflater, R.layout.activity_mine_settings, null, false, component);
  }

  @NonNull
  public static ActivityMineSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_mine_settings.
    return (ActivityMineSettingsBinding)bind(component, view, R.layout.activity_mine_settings);
  }
}
