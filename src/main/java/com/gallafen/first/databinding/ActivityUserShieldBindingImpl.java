/*
 * Keeps the user-shield screen's views in step with two variables: a click target and a view model
 * whose userShieldData live data is observed. Setters and live-data callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and walks vm.userShieldData's value, attribute and list. It pushes only the parts whose
 * bits are set: the list items, the list's click listener, and an applyStatusBarHeight call on the
 * root. One OnClickListenerImpl is reused across passes.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ActivityUserShieldBindingImpl extends ActivityUserShieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 hold the root and the list,
        // which mapBindings finds by their binding tags, so only slots 2 to 5 are listed here.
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
     * Created lazily by the first pass that sees a non-null onclick, then reused so later passes
     * only swap its target.
     */
    @Nullable
    private OnClickListenerImpl mOnclickRecyclerV;

    public ActivityUserShieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, the list and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserShieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is vm.userShieldData, registered in
        // executeBindings. The casts follow sViewsWithIds, for example back_btn at index 2 and the
        // list at 1.
        super(bindingComponent, root, 1
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.ImageView) bindings[4]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[1]
            ,(com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            ,(android.widget.TextView) bindings[5]
            );
        // Both views were found through tags that are no longer needed once they sit in fields.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, but 0x8 falls inside every mask tested in
                // executeBindings (0xa, 0xd and 0x8), so the first pass runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The read takes the same lock the setters and
            // executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 and 37 are the ids that setOnclick and setVm report to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (26 == variableId) {
            setOnclick((com.gallafen.first.ui.UserShieldListActivity) variable);
        }
        else if (37 == variableId) {
            setVm((com.gallafen.first.viewmodel.UserShieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable com.gallafen.first.ui.UserShieldListActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x2 sends the next pass only into the 0xa branches, so just the list's click
            // listener is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.gallafen.first.viewmodel.UserShieldViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xd, so the next pass redoes the view-model path,
            // including re-registering userShieldData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 given to the super
        // constructor. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserShieldData((com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.UserShield>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserShieldData(com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.UserShield> VmUserShieldData, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which mask 0xd covers. Returning true tells
        // ViewDataBinding to request a rebind.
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
        // Copying then clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.ui.UserShieldListActivity Onclick = mOnclick;
        com.gallafen.first.viewmodel.UserShieldViewModel Vm = mVm;
        com.gallafen.first.model.UserShield vmUserShieldData = null;
        java.util.List<com.gallafen.first.model.UserShield.AttributeBean.UserShieldListBean> vmUserShieldDataAttributeUserShieldList = null;
        OnClickListenerImpl OnclickOnClickAndroidViewViewOnClickListener = null;
        com.gallafen.first.model.UserShield.AttributeBean vmUserShieldDataAttribute = null;
        com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.UserShield> vmUserShieldData1 = null;

        // 0xa is 0x2 (onclick) or 0x8 (full invalidation). Example: setVm alone leaves dirtyFlags
        // at 0x4, and 0x4 & 0xa is 0, so this branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null onclick the listener stays null, which leaves the list with no click
                // listener.
                if (Onclick != null) {
                    // read onclick::onClick
                    OnclickOnClickAndroidViewViewOnClickListener = (((mOnclickRecyclerV == null) ? (mOnclickRecyclerV = new OnClickListenerImpl()) : mOnclickRecyclerV).setValue(Onclick));
                }
        }
        // 0xd is 0x1 or 0x4 or 0x8: a new live-data value, a new vm, or a full invalidation.
        // Example: setOnclick alone gives 0x2 & 0xd = 0, so the data is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vm != null) {
                    // read vm.userShieldData
                    vmUserShieldData1 = Vm.userShieldData;
                }
                // Points observed slot 0 at the current live data in place of any earlier one.
                // When vm is null, null is passed and the slot ends up unregistered.
                updateLiveDataRegistration(0, vmUserShieldData1);


                // The chain of vm, value, attribute and list stops at the first null, leaving the
                // list variable null for setListData.
                if (vmUserShieldData1 != null) {
                    // read vm.userShieldData.getValue()
                    vmUserShieldData = vmUserShieldData1.getValue();
                }


                if (vmUserShieldData != null) {
                    // read vm.userShieldData.getValue().getAttribute()
                    vmUserShieldDataAttribute = vmUserShieldData.getAttribute();
                }


                if (vmUserShieldDataAttribute != null) {
                    // read vm.userShieldData.getValue().getAttribute().getUserShieldList()
                    vmUserShieldDataAttributeUserShieldList = vmUserShieldDataAttribute.getUserShieldList();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the list is only updated when its source
            // may have changed.
            com.gallafen.first.utils.DataBindingAdapters.setListData(this.list, vmUserShieldDataAttributeUserShieldList);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.list.setOnClickListener(OnclickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Gated on 0x8 alone, so it runs after invalidateAll and never for variable or
            // live-data changes.
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.mboundView0, true, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.ui.UserShieldListActivity value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.gallafen.first.ui.UserShieldListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click on the list to the stored target's onClick with the clicked
            // view.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userShieldData
        flag 1 (0x2L): onclick
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag mapping end*/
}
