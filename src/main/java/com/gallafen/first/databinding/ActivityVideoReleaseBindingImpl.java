/*
 * Creates the video release binding from an inflated tree. Nineteen view ids take slots 1 to 19,
 * mapBindings fills a twenty-slot array with the LinearLayout root at slot 0, and the private
 * constructor casts each slot into the parent's fields. No variables or observable fields exist,
 * so the lifecycle is one dirty bit, set at construction through invalidateAll and cleared by
 * executeBindings.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityVideoReleaseBindingImpl extends ActivityVideoReleaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in the layout, so there are no nested bindings.
        sIncludes = null;
        // Each put pairs a view id with its array index. The cast list in the private constructor
        // must use the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_topic, 5);
        sViewsWithIds.put(R.id.tv_friend, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.rcy_list_topic, 8);
        sViewsWithIds.put(R.id.rcy_list_friend, 9);
        sViewsWithIds.put(R.id.rcy_list, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.cl_setting, 12);
        sViewsWithIds.put(R.id.iv_setting, 13);
        sViewsWithIds.put(R.id.tv_setting, 14);
        sViewsWithIds.put(R.id.cl_choose_activity, 15);
        sViewsWithIds.put(R.id.tv_choose_activity, 16);
        sViewsWithIds.put(R.id.rcy_activity, 17);
        sViewsWithIds.put(R.id.ll_draft, 18);
        sViewsWithIds.put(R.id.ll_release, 19);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ActivityVideoReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: nineteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in field order, not slot order: clChooseActivity takes slot 15 and rcyActivity slot
        // 17, while clContent takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the base class can return it for the same view
        // later.
        setRootTag(root);
        // Last step, so the pending pass starts with every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single defined bit. The mapping at the end shows it is tied to no
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from the -1 start value, and again after each invalidateAll, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock that guards every write to the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
