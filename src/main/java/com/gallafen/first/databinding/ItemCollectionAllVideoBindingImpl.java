/*
 * Connects the item_collection_all_video layout to its thirteen id'd views, with no data variables
 * to bind. The constructor gathers the root and twelve views with ids into a thirteen-slot array
 * by the indices in sViewsWithIds and passes them to the superclass in its field order. It then
 * clears the root's tag, stores this binding on the root and sets the single dirty flag.
 * executeBindings only takes and clears that flag, the state hasPendingBindings reads.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemCollectionAllVideoBindingImpl extends ItemCollectionAllVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices here differ from the superclass's argument order: cl_collection_v is slot 1,
        // while cl_collection_h is slot 8 yet comes first among the arguments.
        sViewsWithIds.put(R.id.cl_collection_v, 1);
        sViewsWithIds.put(R.id.iv_collection_img, 2);
        sViewsWithIds.put(R.id.select_bg, 3);
        sViewsWithIds.put(R.id.tv_new_collection_num, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
        sViewsWithIds.put(R.id.tv_collection_video_name, 6);
        sViewsWithIds.put(R.id.tv_collection_video_time, 7);
        sViewsWithIds.put(R.id.cl_collection_h, 8);
        sViewsWithIds.put(R.id.iv_h_collection_img, 9);
        sViewsWithIds.put(R.id.select_bg_h, 10);
        sViewsWithIds.put(R.id.tv_h_new_collection_num, 11);
        sViewsWithIds.put(R.id.tv_h_collection_video_name, 12);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemCollectionAllVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCollectionAllVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass's argument order; for example, clCollectionH
        // takes bindings[8] and clCollectionV takes bindings[1]. Swapping two slots would pass a
        // view into the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // this.root already holds bindings[0], the FrameLayout root, so its tag is cleared before
        // setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
