/*
 * Fills in the topic screen binding. It maps seven views into slots, then drives two bindings from
 * a two-bit dirty mask. Bit 0x1, set by setF, or bit 0x2, set by invalidateAll, rebuilds the
 * go-to-top button's click listener around the current fragment. Only bit 0x2 reapplies the status
 * bar adjustment to the root layout. setF and invalidateAll write the mask under the binding's
 * lock, and executeBindings takes and clears it there.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.utils.DataBindingAdapters;
import com.gallafen.first.widget.xbanner.NestXBanner;

@SuppressWarnings("unchecked")
public class FragmentTopicBindingImpl extends FragmentTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 6; slots 0 and 1, the root and the go-to-top button, are found
     * by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_space, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.iv_skeleton, 5);
        sViewsWithIds.put(R.id.topic_list, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public FragmentTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 is goTopBtn, and 2 to 6 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's parameter order, not slot order; for example,
        // banner is slot 4 but the first view argument.
        super(bindingComponent, root, 0
            , (NestXBanner) bindings[4]
            , (ImageView) bindings[1]
            , (ImageFilterView) bindings[5]
            , (Space) bindings[2]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[6]
            );
        // Clears the tags that located the button and root during mapping.
        this.goTopBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the mask at 0x2, so the first rebind runs both blocks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which satisfies both the 0x3 and the 0x2 tests, so
                // a full invalidate redoes both bindings.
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
        // 12 matches the id notified in setF; any other id returns false and changes nothing.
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
            // ORs in 0x1, keeping a pending 0x2; for example, after construction the mask goes
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 12 observers, then schedules the rebind that applies the new fragment.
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
            // Takes and zeroes the mask in one locked step, so a setF racing this rebind re-marks
            // the mask instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fOnClickListener = null;
        BaseFragment f = mF;

        // Either bit qualifies; for example, a mask of 0x1 after setF gives 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment leaves the listener null, so the call below removes the button's
            // click handler.
            if (f != null) {
                // one listener instance is reused and pointed at the current fragment
                if (mFOnClickAndroidViewViewOnClickListener == null) {
                    mFOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fOnClickListener = mFOnClickAndroidViewViewOnClickListener.setValue(f);
            }
            this.goTopBtn.setOnClickListener(fOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached only when 0x2 is set, by invalidateAll or the all-ones starting mask; a mask
            // of 0x1 from setF alone gives 0x1 & 0x2 = 0 and skips it.
            DataBindingAdapters.applyStatusBarHeight(this.mboundView0, true, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFragment value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the fragment from the last setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): F
        flag 1 (0x2L): null
    flag mapping end*/
}
