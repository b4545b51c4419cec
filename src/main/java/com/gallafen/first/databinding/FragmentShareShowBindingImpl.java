/*
 * Concrete binding for the share-show layout whose only binding work is one call to
 * DataBindingAdapters.applyStatusBarHeight on the back button. invalidateAll sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock, and makes the
 * adapter call only when that bit is set. There are no variables or observed fields, so after the
 * first pass nothing sets the bit again unless invalidateAll is called.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.utils.DataBindingAdapters;

public class FragmentShareShowBindingImpl extends FragmentShareShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no expression, so it takes slot 2, after the root at 0 and
        // the back button at 1.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public FragmentShareShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, the back button and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShareShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and back button that mapBindings used to find them.
        this.boundView0.setTag(null);
        this.shareBackBtn.setTag(null);
        setRootTag(root);
        // Together with the all-ones starting flags, this makes the first pass apply the status
        // bar adjustment.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so an invalidateAll during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // This runs on the first pass and after each invalidateAll. Because no setter sets bit
            // 0x1, ordinary rebinds do not repeat it.
            DataBindingAdapters.applyStatusBarHeight(this.shareBackBtn, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
