/*
 * Fills the sixteen view fields of DialogCollectionCatalogueBinding from an inflated
 * dialog_collection_catalogue tree and reports whether a rebind is pending. A static table maps
 * each view id to an array slot. mapBindings fills a 17-entry array from that table, and the
 * private constructor casts each slot into the superclass argument order. invalidateAll then
 * schedules executeBindings, which has no variables or expressions and only resets the dirty
 * flags.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogCollectionCatalogueBindingImpl extends DialogCollectionCatalogueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 are assigned in declaration order of this table, while slot 0 is the
        // ConstraintLayout root. Sixteen ids plus the root give the size 17 used below. Adding a
        // view means adding an id here, raising that size, and passing the new slot to the
        // superclass.
        sViewsWithIds.put(R.id.tv_catalogue_title, 1);
        sViewsWithIds.put(R.id.iv_modify_name, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.tv_subscription, 4);
        sViewsWithIds.put(R.id.tv_subscription_num, 5);
        sViewsWithIds.put(R.id.collection_divider, 6);
        sViewsWithIds.put(R.id.tv_collection_cover, 7);
        sViewsWithIds.put(R.id.rv_video_list, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
        sViewsWithIds.put(R.id.ll_collection_action, 10);
        sViewsWithIds.put(R.id.tv_collection_remove, 11);
        sViewsWithIds.put(R.id.tv_collection_del, 12);
        sViewsWithIds.put(R.id.tv_collection_add, 13);
        sViewsWithIds.put(R.id.cl_collection_remove, 14);
        sViewsWithIds.put(R.id.cb_collection_remove, 15);
        sViewsWithIds.put(R.id.cl_collection_remove_confirm, 16);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public DialogCollectionCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the largest slot in sViewsWithIds, otherwise slot 16 would
        // have no entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogCollectionCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters. For example, close is slot 3
        // and is passed fourth, and cbCollectionRemove is slot 15 and is passed first. Every cast
        // must agree with the view class used in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root was cast to ConstraintLayout and its tag cleared just above. setRootTag now
        // records this binding on the root so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and stands for a full rebind. It stays set until the
                // scheduled executeBindings clears it.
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
            // No variables are declared, so any id is accepted and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the reset matters here. Afterwards hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
