/*
 * Builds the concrete ItemTrendsBinding for the same sixteen views and the same slot layout as
 * ItemTrendsBindingImpl. mapBindings fills a 17-slot array from the id table, and the constructor
 * hands the typed views to the base class, then tags the root and requests a first pass. The only
 * variable is td (an Opus), reachable through setTd or setVariable with id 31, and both set bit
 * 0x1. All reads and writes of the dirty bits happen under this object's lock. executeBindings
 * takes and clears the bits without writing to any view.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemTrendsBindingV28Impl extends ItemTrendsBinding  {

    /**
     * No included layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to array slots 1 through 16, with slot 0 left for the root FrameLayout. The
        // table and the constructor's indices must change together, because the constructor reads
        // views by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_video, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_topic_name, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.ll_live, 8);
        sViewsWithIds.put(R.id.like_checkbox, 9);
        sViewsWithIds.put(R.id.like_anim, 10);
        sViewsWithIds.put(R.id.tv_live, 11);
        sViewsWithIds.put(R.id.cv_comic, 12);
        sViewsWithIds.put(R.id.iv_img_comic, 13);
        sViewsWithIds.put(R.id.tv_title_comic, 14);
        sViewsWithIds.put(R.id.tv_comic, 15);
        sViewsWithIds.put(R.id.tv_live_comic, 16);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemTrendsBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed to mapBindings is the highest slot, 16, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTrendsBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor declares its parameters, which is not
        // slot order: 12, 1, 6, 2, and so on. Swapping two indices of the same type, such as two
        // TextViews, would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and discards any td bit, since a full pass covers
                // it anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; executeBindings is the only place in this class
            // that sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 31 must match the one passed to notifyPropertyChanged in setTd. Other ids leave
        // the binding unchanged and return false.
        if (31 == variableId) {
            setTd((com.gallafen.first.model.Opus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTd(@Nullable com.gallafen.first.model.Opus Td) {
        // A null value is stored as is; bit 0x1 is set either way.
        this.mTd = Td;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change notification for id 31 before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block keeps hasPendingBindings from seeing
            // a half-finished reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): td
        flag 1 (0x2L): null
    flag mapping end*/
}
