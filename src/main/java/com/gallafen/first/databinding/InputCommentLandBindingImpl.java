/*
 * Makes the concrete binding for input_comment_land: mapBindings fills an 11-slot array in one
 * walk of the tree, with the root ConstraintLayout in slot 0 and ten id-keyed views after it. The
 * private constructor casts those slots into the parent's fields. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings just set, read and clear one
 * dirty flag under the object's lock.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class InputCommentLandBindingImpl extends InputCommentLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id order here fixes the slots: bg is 1 and send is 10, so the last slot index is 10 and
        // the array needs 11 slots.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.fl_friends, 2);
        sViewsWithIds.put(R.id.rv_friends, 3);
        sViewsWithIds.put(R.id.cl_comment_layout, 4);
        sViewsWithIds.put(R.id.cl_input, 5);
        sViewsWithIds.put(R.id.iv_comment_camera, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.iv_comment_at, 8);
        sViewsWithIds.put(R.id.iv_comment_emoji, 9);
        sViewsWithIds.put(R.id.send, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InputCommentLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InputCommentLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots to fit the parent's parameter order, e.g. flFriends takes bindings[2]
        // and rvFriends takes bindings[3].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.gallafen.first.widget.atuserview.SelectionEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has nothing to bind; it replaces the
                // all-ones start value.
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
            // Returns true for any variableId without storing the value, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent got a count of 0, so no field
        // change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
