/*
 * Concrete binding for fragment_opus_item that keeps the recycler's list in step with a live-data
 * value inside the Fo model and wires the netRefresh view to the Click fragment. The setters, the
 * live-data callback and executeBindings share one bit mask, mDirtyFlags, which is changed only
 * under the object lock: 0x1 for the observed live data, 0x2 for Fo, 0x4 for Click and 0x8 for a
 * full invalidate. Setters and the observer set bits and request a rebind; executeBindings takes
 * and clears the mask, then recomputes only the parts whose bits are set. The constructor ends
 * with invalidateAll, so the first pass binds both the list and the listener.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.ui.main.opus.OpusItemFragment;

public class FragmentOpusItemBindingImpl extends FragmentOpusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slots in the array from mapBindings; slots 0, 1 and 2 have no entry here,
        // yet the constructor reads them as the root, the recycler and netRefresh.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tv_opus_num, 5);
        sViewsWithIds.put(R.id.iv_dynamic_nullnet, 6);
        sViewsWithIds.put(R.id.tv_dynamic_nullnet, 7);
        sViewsWithIds.put(R.id.iv_nullopus, 8);
        sViewsWithIds.put(R.id.noNet_layout, 9);
        sViewsWithIds.put(R.id.iv_rec_nullnet, 10);
        sViewsWithIds.put(R.id.tv_rec_nullnet, 11);
        sViewsWithIds.put(R.id.tv_net_error, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentOpusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOpusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the live data registered at index 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // netRefresh and the recycler are the two views executeBindings writes to.
        this.netRefresh.setTag(null);
        this.opusItemRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks that executeBindings tests (0xb and 0xc), so an
                // invalidate recomputes the list and the listener together.
                mDirtyFlags = 0x8L;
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
        // 13 and 7 are the same ids setFo and setClick pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (13 == variableId) {
            setFo((com.gallafen.first.viewmodel.MyDynamicViewModel) variable);
        }
        else if (7 == variableId) {
            setClick((com.gallafen.first.ui.main.opus.OpusItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFo(@Nullable com.gallafen.first.viewmodel.MyDynamicViewModel Fo) {
        this.mFo = Fo;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read fo, re-register its live data and rebuild the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setClick(@Nullable com.gallafen.first.ui.main.opus.OpusItemFragment Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFoMyDynamicRxLiveData((com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic>>) object, fieldId);
        }
        return false;
    }
    /**
     * Called through onFieldChange when the live data registered under local field 0 changes.
     */
    private boolean onChangeFoMyDynamicRxLiveData(com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic>> FoMyDynamicRxLiveData, int fieldId) {
        // Only field id 0 counts; it sets 0x1 so the next pass re-reads the current value, and any
        // other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.viewmodel.MyDynamicViewModel fo = mFo;
        com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic>> foMyDynamicRxLiveData = null;
        java.util.List<com.gallafen.first.model.MyDynamic.WorksListBean> foMyDynamicGetAttributeWorksList = null;
        com.gallafen.first.ui.main.opus.OpusItemFragment click = mClick;
        com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic> foMyDynamicGetValue = null;
        com.gallafen.first.model.MyDynamic foMyDynamicGetAttribute = null;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // 0xb is 0x1 | 0x2 | 0x8. Example: setFo alone leaves 0x2, and 0x2 & 0xb is 0x2, so the
        // list is rebuilt, while 0x2 & 0xc is 0, so the listener is left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (fo != null) {
                    // read fo.myDynamicRxLiveData
                    foMyDynamicRxLiveData = fo.myDynamicRxLiveData;
                }
                // Runs even when fo is null; registering null removes the previous observer, so an
                // old model's live data no longer triggers rebinds.
                updateLiveDataRegistration(0, foMyDynamicRxLiveData);


                if (foMyDynamicRxLiveData != null) {
                    // read fo.myDynamicRxLiveData.getValue()
                    foMyDynamicGetValue = foMyDynamicRxLiveData.getValue();
                }


                // Each link of the chain is null-checked, so a missing value, response or
                // attribute yields a null list instead of an exception.
                if (foMyDynamicGetValue != null) {
                    // read fo.myDynamicRxLiveData.getValue().getAttribute()
                    foMyDynamicGetAttribute = foMyDynamicGetValue.getAttribute();
                }


                if (foMyDynamicGetAttribute != null) {
                    // read fo.myDynamicRxLiveData.getValue().getAttribute().getWorksList()
                    foMyDynamicGetAttributeWorksList = foMyDynamicGetAttribute.getWorksList();
                }
        }
        // 0xc is 0x4 | 0x8: the listener is rebuilt only when Click changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                // One listener object is reused across passes. setValue returns null for a null
                // fragment, so the view then gets no listener.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here removes any earlier one from netRefresh.
            this.netRefresh.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives the works list, or null when any link of the chain was missing.
            com.gallafen.first.utils.DataBindingAdapters.setListData(this.opusItemRecycler, foMyDynamicGetAttributeWorksList);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced by setValue on every pass in which the click bit is set.
         */
        private OpusItemFragment value;
        public OnClickListenerImpl setValue(OpusItemFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps the binding from installing a listener
            // whose onClick would be called on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view receives this listener only when setValue returned this object, which it
            // does only for a non-null fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fo.myDynamicRxLiveData
        flag 1 (0x2L): fo
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
