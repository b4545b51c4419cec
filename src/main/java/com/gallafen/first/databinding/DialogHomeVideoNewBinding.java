/*
 * Base binding for the home video dialog layout. It holds final references to eight views (a card,
 * a constraint container, two image views, a VideoView, a SeekBar and two text views) and the
 * bindable HomeVideoDialog variable mP. setP and the rebinding logic are left to
 * DialogHomeVideoNewBindingImpl. Every inflate and bind overload resolves to a ViewDataBinding
 * helper with R.layout.dialog_home_video_new, and overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.dialog.HomeVideoDialog;

public abstract class DialogHomeVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ConstraintLayout cvPhoto;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as VideoView despite the image-style name. The subclass fills it from binding slot 1.
   */
  @NonNull
  public final VideoView ivPhoto;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final SeekBar sbv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected HomeVideoDialog mP;

  /**
   * Only stores views the subclass has already resolved from its bindings array. The variable is
   * not set here.
   */
  protected DialogHomeVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ConstraintLayout cvPhoto, ImageView ivImg, VideoView ivPhoto, ImageView ivStart,
      SeekBar sbv, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.cvPhoto = cvPhoto;
    this.ivImg = ivImg;
    this.ivPhoto = ivPhoto;
    this.ivStart = ivStart;
    this.sbv = sbv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setP(@Nullable HomeVideoDialog p);

  @Nullable
  public HomeVideoDialog getP() {
    return mP;
  }

  @NonNull
  public static DialogHomeVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeVideoNewBinding>inflateInternal(inflater, R.layout.dialog_home_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view unattached.
    return ViewDataBinding.<DialogHomeVideoNewBinding>inflateInternal(inflater, R.layout.dialog_home_video_new, null, false, component);
  }

  public static DialogHomeVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view must have been inflated from dialog_home_video_new.
    return (DialogHomeVideoNewBinding)bind(component, view, R.layout.dialog_home_video_new);
  }
}
