/*
 * Exposes the expression-share dialog layout as typed fields: seven public view references and the
 * bindable fragment mF. Static inflate and bind factories all resolve to
 * R.layout.dialog_share_expression. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those in turn call
 * ViewDataBinding.inflateInternal or bind. Subclasses must implement setF, which is where the
 * fragment is connected to the views.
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

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;

public abstract class DialogShareExpressionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView qqBtn;

  @NonNull
  public final ImageView qzonBtn;

  @NonNull
  public final ImageView wechatFriend;

  @NonNull
  public final ImageView wechatMoment;

  @NonNull
  public final TextView wechatMomentText;

  /**
   * Protected so the subclass setF can assign it; getF returns it and may be null before setF
   * runs.
   */
  @Bindable
  protected BaseBottomDialogFragment mF;

  /**
   * The views arrive already looked up, so this constructor only stores them; _localFieldCount
   * tells the parent how many observed fields to track.
   */
  protected DialogShareExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelBtn, TextView downloadBtn, ImageView qqBtn, ImageView qzonBtn,
      ImageView wechatFriend, ImageView wechatMoment, TextView wechatMomentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.downloadBtn = downloadBtn;
    this.qqBtn = qqBtn;
    this.qzonBtn = qzonBtn;
    this.wechatFriend = wechatFriend;
    this.wechatMoment = wechatMoment;
    this.wechatMomentText = wechatMomentText;
  }

  /**
   * Abstract so each implementation can record the change as dirty and schedule a rebind, rather
   * than just storing the value.
   */
  public abstract void setF(@Nullable BaseBottomDialogFragment f);

  @Nullable
  public BaseBottomDialogFragment getF() {
    return mF;
  }

  /**
   * root supplies layout parameters; when attachToRoot is true the inflated view is also added to
   * root.
   */
  @NonNull
  public static DialogShareExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareExpressionBinding>inflateInternal(inflater, R.layout.dialog_share_expression, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not attached anywhere and
   * gets no parent layout parameters.
   */
  @NonNull
  public static DialogShareExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareExpressionBinding>inflateInternal(inflater, R.layout.dialog_share_expression, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * dialog_share_expression.
   */
  @NonNull
  public static DialogShareExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareExpressionBinding)bind(component, view, R.layout.dialog_share_expression);
  }
}
