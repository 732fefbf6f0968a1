package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for the calendarview library's WeekView (not served): the single week row CalendarView
 * shows while its CalendarLayout is shrunk. For every cell it calls onDrawSelected for the selected
 * day, then onDrawText; onPreviewHook runs first, once the cell size is known. No day carries a
 * scheme, so hasScheme is always false.
 */
public class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean selected) {
        if (selected) {
            onDrawSelected(canvas, calendar, x, false);
        }
        onDrawText(canvas, calendar, x, false, selected);
    }
}
