/*
 * Keeps a view sized to the space above a bottom sheet in a CoordinatorLayout. layoutDependsOn
 * picks any sibling whose behavior is a BottomSheetBehavior. Each time that sheet moves, the
 * child's height is set to the sheet's top; a sheet top of 1200 px gives a child 1200 px tall. The
 * (Context, AttributeSet) constructor lets a layout XML name this behavior.
 */
package com.gallafen.first.ui.main.videoclips.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class EditPlayerBehavior extends CoordinatorLayout.Behavior<View> {

    public EditPlayerBehavior(Context c, AttributeSet a) {
        super(c, a);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        return lp.getBehavior() instanceof BottomSheetBehavior;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        lp.height = dependency.getTop();
        child.requestLayout();
        return true;
    }
}
