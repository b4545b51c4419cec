/*
 * Binds a row's views from a CreatorModel. It passes the source image URL and the img view to
 * DataBindingAdapters.loadImg, and writes the app source name and creation time to the name and
 * time TextViews; the other seven views found by id are only handed to the base class.
 * setCreatorModel, or setVariable with id 9, stores the model, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and rewrites all
 * three views when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemCreatorManagerBindingImpl extends ItemCreatorManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.bg_img, 2);
        sViewsWithIds.put(R.id.tv_under_review, 3);
        sViewsWithIds.put(R.id.ll_failed, 4);
        sViewsWithIds.put(R.id.img_failed, 5);
        sViewsWithIds.put(R.id.tv1_failed, 6);
        sViewsWithIds.put(R.id.tv2_failed, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        // Slot 0 is the ConstraintLayout root and these ten ids take slots 1 to 10, which gives
        // the size 11 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_time, 10);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemCreatorManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCreatorManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the layout uses, with img being an ImageFilterView; if a
        // view type in the layout changed, these casts would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit on its own satisfies the 0x3 mask, so all three views are
                // rewritten on the next pass.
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
        // Only id 9 is stored; any other id returns false.
        if (9 == variableId) {
            setCreatorModel((com.gallafen.first.ui.main.creator.model.CreatorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatorModel(@Nullable com.gallafen.first.ui.main.creator.model.CreatorModel CreatorModel) {
        this.mCreatorModel = CreatorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        java.lang.String creatorModelAppSourceName = null;
        java.lang.String creatorModelCreatedAt = null;
        java.lang.String creatorModelSourceImgUrl = null;
        com.gallafen.first.ui.main.creator.model.CreatorModel creatorModel = mCreatorModel;

        // The getters are read only when a relevant bit is set. With a null model, all three
        // values stay null and null is passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (creatorModel != null) {
                creatorModelAppSourceName = creatorModel.getAppSourceName();
                creatorModelCreatedAt = creatorModel.getCreatedAt();
                creatorModelSourceImgUrl = creatorModel.getSourceImgUrl();
            }
        }
        // Example: flags 0x1 after setCreatorModel give 0x1 & 0x3 = 0x1, so the image and both
        // texts are rewritten; flags of 0 would leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.gallafen.first.utils.DataBindingAdapters.loadImg(this.img, creatorModelSourceImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, creatorModelAppSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, creatorModelCreatedAt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): creatorModel
        flag 1 (0x2L): null
    flag mapping end*/
}
