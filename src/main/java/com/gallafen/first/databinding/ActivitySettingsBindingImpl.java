/*
 * Concrete settings binding. It finds the fourteen views that have ids into a fifteen-slot array,
 * hands them to the parent fields, and applies one fixed adapter to the root LinearLayout. Slot 0
 * is the root, found by its binding tag rather than by id, and its tag is cleared afterwards. One
 * dirty bit drives the cycle: invalidateAll in the constructor sets it and schedules a rebind, and
 * executeBindings clears it and calls the status bar height adapter. That adapter therefore runs
 * once per invalidateAll.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

@SuppressWarnings("unused")
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * No included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot. For example, version2 goes to 14, the highest slot, which is why
     * mapBindings is given a size of 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.phone_btn, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.check_version_btn, 5);
        sViewsWithIds.put(R.id.version, 6);
        sViewsWithIds.put(R.id.feedback_btn, 7);
        sViewsWithIds.put(R.id.agreement_btn, 8);
        sViewsWithIds.put(R.id.privacy_btn, 9);
        sViewsWithIds.put(R.id.blacklist_btn, 10);
        sViewsWithIds.put(R.id.block_list_btn, 11);
        sViewsWithIds.put(R.id.clear_files, 12);
        sViewsWithIds.put(R.id.logout_btn, 13);
        sViewsWithIds.put(R.id.version2, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the id'd views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, and a mismatch fails with
        // ClassCastException here; the 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidation the adapter in executeBindings would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field default with the one bit this layout uses, then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings zeroes the flags.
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
        // No observable fields exist, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll that races with the
        // adapter call leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Here the adapter targets the root itself, with the same true and false arguments the
            // music clip binding gives its toolbar.
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.mboundView0, true , false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
