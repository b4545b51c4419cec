/*
 * Connects the item_square_comment_two views to ItemSquareCommentTwoBinding and keeps a one-bit
 * dirty state. The static block gives 15 view ids slots 1 to 15. The public constructor gets a
 * 16-slot array from mapBindings, with the root in slot 0, and the private constructor casts each
 * slot into the superclass's parameter order. After construction the binding is marked dirty.
 * executeBindings only clears that mark, since no values are bound to the views.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemSquareCommentTwoBindingImpl extends ItemSquareCommentTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index cast for the same view in the private constructor;
        // uname takes slot 6, the position is_comic holds in the sibling comment layout.
        sViewsWithIds.put(R.id.profile_picture, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.is_user, 4);
        sViewsWithIds.put(R.id.is_author, 5);
        sViewsWithIds.put(R.id.uname, 6);
        sViewsWithIds.put(R.id.cl_comment, 7);
        sViewsWithIds.put(R.id.comment, 8);
        sViewsWithIds.put(R.id.iv_comment, 9);
        sViewsWithIds.put(R.id.iv_comment_gif, 10);
        sViewsWithIds.put(R.id.iv_play, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.reply_btn, 13);
        sViewsWithIds.put(R.id.like_btn, 14);
        sViewsWithIds.put(R.id.like_count, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSquareCommentTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root at slot 0 plus slots 1 to 15; a smaller size would leave no room for
        // the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSquareCommentTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, not slot order. For example,
        // isUser takes bindings[4] because is_user maps to 4, and uname comes last with
        // bindings[6].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // The root from slot 0 must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view reuses it.
        setRootTag(root);
        // Invalidating last means the flag reads 1 and a rebind is queued once the views are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because any change triggers the same empty pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag, set here only by invalidateAll or the field's initial value,
                // means a pass is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, because this class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps a concurrent invalidateAll from being lost between its
            // read and this write.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
