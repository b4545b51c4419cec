/*
 * Concrete binding for activity_collection_list with 17 slots. Slot 0 is the root ConstraintLayout
 * and slot 1 is backBtn, both located by binding tags, while slots 2 to 16 are found by id. The
 * root has no public field in ActivityCollectionListBinding, so it is kept in mboundView0. Nothing
 * is observed: invalidateAll sets bit 0x1, and executeBindings applies the status bar height to
 * backBtn when it sees that bit.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;
import com.gallafen.first.utils.DataBindingAdapters;

public class ActivityCollectionListBindingImpl extends ActivityCollectionListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to one slot, and these indices must match the casts passed to the superclass
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.empty, 3);
    sViewsWithIds.put(R.id.img, 4);
    sViewsWithIds.put(R.id.empty_text, 5);
    sViewsWithIds.put(R.id.iv_share, 6);
    sViewsWithIds.put(R.id.iv_comment, 7);
    sViewsWithIds.put(R.id.like_checkbox, 8);
    sViewsWithIds.put(R.id.pp_bg, 9);
    sViewsWithIds.put(R.id.profile, 10);
    sViewsWithIds.put(R.id.cl_collection, 11);
    sViewsWithIds.put(R.id.iv_collection_tip, 12);
    sViewsWithIds.put(R.id.tv_collection_name, 13);
    sViewsWithIds.put(R.id.iv_collection, 14);
    sViewsWithIds.put(R.id.sb_video_progress, 15);
    sViewsWithIds.put(R.id.personalize_btn, 16);
  }

  /**
   * Root view kept here because the superclass exposes no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityCollectionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable local fields, so onFieldChange returns false here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    // Clears the tags that were used to find slots 1 and 0 during mapping.
    this.backBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view reuses it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copied and cleared in one locked step so an invalidation arriving during the pass is kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        DataBindingAdapters.applyStatusBarHeight(this.backBtn, false, true);
    }
  }
}
