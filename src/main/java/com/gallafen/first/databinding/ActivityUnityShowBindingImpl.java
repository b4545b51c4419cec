/*
 * Concrete binding for activity_unity_show that finds eighteen id-bearing views once and hands
 * them to the typed fields, with no variables attached. Construction runs mapBindings, then the
 * superclass constructor, then setRootTag and invalidateAll. The last step sets the dirty flag and
 * requests a rebind, and executeBindings only swaps the flag back to zero. After that pass,
 * hasPendingBindings reports nothing until invalidateAll runs again.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityUnityShowBindingImpl extends ActivityUnityShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 18 in the order listed here, and slot 0 is kept for the root, which
        // is why mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unity_fl, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.iv_guide_role, 3);
        sViewsWithIds.put(R.id.iv_guide_same_role, 4);
        sViewsWithIds.put(R.id.iv_guide_name, 5);
        sViewsWithIds.put(R.id.iv_guide_role_name, 6);
        sViewsWithIds.put(R.id.iv_guide_one, 7);
        sViewsWithIds.put(R.id.iv_guide_two, 8);
        sViewsWithIds.put(R.id.iv_guide_three, 9);
        sViewsWithIds.put(R.id.btn_action, 10);
        sViewsWithIds.put(R.id.ll_unity_progress, 11);
        sViewsWithIds.put(R.id.pb_unity_loading, 12);
        sViewsWithIds.put(R.id.tv_unity_load_file, 13);
        sViewsWithIds.put(R.id.tv_unity_load_progress, 14);
        sViewsWithIds.put(R.id.iv_back_btn, 15);
        sViewsWithIds.put(R.id.iv_action_manager, 16);
        sViewsWithIds.put(R.id.loading_cl, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityUnityShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUnityShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the static table gave that id, reordered to fit the
        // superclass's parameter list: iv_action_manager is slot 16 and goes second as
        // ivActionManager, while unity_fl is slot 1 and goes last as unityFl.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ors: whatever bits were pending, only 0x1 remains, which
                // is enough for hasPendingBindings to return true.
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
            // Reading and zeroing under the same lock as invalidateAll means an invalidation is
            // either seen here or lands after the reset, never lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
