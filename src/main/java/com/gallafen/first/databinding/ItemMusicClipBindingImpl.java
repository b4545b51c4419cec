/*
 * Binds the music clip row to a MusicBean. The public constructor gathers 13 view slots, and the
 * private one passes them to ItemMusicClipBinding in that class's parameter order and schedules a
 * first pass. executeBindings writes the bean's singer, duration and name into the singer, time
 * and name TextViews. setMusic and invalidateAll raise bits in mDirtyFlags under the instance
 * lock, executeBindings takes and clears them, and hasPendingBindings reports whether any remain.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.model.MusicBean;

public class ItemMusicClipBindingImpl extends ItemMusicClipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 3 are left out: slot 0 is the root, and slots 1 to 3 are name, singer and
        // time, as the superclass arguments below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.img_start, 6);
        sViewsWithIds.put(R.id.playState, 7);
        sViewsWithIds.put(R.id.iv_sel, 8);
        sViewsWithIds.put(R.id.iv_dl, 9);
        sViewsWithIds.put(R.id.iv_loading, 10);
        sViewsWithIds.put(R.id.iv_collect, 11);
        sViewsWithIds.put(R.id.tv_ok, 12);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ItemMusicClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMusicClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order: ivCollect takes
        // slot 11 and ivSel takes slot 8. Swapping an index would hand a view to the wrong field
        // or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and on the three text views after capture; setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.singer.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only id handled here and it routes to setMusic; other ids return false and
        // change nothing.
        if (25 == variableId) {
            setMusic((MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusic(@Nullable MusicBean Music) {
        this.mMusic = Music;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, and notifyPropertyChanged informs any
            // property listeners before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // The local copy lets the rest of the pass run unlocked; bits set meanwhile schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicSinger = null;
        java.lang.String musicDuration = null;
        // mMusic is read once, so a single pass uses a single bean throughout.
        com.gallafen.first.model.MusicBean music = mMusic;
        java.lang.String musicMusicName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (music != null) {
                    // read music.singer
                    musicSinger = music.getSinger();
                    // read music.duration
                    musicDuration = music.getDuration();
                    // read music.musicName
                    musicMusicName = music.getMusicName();
                }
        }
        // Example: after setMusic(bean) the flags are 0x1, and 0x1 & 0x3 is 1, so the three texts
        // are written. With a null bean they are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, musicMusicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singer, musicSinger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, musicDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): music
        flag 1 (0x2L): null
    flag mapping end*/
}
