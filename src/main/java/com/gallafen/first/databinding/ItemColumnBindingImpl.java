/*
 * Concrete binding for item_column that copies four values from a SquareColumnBean into the title,
 * name, click and tv2 TextViews. A long dirty mask, guarded by synchronizing on this, records what
 * changed: bit 0x1 when setCl runs and bit 0x2 when invalidateAll runs. Setters only set bits and
 * request a rebind. executeBindings later takes the mask, clears it, and writes the views only
 * when one of those bits was set. The constructor calls invalidateAll, so the first pass always
 * writes the texts.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemColumnBindingImpl extends ItemColumnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the eight ids
     * fill slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_sort, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_click, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example, ivCover
        // receives slot 5 because R.id.iv_cover was registered as 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1 from the field declaration is replaced by 0x2
                // during construction.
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
        // 6 is the only variable id accepted here; any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setCl((com.gallafen.first.ui.main.square.model.SquareColumnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCl(@Nullable com.gallafen.first.ui.main.square.model.SquareColumnBean Cl) {
        this.mCl = Cl;
        synchronized(this) {
            // The OR keeps an earlier invalidate bit: when this runs right after construction,
            // before any pass, the mask becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Reading and clearing under the lock means that a setCl arriving during this pass
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.main.square.model.SquareColumnBean cl = mCl;
        java.lang.String clValue0 = null;
        java.lang.String clValue1 = null;
        java.lang.String clValue2 = null;
        java.lang.String clValue3 = null;
        // Example: the first pass sees 0x2 & 0x3 = 2, so the texts are written; a pass with mask 0
        // skips every setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four values stay null, so every TextView is cleared.
            if (cl != null) {
                // Objects.toString with a null default gives null, not the text "null", when a
                // getter returns null.
                clValue0 = java.util.Objects.toString(cl.getTitle(), null);
                clValue1 = java.util.Objects.toString(cl.getUserName(), null);
                clValue2 = java.util.Objects.toString(cl.getClick(), null);
                clValue3 = java.util.Objects.toString(cl.getPraiseCount(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, clValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, clValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, clValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, clValue3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cl
        flag 1 (0x2L): null
    flag mapping end*/
}
