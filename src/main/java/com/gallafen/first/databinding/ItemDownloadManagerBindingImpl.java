/*
 * Binds a ResourceBundle to the download row; only the bundle's name reaches a view, written to
 * tvName. setBundle stores the value, sets dirty bit 0x1, notifies property id 2 and requests a
 * rebind. executeBindings later copies and clears the flags under the lock. It writes the text
 * only when bit 0x1 or 0x2 is set. The constructor calls invalidateAll, which sets 0x2, so the
 * first pass always writes tvName, even when the bundle is null. The other five views are exposed
 * but never written here.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemDownloadManagerBindingImpl extends ItemDownloadManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its array slot. Slot 0 is the root, so the six children need 7
        // slots, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.btn_download, 2);
        sViewsWithIds.put(R.id.tv_download_status, 3);
        sViewsWithIds.put(R.id.tv_download_progress, 4);
        sViewsWithIds.put(R.id.tv_download_progress2, 5);
        sViewsWithIds.put(R.id.iv_download_status, 6);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemDownloadManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDownloadManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters; for example, slot 2
        // (btn_download) comes first and slot 1 (tv_name) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing, which drops a pending 0x1. The 0x3 mask in
                // executeBindings still matches 0x2, so tvName is rewritten anyway.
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
        // Id 2 is the same property id that setBundle notifies with. Any other id returns false,
        // so the caller can tell that the variable was not taken.
        if (2 == variableId) {
            setBundle((com.gallafen.first.model.ResourceBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBundle(@Nullable com.gallafen.first.model.ResourceBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            // OR keeps an earlier 0x2 from invalidateAll; for example, 0x2 becomes 0x3, and both
            // reasons stay pending until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        com.gallafen.first.model.ResourceBundle bundle = mBundle;
        java.lang.String bundleValue0 = null;
        // The 0x3 mask covers both bits. Flags of 0x2 after construction or 0x1 after setBundle
        // each pass the test, while 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bundle != null) {
                // Objects.toString with a null default turns a null name into null text. A null
                // bundle also leaves bundleValue0 null, so in both cases tvName is set to null.
                bundleValue0 = java.util.Objects.toString(bundle.getName(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bundleValue0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bundle
        flag 1 (0x2L): null
    flag mapping end*/
}
