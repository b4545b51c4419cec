/*
 * Copies a UserRlockListBean row into the item_userblock views. The setters store a value, set a
 * dirty bit and call requestRebind; executeBindings later writes the row's name to tvUserblockName
 * and loads its head photo URL into ivHeadImg through loadImgCircular. One long of flags, guarded
 * by this object's monitor, records what changed: 0x1 for mdata, 0x2 for click and 0x4 for
 * invalidateAll.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemUserblockBindingImpl extends ItemUserblockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view its slot in the array that mapBindings returns; slot 0 is the root,
        // which is why 4 is passed as the count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_img, 1);
        sViewsWithIds.put(R.id.tv_userblock_name, 2);
        sViewsWithIds.put(R.id.tv_userblock, 3);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemUserblockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserblockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvUserblock takes slot 3 and tvUserblockName takes slot 2, matching the id map above
        // rather than the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first executeBindings pass fills the views even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (22 == variableId) {
            setMdata((com.gallafen.first.model.UserBlock.AttributeBean.UserRlockListBean) variable);
        }
        else if (7 == variableId) {
            setClick((com.gallafen.first.ui.UserBlockActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMdata(@Nullable com.gallafen.first.model.UserBlock.AttributeBean.UserRlockListBean Mdata) {
        this.mMdata = Mdata;
        synchronized(this) {
            // OR keeps bits that have not been executed yet; for example, setClick followed by
            // setMdata leaves 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.gallafen.first.ui.UserBlockActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets a new bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.model.UserBlock.AttributeBean.UserRlockListBean mdata = mMdata;
        java.lang.String mdataValue0 = null;
        java.lang.String mdataValue1 = null;
        // 0x5 is the mdata bit plus the invalidate bit. After only setClick the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null row leaves both strings null, and they are still passed to both adapters.
            // Objects.toString with a null default also keeps a null name or URL as null rather
            // than the text "null".
            if (mdata != null) {
                mdataValue0 = java.util.Objects.toString(mdata.getName(), null);
                mdataValue1 = java.util.Objects.toString(mdata.getHeadPhotoUrl(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserblockName, mdataValue0);
            com.gallafen.first.utils.DataBindingAdapters.loadImgCircular(this.ivHeadImg, mdataValue1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mdata
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
