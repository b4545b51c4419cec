/*
 * Adds the configured space below every list item except the last, which gets no bottom offset,
 * and never adds a top offset.
 */
package com.gallafen.first.ui.animate.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;

    public VerticalSpacingItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        outRect.top = 0;
        // The position variable is reused to hold the bottom offset once the last-item check is
        // done.
        if (position == itemCount - 1) {
            position = 0;
        } else {
            position = this.mSpace;
        }
        outRect.bottom = position;
    }
}
