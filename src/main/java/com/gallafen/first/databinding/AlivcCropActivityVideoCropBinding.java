/*
 * Gives typed access to the views of the video crop screen layout. Either inflate overload builds
 * the tree from R.layout.alivc_crop_activity_video_crop and hands the root to bind. bind looks up
 * each required child id in a fixed order. It either passes all the found views to the private
 * constructor or throws on the first one missing. Every field is final and set once, so a holder
 * stays tied to the one view tree it was built from.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.crop.CropTrackContainer;
import com.gallafen.first.ui.main.videoclips.crop.widget.AVCircleProgressView;

public final class AlivcCropActivityVideoCropBinding implements ViewBinding {

    /**
     * Typed as RelativeLayout because bind casts the root to that class; a layout with any other
     * root class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView aliyunBack;

    /**
     * Declared as the project's progress view class, so the element at aliyun_crop_progress must
     * be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AVCircleProgressView aliyunCropProgress;

    @NonNull
    public final ImageView aliyunNext;

    @NonNull
    public final ImageView aliyunPlayToggle;

    @NonNull
    public final ImageView aliyunPlayToggleFullscreen;

    @NonNull
    public final ImageView aliyunTransform;

    @NonNull
    public final ImageView aliyunTransformFullscreen;

    @NonNull
    public final FrameLayout aliyunVideoSurfaceLayout;

    @NonNull
    public final TextureView aliyunVideoTextureview;

    /**
     * A plain View, so any view class at bg_mask satisfies the binding.
     */
    @NonNull
    public final View bgMask;

    @NonNull
    public final TextView currentTimestampFullscreen;

    @NonNull
    public final TextView fullDurationFullscreen;

    @NonNull
    public final RelativeLayout fullscreenOperateArea;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final RelativeLayout navOptionsArea;

    @NonNull
    public final RelativeLayout playOptionsArea;

    @NonNull
    public final SeekBar playProgress;

    @NonNull
    public final TextView playTimestamp;

    /**
     * As with the progress view, the element at track_container must be a CropTrackContainer or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CropTrackContainer trackContainer;

    /**
     * Refers to the same object as rootView: bind passes the root itself here instead of looking
     * up a child.
     */
    @NonNull
    public final RelativeLayout trimRoot;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument arrives
     * null.
     */
    private AlivcCropActivityVideoCropBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView aliyunBack, @NonNull AVCircleProgressView aliyunCropProgress,
            @NonNull ImageView aliyunNext, @NonNull ImageView aliyunPlayToggle,
            @NonNull ImageView aliyunPlayToggleFullscreen, @NonNull ImageView aliyunTransform,
            @NonNull ImageView aliyunTransformFullscreen,
            @NonNull FrameLayout aliyunVideoSurfaceLayout,
            @NonNull TextureView aliyunVideoTextureview, @NonNull View bgMask,
            @NonNull TextView currentTimestampFullscreen, @NonNull TextView fullDurationFullscreen,
            @NonNull RelativeLayout fullscreenOperateArea, @NonNull ImageView icBack,
            @NonNull RelativeLayout navOptionsArea, @NonNull RelativeLayout playOptionsArea,
            @NonNull SeekBar playProgress, @NonNull TextView playTimestamp,
            @NonNull CropTrackContainer trackContainer, @NonNull RelativeLayout trimRoot) {
        this.rootView = rootView;
        this.aliyunBack = aliyunBack;
        this.aliyunCropProgress = aliyunCropProgress;
        this.aliyunNext = aliyunNext;
        this.aliyunPlayToggle = aliyunPlayToggle;
        this.aliyunPlayToggleFullscreen = aliyunPlayToggleFullscreen;
        this.aliyunTransform = aliyunTransform;
        this.aliyunTransformFullscreen = aliyunTransformFullscreen;
        this.aliyunVideoSurfaceLayout = aliyunVideoSurfaceLayout;
        this.aliyunVideoTextureview = aliyunVideoTextureview;
        this.bgMask = bgMask;
        this.currentTimestampFullscreen = currentTimestampFullscreen;
        this.fullDurationFullscreen = fullDurationFullscreen;
        this.fullscreenOperateArea = fullscreenOperateArea;
        this.icBack = icBack;
        this.navOptionsArea = navOptionsArea;
        this.playOptionsArea = playOptionsArea;
        this.playProgress = playProgress;
        this.playTimestamp = playTimestamp;
        this.trackContainer = trackContainer;
        this.trimRoot = trimRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcCropActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against a
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlivcCropActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the inflated root and not the
        // parent; attaching is done by hand below when asked.
        View root = inflater.inflate(R.layout.alivc_crop_activity_video_crop, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcCropActivityVideoCropBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.aliyun_back;
            // findChildViewById searches the descendants of rootView; its generic result is
            // checked against the declared type only at this assignment.
            ImageView aliyunBack = ViewBindings.findChildViewById(rootView, id);
            if (aliyunBack == null) {
                break missingId;
            }

            id = R.id.aliyun_crop_progress;
            AVCircleProgressView aliyunCropProgress = ViewBindings.findChildViewById(rootView, id);
            if (aliyunCropProgress == null) {
                break missingId;
            }

            id = R.id.aliyun_next;
            ImageView aliyunNext = ViewBindings.findChildViewById(rootView, id);
            if (aliyunNext == null) {
                break missingId;
            }

            id = R.id.aliyun_play_toggle;
            ImageView aliyunPlayToggle = ViewBindings.findChildViewById(rootView, id);
            if (aliyunPlayToggle == null) {
                break missingId;
            }

            id = R.id.aliyun_play_toggle_fullscreen;
            ImageView aliyunPlayToggleFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (aliyunPlayToggleFullscreen == null) {
                break missingId;
            }

            id = R.id.aliyun_transform;
            ImageView aliyunTransform = ViewBindings.findChildViewById(rootView, id);
            if (aliyunTransform == null) {
                break missingId;
            }

            id = R.id.aliyun_transform_fullscreen;
            ImageView aliyunTransformFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (aliyunTransformFullscreen == null) {
                break missingId;
            }

            id = R.id.aliyun_video_surfaceLayout;
            FrameLayout aliyunVideoSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliyunVideoSurfaceLayout == null) {
                break missingId;
            }

            id = R.id.aliyun_video_textureview;
            TextureView aliyunVideoTextureview = ViewBindings.findChildViewById(rootView, id);
            if (aliyunVideoTextureview == null) {
                break missingId;
            }

            id = R.id.bg_mask;
            View bgMask = ViewBindings.findChildViewById(rootView, id);
            if (bgMask == null) {
                break missingId;
            }

            id = R.id.current_timestamp_fullscreen;
            TextView currentTimestampFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (currentTimestampFullscreen == null) {
                break missingId;
            }

            id = R.id.full_duration_fullscreen;
            TextView fullDurationFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullDurationFullscreen == null) {
                break missingId;
            }

            id = R.id.fullscreen_operate_area;
            RelativeLayout fullscreenOperateArea = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenOperateArea == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.nav_options_area;
            RelativeLayout navOptionsArea = ViewBindings.findChildViewById(rootView, id);
            if (navOptionsArea == null) {
                break missingId;
            }

            id = R.id.play_options_area;
            RelativeLayout playOptionsArea = ViewBindings.findChildViewById(rootView, id);
            if (playOptionsArea == null) {
                break missingId;
            }

            id = R.id.play_progress;
            SeekBar playProgress = ViewBindings.findChildViewById(rootView, id);
            if (playProgress == null) {
                break missingId;
            }

            id = R.id.play_timestamp;
            TextView playTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (playTimestamp == null) {
                break missingId;
            }

            id = R.id.track_container;
            CropTrackContainer trackContainer = ViewBindings.findChildViewById(rootView, id);
            if (trackContainer == null) {
                break missingId;
            }

            // There is no lookup here, so this field can never be the cause of the missing-id
            // error.
            RelativeLayout trimRoot = (RelativeLayout) rootView;

            // The root is cast once more, so the first argument and trimRoot are the same
            // RelativeLayout.
            return new AlivcCropActivityVideoCropBinding((RelativeLayout) rootView, aliyunBack,
                    aliyunCropProgress, aliyunNext, aliyunPlayToggle, aliyunPlayToggleFullscreen,
                    aliyunTransform, aliyunTransformFullscreen, aliyunVideoSurfaceLayout,
                    aliyunVideoTextureview, bgMask, currentTimestampFullscreen,
                    fullDurationFullscreen, fullscreenOperateArea, icBack, navOptionsArea,
                    playOptionsArea, playProgress, playTimestamp, trackContainer, trimRoot);
        }
        // Reached only after a lookup broke out of the block. getResourceName turns the numeric id
        // into its package:type/entry name and throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller either gets a binding with every field
        // filled or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
