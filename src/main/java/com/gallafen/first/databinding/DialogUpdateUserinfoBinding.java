/*
 * Wraps the dialog_update_userinfo layout and its five required child views. inflate always
 * inflates without attaching, adds the root to the parent only when asked, and then hands it to
 * bind. bind looks each view up by id in a fixed order and throws as soon as one is missing.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class DialogUpdateUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moodHead;

  @NonNull
  public final TextView moodSwitch;

  @NonNull
  public final View moodSwitchTouch;

  @NonNull
  public final TextView personalData;

  @NonNull
  public final View v1;

  private DialogUpdateUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moodHead, @NonNull TextView moodSwitch, @NonNull View moodSwitchTouch,
      @NonNull TextView personalData, @NonNull View v1) {
    this.rootView = rootView;
    this.moodHead = moodHead;
    this.moodSwitch = moodSwitch;
    this.moodSwitchTouch = moodSwitchTouch;
    this.personalData = personalData;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; attaching is
    // done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_update_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the lookups decides which id is reported: if both mood_switch and v_1 are
    // absent, only mood_switch is named.
    missingId: {
      id = R.id.mood_head;
      TextView moodHead = ViewBindings.findChildViewById(rootView, id);
      if (moodHead == null) {
        break missingId;
      }

      id = R.id.mood_switch;
      TextView moodSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moodSwitch == null) {
        break missingId;
      }

      id = R.id.mood_switch_touch;
      View moodSwitchTouch = ViewBindings.findChildViewById(rootView, id);
      if (moodSwitchTouch == null) {
        break missingId;
      }

      id = R.id.personal_data;
      TextView personalData = ViewBindings.findChildViewById(rootView, id);
      if (personalData == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdateUserinfoBinding((ConstraintLayout) rootView, moodHead, moodSwitch,
          moodSwitchTouch, personalData, v1);
    }
    // getResourceName yields the full package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
