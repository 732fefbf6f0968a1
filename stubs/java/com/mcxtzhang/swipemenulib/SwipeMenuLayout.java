/*
 * Lays out the first child at full width and the menu children to its right, then drags by
 * scrolling and snaps open or shut on release.
 */
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stand-in for the SwipeMenuLayout library's SwipeMenuLayout (not served): a row whose first child
 * fills its width and whose other children (the menu) sit beyond its right edge. Dragging the row
 * left reveals the menu; on release it stays open when dragged past half the menu width, otherwise
 * it closes.
 */
public class SwipeMenuLayout extends ViewGroup {
    private int mMenuWidth;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        if (getChildCount() > 0) {
            measureChildWithMargins(getChildAt(0), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, heightMeasureSpec, 0);
            height = getChildAt(0).getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0);
            mMenuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int top = getPaddingTop();
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(Math.max(0, Math.min(mMenuWidth, (int) (getScrollX() + mLastX - ev.getX()))), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This stub jumps straight to the end position and ignores fling speed, while the
                // SwipeDelMenuLayout library animates opening and closing and closes any other
                // open menu.
                scrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
