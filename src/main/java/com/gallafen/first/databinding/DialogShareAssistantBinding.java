/*
 * Holds the views of the share-assistant dialog layout, with one final field per view, plus the
 * bindable ShareAssistantDialog variable p that a concrete subclass wires to click handlers. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_share_assistant and returns the binding typed as this class. The constructor
 * sets the fields once, and nothing reassigns them.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.ShareAssistantDialog;

public abstract class DialogShareAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAssistantLogo;

  @NonNull
  public final ImageView ivAssistantQrcode;

  /**
   * This field is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View ivAssistantQrcodeBg;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownload;

  /**
   * This is typed as the constraintlayout ImageFilterView, not ImageView, so its extra
   * image-filter methods are available here.
   */
  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQzone;

  @NonNull
  public final ImageView ivWxFriend;

  @NonNull
  public final ImageView ivWxTimeline;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvWxFriend;

  @NonNull
  public final TextView tvWxTimeline;

  /**
   * Holds the dialog passed to setP and is returned by getP; it stays null until setP stores a
   * value.
   */
  @Bindable
  protected ShareAssistantDialog mP;

  /**
   * The views arrive by position, so this parameter order must match the casts in the subclass's
   * super call exactly.
   */
  protected DialogShareAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivAssistantLogo, ImageView ivAssistantQrcode,
      View ivAssistantQrcodeBg, ImageView ivCopy, ImageView ivDownload, ImageFilterView ivPhoto,
      ImageView ivQq, ImageView ivQzone, ImageView ivWxFriend, ImageView ivWxTimeline,
      TextView tvCopy, TextView tvDownload, TextView tvQq, TextView tvQzone, TextView tvShareTitle,
      TextView tvWxFriend, TextView tvWxTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAssistantLogo = ivAssistantLogo;
    this.ivAssistantQrcode = ivAssistantQrcode;
    this.ivAssistantQrcodeBg = ivAssistantQrcodeBg;
    this.ivCopy = ivCopy;
    this.ivDownload = ivDownload;
    this.ivPhoto = ivPhoto;
    this.ivQq = ivQq;
    this.ivQzone = ivQzone;
    this.ivWxFriend = ivWxFriend;
    this.ivWxTimeline = ivWxTimeline;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvShareTitle = tvShareTitle;
    this.tvWxFriend = tvWxFriend;
    this.tvWxTimeline = tvWxTimeline;
  }

  /**
   * Being abstract, the concrete subclass decides how p reaches the views and when they are
   * rebound.
   */
  public abstract void setP(@Nullable ShareAssistantDialog P);

  @Nullable
  public ShareAssistantDialog getP() {
    return mP;
  }

  @NonNull
  public static DialogShareAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share_assistant into root and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<DialogShareAssistantBinding>inflateInternal(inflater, R.layout.dialog_share_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DialogShareAssistantBinding>inflateInternal(inflater, R.layout.dialog_share_assistant, null, false, component);
  }

  public static DialogShareAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (DialogShareAssistantBinding)bind(component, view, R.layout.dialog_share_assistant);
  }
}
