/*
 * LinearLayout that can act as the scrolling content inside the calendar library's CalendarLayout,
 * and it always reports that it is not scrolled to its top.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

    private RecyclerView recyclerView;

    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isScrollToTop() {
        return false;
    }
}
