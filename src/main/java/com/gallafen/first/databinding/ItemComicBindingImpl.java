/*
 * Holds the views of a comic row and writes just one of them, the name TextView, from a Comic
 * model. setCc stores the model, ORs bit 0x1 into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock, and sets the name only
 * when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemComicBindingImpl extends ItemComicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the array mapBindings returns is the root, so these four ids fill slots 1 to 4
        // and the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_comic, 3);
        sViewsWithIds.put(R.id.tv_live, 4);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the name even if setCc is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 4, the id setCc notifies, is accepted; any other id returns false.
        if (4 == variableId) {
            setCc((com.gallafen.first.model.Comic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCc(@Nullable com.gallafen.first.model.Comic Cc) {
        this.mCc = Cc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a bit set after this
        // point survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.model.Comic cc = mCc;
        java.lang.String ccValue0 = null;
        // Example: with flags 0, setCc makes them 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // rewritten. A null model or a null comic name leaves ccValue0 null, and null is passed to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cc != null) {
                ccValue0 = java.util.Objects.toString(cc.getComicName(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ccValue0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cc
        flag 1 (0x2L): null
    flag mapping end*/
}
