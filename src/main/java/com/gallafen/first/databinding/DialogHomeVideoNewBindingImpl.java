/*
 * Concrete binding for the home video dialog. It routes clicks on the video view, the start image
 * and both text views to the bound HomeVideoDialog, and sets the two text views' backgrounds. setP
 * records bit 0x1 and invalidateAll records bit 0x2 in mDirtyFlags. executeBindings consumes both
 * bits under the object lock: it reinstalls the shared listener when either is set and loads
 * backgrounds only on 0x2. One cached OnClickListenerImpl serves all four clickable views and
 * forwards the clicked view to the dialog's onClick.
 */
package com.gallafen.first.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class DialogHomeVideoNewBindingImpl extends DialogHomeVideoNewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four views carry no expressions and are found by id into slots 5 to 8. Slot 0 is the
    // root and slots 1 to 4 are the clickable views.
    sViewsWithIds.put(R.id.cv_photo, 5);
    sViewsWithIds.put(R.id.cv, 6);
    sViewsWithIds.put(R.id.iv_img, 7);
    sViewsWithIds.put(R.id.sbv, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * A single lazily created listener reused across rebinds. Only its target dialog is replaced.
   */
  private OnClickListenerImpl mPOnClickAndroidViewViewOnClickListener;

  /**
   * Overwritten with 0x2 by invalidateAll in the constructor before any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogHomeVideoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 root, 1 ivPhoto, 2 ivStart, 3 tvLeft, 4 tvRight, 5 cvPhoto, 6 cv, 7 ivImg, 8
    // sbv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogHomeVideoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.VideoView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared only on the root and the four expression-bound views, not on those found by
    // id.
    this.ivPhoto.setTag(null);
    this.ivStart.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than adding to them. A pending 0x1 is still covered, because
        // 0x2 satisfies the 0x3 listener check.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 28 is the id this binding uses for p, and the one notified in setP. Other ids return false,
    // so callers can tell the variable was not taken.
    if (28 == variableId) {
      setP((com.gallafen.first.ui.dialog.HomeVideoDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setP(@Nullable com.gallafen.first.ui.dialog.HomeVideoDialog P) {
    this.mP = P;
    synchronized(this) {
      // Sets bit 0x1 only, so the next pass reinstalls listeners but leaves the backgrounds
      // untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags atomically. Changes made while views are being updated set new
    // bits and are applied in a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gallafen.first.ui.dialog.HomeVideoDialog p = mP;
    android.view.View.OnClickListener pOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // When p is null the listener stays null, and the block below removes the click
            // listeners from all four views.
            if (p != null) {
                // read p::onClick
                pOnClickAndroidViewViewOnClickListener = (((mPOnClickAndroidViewViewOnClickListener == null) ? (mPOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPOnClickAndroidViewViewOnClickListener).setValue(p));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All four views get the same instance, and the clicked view is the only argument the
        // dialog's onClick receives.
        this.ivPhoto.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
        this.ivStart.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
        this.tvLeft.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
        this.tvRight.setOnClickListener(pOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs on the first bind and on each full invalidate. A setP alone (flags 0x1) skips these
        // loads.
        com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.tvLeft, R.drawable.background_corners_21);
        com.gallafen.first.utils.DataBindingAdapters.loadBgDrawable(this.tvRight, R.drawable.background_corners_16);
    }
  }

  /**
   * Forwards each click to whichever dialog setValue last stored.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.gallafen.first.ui.dialog.HomeVideoDialog value;
      public OnClickListenerImpl setValue(com.gallafen.first.ui.dialog.HomeVideoDialog value) {
          this.value = value;
          // Returns null for a null dialog, so the result can clear a listener directly.
          // executeBindings only calls it with a non-null p.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0); 
      }
  }
}
