/*
 * Binds the opus-like fragment layout to two variables, a MyDynamicViewModel and an
 * OpusLikeFragment. It keeps the recycler's list in step with the view model's live data, and the
 * netRefresh click listener in step with the fragment. Setters and live-data change callbacks only
 * record bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and applies just the view updates the bits select. The constructor maps
 * twelve views out of the inflated root, clears their tags and calls invalidateAll, so the first
 * pass sets every binding.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentOpusLikeBindingImpl extends FragmentOpusLikeBinding   {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 3 to 11 are found by id,
        // while slots 0 to 2 (root, opusLikeRecycler, netRefresh) have no entry and are found
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tv_opuslike_num, 5);
        sViewsWithIds.put(R.id.iv_dynamic_nullnet, 6);
        sViewsWithIds.put(R.id.tv_dynamic_nullnet, 7);
        sViewsWithIds.put(R.id.noNet_layout, 8);
        sViewsWithIds.put(R.id.iv_rec_nullnet, 9);
        sViewsWithIds.put(R.id.tv_rec_nullnet, 10);
        sViewsWithIds.put(R.id.tv_net_error, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public FragmentOpusLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOpusLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the view model's RxLiveData,
        // registered in executeBindings. Each cast index must match the base constructor's
        // parameter at that position, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the three tag-found views leaves their tags free once the lookup is
        // done.
        this.mboundView0.setTag(null);
        this.netRefresh.setTag(null);
        this.opusLikeRecycler.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the list and listener are set even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and sits in both masks tested by executeBindings
                // (0xb and 0xc), so every binding runs; assigning rather than OR-ing replaces the
                // all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the all-ones start value included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 14 or 7, and the value is then ignored.
        boolean variableSet = true;
        // 14: folike, 7: click
        if (14 == variableId) {
            setFolike((com.gallafen.first.viewmodel.MyDynamicViewModel) variable);
        }
        else if (7 == variableId) {
            setClick((com.gallafen.first.ui.main.opus.OpusLikeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolike(@Nullable com.gallafen.first.viewmodel.MyDynamicViewModel Folike) {
        // Bit 0x2 falls under mask 0xb, so the next pass rereads the live-data chain and
        // re-registers its observer; notifyPropertyChanged(14) reports the change to
        // property-change listeners.
        this.mFolike = Folike;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.gallafen.first.ui.main.opus.OpusLikeFragment Click) {
        // Bit 0x4 is only in mask 0xc: after setClick alone dirtyFlags is 0x4, 0x4 & 0xb is 0 so
        // the list is left alone, and 0x4 & 0xc is 4 so only the click listener is rebound.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the RxLiveData registered by updateLiveDataRegistration(0, ...); there
        // is no other local field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFolikeMyDynamicRxLiveData((com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFolikeMyDynamicRxLiveData(com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic>> FolikeMyDynamic, int fieldId) {
        // 0: the whole object changed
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter meanwhile are kept
            // for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.viewmodel.MyDynamicViewModel folike = mFolike;
        com.gallafen.first.ui.main.opus.OpusLikeFragment click = mClick;
        java.util.List<com.gallafen.first.model.MyDynamic.WorksListBean> folikeMyDynamicAttributeWorksList = null;
        com.gallafen.first.utils.RxLiveData<com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic>> folikeMyDynamicRxLiveData = null;
        com.gallafen.first.model.Response<com.gallafen.first.model.MyDynamic> folikeMyDynamicResponse = null;
        com.gallafen.first.model.MyDynamic folikeMyDynamic = null;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // 0xb = 0x1 | 0x2 | 0x8: rerun when the live-data value, the view model or a full
        // invalidate changed.
        if ((dirtyFlags & 0xbL) != 0) {



            // Each step of folike.myDynamicRxLiveData.value.attribute.worksList is null-checked; a
            // null at any step leaves the list null, and that null is still handed to setListData.
            if (folike != null) {
                // read folike.myDynamicRxLiveData
                folikeMyDynamicRxLiveData = folike.myDynamicRxLiveData;
            }
            // Called even with null so the previous view model's live data is unregistered and the
            // current one, if any, is observed under local field 0.
            updateLiveDataRegistration(0, folikeMyDynamicRxLiveData);


            if (folikeMyDynamicRxLiveData != null) {
                // read folike.myDynamicRxLiveData.value
                folikeMyDynamicResponse = folikeMyDynamicRxLiveData.getValue();
            }


            if (folikeMyDynamicResponse != null) {
                // read folike.myDynamicRxLiveData.value.attribute
                folikeMyDynamic = folikeMyDynamicResponse.getAttribute();
            }


            if (folikeMyDynamic != null) {
                // read folike.myDynamicRxLiveData.value.attribute.worksList
                folikeMyDynamicAttributeWorksList = folikeMyDynamic.getWorksList();
            }
        }
        // 0xc = 0x4 | 0x8: rebuild the listener when the fragment changed or on a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With click null the listener stays null, so this clears netRefresh's click handler.
            this.netRefresh.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.gallafen.first.utils.DataBindingAdapters.setListData(this.opusLikeRecycler, folikeMyDynamicAttributeWorksList);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that each click on the bound view is forwarded to.
         */
        private com.gallafen.first.ui.main.opus.OpusLikeFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.ui.main.opus.OpusLikeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folike.myDynamicRxLiveData
        flag 1 (0x2L): folike
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
