/*
 * Sets item offsets for a RecyclerView grid so that every column gets the same total horizontal
 * inset and neighbouring items are separated by exactly one space. With includeEdge the outer
 * edges also get a full space, and isSingleLine suppresses all vertical offsets.
 */
package com.gallafen.first.ui.animate.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemSpacesDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private int spanCount;

    private boolean includeEdge;//eg：线性布局多个Item首尾含有padding

    private boolean isSingleLine = false;

    public GridItemSpacesDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public GridItemSpacesDecoration(int space, int spanCount, boolean includeEdge, boolean isSingleLine) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
        this.isSingleLine = isSingleLine;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The adapter position modulo spanCount gives the column, assuming items fill rows left to
        // right with one span each.
        int column = parent.getChildAdapterPosition(view) % spanCount; // item column

        if (includeEdge) {
            // Multiplying before dividing means the integer division truncates only once. With
            // space 30 and spanCount 3, the columns get left/right 30/10, 20/20 and 10/30, so each
            // column totals 40 and each gap between columns sums to 30.
            outRect.left = space - column * space / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * space / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (!isSingleLine) {
                if (parent.getChildAdapterPosition(view) < spanCount) { // top edge
                    outRect.top = space;
                }
                outRect.bottom = space; // item bottom
            }
        } else {
            // In the same example without edges, the columns get 0/20, 10/10 and 20/0, so the
            // outer edges get nothing and each gap still sums to 30.
            outRect.left = column * space / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = space - (column + 1) * space / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (!isSingleLine) {
                if (parent.getChildAdapterPosition(view) >= spanCount) {
                    outRect.top = space; // item top
                }
            }
        }
    }
}
