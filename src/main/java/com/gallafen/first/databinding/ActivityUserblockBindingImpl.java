/*
 * Drives the user-block screen from two variables: a view model whose userBlockRxLiveData is
 * observed, and a click target. Each setter, and each change reported for the live data, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings snapshots and clears the bits, follows
 * the live data's value, attribute and list, and updates only what the bits select: the list
 * items, the list's click listener, or the applyStatusBarHeight call on the root. One
 * OnClickListenerImpl is kept and retargeted across passes.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityUserblockBindingImpl extends ActivityUserblockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 5 need ids. Slot 0, the root, and slot 1, the list, are located through
        // binding tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.iv_dynamic_nullnet, 4);
        sViewsWithIds.put(R.id.tv_dynamic_nullnet, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built on the first pass with a non-null click, then reused so later passes only change its
     * target.
     */
    @Nullable
    private OnClickListenerImpl mClickRecyclerV;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userBlockRxLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag mapping end*/

    public ActivityUserblockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root LinearLayout, the list and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserblockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0, the view model's userBlockRxLiveData. The casts follow the
        // indices set in sViewsWithIds.
        super(bindingComponent, root, 1
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.ImageView) bindings[4]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
            ,(com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            ,(android.widget.TextView) bindings[5]
            );
        // The tags only served to find these views during mapping, so they are cleared once the
        // views are held.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll leaves 0x8 set, which every mask in executeBindings includes, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, but nothing is lost because 0x8 alone selects
                // every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. The lock is the one that setters and executeBindings also
            // take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 7 are the ids that setVm and setClick report to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (37 == variableId) {
            setVm((com.gallafen.first.viewmodel.UserBlockViewModel) variable);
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
    public void setVm(@Nullable com.gallafen.first.viewmodel.UserBlockViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies within mask 0xb, so the next pass re-reads the data and re-registers
            // the live data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.gallafen.first.ui.UserBlockActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 lies only within mask 0xc, so the next pass refreshes just the list's click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observed field, matching the count passed to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserBlockRxLiveData((com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.UserBlock>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserBlockRxLiveData(com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.UserBlock> VmUserBlockRxLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells ViewDataBinding to schedule a rebind.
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
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.viewmodel.UserBlockViewModel Vm = mVm;
        com.gallafen.first.ui.UserBlockActivity Click = mClick;
        com.gallafen.first.model.UserBlock vmUserBlockRxLiveDataGetValue = null;
        OnClickListenerImpl ClickOnClickAndroidViewViewOnClickListener = null;
        java.util.List<com.gallafen.first.model.UserBlock.AttributeBean.UserRlockListBean> vmUserBlockRxLiveDataGetValueAttributeUserRlockList = null;
        com.gallafen.first.model.UserBlock.AttributeBean vmUserBlockRxLiveDataGetValueAttribute = null;
        com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.UserBlock> vmUserBlockRxLiveData = null;

        // 0xb is 0x1 or 0x2 or 0x8. Example: setClick alone leaves 0x4, and 0x4 & 0xb is 0, so the
        // data path is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


            if (Vm != null) {
                vmUserBlockRxLiveData = Vm.userBlockRxLiveData;
            }
            // Moves observed slot 0 to the current live data, or clears it when vm, and so the
            // live data, is null.
            updateLiveDataRegistration(0, vmUserBlockRxLiveData);


            if (vmUserBlockRxLiveData != null) {
                vmUserBlockRxLiveDataGetValue = vmUserBlockRxLiveData.getValue();
            }


            // A null at any step of value, attribute or list leaves the list variable null for
            // setListData.
            if (vmUserBlockRxLiveDataGetValue != null) {
                vmUserBlockRxLiveDataGetValueAttribute = vmUserBlockRxLiveDataGetValue.getAttribute();
            }


            if (vmUserBlockRxLiveDataGetValueAttribute != null) {
                vmUserBlockRxLiveDataGetValueAttributeUserRlockList = vmUserBlockRxLiveDataGetValueAttribute.getUserRlockList();
            }
        }
        // 0xc is 0x4 (click) or 0x8. A new vm alone (0x2) does not touch the listener.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null click leaves the listener null, so the list gets no click listener.
                if (Click != null) {
                    // read click::onClick
                    ClickOnClickAndroidViewViewOnClickListener = (((mClickRecyclerV == null) ? (mClickRecyclerV = new OnClickListenerImpl()) : mClickRecyclerV).setValue(Click));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under the same mask as the read, so items are reset only when their source may
            // have changed.
            com.gallafen.first.utils.DataBindingAdapters.setListData(this.list, vmUserBlockRxLiveDataGetValueAttributeUserRlockList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.list.setOnClickListener(ClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll, since no setter or live-data change sets 0x8.
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.mboundView0, true, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.UserBlockActivity value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.UserBlockActivity value) {
            this.value = value;
            // Yields null for a null target, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each list click to the stored target's onClick with the clicked view.
            this.value.onClick(view); 
        }
    }
}
