/*
 * Concrete binding for activity_mine_settings: a static table gives each id'd view an array index,
 * and the constructor has mapBindings collect those views in one pass over the tree. It then hands
 * them to the parent in the parent's field order. No variables are bound, so the only state is one
 * dirty flag, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each under the same lock on this object.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityMineSettingsBindingImpl extends ActivityMineSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is reserved for the root, so ids start at 1; the size 6 given to mapBindings is
        // these five plus the root.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.settings_btn, 2);
        sViewsWithIds.put(R.id.draft_btn, 3);
        sViewsWithIds.put(R.id.character_btn, 4);
        sViewsWithIds.put(R.id.document_btn, 5);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityMineSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMineSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the indices above: character_btn sits at 4, so bindings[4] fills
        // characterBtn, the second TextView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, so the binding reports
        // pending work right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed in, since 0x1L is the only flag; this also replaces the -1L the
                // field starts with.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen in one locked step, so a concurrent invalidateAll lands either
        // before the clear or afterwards as a fresh flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
