/*
 * Gives every list item a left offset of the configured space, and gives only the last adapter
 * item a matching right offset. A horizontal row therefore has equal gaps between items and at
 * both ends.
 */
package com.gallafen.first.ui.animate.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration  extends RecyclerView.ItemDecoration {
    private int mSpace;

    public SpacingItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Requires an adapter to be attached to the RecyclerView.
        int itemCount = parent.getAdapter().getItemCount();
        int space = this.mSpace;
        outRect.left = space;
        if (position == itemCount - 1) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }
    }
}
