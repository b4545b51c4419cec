/*
 * Concrete binding for activity_appeal: the constructor fills 19 slots with views and included
 * bindings from the inflated tree, passes them to ActivityAppealBinding and schedules a first pass
 * through invalidateAll. mDirtyFlags records why a rebind is due: bit 0x1 when contentPost reports
 * a change, 0x2 for contentOpus and 0x4 for a full invalidation. executeBindings reads and clears
 * the flags under the object's lock, applies the status bar height to backBtn only when 0x4 was
 * set, and then runs the pending bindings of both included layouts. Invalidation, the lifecycle
 * owner and pending-state queries are passed on to the two nested bindings.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallafen.first.BR;
import com.gallafen.first.R;
import com.gallafen.first.utils.DataBindingAdapters;

public class ActivityAppealBindingImpl extends ActivityAppealBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The count 19 covers binding slots 0 to 18, the same size later passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The FrameLayout in slot 2 (ac) contains the two includes, whose bindings go into slots 3 and
    // 4.
    sIncludes.setIncludes(2, new String[] {
        "item_square_opus",
        "item_mine_post"
    }, new int[] {
        3,
        4
    } ,new int[] {
        R.layout.item_square_opus,
        R.layout.item_mine_post
    } );
    // Views found by id take slots 5 to 18, while slots 0 and 1 (root and backBtn) are located by
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.rdr_lab, 7);
    sViewsWithIds.put(R.id.reported_reason, 8);
    sViewsWithIds.put(R.id.ac_lab, 9);
    sViewsWithIds.put(R.id.content_comment, 10);
    sViewsWithIds.put(R.id.ar, 11);
    sViewsWithIds.put(R.id.ar_list, 12);
    sViewsWithIds.put(R.id.as_lab, 13);
    sViewsWithIds.put(R.id.images, 14);
    sViewsWithIds.put(R.id.as, 15);
    sViewsWithIds.put(R.id.appeal_text, 16);
    sViewsWithIds.put(R.id.text_count, 17);
    sViewsWithIds.put(R.id.submit_btn, 18);
  }

  // bit 0x1: contentPost, bit 0x2: contentOpus, bit 0x4: static bindings
  private long mDirtyFlags = -1L;

  public ActivityAppealBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityAppealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields: contentPost is field 0 and contentOpus field
    // 1, the ids onFieldChange switches on. Each cast index must match the slot numbers set in
    // sIncludes and sViewsWithIds.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Spinner) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (com.gallafen.first.databinding.ItemSquareOpusBinding) bindings[3]
        , (com.gallafen.first.databinding.ItemMinePostBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.ac.setTag(null);
    this.backBtn.setTag(null);
    // Marks each included binding as contained in this one, so its rebind requests are served by
    // this binding's pass.
    setContainedBinding(this.contentOpus);
    setContainedBinding(this.contentPost);
    this.root.setTag(null);
    // Stores this binding on the root view so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with the full-invalidation bit alone, so the next
        // executeBindings applies the status bar height.
        mDirtyFlags = 0x4L;
    }
    contentOpus.invalidateAll();
    contentPost.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // True if this binding or either included binding still has work queued.
    if (contentOpus.hasPendingBindings()) {
        return true;
    }
    if (contentPost.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both nested bindings get the same owner, so any lifecycle-aware observers in them follow
    // this screen.
    contentOpus.setLifecycleOwner(lifecycleOwner);
    contentPost.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids other than 0 and 1 fall through to false, which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeContentPost((com.gallafen.first.databinding.ItemMinePostBinding) object, fieldId);
      case 1 :
        return onChangeContentOpus((com.gallafen.first.databinding.ItemSquareOpusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentPost(com.gallafen.first.databinding.ItemMinePostBinding ContentPost, int fieldId) {
    // Only a change to all properties (BR._all) sets bit 0x1; any other field id returns false and
    // leaves the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentOpus(com.gallafen.first.databinding.ItemSquareOpusBinding ContentOpus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a change that arrives during this pass sets
    // fresh flags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, flags of 0x1 after a contentPost change give 0x1 & 0x4 = 0, so the status bar
    // step is skipped and only the nested bindings run.
    if ((dirtyFlags & 0x4L) != 0) {
        DataBindingAdapters.applyStatusBarHeight(this.backBtn, false, true);
    }
    executeBindingsOn(contentOpus);
    executeBindingsOn(contentPost);
  }
}
