/*
 * Declares the typed handle for the activity_usermessage layout. Its final fields hold backBtn,
 * netRecNullnet, netRefresh, nonetLayout, refreshLayout, tvNetError and webView, and it keeps one
 * bindable variable, m, whose setter a subclass supplies. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the concrete binding, and return it cast to this
 * type. Overloads that take no component use DataBindingUtil's default.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.UserMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUsermessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView netRecNullnet;

  @NonNull
  public final TextView netRefresh;

  @NonNull
  public final ConstraintLayout nonetLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final WebView webView;

  /**
   * Written only through setM in a subclass. getM returns the last stored value, or null if setM
   * was never called.
   */
  @Bindable
  protected UserMessageActivity mM;

  /**
   * Each view argument comes from the subclass's mapped bindings array, and _localFieldCount sizes
   * the observed-field table.
   */
  protected ActivityUsermessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView netRecNullnet, TextView netRefresh,
      ConstraintLayout nonetLayout, SmartRefreshLayout refreshLayout, TextView tvNetError,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.netRecNullnet = netRecNullnet;
    this.netRefresh = netRefresh;
    this.nonetLayout = nonetLayout;
    this.refreshLayout = refreshLayout;
    this.tvNetError = tvNetError;
    this.webView = webView;
  }

  public abstract void setM(@Nullable UserMessageActivity m);

  @Nullable
  public UserMessageActivity getM() {
    return mM;
  }

  @NonNull
  public static ActivityUsermessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsermessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated activity_usermessage to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityUsermessageBinding>inflateInternal(inflater, R.layout.activity_usermessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsermessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsermessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must place it.
    return ViewDataBinding.<ActivityUsermessageBinding>inflateInternal(inflater, R.layout.activity_usermessage, null, false, component);
  }

  @NonNull
  public static ActivityUsermessageBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUsermessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from activity_usermessage, because the layout
    // id selects the binding class.
    return (ActivityUsermessageBinding)bind(component, view, R.layout.activity_usermessage);
  }
}
