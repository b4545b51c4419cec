/*
 * Concrete binding for item_works_manager_4 that maps the root and six id-bearing children into a
 * seven-slot array and hands them to the abstract base. mapBindings puts the root in slot 0 and
 * fills slots 1–6 from sViewsWithIds. The constructor then reads those slots in the base
 * constructor's parameter order. No variables are declared, so a rebind only clears the dirty
 * flag.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class ItemWorksManager4BindingImpl extends ItemWorksManager4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.d_btn, 3);
        sViewsWithIds.put(R.id.d_i, 4);
        sViewsWithIds.put(R.id.d_l, 5);
        sViewsWithIds.put(R.id.d_count, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemWorksManager4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one slot for the root plus one for each of the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorksManager4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

, (ConstraintLayout) bindings[3]
, (TextView) bindings[6]
, (ImageView) bindings[4]
, (TextView) bindings[5]
, (ImageView) bindings[1]
, (ImageView) bindings[2]
);


        // Slot 0 is the root ConstraintLayout, kept privately because the base class has no field
        // for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
