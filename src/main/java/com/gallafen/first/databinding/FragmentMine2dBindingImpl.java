/*
 * Connects the views of the FragmentMine2dBinding layout to a BaseFragment variable f, so that
 * clicks on sixteen views reach that fragment's onClick. The constructor turns the inflated view
 * tree into a 31-slot array with mapBindings, passes the slots to the superclass constructor,
 * clears the views' tags and marks everything dirty. setF and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and then reattaches the listeners. A single OnClickListenerImpl held in mFOnClick
 * is reused across rebinds.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentMine2dBindingImpl extends FragmentMine2dBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Only slots 17 to 30 are listed here;
     * the other slots are the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.status, 18);
        sViewsWithIds.put(R.id.like_num, 19);
        sViewsWithIds.put(R.id.personal_data, 20);
        sViewsWithIds.put(R.id.mood_head, 21);
        sViewsWithIds.put(R.id.mood_switch_touch, 22);
        sViewsWithIds.put(R.id.mood_switch, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.t_profile_picture, 25);
        sViewsWithIds.put(R.id.t_name, 26);
        sViewsWithIds.put(R.id.classification, 27);
        sViewsWithIds.put(R.id.iv_message_tip, 28);
        sViewsWithIds.put(R.id.net_err_layout1, 29);
        sViewsWithIds.put(R.id.loading, 30);
    }

    /**
     * Created on the first executeBindings that sees a non-null f, then reused. Each later pass
     * only swaps the fragment it points to.
     */
    private OnClickListenerImpl mFOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    /**
     * 31 is the length of the bindings array, slots 0 to 30, which must cover the highest slot in
     * sViewsWithIds (30 for loading).
     */
    public FragmentMine2dBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass parameter order.
     * If the layout puts a different view type in a slot, this throws ClassCastException. The 0
     * passed first means no observable fields are tracked, which matches onFieldChange always
     * returning false.
     */
    private FragmentMine2dBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallafen.first.widget.appbar.AppBarLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags on the same sixteen views that receive listeners in executeBindings, and
        // on the root CoordinatorLayout in slot 0.
        this.profilePicture.setTag(null);
        this.tvUserName.setTag(null);
        this.ivMineEdit.setTag(null);
        this.userType.setTag(null);
        this.infoBtn.setTag(null);
        this.followNum.setTag(null);
        this.followLab.setTag(null);
        this.fansNum.setTag(null);
        this.fansLab.setTag(null);
        this.tvMineGold.setTag(null);
        this.signBtn.setTag(null);
        this.changeSpace.setTag(null);
        this.ivMineMsg.setTag(null);
        this.msgBtn.setTag(null);
        this.settingsBtn.setTag(null);
        this.refreshBtn1.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last, so that the first executeBindings passes the 0x3 mask even if setF is
        // never called. The listeners are then set to null explicitly.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything" and replaces any pending bits. Because
                // the mask in executeBindings is 0x3, this alone is enough to reattach all
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setF or invalidateAll call and the next executeBindings, for example
            // while mDirtyFlags is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for f. Any other id leaves this binding unchanged and returns
        // false. A value that is not a BaseFragment throws ClassCastException in the cast.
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
        // The field is written before the dirty bit is set, so the executeBindings that the bit
        // triggers reads the new fragment.
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 12 changed, and only then
        // schedules the rebind.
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
        // Copying and clearing the flags in one locked step means a setF that arrives during this
        // pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseFragment f = mF;
        OnClickListenerImpl fOnClick = null;
        // Passes for 0x1 (after setF), 0x2 (after invalidateAll) or both. With 0, no listener is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // When f is null, fOnClick stays null and every listener below is removed. Otherwise
            // setValue(f) returns the shared instance.
            if (f != null) {
                fOnClick = (((mFOnClick == null) ? (mFOnClick = new OnClickListenerImpl()) : mFOnClick).setValue(f));
            }
            // All sixteen views share one listener, so the fragment's onClick must tell them apart
            // by the View it is given.
            this.infoBtn.setOnClickListener(fOnClick);
            this.profilePicture.setOnClickListener(fOnClick);
            this.tvUserName.setOnClickListener(fOnClick);
            this.ivMineEdit.setOnClickListener(fOnClick);
            this.msgBtn.setOnClickListener(fOnClick);
            this.ivMineMsg.setOnClickListener(fOnClick);
            this.refreshBtn1.setOnClickListener(fOnClick);
            this.settingsBtn.setOnClickListener(fOnClick);
            this.userType.setOnClickListener(fOnClick);
            this.signBtn.setOnClickListener(fOnClick);
            this.tvMineGold.setOnClickListener(fOnClick);
            this.followNum.setOnClickListener(fOnClick);
            this.followLab.setOnClickListener(fOnClick);
            this.fansNum.setOnClickListener(fOnClick);
            this.fansLab.setOnClickListener(fOnClick);
            this.changeSpace.setOnClickListener(fOnClick);
        }
    }
    /**
     * Forwards clicks to the fragment it holds. setValue returns null for a null fragment, so its
     * result can go straight into setOnClickListener to clear a listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here when the listener is installed through executeBindings,
            // because that only happens after setValue received a non-null fragment.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
