/*
 * Gives typed access to the dialog_resolution_ratio layout: cancel and OK text buttons, a fileSize
 * text view and two SeekBars, plus a bindable View.OnClickListener variable named click. The
 * static factories inflate or bind the layout through ViewDataBinding using the
 * dialog_resolution_ratio layout id. The library then returns the concrete subclass, whose
 * setClick stores the listener and schedules the rebind that attaches it to both buttons. The
 * SeekBars and fileSize are exposed for direct use by callers.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class DialogResolutionRatioBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView ok;

  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final SeekBar seekbar2;

  /**
   * Read by getClick and written by the subclass's setClick. It stays null until a listener is
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mClick;

  /**
   * The arguments are the five views, already cast by the subclass from its mapped array; their
   * slot order differs from the parameter order.
   */
  protected DialogResolutionRatioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView fileSize, TextView ok, SeekBar seekbar1, SeekBar seekbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fileSize = fileSize;
    this.ok = ok;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
  }

  /**
   * Implementations must store click and request a rebind so that cancel and ok pick up the new
   * listener.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogResolutionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResolutionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogResolutionRatioBinding>inflateInternal(inflater, R.layout.dialog_resolution_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResolutionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResolutionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<DialogResolutionRatioBinding>inflateInternal(inflater, R.layout.dialog_resolution_ratio, null, false, component);
  }

  @NonNull
  public static DialogResolutionRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResolutionRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_resolution_ratio layout, because the base bind picks the
    // binding class by that layout id.
    return (DialogResolutionRatioBinding)bind(component, view, R.layout.dialog_resolution_ratio);
  }
}
