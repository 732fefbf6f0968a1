package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the calendarview library's CalendarLayout (not served): a vertical layout holding a
 * CalendarView and the content below it. Expanded, the calendar shows the whole month; shrunk, only
 * the week of the selected day. An upward drag shrinks it; a downward drag expands it when the
 * content (a CalendarScrollView) says it is scrolled to its top.
 */
public class CalendarLayout extends LinearLayout {

    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    private CalendarView mCalendarView;
    private CalendarScrollView mContentView;
    private boolean mExpand = true;
    private float mDownY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        find(this);
    }

    private void find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                mCalendarView = (CalendarView) child;
            } else if (child instanceof CalendarScrollView) {
                mContentView = (CalendarScrollView) child;
            } else if (child instanceof ViewGroup) {
                find((ViewGroup) child);
            }
        }
    }

    public boolean isExpand() {
        return mExpand;
    }

    public void expand() {
        setExpand(true);
    }

    public void shrink() {
        setExpand(false);
    }

    private void setExpand(boolean expand) {
        mExpand = expand;
        if (mCalendarView != null) {
            mCalendarView.setExpanded(expand);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3) {
                if (dy < 0 && mExpand) {
                    shrink();
                } else if (dy > 0 && !mExpand && mContentView != null && mContentView.isScrollToTop()) {
                    expand();
                }
            }
        }
        return false;
    }
}
