/*
 * Builds the concrete binding for input_comment_land2: mapBindings walks the inflated tree once
 * into a 13-slot array, with slot 0 the ConstraintLayout root and slots 1 to 12 the views keyed by
 * id in sViewsWithIds. The private constructor then casts each slot into the matching parent
 * field. With no variables or observable fields, the dirty flag is the only state; invalidateAll
 * sets it and executeBindings clears it.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class InputCommentLand2BindingImpl extends InputCommentLand2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are put here, not the order of the parent
        // constructor's parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_friends, 1);
        sViewsWithIds.put(R.id.rv_friends, 2);
        sViewsWithIds.put(R.id.cl_comment_layout, 3);
        sViewsWithIds.put(R.id.cl_input, 4);
        sViewsWithIds.put(R.id.iv_comment_camera, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.iv_comment_at, 7);
        sViewsWithIds.put(R.id.iv_comment_emoji, 8);
        sViewsWithIds.put(R.id.send, 9);
        sViewsWithIds.put(R.id.emoji_ll, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InputCommentLand2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InputCommentLand2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are picked out of sequence, e.g.
        // clCommentLayout comes first and takes bindings[3], and edit takes bindings[6], each
        // matching its id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.gallafen.first.widget.atuserview.SelectionEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root view so DataBindingUtil can find it again later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind sees every field set.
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flag at 1.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
