/*
 * Connects the FragmentMine3dBinding views to a BaseFragment f, so that fourteen views send clicks
 * to the fragment's onClick. The constructor maps the view tree into a 30-slot array, passes those
 * views to the superclass, clears the tags of the clickable views and the root FrameLayout, and
 * calls invalidateAll. setF and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes and clears the bits under a lock, then installs one shared listener, or null when f is
 * null. The listener object lives in mFOnClick and is reused.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class FragmentMine3dBindingImpl extends FragmentMine3dBinding  {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists slots 15 to 29, the views found by id. Slots 1 to 14 are the clickable views whose
     * tags are cleared, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 15);
        sViewsWithIds.put(R.id.head_bg, 16);
        sViewsWithIds.put(R.id.profile_picture, 17);
        sViewsWithIds.put(R.id.a_name, 18);
        sViewsWithIds.put(R.id.user_type, 19);
        sViewsWithIds.put(R.id.sex, 20);
        sViewsWithIds.put(R.id.age, 21);
        sViewsWithIds.put(R.id.location, 22);
        sViewsWithIds.put(R.id.status, 23);
        sViewsWithIds.put(R.id.like_num, 24);
        sViewsWithIds.put(R.id.coin, 25);
        sViewsWithIds.put(R.id.expand_lab, 26);
        sViewsWithIds.put(R.id.classification, 27);
        sViewsWithIds.put(R.id.menu_layout, 28);
        sViewsWithIds.put(R.id.net_err_layout1, 29);
    }

    /**
     * Created on the first executeBindings that sees a non-null f, then reused with a new fragment
     * on each pass.
     */
    private OnClickListenerImpl mFOnClick;
    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    /**
     * 30 covers slots 0 to 29, the largest of which is net_err_layout1 at 29.
     */
    public FragmentMine3dBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the cast slots must match the FragmentMine3dBinding constructor. For example,
     * aName is slot 18 and head is the MotionLayout in slot 15. A type mismatch throws
     * ClassCastException.
     */
    private FragmentMine3dBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            );
        // The fourteen views cleared here are exactly those given listeners in executeBindings.
        this.infoBtn.setTag(null);
        this.followNum.setTag(null);
        this.followLab.setTag(null);
        this.fansNum.setTag(null);
        this.fansLab.setTag(null);
        this.signBtn.setTag(null);
        this.changeSpace.setTag(null);
        this.showC.setTag(null);
        this.msgBtn.setTag(null);
        this.settingsBtn.setTag(null);
        this.menuBtn.setTag(null);
        this.cbgBtn.setTag(null);
        this.themeBtn.setTag(null);
        this.refreshBtn1.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from it later.
        setRootTag(root);
        // Called last so that the first pass sees bit 0x2 and explicitly sets each listener, to
        // null if setF has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2, which the 0x3 mask in
                // executeBindings always accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, for example when 0x1 is left by
            // setF.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 (f) is accepted. Other ids return false with nothing stored, and a
        // wrong object type fails in the cast.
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
        // Stored before the bit is set, so the scheduled pass reads this value.
        this.mF = F;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable 12 before the rebind is requested.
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
        // Taking and zeroing the flags together means a change that arrives while listeners are
        // being set is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.BaseFragment f = mF;
        OnClickListenerImpl fOnClick = null;
        // Example: a setF gives 0x1, and 0x1 & 0x3 = 1, so the listeners are redone. A pass with 0
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // If f is null, fOnClick stays null and the fourteen setOnClickListener calls remove
            // the listeners.
            if (f != null) {
                fOnClick = (((mFOnClick == null) ? (mFOnClick = new OnClickListenerImpl()) : mFOnClick).setValue(f));
            }
            // Every view gets the same listener object. The fragment's onClick must dispatch on
            // the View argument.
            this.changeSpace.setOnClickListener(fOnClick);
            this.menuBtn.setOnClickListener(fOnClick);
            this.showC.setOnClickListener(fOnClick);
            this.settingsBtn.setOnClickListener(fOnClick);
            this.msgBtn.setOnClickListener(fOnClick);
            this.followNum.setOnClickListener(fOnClick);
            this.followLab.setOnClickListener(fOnClick);
            this.fansNum.setOnClickListener(fOnClick);
            this.fansLab.setOnClickListener(fOnClick);
            this.infoBtn.setOnClickListener(fOnClick);
            this.refreshBtn1.setOnClickListener(fOnClick);
            this.signBtn.setOnClickListener(fOnClick);
            this.cbgBtn.setOnClickListener(fOnClick);
            this.themeBtn.setOnClickListener(fOnClick);
        }
    }
    /**
     * Holds one fragment. setValue returns itself for a non-null fragment and null otherwise, so a
     * null fragment clears listeners.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallafen.first.BaseFragment value;
        public OnClickListenerImpl setValue(com.gallafen.first.BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener installed after setValue got a non-null fragment, so
            // value is set.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): f
        flag 1 (0x2L): null
    flag mapping end*/
}
