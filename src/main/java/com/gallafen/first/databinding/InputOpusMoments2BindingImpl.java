/*
 * Binds a layout with a LinearLayout root. The layout contains a friend RecyclerView, a comment
 * bar (an input field, a send TextView and three ImageView buttons), an emoji LinearLayout, a
 * TabLayout and a ViewPager2. Ten ids are mapped to array slots, and the private constructor casts
 * each slot and passes it to the superclass constructor. Dirty-flag handling is the same as in the
 * other bindings: invalidateAll sets mDirtyFlags, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, all under the object's lock.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class InputOpusMoments2BindingImpl extends InputOpusMoments2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, so these ten ids fill slots 1 to 10, and the array size
        // passed to mapBindings is 11. Adding an id here means raising that size as well.
        sViewsWithIds.put(R.id.rv_friends, 1);
        sViewsWithIds.put(R.id.cl_comment_layout, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(R.id.iv_comment_at, 5);
        sViewsWithIds.put(R.id.iv_comment_emoji, 6);
        sViewsWithIds.put(R.id.iv_comment_camera, 7);
        sViewsWithIds.put(R.id.emoji_ll, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public InputOpusMoments2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InputOpusMoments2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // ConstraintLayout from slot 2 (cl_comment_layout) comes first, while the RecyclerView
        // from slot 1 (rv_friends) is seventh. A cast that does not match the layout's view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.gallafen.first.widget.atuserview.SelectionEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding as the root view's tag, after the root's inflation tag has been
        // cleared.
        setRootTag(root);
        // Starting dirty guarantees that one executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only defined flag, so any invalidation collapses to this value
                // before requestRebind schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings pass, because the
            // field starts at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted without being stored, because the binding has
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so observed changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared atomically with the read, so a concurrent invalidateAll is not
            // lost. No views are updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
