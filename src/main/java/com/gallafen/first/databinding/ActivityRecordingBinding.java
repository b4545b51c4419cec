/*
 * Gives typed access to the twelve id'd views of activity_recording. They include a CameraX
 * PreviewView, a custom RecordingButton, a permission ConstraintLayout with its permissionClose
 * and requestBtn views, an ImageView uploadBtn, and TextViews for back, rotate, tip, countdown,
 * progress and upload text. The inflate methods create the tree and the bind methods wrap an
 * existing one, both producing a subclass that fills all twelve fields. The overloads without a
 * component pass DataBindingUtil's default component on.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.widget.RecordingButton;
import com.gallafen.first.R;

public abstract class ActivityRecordingBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView permissionClose;

  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView progress;

  /**
   * The implementation's cast expects exactly this RecordingButton type at that view, so a
   * different widget in the layout breaks binding.
   */
  @NonNull
  public final RecordingButton recordingBtn;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final TextView rotateBtn;

  @NonNull
  public final TextView tipBtn;

  @NonNull
  public final ImageView uploadBtn;

  @NonNull
  public final TextView uploadText;

  /**
   * Parameters arrive in field-name order and are assigned once; each one is annotated non-null.
   */
  protected ActivityRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView countdown, TextView permissionClose, ConstraintLayout permissionLayout, PreviewView previewView, TextView progress, RecordingButton recordingBtn, TextView requestBtn, TextView rotateBtn, TextView tipBtn, ImageView uploadBtn, TextView uploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.countdown = countdown;
    this.permissionClose = permissionClose;
    this.permissionLayout = permissionLayout;
    this.previewView = previewView;
    this.progress = progress;
    this.recordingBtn = recordingBtn;
    this.requestBtn = requestBtn;
    this.rotateBtn = rotateBtn;
    this.tipBtn = tipBtn;
    this.uploadBtn = uploadBtn;
    this.uploadText = uploadText;
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot takes effect only with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree detached, with no parent layout params applied.
    return ViewDataBinding.<ActivityRecordingBinding>inflateInternal(inflater, R.layout.activity_recording, null, false, component);
  }

  @NonNull
  public static ActivityRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_recording for the cast to succeed.
    return (ActivityRecordingBinding)bind(component, view, R.layout.activity_recording);
  }
}
