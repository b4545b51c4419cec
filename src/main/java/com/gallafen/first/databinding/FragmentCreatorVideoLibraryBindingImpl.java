/*
 * Connects the video-library layout to a fragment so that taps on the edit text reach that
 * fragment's onClick. The other views are only found by id and handed to the parent class. setF
 * stores the fragment and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a
 * rebind. executeBindings takes the bits out under the lock; if either was set, it installs a
 * reused listener on the edit text, or clears it when the fragment is null.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentCreatorVideoLibraryBindingImpl extends FragmentCreatorVideoLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.storage_used, 2);
        sViewsWithIds.put(R.id.storage_used_p, 3);
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.tab1, 5);
        sViewsWithIds.put(R.id.tab2, 6);
        // Slots 2 to 7 are filled by id, slot 1 (the edit text) is found through its binding tag,
        // and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    private OnClickListenerImpl mFOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public FragmentCreatorVideoLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreatorVideoLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // The binding tag was needed only to locate this view during mapping, so it is cleared
        // once the view is held.
        this.editBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call lands here, so the first pass always runs the listener
                // step, and it sets no listener while the fragment is still null.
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
        // Id 12 is routed to setF and is the same id that setF reports through
        // notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setF((com.gallafen.first.BaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setF(@Nullable com.gallafen.first.BaseFragment F) {
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The reset to zero happens under the same lock that setF and invalidateAll use, so a
            // change made during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseFragment f = mF;
        OnClickListenerImpl fOnClick = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (f != null) {
                fOnClick = (((mFOnClick == null) ? (mFOnClick = new OnClickListenerImpl()) : mFOnClick).setValue(f));
            }
            this.editBtn.setOnClickListener(fOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.BaseFragment value) {
            this.value = value;
            // Returning null for a null fragment lets one expression both set and clear the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
