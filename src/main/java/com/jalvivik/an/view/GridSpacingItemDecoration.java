package com.jalvivik.an.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives grid items equal gaps between and around columns. spanCount must be positive, or the
 * modulo and divisions throw.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge = true;
    // 控制隔开间距
    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /**
     * Note the argument order differs from the two-argument form. includeEdge false leaves the
     * outer left and right edges at 0 and puts the gaps only between columns.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //从0开始
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spacing 30 and spanCount 3: the columns get left/right 30/10, 20/20 and
        // 10/30, so every gap and both edges come to 30. Integer division can lose a pixel when
        // spacing isn't divisible by spanCount.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // Spacing 30 and spanCount 3 give 0/20, 10/10 and 20/0: 30 between columns, 0 at the
            // edges.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        // Only rows after the first get a top gap. No bottom offset is set.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
