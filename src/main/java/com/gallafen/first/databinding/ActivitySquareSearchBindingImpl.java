/*
 * Implements the square-search screen binding, whose abstract parent is declared elsewhere in the
 * package. A static table assigns eight view ids to slots 1 to 8, and mapBindings fills a
 * nine-slot array with the root at 0. The constructor casts each slot to its view type and passes
 * them to the parent in the parent's own order. After that, the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * instance lock.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivitySquareSearchBindingImpl extends ActivitySquareSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 8; the slot numbers, not the order of the puts,
        // decide where a view lands in the array.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.search_text, 2);
        sViewsWithIds.put(R.id.tv_square_search, 3);
        sViewsWithIds.put(R.id.cl_square_search_history, 4);
        sViewsWithIds.put(R.id.tv_square_search_history, 5);
        sViewsWithIds.put(R.id.iv_square_search_history_del, 6);
        sViewsWithIds.put(R.id.rv_square_search_history, 7);
        sViewsWithIds.put(R.id.fl_square_search_result, 8);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivitySquareSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 entries are the eight mapped ids plus the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySquareSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters do not follow slot order. They are cl_square_search_history
        // (slot 4, ConstraintLayout), fl_square_search_result 8, iv_back 1,
        // iv_square_search_history_del 6, rv_square_search_history 7, search_text 2
        // (ClearEditText), tv_square_search 3 and tv_square_search_history 5. A changed view type
        // in the layout makes the matching cast throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.gallafen.first.widget.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The binding attaches itself to the root only after the root's plain tag is cleared and
        // the parent holds the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0, the single flag, and replaces whatever was there, including
                // the starting -1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is owed; a freshly built instance therefore reports
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields given to the parent, there is no registered observable whose
        // change could arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the same lock invalidateAll writes under, so the two never
            // interleave.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
