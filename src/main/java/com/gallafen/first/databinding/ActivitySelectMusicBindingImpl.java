/*
 * Concrete binding for activity_select_music: it finds the layout's views in one pass, hands them
 * to the parent's fields and runs four fixed adapter calls on a rebind. The public constructor
 * calls mapBindings to fill a 32-slot array, then clears view tags, registers itself on the root
 * and calls invalidateAll, which sets the dirty bit and requests a rebind. executeBindings later
 * takes and clears that bit under the object lock. When the bit was set, it calls
 * DataBindingAdapters on cbChoose1, cbChoose2, toolbar and tvSound. mDirtyFlags is private and
 * setVariable and onFieldChange never touch it, so only invalidateAll makes bindings pending
 * again.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivitySelectMusicBindingImpl extends ActivitySelectMusicBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.appbar maps to 5, so
     * bindings[5] becomes appbar. Slots 0 to 4 are absent because those views are found by tag,
     * not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.ct, 6);
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.iv_1, 8);
        sViewsWithIds.put(R.id.tv_1, 9);
        sViewsWithIds.put(R.id.ll_2, 10);
        sViewsWithIds.put(R.id.iv_2_1, 11);
        sViewsWithIds.put(R.id.tv_2_1, 12);
        sViewsWithIds.put(R.id.iv_2_2, 13);
        sViewsWithIds.put(R.id.tv_2_2, 14);
        sViewsWithIds.put(R.id.rl_list, 15);
        sViewsWithIds.put(R.id.back_btn, 16);
        sViewsWithIds.put(R.id.t_name, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.seek, 20);
        sViewsWithIds.put(R.id.tv_body, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.sbv, 23);
        sViewsWithIds.put(R.id.cl_choose, 24);
        sViewsWithIds.put(R.id.cl_volume, 25);
        sViewsWithIds.put(R.id.ll1, 26);
        sViewsWithIds.put(R.id.seekbar1, 27);
        sViewsWithIds.put(R.id.ll2, 28);
        sViewsWithIds.put(R.id.seekbar2, 29);
        sViewsWithIds.put(R.id.cl_bottom, 30);
        sViewsWithIds.put(R.id.ok, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 32 is the highest slot, 31, plus one. mapBindings walks the root hierarchy once and places
     * each matched view at its slot.
     */
    public ActivitySelectMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or a ClassCastException is thrown. The
     * argument order must match the parent constructor's parameter list exactly.
     */
    private ActivitySelectMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallafen.first.widget.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.SeekBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // cbChoose1, cbChoose2, toolbar and tvSound sit in slots 2, 3, 1 and 4, which were located
        // by their layout tags. The tags are cleared once the views are held.
        this.cbChoose1.setTag(null);
        this.cbChoose2.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only privately and has no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvSound.setTag(null);
        // Links root to this binding, so a later bind or DataBindingUtil.getBinding on the same
        // root can return it.
        setRootTag(root);
        // Called last, so the rebind is requested only after every field and tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just bit 0x1, the only bit
                // executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still owed. After executeBindings clears the
            // flags, this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since 0 local fields were given to the parent, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock. An invalidateAll on another thread then
        // either lands before the snapshot and is handled now, or after the reset and stays
        // pending; it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor, dirtyFlags is 0x1, 0x1 & 0x1 is 1, and the four calls
        // run. On a second pass with no invalidateAll, dirtyFlags is 0 and nothing runs.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the dp_16 dimension resource id for both size arguments.
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.cbChoose1, com.gallafen.first.R.dimen.dp_16, com.gallafen.first.R.dimen.dp_16);
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.cbChoose2, com.gallafen.first.R.dimen.dp_16, com.gallafen.first.R.dimen.dp_16);
            // The two boolean arguments go to the adapter as given.
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.toolbar, true, false);
            // tvSound gets dp_20, not dp_16, for both size arguments.
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.tvSound, com.gallafen.first.R.dimen.dp_20, com.gallafen.first.R.dimen.dp_20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
