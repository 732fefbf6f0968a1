/*
 * Bottom-anchored dialog for picking a start date and an end date on year, month and day wheels,
 * none of which can go past today. The constructor caps the given dates at today and decides which
 * date the wheels open on. Clicking the start or end row sets clickType and reloads the wheels
 * from that date, and each wheel change writes to the matching start or end fields and then
 * refreshes that label. On OK the two label texts are compared, and they reach OnDateSelected only
 * when the start is not after the end.
 */
package com.jalvivik.an.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalvivik.an.R;
import com.jalvivik.an.databinding.DialogChooseDateBinding;
import com.jalvivik.an.utils.CalendarUtil;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseDateDialog extends DialogFragment {
    private DialogChooseDateBinding binding;
    private final OnDateSelected onDateSelected;
    /**
     * The date the wheels open on. It defaults to today and the constructor replaces it when a
     * start or end date is given.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * Today's date, read once at construction. Every upper bound on the wheels comes from these
     * fields, so a dialog left open past midnight still caps at the earlier day.
     */
    private final int currYear;
    private final int currMonth;
    private final int currDay;
    private int clickType = 0; // 0：开始时间，1：结束时间
    /**
     * These pairs back the two labels, and the wheel listeners write to the start or end set
     * according to clickType.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;

    // Needed by the framework to recreate the dialog. It has no dates and no callback.
    public ChooseDateDialog() {
        this(0, 0, 0, 0, 0, 0, null);
    }

    /**
     * A date is used only when all three parts are positive. The year is capped at currYear, and
     * month and day are capped only when the parts before them already equal today. For example,
     * with today at year Y, month 5, day 10, a start of (Y+3, 12, 31) becomes (Y, 5, 10).
     */
    public ChooseDateDialog(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay, OnDateSelected onDateSelected) {
        Calendar calendar = Calendar.getInstance();
        currYear = calendar.get(Calendar.YEAR);
        currMonth = calendar.get(Calendar.MONTH) + 1;
        currDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (sYear > 0 && sMonth > 0 && sDay > 0) {
            if (sYear > currYear) {
                sYear = currYear;
            }
            this.year = sYear;
            if (sYear == currYear && sMonth > currMonth) {
                sMonth = currMonth;
            }
            this.month = sMonth;
            if (this.year == currYear && this.month == currMonth && sDay > currDay) {
                sDay = currDay;
            }
            this.day = sDay;
        }

        if (eYear > 0 && eMonth > 0 && eDay > 0) {
            if (eYear > currYear) {
                eYear = currYear;
            }
            // A valid start date wins, so the wheels open on the start date; the end date
            // positions them only when no start date was given.
            this.year = sYear > 0 && sMonth > 0 && sDay > 0 ? sYear : eYear;
            if (eYear == currYear && eMonth > currMonth) {
                eMonth = currMonth;
            }
            this.month = sYear > 0 && sMonth > 0 && sDay > 0 ? sMonth : eMonth;
            if (eYear == currYear && eMonth == currMonth && eDay > currDay) {
                eDay = currDay;
            }
            this.day = sYear > 0 && sMonth > 0 && sDay > 0 ? sDay : eDay;
        }
        // Both dates are stored even when they are zero, so a missing date is later shown as
        // 0年00月00日.
        this.startYear = sYear;
        this.startMonth = sMonth;
        this.startDay = sDay;
        this.endYear = eYear;
        this.endMonth = eMonth;
        this.endDay = eDay;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before inflating: no title bar, full width, anchored to the bottom,
        // the menu animation style, and a transparent background so the layout draws its own
        // shape.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = requireDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_choose_date, container, false);
        binding = DialogChooseDateBinding.bind(view);
        // Months and days below 10 get a leading zero so the text matches the yyyy年MM月dd日 pattern
        // that is parsed on OK.
        binding.tvStartTime.setText(startYear + "年" + (startMonth >= 10 ? startMonth : "0" + startMonth) + "月" + (startDay >= 10 ? startDay : "0" + startDay) + "日");
        binding.tvEndTime.setText(endYear + "年" + (endMonth >= 10 ? endMonth : "0" + endMonth) + "月" + (endDay >= 10 ? endDay : "0" + endDay) + "日");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wheels are built from year, month and day. Because clickType starts at 0, wheel
        // edits go to the start date until the end row is clicked.
        updateTimeSelector(true, year, month, day);

        binding.wheelviewDateChoseYear.setOnItemSelectedListener(index -> {
            int selectedYear = (int) binding.wheelviewDateChoseYear.getAdapter().getItem(index);
            int currentMonth = (int) binding.wheelviewDateChoseMonth.getAdapter().getItem(binding.wheelviewDateChoseMonth.getCurrentItem());
            int currentDay = (int) binding.wheelviewDateChoseDay.getAdapter().getItem(binding.wheelviewDateChoseDay.getCurrentItem());
            // With isInit false, the year wheel keeps its adapter and only the month and day lists
            // are rebuilt for the new year.
            updateTimeSelector(false, selectedYear, currentMonth, currentDay);
            // Read again after the rebuild, because updateTimeSelector may have moved the month or
            // day wheel down to a smaller allowed value.
            currentMonth = (int) binding.wheelviewDateChoseMonth.getAdapter().getItem(binding.wheelviewDateChoseMonth.getCurrentItem());
            currentDay = (int) binding.wheelviewDateChoseDay.getAdapter().getItem(binding.wheelviewDateChoseDay.getCurrentItem());
            if (clickType == 0) {
                startYear = selectedYear;
                startMonth = currentMonth;
                startDay = currentDay;
            } else {
                endYear = selectedYear;
                endMonth = currentMonth;
                endDay = currentDay;
            }
            setTextStr(clickType);
        });


        binding.wheelviewDateChoseMonth.setOnItemSelectedListener(index -> {
            int currentYear = (int) binding.wheelviewDateChoseYear.getAdapter().getItem(binding.wheelviewDateChoseYear.getCurrentItem());
            int selectedMonth = (int) binding.wheelviewDateChoseMonth.getAdapter().getItem(index);
            // In the current month of the current year the day list stops at today; otherwise it
            // covers the month's full length from CalendarUtil.
            int days;
            if (currentYear == currYear && selectedMonth == currMonth) {
                days = currDay;
            } else {
                days = CalendarUtil.getDaysOfMonth(CalendarUtil.isLeapYear(currentYear), selectedMonth);
            }
            // updateDayData may move the day wheel and write startDay or endDay itself, so the
            // month is stored after it and the label is refreshed last.
            updateDayData(days);
            if (clickType == 0) {
                startMonth = selectedMonth;
            } else {
                endMonth = selectedMonth;
            }
            setTextStr(clickType);
        });

        binding.wheelviewDateChoseDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int selectedDay = (int) binding.wheelviewDateChoseDay.getAdapter().getItem(binding.wheelviewDateChoseDay.getCurrentItem());
                if (clickType == 0) {
                    startDay = selectedDay;
                } else {
                    endDay = selectedDay;
                }
                setTextStr(clickType);
            }
        });

        // Reloads all three wheels from the stored start date so they show the date about to be
        // edited, then routes later wheel changes to the start fields and marks the start row as
        // active.
        binding.rlStartTime.setOnClickListener(v -> {
            updateTimeSelector(true, startYear, startMonth, startDay);
            clickType = 0;
            binding.tvStartTime.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tvStart.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tvEndTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            binding.tvEnd.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            binding.rlStartTime.setBackground(getContext().getResources().getDrawable(R.drawable.factory_blue_left_r4));
            binding.rlEndTime.setBackground(getContext().getResources().getDrawable(R.drawable.factory_blue_right_r4));
        });

        // Mirrors the start row: it loads the end date into the wheels and routes later wheel
        // changes to the end fields.
        binding.rlEndTime.setOnClickListener(v -> {
            updateTimeSelector(true, endYear, endMonth, endDay);
            clickType = 1;
            binding.tvStart.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            binding.tvStartTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            binding.tvEndTime.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tvEnd.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.rlStartTime.setBackground(getContext().getResources().getDrawable(R.drawable.factory_blue_left_r4_unselect));
            binding.rlEndTime.setBackground(getContext().getResources().getDrawable(R.drawable.factory_blue_right_r4_select));
        });

        binding.tvOk.setOnClickListener(v -> {
            // Compares the label texts, not the fields, using the same pattern they were formatted
            // with. A positive result is treated as start after end and keeps the dialog open with
            // an error toast, and equal dates are accepted.
            int flag = Util.compareDates(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString(), "yyyy年MM月dd日");
            if (flag > 0) {
                ToastUtils.showErrorImageToast(getActivity(), "开始时间不能大于结束时间");
            } else {
                // The callback is null when the framework recreated the dialog through the
                // no-argument constructor, and in that case the dialog just closes.
                if (onDateSelected != null) {
                    onDateSelected.onSelected(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString());
                }
                dismiss();
            }
        });
    }

    /**
     * With isInit true it styles all three wheels and gives each a new adapter; with false it
     * keeps the year wheel and swaps the month and day lists in place. Month and day are capped at
     * the largest allowed value before the wheels are positioned.
     */
    private void updateTimeSelector(boolean isInit, int year, int month, int day) {
        // 设置年数据源
        List<Integer> years = new ArrayList<>();
        // The list runs newest first, so index 0 is the current year and indexOf(year) equals
        // currYear - year; for example, currYear - 3 sits at index 3.
        for (int i = currYear; i >= currYear - 200; i--) { // 可以选择最近200年
            years.add(i);
        }
        if (isInit) {
            initStyle(binding.wheelviewDateChoseYear, years);
            binding.wheelviewDateChoseYear.setLabel("年");
            binding.wheelviewDateChoseYear.setCurrentItem(years.indexOf(year));
        }

        // 设置月数据源
        List<Integer> months = new ArrayList<>();
        // In the current year the months stop at currMonth, and a month past the limit is replaced
        // by currMonth; for example, month 9 with currMonth 5 becomes 5.
        int maxMonth = year == currYear ? currMonth : 12;
        if (month > maxMonth) {
            month = currMonth;
        }
        for (int i = 1; i <= maxMonth; i++) {
            months.add(i);
        }
        if (isInit) {
            initStyle(binding.wheelviewDateChoseMonth, months);
            binding.wheelviewDateChoseMonth.setLabel("月");
            binding.wheelviewDateChoseMonth.setCurrentItem(months.indexOf(month));
        } else {
            NumberAdapter adapter = (NumberAdapter) binding.wheelviewDateChoseMonth.getAdapter();
            adapter.setList(months);
            // months holds 1..maxMonth in order, so month - 1 is that month's index.
            binding.wheelviewDateChoseMonth.setCurrentItem(month - 1);
            binding.wheelviewDateChoseMonth.invalidate();
        }

        // 设置日数据源
        List<Integer> days = new ArrayList<>();
        int daysOfMonth;
        // Days are capped the same way, at today in the current month and otherwise at the month's
        // length; for example, day 31 in a 30-day month becomes 30.
        if (year == currYear && month == currMonth) {
            daysOfMonth = currDay;
        } else {
            daysOfMonth = CalendarUtil.getDaysOfMonth(CalendarUtil.isLeapYear(year), month);
        }
        if (day > daysOfMonth) {
            day = daysOfMonth;
        }
        for (int i = 1; i <= daysOfMonth; i++) {
            days.add(i);
        }
        if (isInit) {
            initStyle(binding.wheelviewDateChoseDay, days);
            binding.wheelviewDateChoseDay.setLabel("日");
            // Math.max turns an indexOf result of -1, which happens for a day below 1, into the
            // first row.
            binding.wheelviewDateChoseDay.setCurrentItem(Math.max(days.indexOf(day), 0));
        } else {
            NumberAdapter adapter = (NumberAdapter) binding.wheelviewDateChoseDay.getAdapter();
            adapter.setList(days);
            // day is at most daysOfMonth here, so day - 1 is a valid index whenever day is at
            // least 1.
            binding.wheelviewDateChoseDay.setCurrentItem(day - 1);
            binding.wheelviewDateChoseDay.invalidate();
        }
    }

    /**
     * Replaces the day list with 1..days. If the wheel sits on or past the last day, it pins the
     * wheel to the last day and stores that day in the active date.
     */
    private void updateDayData(int days) {
        List<Integer> newDays = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            newDays.add(i);
        }
        NumberAdapter dayAdapter = (NumberAdapter) binding.wheelviewDateChoseDay.getAdapter();
        dayAdapter.setList(newDays);

        // 重置day选择器至合法位置
        if (binding.wheelviewDateChoseDay.getCurrentItem() + 1 >= days) {
            binding.wheelviewDateChoseDay.setCurrentItem(days - 1);
            if (clickType == 0) {
                startDay = days;
            } else {
                endDay = days;
            }
        }
        binding.wheelviewDateChoseDay.invalidate();
    }

    /**
     * Applies the shared look to a wheel and gives it a new NumberAdapter over values, replacing
     * any earlier adapter on that wheel.
     */
    private void initStyle(WheelView wheelView, List<Integer> values) {
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextColorCenter(getResources().getColor(R.color.text_important_color));
        wheelView.setTextColorOut(getResources().getColor(R.color.text_secondary_disable_color));
        wheelView.setTextSize(21);
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(2);
        wheelView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        wheelView.setDividerColor(getResources().getColor(R.color.line_color));
        NumberAdapter adapter = new NumberAdapter(values);
        wheelView.setAdapter(adapter);
    }

    /**
     * Wheel adapter over a list of integers. setList swaps in the caller's list as given, and the
     * callers then invalidate the wheel to redraw it.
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

    /**
     * Both dates arrive as the displayed yyyy年MM月dd日 text, not as numbers.
     */
    public interface OnDateSelected {
        void onSelected(String startText, String endText);
    }

    /**
     * Rebuilds one label from the stored fields, the start label for clickType 0 and the end label
     * otherwise, in the same zero-padded format as onCreateView.
     */
    public void setTextStr(int clickType) {
        if (clickType == 0) {
            binding.tvStartTime.setText(startYear + "年" + (startMonth >= 10 ? startMonth : "0" + startMonth) + "月" + (startDay >= 10 ? startDay : "0" + startDay) + "日");
        } else {
            binding.tvEndTime.setText(endYear + "年" + (endMonth >= 10 ? endMonth : "0" + endMonth) + "月" + (endDay >= 10 ? endDay : "0" + endDay) + "日");
        }
    }
}
