/*
 * Concrete binding for item_mine_theme. Its one binding expression sets changeBtn's image to the
 * mine_change_btn_bg drawable through DataBindingAdapters.loadSrcDrawable. That expression runs
 * only when the invalidate-all bit 0x2 is set, which the constructor ensures for the first pass by
 * calling invalidateAll. setMc stores the bean for getMc.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class ItemMineThemeBindingImpl extends ItemMineThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_cover needs an id entry; the root and changeBtn are found through their tags,
        // and their slots 0 and 1 plus this slot 2 make up the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_cover, 2);
    }

    public ItemMineThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            );
        // Clears the tags used to locate the root and changeBtn during mapping.
        this.cardView.setTag(null);
        this.changeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests before loading the drawable.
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
        // 21 is this layout's variable id for the bean; any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setMc((com.gallafen.first.ui.user.mine.MineChangeSkinBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMc(@Nullable com.gallafen.first.ui.user.mine.MineChangeSkinBean Mc) {
        this.mMc = Mc;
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
            // Copy, then clear under the lock, so changes made while binding start a new pass.
            mDirtyFlags = 0;
        }
        // The drawable is a constant, so it is loaded only on a full invalidation, e.g. the first
        // pass after construction, and is not reloaded on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.gallafen.first.utils.DataBindingAdapters.loadSrcDrawable(this.changeBtn, R.drawable.mine_change_btn_bg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
