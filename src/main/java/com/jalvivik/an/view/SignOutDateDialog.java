/*
 * Bottom dialog with three wheels for picking a year, month and day no later than today, reporting
 * the pick through OnDateSelected when OK is tapped. The constructor clamps the starting date to
 * today and stores how many past years to offer; onViewCreated fills the wheels through
 * updateTimeSelector and wires listeners that rebuild the month and day lists as the year or month
 * changes. Months and days are contiguous lists starting at 1, so a value's wheel index is the
 * value minus one. Today's date is captured once at construction and caps every list.
 */
package com.jalvivik.an.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalvivik.an.R;
import com.jalvivik.an.databinding.DialogDateBinding;
import com.jalvivik.an.utils.CalendarUtil;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignOutDateDialog extends DialogFragment {

    private DialogDateBinding binding;
    /**
     * Today's year, 1-based month and day, taken once when the dialog is built; they bound every
     * list below.
     */
    private final int currYear;
    private final int currMonth;
    private final int currDay;
    /**
     * Starting selection, today by default; replaced by the constructor arguments only when all
     * three are positive.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private int clickType = 0;
    private final OnDateSelected onDateSelected;
    /**
     * How many years before the current one the year wheel offers; 0 offers only the current year.
     */
    private int mStep = 0;

    // Needed by the framework to recreate the dialog. It starts at today and has no callback.
    public SignOutDateDialog() {
        this(0, 0, 0, 0, null);
    }

    /**
     * month is 1-based like the fields. A requested date later than today is pulled back field by
     * field: with current month 5 and day 10, a request for month 7 day 20 of the current year
     * becomes month 5 day 10, while the same request for an earlier year is kept.
     */
    public SignOutDateDialog(int year, int month, int day, int step, OnDateSelected onDateSelected) {
        Calendar calendar = Calendar.getInstance();
        currYear = calendar.get(Calendar.YEAR);
        currMonth = calendar.get(Calendar.MONTH) + 1;
        currDay = calendar.get(Calendar.DAY_OF_MONTH);

        if (year > 0 && month > 0 && day > 0) {
            this.year = Math.min(year, currYear);

            // Month is capped only in the current year, since earlier years allow all twelve.
            if (this.year == currYear) {
                this.month = Math.min(month, currMonth);
            } else {
                this.month = month;
            }

            // Day is capped only in the current month of the current year.
            if (this.year == currYear && this.month == currMonth) {
                this.day = Math.min(day, currDay);
            } else {
                this.day = day;
            }
        }
        mStep = step;
        this.onDateSelected = onDateSelected;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "InflateParams"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Makes the dialog span the full width at the bottom with no padding and a transparent
        // background, so only the inflated layout shows.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        View view = inflater.inflate(R.layout.dialog_date, container, false);
        binding = DialogDateBinding.bind(view);
        return view;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This first pass creates each wheel's adapter and style; later passes with false only
        // swap lists, so it must run before any listener can fire.
        updateTimeSelector(true, year, month, day,mStep);

        // Changing the year rebuilds both month and day lists, since the current year has fewer
        // months and its current month fewer days.
        binding.wheelviewDateChoseYear.setOnItemSelectedListener(index -> {
            int y = (int) binding.wheelviewDateChoseYear.getAdapter().getItem(index);
            int m = (int) binding.wheelviewDateChoseMonth.getAdapter().getItem(binding.wheelviewDateChoseMonth.getCurrentItem());
            int d = (int) binding.wheelviewDateChoseDay.getAdapter().getItem(binding.wheelviewDateChoseDay.getCurrentItem());
            updateTimeSelector(false, y, m, d,mStep);
        });

        // Changing the month only needs a new day count; the year is read from its wheel.
        binding.wheelviewDateChoseMonth.setOnItemSelectedListener(index -> {
            int y = (int) binding.wheelviewDateChoseYear.getAdapter().getItem(binding.wheelviewDateChoseYear.getCurrentItem());
            int m = (int) binding.wheelviewDateChoseMonth.getAdapter().getItem(index);

            int days;
            // Example: in a past year, month 2 gets its length from CalendarUtil using the leap
            // flag; in the current month of the current year the list stops at today.
            if (y == currYear && m == currMonth) {
                days = currDay;
            } else {
                days = CalendarUtil.getDaysOfMonth(CalendarUtil.isLeapYear(y), m);
            }
            updateDayData(days);
        });

        binding.wheelviewDateChoseDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int d = (int) binding.wheelviewDateChoseDay.getAdapter().getItem(binding.wheelviewDateChoseDay.getCurrentItem());

            }
        });

        // The three values are read at the moment of the tap, and the dialog is dismissed whether
        // or not a callback was given.
        binding.tvOk.setOnClickListener(v -> {
            if (onDateSelected != null) {
                int y = (int) binding.wheelviewDateChoseYear.getAdapter().getItem(binding.wheelviewDateChoseYear.getCurrentItem());
                int m = (int) binding.wheelviewDateChoseMonth.getAdapter().getItem(binding.wheelviewDateChoseMonth.getCurrentItem());
                int d = (int) binding.wheelviewDateChoseDay.getAdapter().getItem(binding.wheelviewDateChoseDay.getCurrentItem());
                onDateSelected.onSelected(y, m, d);
            }
            dismiss();
        });
    }

    /**
     * initTime true builds adapters and styles; false reuses the existing NumberAdapters. s is the
     * number of past years to list.
     */
    private void updateTimeSelector(boolean initTime, int y, int m, int d,int s) {
        List<Integer> yearData = new ArrayList<>();
        // Years run newest first: with s of 2 the list is the current year, then one and two years
        // back, so s + 1 entries.
        for (int i = currYear; i >= currYear - s; i--) {
            yearData.add(i);
        }
        if (initTime) {
            initStyle(binding.wheelviewDateChoseYear, yearData);
            binding.wheelviewDateChoseYear.setLabel("年");
            binding.wheelviewDateChoseYear.setCurrentItem(yearData.indexOf(y));
        }

        List<Integer> monthData = new ArrayList<>();
        // The current year offers months only up to the current one; other years offer 1 to 12.
        int mm = y == currYear ? currMonth : 12;
        // A month past that limit falls back to the current month.
        int targetMonth = m > mm ? currMonth : m;

        for (int i = 1; i <= mm; i++) {
            monthData.add(i);
        }
        if (initTime) {
            initStyle(binding.wheelviewDateChoseMonth, monthData);
            binding.wheelviewDateChoseMonth.setLabel("月");
            binding.wheelviewDateChoseMonth.setCurrentItem(monthData.indexOf(targetMonth));
        } else {
            ((NumberAdapter) binding.wheelviewDateChoseMonth.getAdapter()).setList(monthData);
            // The month list starts at 1 with no gaps, so targetMonth sits at index targetMonth -
            // 1.
            binding.wheelviewDateChoseMonth.setCurrentItem(targetMonth - 1);
            binding.wheelviewDateChoseMonth.invalidate();
        }

        List<Integer> dayData = new ArrayList<>();
        // The day count is today's day for the current month of the current year, otherwise the
        // month's length.
        int daysOfMonth = y == currYear && targetMonth == currMonth ? currDay : CalendarUtil.getDaysOfMonth(CalendarUtil.isLeapYear(y), targetMonth);
        // Example: moving from day 30 to a month CalendarUtil reports as 28 days long selects day
        // 28.
        int targetDay = d > daysOfMonth ? daysOfMonth : d;

        for (int i = 1; i <= daysOfMonth; i++) {
            dayData.add(i);
        }
        if (initTime) {
            initStyle(binding.wheelviewDateChoseDay, dayData);
            binding.wheelviewDateChoseDay.setLabel("日");
            // indexOf gives -1 for a value not in the list; Math.max then falls back to the first
            // day.
            binding.wheelviewDateChoseDay.setCurrentItem(Math.max(dayData.indexOf(targetDay), 0));
        } else {
            ((NumberAdapter) binding.wheelviewDateChoseDay.getAdapter()).setList(dayData);
            binding.wheelviewDateChoseDay.setCurrentItem(targetDay - 1);
            binding.wheelviewDateChoseDay.invalidate();
        }
    }

    /**
     * Replaces the day list with 1 to daysOfMonth and moves the selection to the last day if it
     * sits at or past the new end.
     */
    private void updateDayData(int daysOfMonth) {
        List<Integer> dayData = new ArrayList<>();
        for (int i = 1; i <= daysOfMonth; i++) {
            dayData.add(i);
        }

        ((NumberAdapter) binding.wheelviewDateChoseDay.getAdapter()).setList(dayData);

        // Example: day 31 is index 30; for a 30-day month 31 >= 30, so the selection moves to
        // index 29, day 30.
        if (binding.wheelviewDateChoseDay.getCurrentItem() + 1 >= daysOfMonth) {
            binding.wheelviewDateChoseDay.setCurrentItem(daysOfMonth - 1);
        }
        binding.wheelviewDateChoseDay.invalidate();
    }

    /**
     * Applies the shared look, five visible rows, non-cyclic scrolling and centred text, and
     * installs a fresh NumberAdapter over data.
     */
    private void initStyle(final WheelView wheelView, List<Integer> data) {
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextColorCenter(getResources().getColor(R.color.text_important_color));
        wheelView.setTextColorOut(getResources().getColor(R.color.text_secondary_disable_color));
        wheelView.setTextSize(21);
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        wheelView.setDividerColor(getResources().getColor(R.color.line_color));
        wheelView.setAdapter(new NumberAdapter(data));
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        // The dismiss callback is optional and fires after the base class has handled the
        // dismissal.
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    public void setOnDismissListener(final OnDismissListener listener) {
        this.mListener = listener;
    }

    private OnDismissListener mListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnDateSelected {
        void onSelected(int year, int month, int day);
    }

    /**
     * Wheel adapter over a list of integers; setList swaps the backing list so the wheel keeps its
     * adapter and only needs a redraw.
     */
    private static class NumberAdapter implements WheelAdapter<Integer> {

        private List<Integer> list;

        public NumberAdapter(List<Integer> list) {
            this.list = list;
        }

        public void setList(List<Integer> list) {
            this.list = list;
        }


        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public Integer getItem(int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(Integer o) {
            return list.indexOf(o);
        }
    }
}
