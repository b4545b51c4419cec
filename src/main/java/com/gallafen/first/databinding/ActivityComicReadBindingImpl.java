/*
 * Maps the comic reading layout's 23 identified views into the typed fields of its parent and
 * keeps the dirty-flag state that the data binding base class checks. The static table assigns
 * each ID a slot, mapBindings fills a 24-slot array from the root, and the private constructor
 * casts the slots into the parent's argument order, including the custom BarrageLayout,
 * ScaleRecyclerView and SpeedNodeSeekBar. Construction ends by marking the binding dirty.
 * executeBindings then clears the flag without updating views, as no variables feed this layout.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityComicReadBindingImpl extends ActivityComicReadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is slot 1 and the seek bar is slot 23. Slot 0 is left for the root, which is
        // why the public constructor asks for 24 slots.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.barrage_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.share_btn, 6);
        sViewsWithIds.put(R.id.detail_btn, 7);
        sViewsWithIds.put(R.id.auto_set_btn, 8);
        sViewsWithIds.put(R.id.dm_switch, 9);
        sViewsWithIds.put(R.id.collect_btn, 10);
        sViewsWithIds.put(R.id.input_layout, 11);
        sViewsWithIds.put(R.id.input, 12);
        sViewsWithIds.put(R.id.send_btn, 13);
        sViewsWithIds.put(R.id.nav_bar, 14);
        sViewsWithIds.put(R.id.last_btn, 15);
        sViewsWithIds.put(R.id.catalog_btn, 16);
        sViewsWithIds.put(R.id.auto_btn, 17);
        sViewsWithIds.put(R.id.comment_btn, 18);
        sViewsWithIds.put(R.id.next_btn, 19);
        sViewsWithIds.put(R.id.auto_set_layout, 20);
        sViewsWithIds.put(R.id.speed_value, 21);
        sViewsWithIds.put(R.id.auto_close_btn, 22);
        sViewsWithIds.put(R.id.seekbar, 23);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityComicReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 means 23 mapped IDs plus the root. A smaller value would leave the higher slots, such
        // as seekbar at 23, unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityComicReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder table slots into the parent's field order. The first argument,
        // autoBtn, comes from slot 17, and the last, toolbar, comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.gallafen.first.utils.BarrageLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.gallafen.first.widget.ScaleRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.gallafen.first.widget.SpeedNodeSeekBar) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 0 is the FrameLayout root, whose tag was just cleared. Here it is tagged with this
        // binding so that a later lookup on the root can return this instance.
        setRootTag(root);
        // Sets the only flag bit and requests a rebind, so a pending state exists from the moment
        // construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the starting value -1L and the 0x1L set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variable ID while storing nothing, because this layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind. No field is observed, as
        // the local field count passed to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeros the flags under the same lock that invalidateAll and
            // hasPendingBindings use, so the three calls see a consistent value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
