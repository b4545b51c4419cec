/*
 * Concrete binding for item_mine_subtab that wires the deleteBtn and refreshBtn ImageViews to the
 * bound BaseFragment's onClick. setF stores the fragment, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit is set, it installs one shared OnClickListenerImpl on both views, or null
 * when no fragment is bound. The listener object is created once and reused, and only its target
 * fragment changes on later rebinds.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public class ItemMineSubtabBindingImpl extends ItemMineSubtabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // deleteBtn and refreshBtn (slots 1 and 2) are absent from this table; mapBindings locates
        // them through their view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.net_err_layout, 5);
        sViewsWithIds.put(R.id.iv_dynamic_nullnet, 6);
        sViewsWithIds.put(R.id.tv_dynamic_nullnet, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public ItemMineSubtabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two buttons at 1 and 2, and the five ids above at 3 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMineSubtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, including the root below.
        this.deleteBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, which setF uses;
                // executeBindings treats either bit as a reason to rebind the listeners.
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
        // 12 is the variable id this layout uses for the fragment; any other id leaves state
        // unchanged and returns false.
        if (12 == variableId) {
            setF((BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable BaseFragment F) {
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 12 changed, then schedules the rebind that picks
        // up the new fragment.
        notifyPropertyChanged(12);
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
            // Copying and clearing in one locked step means a setF arriving during this pass sets
            // a fresh bit and leads to another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Reads mF once, so both views get a listener for the same fragment.
        BaseFragment f = mF;
        OnClickListenerImpl fAndroidViewViewOnClickListener = null;

        // 0x3 covers both the fragment bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (f != null) {
                    if (mFOnClickAndroidViewViewOnClickListener == null) {
                        mFOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }

                    // Points the reused listener at the current fragment; when f is null this
                    // branch is skipped, the local stays null, and both views lose their click
                    // listener below.
                    fAndroidViewViewOnClickListener = mFOnClickAndroidViewViewOnClickListener.setValue(f);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener, so the fragment's onClick has to tell them apart by
            // the view it receives.
            this.deleteBtn.setOnClickListener(fAndroidViewViewOnClickListener);
            this.refreshBtn.setOnClickListener(fAndroidViewViewOnClickListener);
        }
    }
    // forwards clicks to the bound fragment
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseFragment value;
        /**
         * Returns null for a null fragment so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, letting the fragment tell deleteBtn and
            // refreshBtn apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
