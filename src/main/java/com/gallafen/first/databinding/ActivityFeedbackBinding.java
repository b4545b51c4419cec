/*
 * Holds the three views of R.layout.activity_feedback: a back button, a text input and a submit
 * button. It also offers static inflate and bind factories. inflate creates the tree from the
 * layout resource and bind wraps an existing one; in both cases a ViewDataBinding helper returns
 * the concrete binding as this type.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  /**
   * Direct reference to the input; any text the user enters is read from this view, since the
   * binding holds no variable for it.
   */
  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final TextView submitBtn;

  /**
   * Called by the subclass with views taken from its mapped array; _localFieldCount tells the base
   * class how many observables to track.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, EditText feedbackInput, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.feedbackInput = feedbackInput;
    this.submitBtn = submitBtn;
  }

  /**
   * Delegates with the default component so callers need not supply one.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root wherever it is
   * needed.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.activity_feedback makes the library return the binding for that layout, which
   * is then cast to this class.
   */
  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
