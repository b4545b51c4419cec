/*
 * Exposes the five text views of the comment action dialog and holds one bindable variable, a
 * CommentClickDialog, which the concrete subclass wires to the clickable views. Static factories
 * inflate the layout or bind an existing view, and each ends in a library call keyed by
 * R.layout.dialog_comment_click. Callers attach the dialog through setC after creating the
 * binding, and getC returns that same reference.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogCommentClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShield;

  @Bindable
  protected com.gallafen.first.ui.dialog.CommentClickDialog mC;

  protected DialogCommentClickBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView tvBody, TextView tvCopy, TextView tvReport, TextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.tvBody = tvBody;
    this.tvCopy = tvCopy;
    this.tvReport = tvReport;
    this.tvShield = tvShield;
  }

  /**
   * Implemented by the subclass so that setting the dialog also schedules the listener update.
   */
  public abstract void setC(@Nullable com.gallafen.first.ui.dialog.CommentClickDialog c);

  @Nullable
  public com.gallafen.first.ui.dialog.CommentClickDialog getC() {
    // Returns whatever was last passed to setC, or null before the first call.
    return mC;
  }

  @NonNull
  public static DialogCommentClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentClickBinding>inflateInternal(inflater, R.layout.dialog_comment_click, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<DialogCommentClickBinding>inflateInternal(inflater, R.layout.dialog_comment_click, null, false, component);
  }

  @NonNull
  public static DialogCommentClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type, hence the cast.
    return (DialogCommentClickBinding)bind(component, view, R.layout.dialog_comment_click);
  }
}
