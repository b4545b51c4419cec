/*
 * Concrete binding for activity_select_music_clip. It resolves every view of the layout into a
 * 37-slot array, passes the slots to the parent's fields, and runs the layout's fixed binding
 * adapters. The layout has no variables or observable fields, so one dirty bit is the only state.
 * The constructor sets that bit through invalidateAll, which schedules a rebind, and
 * executeBindings clears it and applies the adapters. Each later invalidateAll repeats that cycle,
 * and hasPendingBindings reports true from construction until the first executeBindings run.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

@SuppressWarnings("unused")
public class ActivitySelectMusicClipBindingImpl extends ActivitySelectMusicClipBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views found by id alone. Slots 0 to 4 are absent here because
     * those views carry binding tags and are located by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: back_btn is put at 5, so mapBindings stores that ImageView in bindings[5], and
        // the private constructor passes bindings[5] as backBtn.
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.t_name, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.ll_detail, 9);
        sViewsWithIds.put(R.id.detail_back_btn, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.rl_detail_list, 12);
        sViewsWithIds.put(R.id.v_volume, 13);
        sViewsWithIds.put(R.id.seek, 14);
        sViewsWithIds.put(R.id.tv_body, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.ugsv_music_info_layout, 17);
        sViewsWithIds.put(R.id.aliyun_scroll_bar, 18);
        sViewsWithIds.put(R.id.aliyun_wave_view, 19);
        sViewsWithIds.put(R.id.ugsv_music_selcet_bg, 20);
        sViewsWithIds.put(R.id.ugsv_music_select_layout, 21);
        sViewsWithIds.put(R.id.ugsv_music_cover_left, 22);
        sViewsWithIds.put(R.id.ugsv_music_cover_right, 23);
        sViewsWithIds.put(R.id.cl_choose, 24);
        sViewsWithIds.put(R.id.clt_volume, 25);
        sViewsWithIds.put(R.id.cl_volume, 26);
        sViewsWithIds.put(R.id.tv_seek1, 27);
        sViewsWithIds.put(R.id.ll1, 28);
        sViewsWithIds.put(R.id.tv_seekbar1, 29);
        sViewsWithIds.put(R.id.seekbar1, 30);
        sViewsWithIds.put(R.id.tv_seek2, 31);
        sViewsWithIds.put(R.id.ll2, 32);
        sViewsWithIds.put(R.id.tv_seekbar2, 33);
        sViewsWithIds.put(R.id.seekbar2, 34);
        sViewsWithIds.put(R.id.cl_bottom, 35);
        sViewsWithIds.put(R.id.ok, 36);
    }
    /**
     * Root layout from slot 0; it has no public field in the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectMusicClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, one past the highest index, 36, which ok uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMusicClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent constructor parameter, so this
        // order must track that signature; a slot holding another widget type fails with
        // ClassCastException at construction. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (com.gallafen.first.ui.main.videoclips.music.MusicHorizontalScrollView) bindings[18]
            , (com.gallafen.first.ui.main.videoclips.music.MusicWaveView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the binding tags mapBindings used to find slots 0 to 4, leaving each view's tag
        // free for app code.
        this.cbChoose1.setTag(null);
        this.cbChoose2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvSound.setTag(null);
        // Records this binding on the root so it can be fetched from the view later through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings; without this the
        // adapters below would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field default with just bit 0x1, the only flag this layout
                // uses; requestRebind then schedules executeBindings rather than running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after each
        // invalidateAll.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever reaches here and nothing is
        // rebound from it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll arriving during the
        // adapter calls sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 gates all four adapter calls, which take only constant arguments, so they run on
        // the first pass and after each invalidateAll; a pass with no bits set does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Dimension resource ids are passed, not pixel values: both choice labels get the
            // dp_16 pair and tvSound the dp_20 pair.
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.cbChoose1, R.dimen.dp_16, R.dimen.dp_16);
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.cbChoose2, R.dimen.dp_16, R.dimen.dp_16);
            com.gallafen.first.utils.DataBindingAdapters.applyStatusBarHeight(this.toolbar, true , false);
            com.gallafen.first.utils.DataBindingAdapters.setTextDrawableSize(this.tvSound, R.dimen.dp_20, R.dimen.dp_20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
