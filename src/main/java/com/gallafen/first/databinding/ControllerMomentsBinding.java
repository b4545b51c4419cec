/*
 * Gives typed access to the play and pause controls of the moments controller layout, whose root
 * is a FrameLayout. inflate builds the layout detached, adds it to the parent when asked, and
 * hands the root to bind. bind looks up the pause view, then the play view. It throws naming the
 * first id it cannot find, so any binding it returns holds both.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class ControllerMomentsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as a plain View, so the pause control can be any view class, while exoPlay must be
     * an ImageView.
     */
    @NonNull
    public final View exoPause;

    @NonNull
    public final ImageView exoPlay;

    private ControllerMomentsBinding(@NonNull FrameLayout rootView, @NonNull View exoPause,
            @NonNull ImageView exoPlay) {
        this.rootView = rootView;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControllerMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControllerMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the inflated root and not the
        // parent.
        View root = inflater.inflate(R.layout.controller_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControllerMomentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.exo_pause;
            View exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout; any other root class throws ClassCastException
            // even when both children were found.
            return new ControllerMomentsBinding((FrameLayout) rootView, exoPause, exoPlay);
        }
        // For example, if exo_play is absent, id still holds R.id.exo_play, so the message ends
        // with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
