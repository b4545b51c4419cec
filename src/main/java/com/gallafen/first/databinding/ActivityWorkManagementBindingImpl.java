/*
 * Binds the work-management screen layout. The public constructor has mapBindings fill a four-slot
 * array from the root, using the ids in sViewsWithIds. The private constructor passes the tab
 * layout, the title binding and the view pager from that array to the superclass. The mDirtyFlags
 * bits mark a rebind as pending: invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears the flags without writing any view values.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public class ActivityWorkManagementBindingImpl extends ActivityWorkManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared through sIncludes; the title layout is bound from its
        // mapped view in the private constructor instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array, and slot 0 is the root, so the three mapped views
        // take slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWorkManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWorkManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title slot is wrapped with TitleLayoutBinding.bind only when the view was found, so
        // a missing title view gives a null title binding instead of a failure.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , bindings[1] != null ? TitleLayoutBinding.bind((View) bindings[1]) : null
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // sets the flags back to zero.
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
        // Variable id 12 is the only one accepted; setF stores the fragment but does not touch
        // mDirtyFlags or request a rebind.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
