/*
 * Gives each day a clickable child cell, laid out in rows of seven. A cell is a seventh of the
 * measured width wide and 48 dp high, so 35 days measure as (35 + 6) / 7 = 5 rows. Each day is
 * drawn through drawCell; before that, the text baseline is recomputed and onPreviewHook rerun
 * whenever the cell width changes. Unlike the library's BaseView, a single View that handles
 * touches itself, this stub is a ViewGroup whose child views take the clicks.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Part of the calendarview stand-in (not served): the grid shared by MonthView and WeekView. Each
 * day is a clickable cell carrying the day number as its text (drawn transparent, so that the
 * subclass hooks do all the drawing); clicking it selects that day in the CalendarView.
 */
abstract class BaseView extends ViewGroup {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected final Paint mCurDayTextPaint = textPaint(0xFF3F63F6);
    protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mSchemePaint = fillPaint(0xFF3F63F6);
    protected final Paint mSelectedPaint = fillPaint(0xFF3F63F6);

    private CalendarView mCalendarView;
    private List<Calendar> mDays = Collections.emptyList();
    private int mSelected = -1;
    private int mPreviewedWidth = -1;

    BaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        float textSize = 15 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextSize(textSize);
        }
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    private static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    void setCalendarView(CalendarView calendarView) {
        mCalendarView = calendarView;
    }

    /** Shows these days (whole weeks, Sunday first) with the one at index selected. */
    void setDays(List<Calendar> days, int selected) {
        mDays = days;
        mSelected = selected;
        while (getChildCount() > days.size()) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < days.size()) {
            TextView cell = new TextView(getContext());
            cell.setTextColor(Color.TRANSPARENT);
            addView(cell);
        }
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            TextView cell = (TextView) getChildAt(i);
            cell.setText(String.valueOf(day.getDay()));
            cell.setOnClickListener(v -> mCalendarView.onDayClick(day));
        }
        requestLayout();
        invalidate();
    }

    /** Hook called once the cell size is known, before the cells are drawn. */
    protected void onPreviewHook() {
    }

    /** Draws one cell at (x, y) through the subclass hooks. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean selected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        mItemHeight = (int) (48 * getResources().getDisplayMetrics().density);
        int rows = (mDays.size() + 6) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(View.MeasureSpec.makeMeasureSpec(mItemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mItemHeight, View.MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * mItemHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            getChildAt(i).layout(x, y, x + mItemWidth, y + mItemHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mItemWidth <= 0) return;
        if (mPreviewedWidth != mItemWidth) {
            Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
            mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
            onPreviewHook();
            mPreviewedWidth = mItemWidth;
        }
        for (int i = 0; i < mDays.size(); i++) {
            drawCell(canvas, mDays.get(i), (i % 7) * mItemWidth, (i / 7) * mItemHeight, i == mSelected);
        }
    }
}
