/*
 * Locates the twelve views of dialog_video_state by their view ids and passes them to the base
 * constructor. The layout declares no variables, so a rebind does nothing beyond clearing the
 * single dirty flag. The constructor sets that flag through invalidateAll and schedules a rebind,
 * and executeBindings only takes the flag and resets it.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogVideoStateBindingImpl extends DialogVideoStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Odd slots hold the
        // ConstraintLayouts and even slots the ImageViews, for example cl_all at 1 and cb_all at
        // 2. These views are found by id, so their tags need no clearing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_all, 1);
        sViewsWithIds.put(R.id.cb_all, 2);
        sViewsWithIds.put(R.id.cl_fans, 3);
        sViewsWithIds.put(R.id.cb_fans, 4);
        sViewsWithIds.put(R.id.cl_friend, 5);
        sViewsWithIds.put(R.id.cb_friend, 6);
        sViewsWithIds.put(R.id.cl_mine, 7);
        sViewsWithIds.put(R.id.cb_mine, 8);
        sViewsWithIds.put(R.id.cl_save, 9);
        sViewsWithIds.put(R.id.cb_save, 10);
        sViewsWithIds.put(R.id.cl_down, 11);
        sViewsWithIds.put(R.id.cb_down, 12);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogVideoStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogVideoStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by field name, so the indices jump around. For example, cbDown
        // gets slot 12 because cb_down was registered last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from the view. The root is
        // the only view whose tag was cleared, just before this line.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and only invalidateAll sets it.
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
        // There are no variables, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flag makes hasPendingBindings return false. There are no views to
            // update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
