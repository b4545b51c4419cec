/*
 * Binds fragment_home_sldup: mapBindings fills a twenty-one-slot array, and the private
 * constructor casts each slot into the inherited fields, clears the tags on the three views found
 * by tag and ends with invalidateAll. Each pass of executeBindings snapshots and clears the dirty
 * flags under the lock and, when bit 0x1 is set, asks DataBindingAdapters to apply status bar
 * height to the two ConstraintLayouts from slots 1 and 2. No separate root field is kept because
 * the root is the inherited stateLayout.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentHomeSldupBindingImpl extends FragmentHomeSldupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 go to the root and two views found by binding tag, so ids take 3 to 20 and
        // the array length given to mapBindings is 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg, 3);
        sViewsWithIds.put(R.id.loading_cl, 4);
        sViewsWithIds.put(R.id.loading_iv, 5);
        sViewsWithIds.put(R.id.create_title_layout, 6);
        sViewsWithIds.put(R.id.vv, 7);
        sViewsWithIds.put(R.id.load_unity_layout, 8);
        sViewsWithIds.put(R.id.load_unity_iv, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.iv_dynamic_nullnet, 11);
        sViewsWithIds.put(R.id.tv_dynamic_nullnet, 12);
        sViewsWithIds.put(R.id.refresh_btn, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.classification, 15);
        sViewsWithIds.put(R.id.iv_rec_nullnet, 16);
        sViewsWithIds.put(R.id.tv_rec_nullnet, 17);
        sViewsWithIds.put(R.id.tv_net_error, 18);
        sViewsWithIds.put(R.id.net_refresh, 19);
        sViewsWithIds.put(R.id.iv_loading, 20);
    }

    public FragmentHomeSldupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSldupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.classification was given 15, so bindings[15] becomes classification;
        // bindings[0] is the root and becomes stateLayout, while [1] and [2] become netErrLayout
        // and noNetLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these three views, the root among them.
        this.stateLayout.setTag(null);
        this.netErrLayout.setTag(null);
        this.noNetLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so the status bar adjustments are applied once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a flag set by invalidateAll on another thread is seen.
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
        // The local field count is 0, so there is never an observed field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock lets an invalidateAll during the adapter
            // calls schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only after construction or an explicit invalidateAll; both layouts receive the
            // same true, false arguments.
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.netErrLayout, true, false);
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.noNetLayout, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
