package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Stand-in for the calendarview library's CalendarView (not served): a month grid of days (weeks
 * from Sunday) with today selected at first. Clicking a day selects it and calls
 * OnCalendarSelectListener with a Calendar of that date (isClick true); a day of the next or
 * previous month also turns the grid to that month. A horizontal swipe turns to the next or
 * previous month (or week, while shrunk) and selects its first day (isClick false). Turning into
 * another year calls OnYearChangeListener.
 * <p>
 * The grid is drawn by a MonthView and, while the enclosing CalendarLayout is shrunk, by a WeekView
 * holding the selected day. Layouts can't carry the library's own attributes here, so the classes
 * of the app's subclasses are named in android:tag, separated by commas or spaces, e.g.
 * android:tag="com.example.MyMonthView,com.example.MyWeekView"; without them the plain MonthView
 * and WeekView draw.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mYear;
    private int mMonth;
    private int mDay;
    private boolean mExpanded = true;
    private final MonthView mMonthView;
    private final WeekView mWeekView;
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearChangeListener;
    private float mDownX;
    private float mDownY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = mYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = mMonth = today.get(java.util.Calendar.MONTH) + 1;
        mCurDay = mDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        String[] names = getTag() != null ? getTag().toString().trim().split("[,;\\s]+") : new String[0];
        MonthView monthView = create(names, MonthView.class);
        WeekView weekView = create(names, WeekView.class);
        mMonthView = monthView != null ? monthView : new MonthView(context);
        mWeekView = weekView != null ? weekView : new WeekView(context);
        mMonthView.setCalendarView(this);
        mWeekView.setCalendarView(this);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mWeekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** An instance of the first named class that is a subclass of type, made with (Context). */
    private <V extends View> V create(String[] names, Class<V> type) {
        for (String name : names) {
            if (name.isEmpty()) continue;
            try {
                Class<?> c = Class.forName(name, true, getContext().getClassLoader());
                if (type.isAssignableFrom(c)) {
                    return type.cast(c.getConstructor(Context.class).newInstance(getContext()));
                }
            } catch (ReflectiveOperationException e) {
                Log.e("CalendarView", "cannot create " + name, e);
            }
        }
        return null;
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /** Month grid (true) or the week row (false); CalendarLayout switches it. */
    void setExpanded(boolean expanded) {
        mExpanded = expanded;
        refresh();
    }

    void onDayClick(Calendar day) {
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    private void select(int year, int month, int day, boolean isClick) {
        int oldYear = mYear;
        mYear = year;
        mMonth = month;
        mDay = day;
        refresh();
        if (year != oldYear && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day(new GregorianCalendar(year, month - 1, day)), isClick);
        }
    }

    /** Next (1) or previous (-1) month, or week while shrunk; selects its first day. */
    private void turn(int direction) {
        GregorianCalendar c = new GregorianCalendar(mYear, mMonth - 1, mExpanded ? 1 : mDay);
        if (mExpanded) {
            c.add(java.util.Calendar.MONTH, direction);
        } else {
            c.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction - (c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        }
        select(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    private Calendar day(GregorianCalendar c) {
        int y = c.get(java.util.Calendar.YEAR);
        int m = c.get(java.util.Calendar.MONTH) + 1;
        int d = c.get(java.util.Calendar.DAY_OF_MONTH);
        return new Calendar(y, m, d, y == mCurYear && m == mCurMonth && d == mCurDay, y == mYear && m == mMonth);
    }

    /** Rebuilds the month grid and the week row around the selected day. */
    private void refresh() {
        GregorianCalendar c = new GregorianCalendar(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> month = new ArrayList<>();
        List<Calendar> week = new ArrayList<>();
        int selected = -1;
        do {
            for (int i = 0; i < 7; i++) {
                Calendar day = day(c);
                if (day.isCurrentMonth() && day.getDay() == mDay) {
                    selected = month.size();
                }
                month.add(day);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(java.util.Calendar.MONTH) == mMonth - 1);
        int weekStart = selected / 7 * 7;
        week.addAll(month.subList(weekStart, weekStart + 7));
        mMonthView.setDays(month, selected);
        mWeekView.setDays(week, selected - weekStart);
        mMonthView.setVisibility(mExpanded ? VISIBLE : GONE);
        mWeekView.setVisibility(mExpanded ? GONE : VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isSwipe(ev)) {
            turn(ev.getX() < mDownX ? 1 : -1);
        }
        return true;
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        return dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3 && dx > Math.abs(ev.getY() - mDownY);
    }
}
