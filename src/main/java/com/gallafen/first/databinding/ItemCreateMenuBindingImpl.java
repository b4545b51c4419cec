/*
 * Binds the item_create_menu layout but holds no variables or expressions. The public constructor
 * walks the inflated tree once with mapBindings, and the private constructor hands the views it
 * found to the parent's fields. sViewsWithIds tells mapBindings which array slot each view id
 * fills, and slot 0 holds the root ConstraintLayout. Rebinds still follow the usual dirty-flag
 * cycle, but executeBindings only clears the flag because there is nothing to write into the
 * views.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public class ItemCreateMenuBindingImpl extends ItemCreateMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // This table fills slots 1 to 12, and the root takes slot 0, which gives the 13 passed to
    // mapBindings below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.group_animation, 1);
    sViewsWithIds.put(R.id.iv_create_animation, 2);
    sViewsWithIds.put(R.id.tv_create_animation_title, 3);
    sViewsWithIds.put(R.id.tv_create_animation_intro, 4);
    sViewsWithIds.put(R.id.group_ai, 5);
    sViewsWithIds.put(R.id.iv_create_ai, 6);
    sViewsWithIds.put(R.id.tv_create_ai_title, 7);
    sViewsWithIds.put(R.id.tv_create_ai_intro, 8);
    sViewsWithIds.put(R.id.tv_create_ai_people_count, 9);
    sViewsWithIds.put(R.id.tv_create_ai_use_count, 10);
    sViewsWithIds.put(R.id.tv_unity_state, 11);
    sViewsWithIds.put(R.id.pb_unity_loading, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCreateMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemCreateMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, groupAi comes
    // first but reads slot 5, the slot mapped to R.id.group_ai above.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so it no longer carries the layout's binding marker. setRootTag then
    // records this binding on the root, where later bind calls look for it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with bit 0 alone, so hasPendingBindings reports
        // true until the requested rebind runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id but stores nothing, because this binding has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
