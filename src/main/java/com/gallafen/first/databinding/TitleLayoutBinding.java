/*
 * Wraps title_layout, a ConstraintLayout root with back, right, statusBar and title children. This
 * is a plain ViewBinding, not a data binding, so there are no dirty flags or rebinds. Both inflate
 * overloads inflate the layout and then call bind. bind looks up each child by ID and builds the
 * instance only if all four are found. If one is missing, it throws with that view's resource
 * name.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class TitleLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is the view bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView right;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView title;

    private TitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView right, @NonNull View statusBar, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.right = right;
        this.statusBar = statusBar;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attaching, so the caller adds the
        // root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterward only when attachToParent is
        // true. That form needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on break it holds the ID that failed. The checks
        // run in the order back, right, status_bar, title, and the first missing one stops the
        // search.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.right;
            TextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new TitleLayoutBinding((ConstraintLayout) rootView, back, right, statusBar, title);
        }
        // For example, if back and right are found but status_bar is not, id is still
        // R.id.status_bar. The message then ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
