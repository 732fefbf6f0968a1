/*
 * Lays items out in rows like wrapped text and scrolls the rows vertically. Each item goes to the
 * right of the previous one and starts a new row when it would pass the view's width.
 * onLayoutChildren places every item once and records each rectangle in content coordinates in
 * mItemRects, along with the total content height. scrollVerticallyBy then clamps each scroll,
 * recycles views that leave the view and binds entering ones at their recorded rectangles.
 * Children are kept in adapter order, so child 0 holds the lowest shown position and the last
 * child the highest; both scroll directions rely on this.
 */
package com.jalvivik.an.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TagLayoutManager extends RecyclerView.LayoutManager {
    /**
     * During onLayoutChildren this holds the top of the row being filled; afterwards it is how far
     * the content has scrolled, so a recorded top minus this value is the on-screen top.
     */
    private int mVerticalOffset;
    private int mFirstPosition;
    private int mHorizontalOffset;
    // Each item's place in the content as the last layout put it; scrolling lays items out there.
    private final List<Rect> mItemRects = new ArrayList<>();
    private int mTotalHeight;

    public TagLayoutManager() {
        //RecyclerView 适配自适应布局的方法
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // With nothing attached, a pre-layout pass has nothing to place; the real pass that
        // follows lays everything out.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        // Attached views go to the scrap so that getViewForPosition below can reuse them while
        // every position is placed again from the top.
        detachAndScrapAttachedViews(recycler);
        mVerticalOffset = 0;
        mHorizontalOffset = 0;
        mFirstPosition = 0;
        mItemRects.clear();
        int width = getWidth();
        int lineHeight = 0;
        int left = 0;
        // Every item is fetched, added and placed here, not only those that fit on screen;
        // scrolling recycles the rest later. For example, with width 300 and items 120, 120 and
        // 100 wide, the first two sit at left 0 and 120, and the third would end at 340, so it
        // starts a new row at left 0, below the taller of the first two.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int checkedViewWidth = getDecoratedMeasuredWidth(child);
            int checkedViewHeight = getDecoratedMeasuredHeight(child);
            //如果剩余宽度小于要条目宽度，y轴偏移
            if (left + checkedViewWidth <= width) {
                layoutDecorated(child,
                        left,
                        mVerticalOffset,
                        left + checkedViewWidth,
                        mVerticalOffset + checkedViewHeight);
                left += checkedViewWidth;
                lineHeight = Math.max(lineHeight, checkedViewHeight);
            } else {
                // An item wider than the view reaches this branch even as the first item, when
                // lineHeight is still 0, so it stays at top 0. It sits alone on its row, because
                // the next item cannot fit after it.
                mVerticalOffset += lineHeight;
                //换行，重置宽度
                left = 0;
                layoutDecorated(child,
                        left,
                        mVerticalOffset,
                        left + checkedViewWidth,
                        mVerticalOffset + checkedViewHeight);
                mFirstPosition = i;
                lineHeight = checkedViewHeight;
                left += checkedViewWidth;
            }
            mItemRects.add(new Rect(getDecoratedLeft(child), getDecoratedTop(child), getDecoratedRight(child), getDecoratedBottom(child)));
        }
        // The content ends below the last row; scrolling starts again from its top.
        mTotalHeight = mVerticalOffset + lineHeight;
        mVerticalOffset = 0;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Content no taller than the view is held still as well: the clamp below then gives an
        // upper bound of 0, so consume is 0.
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        // The content scrolls no further than its top, and up only until its end meets the bottom.
        int realOffset = Math.min(Math.max(dy, -mVerticalOffset), Math.max(0, mTotalHeight - getHeight()) - mVerticalOffset);
        //记录初始偏移量
        int oldOffset = mVerticalOffset;
        //实际滑动距离
        int consume = realOffset;
        if (dy < 0) {//手指向下滑
            int top = getPaddingTop();
            int bottom = getHeight() - getPaddingBottom();
            //从末尾开始回收view
            for (int i = getChildCount() - 1; i > 0; i--) {
                View child = getChildAt(i);
                // getDecoratedTop minus consume is where the child's top will be after
                // offsetChildrenVertical runs. The loop stops at index 1, so at least one child
                // stays to anchor the fill above.
                if (getDecoratedTop(child) - consume < bottom) {
                    break;
                }
                removeAndRecycleView(child, recycler);
                mFirstPosition--;
            }
            //回收完后
            View topView = getChildAt(0);
            int firstPos = getPosition(topView);
            // Rows have no gaps: the row above shows while the first row's top is below the top
            // edge, and the rest of a row shows with it.
            while (firstPos > 0 && (mItemRects.get(firstPos - 1).top == mItemRects.get(firstPos).top
                    || mItemRects.get(firstPos).top - mVerticalOffset - consume > top)) {
                firstPos--;
                View child = recycler.getViewForPosition(firstPos);
                measureChildWithMargins(child, 0, 0);
                // Inserting at index 0 keeps the children in adapter order.
                addView(child, 0);
                Rect rect = mItemRects.get(firstPos);
                // The view is placed where it sits before this scroll; offsetChildrenVertical at
                // the end moves it together with the rest.
                layoutDecorated(child,
                        rect.left,
                        rect.top - mVerticalOffset,
                        rect.right,
                        rect.bottom - mVerticalOffset);
                mFirstPosition--;
            }
        } else {//手指向上滑
            int top = getPaddingTop();
            int bottom = getHeight() - getPaddingBottom();
            //从头开始回收view
            while (getChildCount() > 1) {
                View child = getChildAt(0);
                // Head views are dropped by their bottom edge, so in a row of mixed heights a
                // short item can go while a taller neighbour stays. When scrolling back, the
                // same-row test rebinds it. At least one child is always kept.
                if (getDecoratedBottom(child) - consume > top) {
                    break;
                }
                removeAndRecycleView(child, recycler);
            }
            //回收完后
            View bottomView = getChildAt(getChildCount() - 1);
            int lastPos = getPosition(bottomView);
            // Rectangles are recorded row by row, top to bottom, so items are appended until the
            // next one's top, after the scroll, reaches the bottom edge. Items in one row share a
            // top and arrive together.
            while (lastPos < getItemCount() - 1 && mItemRects.get(lastPos + 1).top - mVerticalOffset - consume < bottom) {
                lastPos++;
                View child = recycler.getViewForPosition(lastPos);
                measureChildWithMargins(child, 0, 0);
                addView(child);
                Rect rect = mItemRects.get(lastPos);
                layoutDecorated(child,
                        rect.left,
                        rect.top - mVerticalOffset,
                        rect.right,
                        rect.bottom - mVerticalOffset);
            }
        }
        // The return value equals consume: dy, held within the content.
        mVerticalOffset += consume;
        offsetChildrenVertical(-consume);
        // A return smaller than dy tells RecyclerView that the edge was reached. For example,
        // content 1000 tall in a 400-high view that has scrolled 550: a dy of 100 is cut to 50, so
        // the list stops at its end.
        return mVerticalOffset - oldOffset;
    }
}
