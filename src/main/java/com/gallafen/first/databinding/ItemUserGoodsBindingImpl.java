/*
 * Concrete ItemUserGoodsBinding and the only class in this set that writes data to its views.
 * setMdata (also reachable through setVariable with id 22) stores the bean, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings takes the bits under the lock
 * and, if either is set, feeds the bean's image URL to the image loader and its name to the text
 * view. A null bean still clears both views by passing null.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemUserGoodsBindingImpl extends ItemUserGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img goes to slot 1 and tv_goods_name to slot 2, with the root LinearLayout in slot 0, so
        // the array needs 3 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemUserGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 must be the ImageView and index 2 the TextView, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Triggers the first pass, which runs with mdata still null unless setMdata is called
        // before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1 bit, but the 0x3 test in executeBindings is
                // true for either bit, so the views are still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the same one notified in setMdata. A value that is not an ExchangeFileBean
        // fails the cast, and any other id returns false.
        if (22 == variableId) {
            setMdata((com.gallafen.first.model.ExchangeFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMdata(@Nullable com.gallafen.first.model.ExchangeFileBean Mdata) {
        // null is accepted and stored as is; executeBindings then passes null to both views.
        this.mMdata = Mdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 22 before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; mdata changes arrive only
        // through setMdata.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits atomically, so a setMdata during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both views are fed from the same bean even if setMdata runs
        // meanwhile.
        com.gallafen.first.model.ExchangeFileBean mdata = mMdata;
        java.lang.String mdataValue0 = null;
        java.lang.String mdataValue1 = null;
        // 0x3 covers both the mdata bit and the full-rebind bit. For example, after setMdata the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mdata != null) {
                // Objects.toString with a null default yields null for a null field and otherwise
                // that object's string form.
                mdataValue0 = java.util.Objects.toString(mdata.getSourceImgUrl(), null);
                mdataValue1 = java.util.Objects.toString(mdata.getAppSourceName(), null);
            }
            // Runs even when mdata is null, so both views are reset with null values.
            com.gallafen.first.utils.DataBindingAdapters.loadImg(this.img, mdataValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, mdataValue1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mdata
        flag 1 (0x2L): null
    flag mapping end*/
}
