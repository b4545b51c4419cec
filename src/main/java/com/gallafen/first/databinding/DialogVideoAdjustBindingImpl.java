/*
 * Binds the adjust dialog's views to an AdjustViewModel and a BaseFragment, using a bit set of
 * dirty flags. Setters and observable callbacks only raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. Six ObservableInt values from getIsSelected set the visibility
 * of six plain views; the view model also supplies the region click handlers, the seekbar progress
 * and the seekbar visibility; the fragment handles cancel, ok and play clicks. Seekbar drags flow
 * back into the view model through an inverse listener that is installed on the pass after
 * invalidateAll.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.dialog.adjust.AdjustViewModel;

/**
 * mDirtyFlags is read and written only inside synchronized(this) blocks, so raising a bit from a
 * setter or observer never interleaves with the take-and-clear at the start of executeBindings.
 */
public class DialogVideoAdjustBindingImpl extends DialogVideoAdjustBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings looks up no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the views listed here take slots 17 to 27
        // and are found by id, while mapBindings fills slots 0 to 16 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 17);
        sViewsWithIds.put(R.id.timer, 18);
        sViewsWithIds.put(R.id.tv0, 19);
        sViewsWithIds.put(R.id.rcy_list_content, 20);
        sViewsWithIds.put(R.id.iv_yuantu, 21);
        sViewsWithIds.put(R.id.iv_liangdu, 22);
        sViewsWithIds.put(R.id.iv_duibidu, 23);
        sViewsWithIds.put(R.id.iv_baohedu, 24);
        sViewsWithIds.put(R.id.iv_ruijiao, 25);
        sViewsWithIds.put(R.id.iv_anjiao, 26);
        sViewsWithIds.put(R.id.cl_bottom, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Plain views with no public field; each one's visibility is copied straight from one
     * getIsSelected ObservableInt in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl1 mFOnClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mViewModelOnResetClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl2 mViewModelOnVignettingClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl3 mViewModelOnSaturationClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl4 mViewModelOnBrightnessClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl5 mViewModelOnSharpnessClickAndroidViewViewOnClickListener;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl6 mViewModelOnContractClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 28-slot array (indices 0 to 27), which the private
     * constructor then unpacks into typed fields.
     */
    public DialogVideoAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogVideoAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching registration indices 0 to 6 used by
        // updateRegistration and onFieldChange; each cast hands one slot's view to the matching
        // parent-class field.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Tags on the views found by the mapping are reset to null once each view has its slot.
        this.cancel.setTag(null);
        this.llAnjiao.setTag(null);
        this.llBaohedu.setTag(null);
        this.llDuibidu.setTag(null);
        this.llLiangdu.setTag(null);
        this.llRuijiao.setTag(null);
        this.llYuantu.setTag(null);
        // The root container and the six views in slots 3, 5, 7, 9, 11 and 13 have no field in the
        // parent class, so this class keeps them itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.ok.setTag(null);
        this.playBtn.setTag(null);
        this.seekbar.setTag(null);
        // Attaches this binding to root so the binding can later be found from the view.
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first executeBindings runs every branch,
        // including the one-time install of the seekbar listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 8 (0x100) alone; every mask tested in executeBindings
     * includes 0x100, so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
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
        if (12 == variableId) {
            setF((com.gallafen.first.BaseFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.gallafen.first.ui.main.videoclips.dialog.adjust.AdjustViewModel) variable);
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gallafen.first.ui.main.videoclips.dialog.adjust.AdjustViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetIsSelectedInt3((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGetIsSelectedInt4((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGetIsSelectedInt5((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGetIsSelectedInt0((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGetIsSelectedInt1((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGetIsSelectedInt2((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModel((com.gallafen.first.ui.main.videoclips.dialog.adjust.AdjustViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole ObservableInt, counts; the new value is read later, in
     * executeBindings. Example: a set on getIsSelected(3) arrives on slot 0 and raises 0x1; in the
     * next pass only the 0x141 branch matches, so only mboundView9 is refreshed.
     */
    private boolean onChangeViewModelGetIsSelectedInt3(androidx.databinding.ObservableInt ViewModelGetIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, getIsSelected(4), raises 0x2, which refreshes mboundView13 alone.
     */
    private boolean onChangeViewModelGetIsSelectedInt4(androidx.databinding.ObservableInt ViewModelGetIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, getIsSelected(5), raises 0x4, which refreshes mboundView11 alone.
     */
    private boolean onChangeViewModelGetIsSelectedInt5(androidx.databinding.ObservableInt ViewModelGetIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, getIsSelected(0), raises 0x8 for mboundView3.
     */
    private boolean onChangeViewModelGetIsSelectedInt0(androidx.databinding.ObservableInt ViewModelGetIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, getIsSelected(1), raises 0x10 for mboundView5.
     */
    private boolean onChangeViewModelGetIsSelectedInt1(androidx.databinding.ObservableInt ViewModelGetIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, getIsSelected(2), raises 0x20 for mboundView7.
     */
    private boolean onChangeViewModelGetIsSelectedInt2(androidx.databinding.ObservableInt ViewModelGetIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model raises bit 6, the same bit setViewModel sets, so
     * every value driven by the view model is read again; changes reported with any other fieldId
     * are ignored.
     */
    private boolean onChangeViewModel(com.gallafen.first.ui.main.videoclips.dialog.adjust.AdjustViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change that arrives while views
        // are being written raises fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mF and mViewModel are copied to locals once, so the whole pass works with one fragment
        // and one view model even if a setter runs meanwhile.
        com.gallafen.first.BaseFragment f = mF;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt3 = null;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt4 = null;
        int viewModelGetProgress = 0;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt5 = null;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt0 = null;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt1 = null;
        com.gallafen.first.ui.main.videoclips.dialog.adjust.AdjustViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelGetIsSelectedInt2 = null;
        int viewModelGetIsSelectedInt0Get = 0;
        int viewModelGetIsSelectedInt1Get = 0;
        int viewModelGetIsSelectedInt2Get = 0;
        int viewModelGetIsSelectedInt3Get = 0;
        int viewModelGetIsSelectedInt4Get = 0;
        int viewModelGetIsSelectedInt5Get = 0;
        OnClickListenerImpl1 fOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnResetClickAndroidViewViewOnClickListener = null;
        int viewModelSeekbarEnableVisibility = 0;
        OnClickListenerImpl2 viewModelOnVignettingClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnSaturationClickAndroidViewViewOnClickListener = null;
        boolean viewModelSeekbarEnable = false;
        OnClickListenerImpl4 viewModelOnBrightnessClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnSharpnessClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnContractClickAndroidViewViewOnClickListener = null;

        // Bits 7 or 8 rebuild the fragment listener. With a null fragment the local stays null,
        // and the three buttons end up with no listener.
        if ((dirtyFlags & 0x180L) != 0) {

                if (f != null) {
                    // read (f::onClick)
                    fOnClickAndroidViewViewOnClickListener = (((mFOnClickAndroidViewViewOnClickListener == null) ? (mFOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFOnClickAndroidViewViewOnClickListener).setValue(f));
                }
        }

        // 0x17f is bits 0 to 6 plus bit 8, the union of every view-model mask below, so this block
        // is skipped when only the fragment changed.
        if ((dirtyFlags & 0x17fL) != 0) {

                // Each sub-block pairs bits 6 and 8 with one observable's bit. For example, with
                // dirtyFlags equal to 0x1 only, 0x141 matches but 0x140, 0x142, 0x144, 0x148,
                // 0x150 and 0x160 do not.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsSelected(3)
                            viewModelGetIsSelectedInt3 = viewModel.getIsSelected(3);
                        }
                        // Registration comes before the read, even for a null value, so a replaced
                        // ObservableInt stops being observed and the new one starts; with no view
                        // model the visibility stays 0, which is View.VISIBLE.
                        updateRegistration(0, viewModelGetIsSelectedInt3);


                        if (viewModelGetIsSelectedInt3 != null) {
                            // read viewModel.getIsSelected(3).get()
                            viewModelGetIsSelectedInt3Get = viewModelGetIsSelectedInt3.get();
                        }
                }
                // Progress, seekbar visibility and the six region handlers depend only on bits 6
                // and 8, so a progress change made inside the view model reaches the seekbar only
                // after the view model is replaced or reports a whole-object change.
                if ((dirtyFlags & 0x140L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getProgress()
                            viewModelGetProgress = viewModel.getProgress();
                        }


                        // Each cached listener is created once and retargeted through setValue;
                        // with a null view model all these locals stay null, so the regions lose
                        // their listeners.
                        if (viewModel != null) {
                            // read (viewModel::onResetClick)
                            viewModelOnResetClickAndroidViewViewOnClickListener = (((mViewModelOnResetClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResetClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnResetClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read (viewModel::onVignettingClick)
                            viewModelOnVignettingClickAndroidViewViewOnClickListener = (((mViewModelOnVignettingClickAndroidViewViewOnClickListener == null) ? (mViewModelOnVignettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnVignettingClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.mSeekbarEnable
                            viewModelSeekbarEnable = viewModel.mSeekbarEnable;
                            // read (viewModel::onSaturationClick)
                            viewModelOnSaturationClickAndroidViewViewOnClickListener = (((mViewModelOnSaturationClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSaturationClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSaturationClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read (viewModel::onBrightnessClick)
                            viewModelOnBrightnessClickAndroidViewViewOnClickListener = (((mViewModelOnBrightnessClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBrightnessClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnBrightnessClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read (viewModel::onSharpnessClick)
                            viewModelOnSharpnessClickAndroidViewViewOnClickListener = (((mViewModelOnSharpnessClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSharpnessClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnSharpnessClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read (viewModel::onContractClick)
                            viewModelOnContractClickAndroidViewViewOnClickListener = (((mViewModelOnContractClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContractClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnContractClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }

                        // When mSeekbarEnable is false, which includes the null view-model case,
                        // the seekbar gets View.INVISIBLE, so it keeps its layout space while
                        // hidden.
                        if ((dirtyFlags & 0x140L) != 0) {
                            if (viewModelSeekbarEnable) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.mSeekbarEnable ? View.VISIBLE : View.INVISIBLE
                        viewModelSeekbarEnableVisibility = ((viewModelSeekbarEnable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Same pattern for getIsSelected(4) on slot 1, guarded by 0x142.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsSelected(4)
                            viewModelGetIsSelectedInt4 = viewModel.getIsSelected(4);
                        }
                        updateRegistration(1, viewModelGetIsSelectedInt4);


                        if (viewModelGetIsSelectedInt4 != null) {
                            // read viewModel.getIsSelected(4).get()
                            viewModelGetIsSelectedInt4Get = viewModelGetIsSelectedInt4.get();
                        }
                }
                // Same pattern for getIsSelected(5) on slot 2, guarded by 0x144.
                if ((dirtyFlags & 0x144L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsSelected(5)
                            viewModelGetIsSelectedInt5 = viewModel.getIsSelected(5);
                        }
                        updateRegistration(2, viewModelGetIsSelectedInt5);


                        if (viewModelGetIsSelectedInt5 != null) {
                            // read viewModel.getIsSelected(5).get()
                            viewModelGetIsSelectedInt5Get = viewModelGetIsSelectedInt5.get();
                        }
                }
                // Same pattern for getIsSelected(0) on slot 3, guarded by 0x148.
                if ((dirtyFlags & 0x148L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsSelected(0)
                            viewModelGetIsSelectedInt0 = viewModel.getIsSelected(0);
                        }
                        updateRegistration(3, viewModelGetIsSelectedInt0);


                        if (viewModelGetIsSelectedInt0 != null) {
                            // read viewModel.getIsSelected(0).get()
                            viewModelGetIsSelectedInt0Get = viewModelGetIsSelectedInt0.get();
                        }
                }
                // Same pattern for getIsSelected(1) on slot 4, guarded by 0x150.
                if ((dirtyFlags & 0x150L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsSelected(1)
                            viewModelGetIsSelectedInt1 = viewModel.getIsSelected(1);
                        }
                        updateRegistration(4, viewModelGetIsSelectedInt1);


                        if (viewModelGetIsSelectedInt1 != null) {
                            // read viewModel.getIsSelected(1).get()
                            viewModelGetIsSelectedInt1Get = viewModelGetIsSelectedInt1.get();
                        }
                }
                // Same pattern for getIsSelected(2) on slot 5, guarded by 0x160.
                if ((dirtyFlags & 0x160L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIsSelected(2)
                            viewModelGetIsSelectedInt2 = viewModel.getIsSelected(2);
                        }
                        updateRegistration(5, viewModelGetIsSelectedInt2);


                        if (viewModelGetIsSelectedInt2 != null) {
                            // read viewModel.getIsSelected(2).get()
                            viewModelGetIsSelectedInt2Get = viewModelGetIsSelectedInt2.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // All three buttons share one listener instance, and each click passes its own view to
            // the fragment's onClick.
            this.cancel.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.ok.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
            this.playBtn.setOnClickListener(fOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // Each region gets its own cached listener that calls one view-model handler; a
                // null local removes the region's click handling.
                this.llAnjiao.setOnClickListener(viewModelOnVignettingClickAndroidViewViewOnClickListener);
                this.llBaohedu.setOnClickListener(viewModelOnSaturationClickAndroidViewViewOnClickListener);
                this.llDuibidu.setOnClickListener(viewModelOnContractClickAndroidViewViewOnClickListener);
                this.llLiangdu.setOnClickListener(viewModelOnBrightnessClickAndroidViewViewOnClickListener);
                this.llRuijiao.setOnClickListener(viewModelOnSharpnessClickAndroidViewViewOnClickListener);
                this.llYuantu.setOnClickListener(viewModelOnResetClickAndroidViewViewOnClickListener);
                this.seekbar.setVisibility(viewModelSeekbarEnableVisibility);
                // Pushes the model value into the seekbar; a user drag goes the other way, through
                // seekbarandroidProgressAttrChanged.
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, viewModelGetProgress);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The ObservableInt value is passed directly as the visibility argument. Index 5
            // drives mboundView11 and index 4 drives mboundView13.
            this.mboundView11.setVisibility(viewModelGetIsSelectedInt5Get);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView13.setVisibility(viewModelGetIsSelectedInt4Get);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.mboundView3.setVisibility(viewModelGetIsSelectedInt0Get);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.mboundView5.setVisibility(viewModelGetIsSelectedInt1Get);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.mboundView7.setVisibility(viewModelGetIsSelectedInt2Get);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView9.setVisibility(viewModelGetIsSelectedInt3Get);
        }
        // Runs only after invalidateAll. It installs a change listener whose only non-null part is
        // the inverse callback, so seekbar progress changes are written back to the view model.
        if ((dirtyFlags & 0x100L) != 0) {

                androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, (null), (null), (null), seekbarandroidProgressAttrChanged);
        }
    }

    /**
     * Reads mViewModel when the callback runs, not when it was installed, so a replacement view
     * model receives later drags; with no view model the progress is dropped.
     */
    private InverseBindingListener seekbarandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProgress()
            //         is viewModel.setProgress((int) callbackArg_0)
            int callbackArg = seekbar.getProgress();
            // viewModel != null
            AdjustViewModel viewModel = mViewModel;
            if (viewModel != null) { viewModel.setProgress(callbackArg); }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null target, so the caller installs no listener; otherwise
         * it swaps the target and returns this, so one instance is reused across passes.
         */
        private BaseFragment value;
        public OnClickListenerImpl1 setValue(BaseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl1, calling onResetClick on the view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AdjustViewModel value;
        public OnClickListenerImpl setValue(AdjustViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Same holder pattern, calling onVignettingClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AdjustViewModel value;
        public OnClickListenerImpl2 setValue(AdjustViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVignettingClick(arg0); 
        }
    }
    /**
     * Same holder pattern, calling onSaturationClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AdjustViewModel value;
        public OnClickListenerImpl3 setValue(AdjustViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaturationClick(arg0); 
        }
    }
    /**
     * Same holder pattern, calling onBrightnessClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AdjustViewModel value;
        public OnClickListenerImpl4 setValue(AdjustViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBrightnessClick(arg0); 
        }
    }
    /**
     * Same holder pattern, calling onSharpnessClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private AdjustViewModel value;
        public OnClickListenerImpl5 setValue(AdjustViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSharpnessClick(arg0); 
        }
    }
    /**
     * Same holder pattern, calling onContractClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private AdjustViewModel value;
        public OnClickListenerImpl6 setValue(AdjustViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContractClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIsSelected(3)
        flag 1 (0x2L): viewModel.getIsSelected(4)
        flag 2 (0x4L): viewModel.getIsSelected(5)
        flag 3 (0x8L): viewModel.getIsSelected(0)
        flag 4 (0x10L): viewModel.getIsSelected(1)
        flag 5 (0x20L): viewModel.getIsSelected(2)
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): f
        flag 8 (0x100L): set by invalidateAll
        flag 9 (0x200L): viewModel.mSeekbarEnable ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.mSeekbarEnable ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
