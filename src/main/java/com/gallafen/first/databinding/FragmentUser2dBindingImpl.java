/*
 * Wires the fragment_user_2d views to a BaseFragment: eleven clickable views share one listener
 * that forwards clicks to the fragment's onClick, and four views get a status-bar height call. The
 * constructor maps the inflated tree into a 31-slot array, passes the slots to the parent
 * constructor and marks a full rebind; setF stores the fragment, sets its dirty bit and schedules
 * a rebind. executeBindings later reads and clears the dirty bits under the object lock and does
 * only the work those bits select. mDirtyFlags is the state every one of these methods shares.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;

public class FragmentUser2dBindingImpl extends FragmentUser2dBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 14 to 30 of the bindings array; slots 1 to 13 are filled from
     * the views' binding tags instead, and slot 0 is the root. For example R.id.a_name goes to
     * slot 17, which the private constructor casts to TextView and passes as aName.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.profile_picture, 16);
        sViewsWithIds.put(R.id.a_name, 17);
        sViewsWithIds.put(R.id.info, 18);
        sViewsWithIds.put(R.id.status, 19);
        sViewsWithIds.put(R.id.tags, 20);
        sViewsWithIds.put(R.id.sex, 21);
        sViewsWithIds.put(R.id.age, 22);
        sViewsWithIds.put(R.id.cx, 23);
        sViewsWithIds.put(R.id.location, 24);
        sViewsWithIds.put(R.id.is_creater, 25);
        sViewsWithIds.put(R.id.team, 26);
        sViewsWithIds.put(R.id.t_pp_bg, 27);
        sViewsWithIds.put(R.id.t_profile_picture, 28);
        sViewsWithIds.put(R.id.t_name, 29);
        sViewsWithIds.put(R.id.classification, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a fragment and reused on later passes, with only its
     * target fragment replaced.
     */
    @Nullable
    private OnClickListenerImpl mFOnClickAndroidViewViewOnClickListener;

    public FragmentUser2dBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, the root slot 0 plus slots 1 to 30, so it must
        // stay above the largest slot number in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentUser2dBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.gallafen.first.widget.appbar.AppBarLayout2) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[28]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            );
        // The views found by tag are exactly slots 1 to 13, for example backBtn in slot 1 and
        // toolbar in slot 13; clearing their binding tags leaves the view tag free for other use.
        this.backBtn.setTag(null);
        this.expandBtn.setTag(null);
        this.fansLab.setTag(null);
        this.fansNum.setTag(null);
        this.foldBtn.setTag(null);
        this.followBtn.setTag(null);
        this.followLab.setTag(null);
        this.followNum.setTag(null);
        this.likeLab.setTag(null);
        this.likeNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        this.ppBg.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root so a later bind on the same view finds it;
        // invalidateAll must follow so the first frame runs a full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x2 alone requests a full pass, and because
                // executeBindings tests 0x3 for the listeners and 0x2 for the status-bar calls,
                // both blocks run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setF announces through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false, so the caller learns the variable is not part
        // of this layout.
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
            // Sets only bit 0x1, so the next pass reassigns the click listeners but skips the
            // status-bar calls, which depend on no variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of running it now, so several setF calls before the
        // next frame cost a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setF that arrives while this pass runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFragment f = mF;
        android.view.View.OnClickListener fOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the listener stays null, so the block below removes click
            // handling from all eleven views.
            if (f != null) {
                // read f::onClick
                fOnClickAndroidViewViewOnClickListener = (((mFOnClickAndroidViewViewOnClickListener == null) ? (mFOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFOnClickAndroidViewViewOnClickListener).setValue(f));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eleven views share one listener, so the fragment's onClick has to tell them
            // apart by the view it receives.
            this.backBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.expandBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.fansLab.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.fansNum.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.foldBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.followBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.followLab.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.followNum.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.likeLab.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.likeNum.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.moreBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
        }
        // Runs only on a full pass because its arguments are constants; after setF the flags are
        // 0x1, and 0x1 & 0x2 is 0, so these calls are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.backBtn, false, true);
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.moreBtn, false, true);
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.ppBg, false, true);
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.toolbar, true, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; each setValue replaces it.
         */
        private BaseFragment value;
        public OnClickListenerImpl setValue(BaseFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as the
            // listener to set, which clears it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null; the binding only installs this listener after setValue
            // returned it, which happens only for a non-null fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag: bit 0 (0x1L) f changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
