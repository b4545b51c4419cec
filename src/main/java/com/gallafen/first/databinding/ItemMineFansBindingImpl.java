/*
 * Concrete binding for item_mine_fans that shows a fan's user name and circular head photo from
 * the MineFansBean in mMf. It uses two dirty bits: setMf raises 0x1 and invalidateAll raises 0x2.
 * executeBindings copies and clears both, and if either is set it reads the bean and pushes the
 * name text and image URL into tvName and ivCover. setVariable sends id 23 to setMf, so both ways
 * of supplying a bean end at the same setter.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemMineFansBindingImpl extends ItemMineFansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example, iv_follow at
        // 3 feeds the second base parameter, ivFollow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_follow, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemMineFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept separate from the bean's bit 0x1, and the 0x3 mask in
                // executeBindings catches either one.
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
        // Any other id leaves the bean untouched and returns false, telling the caller this layout
        // has no such variable.
        if (23 == variableId) {
            setMf((com.gallafen.first.ui.user.mine.MineFansBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMf(@Nullable com.gallafen.first.ui.user.mine.MineFansBean Mf) {
        // The bean is stored before its bit is raised, so a pass triggered by that bit always sees
        // the new value.
        this.mMf = Mf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 23, the same id setVariable matches, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(23);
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
        // Copying mMf into a local keeps a single bean for the whole pass, even if setMf runs
        // meanwhile.
        com.gallafen.first.ui.user.mine.MineFansBean mf = mMf;
        java.lang.String mfValue0 = null;
        java.lang.String mfValue1 = null;
        // Example: after setMf alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views update.
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which also updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null, so tvName gets null text and
            // loadImgCircular gets a null URL.
            if (mf != null) {
                // Objects.toString with a null default keeps a missing name or URL as null rather
                // than the text "null".
                mfValue0 = java.util.Objects.toString(mf.getUserName(), null);
                mfValue1 = java.util.Objects.toString(mf.getHeadPhotoUrl(), null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mfValue0);
            com.gallafen.first.utils.DataBindingAdapters.loadImgCircular(this.ivCover, mfValue1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mf
        flag 1 (0x2L): null
    flag mapping end*/
}
