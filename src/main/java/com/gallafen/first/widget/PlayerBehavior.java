/*
 * Sizes its child so the child ends where a bottom sheet sibling begins, letting it fill the space
 * above the sheet as the sheet moves.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PlayerBehavior extends CoordinatorLayout.Behavior<View> {

    public PlayerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Any sibling with a BottomSheetBehavior counts as a dependency.
        if (behavior instanceof BottomSheetBehavior) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                child.getLayoutParams();
        int top = dependency.getTop();
        int limit = parent.getHeight() - params.bottomMargin;

        // In a 2000 px parent with a 100 px bottom margin, a sheet top of 1500 gives a height of
        // 1500, and a top of 1950 is capped at 1900.
        params.height = Math.min(limit, top);
        child.requestLayout();

        // Returning true tells the coordinator that the child's layout changed.
        return true;
    }
}
