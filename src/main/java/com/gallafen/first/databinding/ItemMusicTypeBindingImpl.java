/*
 * Fills the music type item's TextView with a MusicTypeBean's type name. The constructor pulls
 * three slots from the layout, where slot 0 is the LinearLayout root and slot 1 is tv1, and then
 * requests a first pass. setType later raises bit 0x1 in mDirtyFlags, and executeBindings clears
 * the bits and writes getTypeName() into tv1. The image view is held but never written here.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.model.MusicTypeBean;

public class ItemMusicTypeBindingImpl extends ItemMusicTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is listed by id, at slot 2; slots 0 and 1 hold ll and tv1, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_1, 2);
    }

    public ItemMusicTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMusicTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the superclass field ll taken from bindings[0], so no separate root field is
        // kept.
        this.ll.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces tv1 to be rewritten on the next pass even if setType was never
                // called.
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
        // Only id 33 maps to setType; any other id returns false.
        if (33 == variableId) {
            setType((MusicTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable MusicTypeBean Type) {
        this.mType = Type;
        synchronized(this) {
            // Example: setType(bean) on flags of 0 sets 0x1, and 0x1 & 0x3 is nonzero, so tv1 gets
            // bean.getTypeName() on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
        com.gallafen.first.model.MusicTypeBean type = mType;
        java.lang.String typeTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null type leaves typeTypeName null, which clears tv1's text.
                if (type != null) {
                    // read type.typeName
                    typeTypeName = type.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, typeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
