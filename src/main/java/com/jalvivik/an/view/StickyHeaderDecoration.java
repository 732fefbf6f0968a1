/*
 * Item decoration that paints a header view over a vertical list and reserves room for it above
 * the first item.
 */
package com.jalvivik.an.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private View headView;

    public StickyHeaderDecoration(View head) {
        this.headView = head;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The cast assumes the list uses a LinearLayoutManager or a subclass; any other manager
        // throws ClassCastException here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
        // While position 0 is the first visible item, the header is shifted down by the list's top
        // padding; otherwise it is drawn at the canvas origin, the list's top-left corner.
        // headView is drawn as it stands, so it must already be measured and laid out.
        if (firstVisiblePosition == 0) {
            int paddingTop = parent.getPaddingTop();
            int height = headView.getHeight();
            // save and restore keep the translation from reaching later drawing on the same
            // canvas.
            c.save();
            c.translate(0, paddingTop);
            headView.draw(c);
            c.restore();
        } else {
            headView.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            // The header's current laid-out height is used, so a header that has never been laid
            // out reports 0 and no space is reserved.
            outRect.top = headView.getHeight();
        }
    }
}
