/*
 * Builds the video preview binding. A static table gives twenty-eight view ids slots 1 to 28,
 * mapBindings fills an array of twenty-nine with the ConstraintLayout root at slot 0, and the
 * private constructor casts each slot into the parent's final fields. The layout binds no data, so
 * the remaining methods manage one dirty bit. Construction sets it through invalidateAll and
 * requests a rebind, and executeBindings clears it without changing any view.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are array indices. Changing one without the matching cast in the
        // private constructor would hand a view to the wrong field or fail the cast.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.player_view_bd, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
        sViewsWithIds.put(R.id.right_icons_cl, 7);
        sViewsWithIds.put(R.id.size, 8);
        sViewsWithIds.put(R.id.tv_clip, 9);
        sViewsWithIds.put(R.id.tv_resolution_ratio, 10);
        sViewsWithIds.put(R.id.tv_share, 11);
        sViewsWithIds.put(R.id.play_btn, 12);
        sViewsWithIds.put(R.id.current_time, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.duration_time, 15);
        sViewsWithIds.put(R.id.submit_btn, 16);
        sViewsWithIds.put(R.id.bottom_content, 17);
        sViewsWithIds.put(R.id.bottom_clip, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.timer, 20);
        sViewsWithIds.put(R.id.ok, 21);
        sViewsWithIds.put(R.id.clip_play_btn, 22);
        sViewsWithIds.put(R.id.clip_progress, 23);
        sViewsWithIds.put(R.id.tv_revoke, 24);
        sViewsWithIds.put(R.id.mask, 25);
        sViewsWithIds.put(R.id.exit_layout, 26);
        sViewsWithIds.put(R.id.save_btn, 27);
        sViewsWithIds.put(R.id.clean_btn, 28);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityVideoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest slot, 28, plus the root: 28 + 1 = 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots are read out of order: bottomClip
        // takes slot 18, cleanBtn slot 28 and layoutContent slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (com.gallafen.first.ui.main.videoclips.crop.CropTrackContainer) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the base class can find it again from the view.
        setRootTag(root);
        // Called after the fields are set, so the scheduled pass finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single defined bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, as the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, pairing with the lock in invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
