/*
 * Concrete binding for activity_add_music. A static table maps twelve view ids to slots 1 to 12 of
 * a thirteen-entry array that mapBindings fills, with slot 0 for the LinearLayout root. The
 * private constructor casts each slot into the parent's matching field. The layout binds no
 * variables or observable fields, so mDirtyFlags is only a pending marker: invalidateAll sets bit
 * 0x1 and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is set.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityAddMusicBindingImpl extends ActivityAddMusicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order but feed arguments in field-name order, e.g. tv_1 sits in slot
        // 4 yet is passed ninth as tv1, and iv_2_1 in slot 6 is passed third as iv21; a new view
        // needs both a slot here and a cast at the right argument position.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.ll_1, 2);
        sViewsWithIds.put(R.id.iv_1, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.ll_2, 5);
        sViewsWithIds.put(R.id.iv_2_1, 6);
        sViewsWithIds.put(R.id.tv_2_1, 7);
        sViewsWithIds.put(R.id.iv_2_2, 8);
        sViewsWithIds.put(R.id.tv_2_2, 9);
        sViewsWithIds.put(R.id.rl_list, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityAddMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus twelve id slots; it must grow with the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view once the root's plain tag is cleared.
        setRootTag(root);
        // Leaves a rebind pending from the start so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any value, the initial -1L included, with the single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Sharing the lock with invalidateAll means a concurrent invalidation is consumed here
            // or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
