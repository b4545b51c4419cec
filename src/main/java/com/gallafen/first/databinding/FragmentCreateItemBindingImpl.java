/*
 * Assembles the fragment_create_item binding. mapBindings scans the inflated tree once into a
 * 13-slot array with the FrameLayout root at slot 0, and the private constructor casts and
 * forwards the slots to the parent in its field order. It then retags the root with this binding
 * and calls invalidateAll, which sets the single dirty bit and requests a rebind. All reads and
 * writes of mDirtyFlags go through synchronized(this); executeBindings simply clears the bit,
 * because no variables or observed fields exist.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentCreateItemBindingImpl extends FragmentCreateItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.banner_create_animation, 2);
        sViewsWithIds.put(R.id.rv_function_list, 3);
        sViewsWithIds.put(R.id.rl_au_list, 4);
        sViewsWithIds.put(R.id.cl_unity_load, 5);
        sViewsWithIds.put(R.id.tv_unity_download, 6);
        sViewsWithIds.put(R.id.ll_unity_progress, 7);
        sViewsWithIds.put(R.id.pb_unity_loading, 8);
        sViewsWithIds.put(R.id.tv_unity_load_tip, 9);
        sViewsWithIds.put(R.id.tv_unity_load_progress, 10);
        sViewsWithIds.put(R.id.tv_unity_load_file, 11);
        // Insertion order sets the slots: refresh_layout at slot 1 becomes the parent's sixth
        // argument, banner_create_animation at slot 2 its first, and iv_loading at slot 12 its
        // third.
        sViewsWithIds.put(R.id.iv_loading, 12);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public FragmentCreateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in that slot; a mismatch between sViewsWithIds
        // and the layout would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.gallafen.first.widget.CircleProgressBar) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Placed after setRootTag so the binding is fully linked to its root before a rebind is
        // requested.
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
        // Accepts every id and stores nothing, since this class has no variable fields.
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
