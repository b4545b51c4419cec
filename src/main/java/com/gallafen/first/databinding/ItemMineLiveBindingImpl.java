/*
 * Binds one list row, made of a cover image, name and signature texts, a follow view and a
 * divider, to a single MineLiveBean variable. The constructor finds the views through mapBindings
 * and the static id-to-slot table, hands them to the superclass and marks the row for a full
 * refresh. Setting the bean through setMl or setVariable sets a dirty bit and schedules a rebind.
 * executeBindings later takes and clears the bits under the lock, then copies user name, signature
 * and head photo URL into the two text views and the circular image loader.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemMineLiveBindingImpl extends ItemMineLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that view gets in the bindings array; slot 0 is the root, so with
        // five ids the array needs 6 entries.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_signature, 3);
        sViewsWithIds.put(R.id.iv_follow, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemMineLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object[6] holding the root at index 0 and each
        // tagged view at the index given by sViewsWithIds; the private constructor then casts
        // those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange
        // returning false for every call; the casts must pair each slot with the superclass
        // parameter of the same view, e.g. slot 4 (iv_follow) goes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registering the root with this binding lets the binding be looked up from the view
        // later.
        setRootTag(root);
        // Requesting a full refresh here means the first executeBindings pass writes the views
        // even if setMl is never called, clearing both texts when ml is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so either this
                // bit or the ml bit 0x1 triggers the copy into the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is handled here; any other id leaves the binding untouched and
        // returns false so the caller can tell this layout lacks that variable.
        if (24 == variableId) {
            setMl((com.gallafen.first.ui.user.mine.MineLiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMl(@Nullable com.gallafen.first.ui.user.mine.MineLiveBean Ml) {
        this.mMl = Ml;
        synchronized(this) {
            // OR rather than assign, so bits set by earlier calls stay pending until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Several setMl calls before the next rebind collapse into one executeBindings pass,
        // because the bits accumulate and are only read there.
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
            // Copying and zeroing inside the lock means a setter running during binding sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.user.mine.MineLiveBean ml = mMl;
        java.lang.String mlValue0 = null;
        java.lang.String mlValue1 = null;
        java.lang.String mlValue2 = null;
        // Example: after only setMl, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the views are
        // written; after invalidateAll it is 0x2, also nonzero; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all three values stay null, so both texts are cleared and the image
            // loader receives a null URL.
            if (ml != null) {
                // Objects.toString with a null default keeps null as null instead of turning it
                // into the text "null".
                mlValue0 = java.util.Objects.toString(ml.getUserName(), null);
                mlValue1 = java.util.Objects.toString(ml.getSignature(), null);
                mlValue2 = java.util.Objects.toString(ml.getHeadPhotoUrl(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mlValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignature, mlValue1);
            com.gallafen.first.utils.DataBindingAdapters.loadImgCircular(this.ivCover, mlValue2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ml
        flag 1 (0x2L): null
    flag mapping end*/
}
