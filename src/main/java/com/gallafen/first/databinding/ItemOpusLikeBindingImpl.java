/*
 * Binds the opus-like row's image to the cover URL of a WorksListBean, and also stores an
 * OpusLikeFragment variable. Each setter stores its value, ORs its own dirty bit (item 0x1,
 * fragment 0x2), notifies and requests a rebind; the constructor instead sets the full-refresh bit
 * 0x4. executeBindings takes and clears the bits under the lock, and only when the item or refresh
 * bit is set does it read the cover URL and pass it to the image loader.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemOpusLikeBindingImpl extends ItemOpusLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is mapped, to slot 1, with the FrameLayout root in slot 0.
        sViewsWithIds.put(R.id.img, 1);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemOpusLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOpusLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass call the loader even while no item is set,
        // passing a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; the mask 0x5 in executeBindings covers it together with
                // the item bit 0x1.
                mDirtyFlags = 0x4L;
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
        // Id 18 routes to the item setter and id 19 to the fragment setter; any other id returns
        // false and stores nothing.
        if (18 == variableId) {
            setItemoplike((com.gallafen.first.model.MyDynamic.WorksListBean) variable);
        }
        else if (19 == variableId) {
            setItemoplikef((com.gallafen.first.ui.main.opus.OpusLikeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemoplike(@Nullable com.gallafen.first.model.MyDynamic.WorksListBean Itemoplike) {
        this.mItemoplike = Itemoplike;
        synchronized(this) {
            // OR keeps any pending fragment or refresh bits until the next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItemoplikef(@Nullable com.gallafen.first.ui.main.opus.OpusLikeFragment Itemoplikef) {
        this.mItemoplikef = Itemoplikef;
        synchronized(this) {
            // Bit 0x2 lies outside the mask 0x5, so setting only the fragment schedules a pass
            // that leaves the image untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Copying and zeroing in one locked step means setter calls during binding mark the
            // next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.gallafen.first.model.MyDynamic.WorksListBean itemoplike = mItemoplike;
        java.lang.String itemoplikeValue0 = null;
        // Example: after setItemoplike, 0x1 & 0x5 is 1 and the image reloads; after only
        // setItemoplikef, 0x2 & 0x5 is 0 and nothing is written.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the URL null, and that null is still passed to loadImg.
            if (itemoplike != null) {
                // Objects.toString with a null default turns a missing cover URL into null rather
                // than the text "null".
                itemoplikeValue0 = java.util.Objects.toString(itemoplike.getCoverUrl(), null);
            }
            com.gallafen.first.utils.DataBindingAdapters.loadImg(this.img, itemoplikeValue0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemoplike
        flag 1 (0x2L): itemoplikef
        flag 2 (0x4L): null
    flag mapping end*/
}
