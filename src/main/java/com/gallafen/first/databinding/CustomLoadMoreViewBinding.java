/*
 * Gives typed access to the load-more footer layout: a FrameLayout root holding views for the
 * loading, load-fail, load-complete and load-end states, plus a progress bar and text views.
 * inflate creates the tree detached, adds it to the parent when asked, and passes the root to
 * bind. bind resolves eight child ids in a fixed order and returns a holder only when all of them
 * are present; otherwise it throws naming the first missing one. Nothing here changes which state
 * view is visible; the holder only exposes the references.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;

public final class CustomLoadMoreViewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadMoreLoadCompleteView;

    @NonNull
    public final TextView loadMoreLoadEndView;

    /**
     * A plain View, so the layout may use any view class at this id.
     */
    @NonNull
    public final View loadMoreLoadEndViewEmpty;

    @NonNull
    public final FrameLayout loadMoreLoadFailView;

    /**
     * The LinearLayout type is checked when bind assigns the lookup result; a different container
     * class at load_more_loading_view throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout loadMoreLoadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument for null.
     */
    private CustomLoadMoreViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull TextView loadMoreLoadEndView,
            @NonNull View loadMoreLoadEndViewEmpty, @NonNull FrameLayout loadMoreLoadFailView,
            @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
            @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadEndViewEmpty = loadMoreLoadEndViewEmpty;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root ends up with no parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the returned view is the inflated root itself; the step below
        // adds it to the parent when asked.
        View root = inflater.inflate(R.layout.custom_load_more_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLoadMoreViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: with both
            // load_more_load_complete_view and tv_prompt absent, the message names
            // load_more_load_complete_view because it is checked first.
            id = R.id.load_more_load_complete_view;
            FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadCompleteView == null) {
                break missingId;
            }

            id = R.id.load_more_load_end_view;
            TextView loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_end_view_empty;
            View loadMoreLoadEndViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndViewEmpty == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            // The last required child; once it is found, no break can happen and the method
            // returns.
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout; any other root class throws ClassCastException
            // after all eight lookups have succeeded.
            return new CustomLoadMoreViewBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
                    loadMoreLoadEndView, loadMoreLoadEndViewEmpty, loadMoreLoadFailView,
                    loadMoreLoadingView, loadingProgress, loadingText, tvPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The throw ends bind without returning a binding that has only some of its views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
