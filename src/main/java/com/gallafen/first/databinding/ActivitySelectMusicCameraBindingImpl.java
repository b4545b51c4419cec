/*
 * Concrete binding for activity_select_music_camera. The public constructor fills a 21-slot array
 * with mapBindings, passes the views to the parent, clears the tags on the tag-located views,
 * registers on the root and calls invalidateAll. executeBindings takes and clears the dirty bit
 * under the object lock. When the bit was set, it makes two DataBindingAdapters calls, on toolbar
 * and tvSound. Only invalidateAll sets the private flags after construction, since setVariable and
 * onFieldChange leave them alone.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivitySelectMusicCameraBindingImpl extends ActivitySelectMusicCameraBinding  {

    /**
     * Null: the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. For example, R.id.back_btn maps to 3, so bindings[3] becomes
     * backBtn. Slots 0 to 2, the root, toolbar and tvSound, are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.t_name, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.v_volume, 7);
        sViewsWithIds.put(R.id.seek, 8);
        sViewsWithIds.put(R.id.tv_body, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
        sViewsWithIds.put(R.id.cl_choose, 12);
        sViewsWithIds.put(R.id.clt_volume, 13);
        sViewsWithIds.put(R.id.cl_volume, 14);
        sViewsWithIds.put(R.id.tv_seek1, 15);
        sViewsWithIds.put(R.id.ll1, 16);
        sViewsWithIds.put(R.id.tv_seekbar1, 17);
        sViewsWithIds.put(R.id.seekbar1, 18);
        sViewsWithIds.put(R.id.cl_bottom, 19);
        sViewsWithIds.put(R.id.ok, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 21 is the highest slot, 20, plus one.
     */
    public ActivitySelectMusicCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layout's view types, and the argument order must match the parent
     * constructor.
     */
    private ActivitySelectMusicCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout, held privately with no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toolbar (slot 1) and tvSound (slot 2) were located by tag, so their tags are cleared
        // once they are held.
        this.toolbar.setTag(null);
        this.tvSound.setTag(null);
        // Links the root to this binding so that binding it again can return this instance.
        setRootTag(root);
        // Last, so the rebind is requested only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, the only bit checked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is owed; this stays false after executeBindings until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under one lock, so a concurrent invalidateAll is either handled now or
        // left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x1 and runs both calls. A later pass without invalidateAll
        // sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the two booleans through as given; tvSound then gets dp_20 for both size
            // arguments.
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.toolbar, true, false);
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.tvSound, com.gallafen.first.R.dimen.dp_20, com.gallafen.first.R.dimen.dp_20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
