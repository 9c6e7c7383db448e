/*
 * Sets RecyclerView item offsets for a grid so that every inner gap between columns equals
 * spacing, and each row except the last gets a bottom offset.
 */
package com.evnotra.tfyy.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount, spacing, includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int i, i2, i3;
        // With spanCount 3 and spacing 30, the columns get (left, right) of (0, 20), (10, 10) and
        // (20, 0), so each inner gap sums to 30 and the outer edges get 0.
        i = (column * spacing) / spanCount;
        i2 = spacing - (((column + 1) * spacing) / spanCount);
        // i3 is 1 only for items in the last row, which get no bottom offset
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() - 1 - position >= spanCount - column) {
            i3 = 0;
        } else {
            i3 = 1;
        }
        // includeEdge is used as a bottom offset in pixels; with 7 items in 3 columns, position 6
        // is the only item in the last row and gets 0.
        outRect.set(i, 0, i2, i3 != 0 ? 0 : includeEdge);
    }
}
