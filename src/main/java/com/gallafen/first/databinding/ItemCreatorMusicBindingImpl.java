/*
 * Concrete binding for item_creator_music that finds the layout's id'd views, stores them in the
 * base fields, and copies three CreatorMusicModel values into views. A static table gives each
 * view id a slot in the array that mapBindings fills from the root, and the private constructor
 * passes those slots on in order. mDirtyFlags records what changed: setCreatorMusicModel ORs in
 * 0x1, and invalidateAll sets 0x2. Both then request a rebind. executeBindings takes and clears
 * the flags under the lock and, when either bit is set, writes the model's name, date and image
 * URL to tvName, tvDate and img.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemCreatorMusicBindingImpl extends ItemCreatorMusicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes used in the private constructor. For
        // example, R.id.delete maps to 7, and bindings[7] becomes the delete TextView. Slot 0 is
        // left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.bg_img, 2);
        sViewsWithIds.put(R.id.tv_under_review, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.ll_failed, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemCreatorMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at index 0 plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCreatorMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Marks the binding dirty so the first pass writes all three views even before a model is
        // set. With a null model, the views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1L. A value of 0x2 on its
                // own still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the starting -1L before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only id this binding accepts, and it is routed to the model setter. Any other
        // id leaves state unchanged and returns false. A value that is not a CreatorMusicModel
        // throws ClassCastException on the cast.
        if (10 == variableId) {
            setCreatorMusicModel((com.gallafen.first.ui.main.creator.model.CreatorMusicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatorMusicModel(@Nullable com.gallafen.first.ui.main.creator.model.CreatorMusicModel CreatorMusicModel) {
        this.mCreatorMusicModel = CreatorMusicModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an earlier full invalidation is not lost. For
            // example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 10.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being written sets a fresh flag for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.main.creator.model.CreatorMusicModel creatorMusicModel = mCreatorMusicModel;
        java.lang.String creatorMusicModelValue0 = null;
        java.lang.String creatorMusicModelValue1 = null;
        java.lang.String creatorMusicModelValue2 = null;
        // 0x3 covers both bits. Flags of 0x1 after a model change, or 0x2 after invalidateAll,
        // both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (creatorMusicModel != null) {
                // Objects.toString with a null default keeps a null getter result as null instead
                // of the text "null".
                creatorMusicModelValue0 = java.util.Objects.toString(creatorMusicModel.getAppSourceName(), null);
                creatorMusicModelValue1 = java.util.Objects.toString(creatorMusicModel.getCreatedAt(), null);
                creatorMusicModelValue2 = java.util.Objects.toString(creatorMusicModel.getSourceImgUrl(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, creatorMusicModelValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, creatorMusicModelValue1);
            // Passes the URL string, which may be null, to DataBindingAdapters.loadImg for img.
            com.gallafen.first.utils.DataBindingAdapters.loadImg(this.img, creatorMusicModelValue2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): creatorMusicModel
        flag 1 (0x2L): null
    flag mapping end*/
}
