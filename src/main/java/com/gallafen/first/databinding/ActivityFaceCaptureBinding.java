/*
 * Gives typed, non-null access to the twelve views of R.layout.activity_face_capture and the
 * static entry points that produce that access. The inflate overloads build a new view tree from
 * the layout resource, and the bind overloads wrap a tree that already exists. Every path ends in
 * a ViewDataBinding helper that returns the concrete binding typed as this class, so callers never
 * look views up by id. The class keeps no variables or state of its own beyond these view
 * references.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityFaceCaptureBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView creatingAnim;

  @NonNull
  public final ConstraintLayout creatingLayout;

  @NonNull
  public final ProgressBar creatingProgress;

  @NonNull
  public final TextView permissionClose;

  @NonNull
  public final ConstraintLayout permissionLayout;

  /**
   * CameraX view that shows the camera feed; this field only holds the reference and starts no
   * camera use case.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView recordingBtn;

  @NonNull
  public final TextView requestBtn;

  @NonNull
  public final TextView rotateBtn;

  @NonNull
  public final TextView uploadBtn;

  /**
   * Only subclasses call this, passing views they have already found in the tree. _localFieldCount
   * is the number of observable fields the subclass tracks, and the base class sizes its listener
   * storage from it.
   */
  protected ActivityFaceCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ConstraintLayout contentLayout, ImageView creatingAnim, ConstraintLayout creatingLayout, ProgressBar creatingProgress, TextView permissionClose, ConstraintLayout permissionLayout, PreviewView previewView, TextView recordingBtn, TextView requestBtn, TextView rotateBtn, TextView uploadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.contentLayout = contentLayout;
    this.creatingAnim = creatingAnim;
    this.creatingLayout = creatingLayout;
    this.creatingProgress = creatingProgress;
    this.permissionClose = permissionClose;
    this.permissionLayout = permissionLayout;
    this.previewView = previewView;
    this.recordingBtn = recordingBtn;
    this.requestBtn = requestBtn;
    this.rotateBtn = rotateBtn;
    this.uploadBtn = uploadBtn;
  }

  /**
   * Inflates under an optional parent; when root is null, attachToRoot has nothing to attach to
   * and the tree comes back detached.
   */
  @NonNull
  public static ActivityFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for the form above. component is handed to the binding for any
   * adapters it looks up, and the other overload passes the library default.
   */
  @Deprecated
  @NonNull
  public static ActivityFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceCaptureBinding>inflateInternal(inflater, R.layout.activity_face_capture, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout params are not resolved against a container until
   * the caller adds the view.
   */
  @NonNull
  public static ActivityFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is fixed to null and attachToRoot to false, so the returned root view is never attached
   * here.
   */
  @Deprecated
  @NonNull
  public static ActivityFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceCaptureBinding>inflateInternal(inflater, R.layout.activity_face_capture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_face_capture, such as an activity's content view,
   * instead of inflating a new tree.
   */
  @NonNull
  public static ActivityFaceCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding for this layout; the result is then cast to
   * this class.
   */
  @Deprecated
  @NonNull
  public static ActivityFaceCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceCaptureBinding)bind(component, view, R.layout.activity_face_capture);
  }
}
