/*
 * Concrete binding for the force-update dialog. It keeps okBtn's click handler and a fixed set of
 * images and colours in step with the bound ForceUpdateDialog. Changes are recorded as bits in
 * mDirtyFlags: setFud sets 0x1 and invalidateAll sets 0x2. requestRebind then schedules
 * executeBindings, which reads and clears the bits under the object lock and applies only the
 * parts each bit covers. Clicks on okBtn go through one cached OnClickListenerImpl that forwards
 * to the current dialog's onClick.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogForceUpdateBindingImpl extends DialogForceUpdateBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // msg has no binding expression but still needs a field, so it is located by id. It lands in
    // slot 5, after the root in slot 0 and the four expression-bound views in slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.msg, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created lazily on the first bind with a non-null dialog and reused afterwards. Only its target
   * dialog changes.
   */
  private OnClickListenerImpl mFudOnClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills six slots: 0 root, 1 bg, 2 title, 3 split, 4 okBtn, 5 msg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears tags on the root and the expression-bound views. msg, found through sViewsWithIds, is
    // left out of these calls.
    this.bg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.okBtn.setTag(null);
    this.split.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view, then invalidateAll queues the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR. A full invalidate sets only 0x2, and executeBindings treats
        // that bit as both the resource-load trigger and, through the 0x3 mask, a listener
        // refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the id this binding uses for fud, the same value passed to notifyPropertyChanged in
    // setFud. Any other id returns false, so the caller knows the variable was not taken.
    if (15 == variableId) {
      setFud((com.gallafen.first.ui.dialog.ForceUpdateDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFud(@Nullable com.gallafen.first.ui.dialog.ForceUpdateDialog Fud) {
    this.mFud = Fud;
    synchronized(this) {
      // Sets only bit 0x1, so the next pass refreshes the click listener but skips the drawable
      // and colour loads.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and reset under the lock. A setFud that arrives while views are
    // being updated therefore sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gallafen.first.ui.dialog.ForceUpdateDialog fud = mFud;
    android.view.View.OnClickListener fudOnClickAndroidViewViewOnClickListener = null;

    // Either bit refreshes the listener. When fud is null the local stays null, and okBtn's
    // listener is cleared further down.
    if ((dirtyFlags & 0x3L) != 0) {



            if (fud != null) {
                // read fud::onClick
                fudOnClickAndroidViewViewOnClickListener = (((mFudOnClickAndroidViewViewOnClickListener == null) ? (mFudOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFudOnClickAndroidViewViewOnClickListener).setValue(fud));
            }
    }
    // Checks bit 0x2 alone, which only invalidateAll sets. These loads therefore run on the first
    // bind and after each full invalidate; flags of 0x1 from setFud skip them.
    if ((dirtyFlags & 0x2L) != 0) {

        com.gallafen.first.utils.DataBindingAdapters.loadSrcDrawable(this.bg, R.mipmap.bg_dialog2);
        com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.okBtn, R.mipmap.bg_dialog_positive);
        com.gallafen.first.utils.DataBindingAdapters.loadSrcDrawable(this.split, R.mipmap.ic_dialog_split);
        com.gallafen.first.utils.DataBindingAdapters.loadTextColor(this.title, R.color.color_716DF5);
        com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.title, R.mipmap.bg_dialog_title);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Applied even when the listener computed above is null, which removes the click handler.
        this.okBtn.setOnClickListener(fudOnClickAndroidViewViewOnClickListener);
    }
  }

  /**
   * Adapter that lets one listener object follow whichever dialog is currently bound.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.gallafen.first.ui.dialog.ForceUpdateDialog value;
      public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.ForceUpdateDialog value) {
          this.value = value;
          // Returns null for a null dialog, so the result can go straight to setOnClickListener to
          // clear it. executeBindings only calls it with a non-null dialog.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0); 
      }
  }
}
