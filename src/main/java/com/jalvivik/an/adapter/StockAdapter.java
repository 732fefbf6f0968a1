/*
 * Binds a list of RoomDataListBean rows into RecyclerView items, each showing name, codes, a state
 * stripe, running totals, clamped percentages and two MPAndroidChart combined charts. setList
 * keeps every row it is given in `all` and hands only the rows the optional Filter lets through to
 * BaseQuickAdapter; setFilter re-runs that step over `all`. For each row, convert fills the text
 * views, then setOneChart draws production bars with utilization and good-rate lines, and
 * setTwoChart draws work bars with a people line; both set up axes through initChart. The host
 * sets screen width, home mode and room display before rows bind, and can listen for each row's
 * horizontal scroll position.
 */
package com.jalvivik.an.adapter;

import android.graphics.DashPathEffect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.loren.component.view.widget.SwipeHorizontalScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each row uses the adapter_stock_item layout; convert relies on that layout holding every view id
 * it looks up.
 */
public class StockAdapter extends BaseQuickAdapter<RoomDataListBean.DataData.ListData, BaseViewHolder> {

    /**
     * Read when a scroll event fires rather than when the row binds, so a listener set after
     * binding still receives events.
     */
    OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public StockAdapter() {
        super(R.layout.adapter_stock_item);
    }

    /**
     * Receives 0 when a row's horizontal scroll view is back at its left edge and 1 for any other
     * offset.
     */
    public interface OnScrollListener {
        void onScroll(int type);
    }

    /**
     * Returns true for rows that match the filter drawer; setList and convert both call it.
     */
    public interface Filter {
        boolean test(RoomDataListBean.DataData.ListData item);
    }

    /**
     * Must be set before rows bind, because convert subtracts the dp_112 dimension from it to size
     * the inner layouts.
     */
    private int screenWidth;
    /**
     * Only read in home mode, where it decides whether the room part is appended to the work code.
     */
    private boolean mIsShowRoom = true;
    /**
     * Switches convert between the home layout (room hidden, code pushed down) and the full
     * layout.
     */
    private boolean mIsHome = false;
    /**
     * The home filter drawer's test (null: none). The rows given to setList are kept in all; only
     * those that pass are shown, or with onlyRim all are shown and those that pass get a frame.
     */
    private Filter filter;
    /**
     * When true, non-matching rows stay visible and matching ones are framed, instead of being
     * removed.
     */
    private boolean onlyRim;
    /**
     * Holds the full unfiltered input; the adapter's own data list holds only the rows being
     * shown.
     */
    private final List<RoomDataListBean.DataData.ListData> all = new ArrayList<>();

    /**
     * Passes a copy of `all` because setList clears `all` before copying its argument; handing
     * `all` itself would clear it first and leave an empty list.
     */
    public void setFilter(Filter filter, boolean onlyRim) {
        this.filter = filter;
        this.onlyRim = onlyRim;
        setList(new ArrayList<>(all));
    }

    @Override
    public void setList(Collection<? extends RoomDataListBean.DataData.ListData> list) {
        // Replaces the stored rows on every call, so a null list leaves `all` and the shown list
        // empty.
        all.clear();
        if (list != null) {
            all.addAll(list);
        }
        List<RoomDataListBean.DataData.ListData> shown = new ArrayList<>();
        for (RoomDataListBean.DataData.ListData item : all) {
            // With no filter, or with onlyRim, every row is kept; otherwise only rows whose test
            // returns true are shown.
            if (filter == null || onlyRim || filter.test(item)) {
                shown.add(item);
            }
        }
        super.setList(shown);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDataListBean.DataData.ListData item) {
        // convert reads the last entry of getSheetVos and getSheetCheckVos as the current values,
        // so both lists are expected to be non-empty for every row.
        LinearLayout lineLayout = helper.findView(R.id.ll_item_2);
        LinearLayout lineLayout3 = helper.findView(R.id.ll_item_3);
        // One LayoutParams object is given to both inner layouts, so they always share the same
        // width.
        ViewGroup.LayoutParams params = lineLayout.getLayoutParams();
        int padding = (int) getContext().getResources().getDimension(R.dimen.dp_112);
        params.width = screenWidth - padding;
        lineLayout.setLayoutParams(params);
        lineLayout3.setLayoutParams(params);
        View line = helper.findView(R.id.line);
        // Resource 0 clears the background, which removes a frame left by a recycled view that
        // previously showed a matching row.
        helper.itemView.setBackgroundResource(onlyRim && filter != null && filter.test(item) ? R.drawable.shixin_kuang : 0);
        // split takes a regex, so the pipe is escaped; for "A|B" this gives ["A", "B"].
        // With no second part the room is left empty.
        String[] positionInfeSplit = item.getPositionInfo().split("\\|");
        helper.setText(R.id.tv_name, item.getName());
        // Only the part after the pipe is shown as the room, for example "B" from "A|B".
        helper.setText(R.id.tv_position_info, positionInfeSplit.length > 1 ? positionInfeSplit[1] : "");
        TextView tvWork = helper.findView(R.id.tv_work_code);
        if (mIsHome) {
            // In home mode the separate room view is hidden; the room text is folded into the
            // work-code line when mIsShowRoom is set.
            helper.setGone(R.id.tv_position_info, true);
            if (mIsShowRoom) {
                helper.setText(R.id.tv_work_code, Util.processCodeString(item.getWorkCode()) + " | " + (positionInfeSplit.length > 1 ? positionInfeSplit[1] : ""));
            } else {
                helper.setText(R.id.tv_work_code, Util.processCodeString(item.getWorkCode()));
            }
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this top offset of 70 does not scale with screen
            // density.
            params1.setMargins(0, 70, 0, 0);
            tvWork.setLayoutParams(params1);
        } else {
            helper.setGone(R.id.tv_position_info, false);
            // Outside home mode the code line shows the part before the pipe, such as "A" from
            // "A|B"; split always returns at least one element, so index 0 exists.
            helper.setText(R.id.tv_work_code, Util.processCodeString(item.getWorkCode()) + " | " + positionInfeSplit[0]);
        }
        // State -2 and a null state hide the stripe; any other code shows it, with setStateColor
        // choosing the drawable.
        if (item.getState() != null && item.getState() != -2) {
            line.setVisibility(View.VISIBLE);
            setStateColor(line, item.getState());
        } else {
            line.setVisibility(View.GONE);
        }
        // The baseline shown is half the standard number using integer division, so 25 shows as 12
        // and a null standard shows 0; setOneChart uses the same half value for its axis and limit
        // line.
        helper.setText(R.id.tv_chan_neng_base_line, (item.getStandardNum() == null ? 0 : item.getStandardNum()) / 2 + "");
        helper.setText(R.id.tv_good_rate_base_line, item.getYieldRate() + "%");
        helper.setText(R.id.tv_jia_dong_base_line, item.getCropRate() + "%");
        CombinedChart oneChart = helper.findView(R.id.combined_chart);
        CombinedChart twoChart = helper.findView(R.id.combined_chart1);
        TextView tvProductionSum = helper.findView(R.id.tv_production_sum);
        TextView tvPercent1 = helper.findView(R.id.tv_percent_1);
        TextView tvPercent2 = helper.findView(R.id.tv_percent_2);
        TextView tvState = helper.findView(R.id.tv_state);

        setOneChart(item, oneChart);
        // The last sheet entry is the latest one; its production is blue when zero or above and
        // red when negative.
        tvProductionSum.setText(item.getSheetVos().get(item.getSheetVos().size() - 1).getProduction() + "");
        if (item.getSheetVos().get(item.getSheetVos().size() - 1).getProduction() >= 0) {
            tvProductionSum.setTextColor(getContext().getResources().getColor(R.color.color_5C78FF));

        } else {
            tvProductionSum.setTextColor(getContext().getResources().getColor(R.color.red));
        }
        // The utilization percentage is clamped to the range 0 to 100, and in-range values are
        // printed with two decimals, for example 87.456 shows as "87.46%".
        if (item.getSheetVos().get(item.getSheetVos().size() - 1).getUtilizationRate() < 0) {
            tvPercent2.setText("0.00%");
        } else if (item.getSheetVos().get(item.getSheetVos().size() - 1).getUtilizationRate() > 100) {
            tvPercent2.setText("100.00%");
        } else {
            tvPercent2.setTextColor(getContext().getResources().getColor(R.color.color_ffffb822));
            tvPercent2.setText((String.format("%.2f", item.getSheetVos().get(item.getSheetVos().size() - 1).getUtilizationRate()) == null ? "0.00" : String.format("%.2f", item.getSheetVos().get(item.getSheetVos().size() - 1).getUtilizationRate())) + "%");
        }
        // The good rate is clamped to 0 to 100 in the same way as utilization.
        if (item.getSheetVos().get(item.getSheetVos().size() - 1).getGoodRate() < 0) {
            tvPercent1.setText("0.00%");
        } else if (item.getSheetVos().get(item.getSheetVos().size() - 1).getGoodRate() > 100) {
            tvPercent1.setText("100.00%");
        } else {
            tvPercent1.setTextColor(getContext().getResources().getColor(R.color.color_ff7ebb06));
            tvPercent1.setText((String.format("%.2f", item.getSheetVos().get(item.getSheetVos().size() - 1).getGoodRate()) == null ? "0.00" : String.format("%.2f", item.getSheetVos().get(item.getSheetVos().size() - 1).getGoodRate())) + "%");
        }
        setTwoChart(item, twoChart);
        helper.setText(R.id.tv_number, item.getSheetCheckVos().get(item.getSheetCheckVos().size() - 1).getWork() + "");
        helper.setText(R.id.tv_percent, item.getSheetCheckVos().get(item.getSheetCheckVos().size() - 1).getPeopleNum() + "");
        // Negative work or people counts turn red, so unexpected values stand out.
        if (item.getSheetCheckVos().get(item.getSheetCheckVos().size() - 1).getWork() < 0) {
            helper.setTextColor(R.id.tv_number, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_number, getContext().getResources().getColor(R.color.color_9270CA));
        }
        if (item.getSheetCheckVos().get(item.getSheetCheckVos().size() - 1).getPeopleNum() < 0) {
            helper.setTextColor(R.id.tv_percent, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_percent, getContext().getResources().getColor(R.color.black));
        }
        helper.setText(R.id.tv_chan_neng, item.getProductionSum() + item.getNumber());
        helper.setText(R.id.tv_good, item.getGoodSum() + item.getNumber());
        helper.setText(R.id.tv_no_good, item.getNoGoodSum() + item.getNumber());
        if (item.getProductionSum() < 0) {
            helper.setTextColor(R.id.tv_chan_neng, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_chan_neng, getContext().getResources().getColor(R.color.color_5C78FF));
        }
        if (item.getGoodSum() < 0) {
            helper.setTextColor(R.id.tv_good, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_good, getContext().getResources().getColor(R.color.black));
        }
        if (item.getNoGoodSum() < 0) {
            helper.setTextColor(R.id.tv_no_good, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_no_good, getContext().getResources().getColor(R.color.black));
        }
        // The summed utilization and good rates are clamped to 0 to 100 before they are formatted.
        if (item.getUtilizationRateSum() < 0) {
            helper.setText(R.id.tv_jia_dong, "0.00%");
        } else if (item.getUtilizationRateSum() > 100) {
            helper.setText(R.id.tv_jia_dong, "100.00%");
        } else {
            helper.setText(R.id.tv_jia_dong, String.format("%.2f", item.getUtilizationRateSum()) + "%");
        }
        if (item.getGoodRateSum() < 0) {
            helper.setText(R.id.tv_good_rate, "0.00%");
        } else if (item.getGoodRateSum() > 100) {
            helper.setText(R.id.tv_good_rate, "100.00%");
        } else {
            helper.setText(R.id.tv_good_rate, String.format("%.2f", item.getGoodRateSum()) + "%");
        }
        tvState.setText(item.getStateName());
        // With a null state the status text keeps its current color; getStateColor handles only
        // non-null codes.
        if (item.getState() != null) {
            tvState.setTextColor(getStateColor(item.getState()));
        }
        helper.setText(R.id.tv_production, item.getCheckPNum() + "");
        helper.setText(R.id.tv_wei_xiu, item.getCheckWNum() + "");
        helper.setText(R.id.tv_xun_jian, item.getCheckINum() + "");
        helper.setText(R.id.tv_keep, item.getCheckUNum() + "");

        // Each of the four check counts turns red when negative and black otherwise.
        if (item.getCheckPNum() < 0) {
            helper.setTextColor(R.id.tv_production, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_production, getContext().getResources().getColor(R.color.black));
        }
        if (item.getCheckWNum() < 0) {
            helper.setTextColor(R.id.tv_wei_xiu, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_wei_xiu, getContext().getResources().getColor(R.color.black));
        }
        if (item.getCheckINum() < 0) {
            helper.setTextColor(R.id.tv_xun_jian, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_xun_jian, getContext().getResources().getColor(R.color.black));
        }
        if (item.getCheckUNum() < 0) {
            helper.setTextColor(R.id.tv_keep, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_keep, getContext().getResources().getColor(R.color.black));
        }
        helper.setText(R.id.tv_address, item.getPositionInfo());
        helper.setText(R.id.tv_time, item.getObsoleteTime());
        SwipeHorizontalScrollView scrollView = helper.findView(R.id.swipeHorizontalView);
        // View.OnScrollChangeListener exists only from API 23, so on older devices rows report no
        // scroll changes at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A new listener replaces the old one on each bind, so a recycled scroll view reports
            // only through the row now bound to it.
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (onScrollListener != null) {
                        if (scrollX == 0) {
                            onScrollListener.onScroll(0);
                        } else {
                            onScrollListener.onScroll(1);
                        }
                    }
                }
            });
        }
    }

    private YAxis leftAxis;

    /**
     * Holds the last standard limit line setOneChart built; each bind that has a non-zero standard
     * replaces it.
     */
    private LimitLine limitLine;

    /**
     * Configures a chart's axes and chrome before data is set; maxLeftValue caps the bar axis, and
     * the right-axis range and granularity frame the line sets.
     */
    public void initChart(CombinedChart oneChart, int maxLeftValue, int minLeftValue, int countLeft, int maxRightValue, int minRightVlaue, int countRight, boolean isStart) {
        // Touch and scaling are turned off so the chart stays static inside the scrolling row.
        oneChart.setTouchEnabled(false);
        oneChart.setDrawBorders(false);
        XAxis xAxis = oneChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getContext().getResources().getColor(R.color.color_A2A5B9));
        // The range -0.5 to 7.5 fits eight entries at x 0 to 7 with half a unit of margin, so bars
        // of width 0.4 are not clipped at the edges.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(7.5f);
        xAxis.setDrawLabels(false);
        xAxis.setTextSize(8);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        YAxis leftAxis = oneChart.getAxisLeft();
        // The left axis always starts at 0, and its top is the padded maximum the caller worked
        // out.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(maxLeftValue);
        leftAxis.setGranularity(countLeft);
        leftAxis.setTextColor(getContext().getResources().getColor(R.color.color_A2A5B9));
        leftAxis.setDrawLabels(false);
        leftAxis.setTextSize(8);
        leftAxis.setDrawGridLines(false);
        // Forcing exactly two labels places them at the axis minimum and maximum; the labels are
        // hidden here, but the dashed grid still follows these positions.
        leftAxis.setLabelCount(2, true);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = oneChart.getAxisRight();
        rightAxis.setAxisMinimum(minRightVlaue);
        rightAxis.setAxisMaximum(maxRightValue);
        rightAxis.setGranularity(countRight);
        rightAxis.setTextColor(getContext().getResources().getColor(R.color.color_A2A5B9));
        rightAxis.setLabelCount(2, true);
        rightAxis.setTextSize(8);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        if (isStart){
            // Only the first chart, whose right axis holds 0 to 100 percentages, gets the percent
            // formatter.
            rightAxis.setValueFormatter(new PercentFormatter());
        }
        // These calls come after the earlier grid settings and override them, so the result is
        // dashed horizontal lines from the left axis and no vertical grid lines.
        leftAxis.enableGridDashedLine(7, 7, 0);
        leftAxis.setGridColor(getContext().getResources().getColor(R.color.color_74788d));
        leftAxis.setDrawGridLines(true);
        xAxis.setDrawGridLines(false);
        Description description = new Description();
        description.setText("");
        description.setEnabled(false);
        oneChart.setDescription(description);
        oneChart.setScaleEnabled(false);
        oneChart.getLegend().setEnabled(false);
    }

    /**
     * Builds one bar per sheet entry for production on the left axis and two lines, utilization
     * and good rate, on the right axis, which is fixed at 0 to 100.
     */
    private void setOneChart(RoomDataListBean.DataData.ListData item, CombinedChart oneChart) {
        List<BarEntry> yValues = new ArrayList<>();
        List<Entry> yValues1 = new ArrayList<>();
        List<Entry> yValues2 = new ArrayList<>();
        // max and min start at 0, so min stays 0 unless some production is negative, and max stays
        // 0 unless some production is positive.
        int max = 0;
        int min = 0;
        if (item.getSheetVos() != null && item.getSheetVos().size() > 0) {
            for (int i = 0; i < item.getSheetVos().size(); i++) {
                yValues.add(new BarEntry(i, item.getSheetVos().get(i).getProduction()));
                yValues1.add(new Entry(i, (float) item.getSheetVos().get(i).getUtilizationRate()));
                yValues2.add(new Entry(i, (float) item.getSheetVos().get(i).getGoodRate()));
                if (item.getSheetVos().get(i).getProduction() > max){
                    max = item.getSheetVos().get(i).getProduction();
                }
                if (item.getSheetVos().get(i).getProduction() < min){
                    min = item.getSheetVos().get(i).getProduction();
                }
            }
        }
        // Without a standard the top is padded by 20 unless it is exactly 20, so productions 5 and
        // 30 give an axis top of 50; with a standard of 100 and the same data, the top rises to at
        // least 50, which is half the standard.
        if (item.getStandardNum() == null || item.getStandardNum() == 0) {
            if (max != 20) {
                max = max + 20;
            }
        } else {
            if (max < item.getStandardNum() / 2) {
                max = item.getStandardNum() / 2;
            }
        }

        // The granularity is a quarter of the span; for max 50 and min 0 that is 12.
        initChart(oneChart, max, 0, (max - min)/4, 100, 0, 20,true);

        BarDataSet barDataSet1 = new BarDataSet(yValues, "");
        barDataSet1.setColor(getContext().getResources().getColor(R.color.color_5C78FF));
        barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet1.setDrawValues(false);
        LineDataSet lineDataSet1 = new LineDataSet(yValues1, "");
        lineDataSet1.setColor(getContext().getResources().getColor(R.color.color_ffffb822));
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawCircles(false);
        // HORIZONTAL_BEZIER draws smooth curves through the points instead of straight segments.
        lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        LineDataSet lineDataSet2 = new LineDataSet(yValues2, "");
        lineDataSet2.setColor(getContext().getResources().getColor(R.color.color_ff7ebb06));
        lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        float[] ptn = new float[]{10, 10};
        DashPathEffect dashPathEffect = new DashPathEffect(ptn, 0);
        // utilization line is drawn dashed: 10 long, 10 gap
        lineDataSet1.enableDashedLine(10, 10, 0);
        lineDataSet1.setFormLineDashEffect(dashPathEffect);
        LineData lineData = new LineData(lineDataSet1, lineDataSet2);
        BarData barData = new BarData(barDataSet1);
        // Bar width is measured in x units, so 0.4 leaves a 0.6 gap between neighbouring bars.
        barData.setBarWidth(0.4f);
        CombinedData combinedData = new CombinedData();
        // CombinedData keeps one line set and one bar set, so both calls are needed for the bars
        // and lines to be drawn together.
        combinedData.setData(lineData);
        combinedData.setData(barData);
        if (item.getSheetVos() != null && item.getSheetVos().size() > 0) {
            if (item.getStandardNum() != null) {
                // A chart view is reused by other rows, so limit lines already on its left axis
                // are removed before this row's line is added.
                if (oneChart.getAxisLeft().getLimitLines().size() > 0) {
                    for (int i = 0; i < oneChart.getAxisLeft().getLimitLines().size(); i++) {
                        oneChart.getAxisLeft().removeLimitLine(oneChart.getAxisLeft().getLimitLines().get(i));
                    }
                }
                // A standard of 0 adds no limit line; otherwise a red dashed line is drawn at half
                // the standard, matching the baseline text.
                if (item.getStandardNum() != 0) {
                    limitLine = new LimitLine(item.getStandardNum() / 2, "");
                    limitLine.setLineWidth(1f);
                    limitLine.setLineColor(getContext().getResources().getColor(R.color.color_ff0000));
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    oneChart.getAxisLeft().addLimitLine(limitLine);
                }
            }
        }
        oneChart.setData(combinedData);
        oneChart.invalidate();
    }

    /**
     * Builds one bar per check entry for work on the left axis and a line for people count on the
     * right axis.
     */
    private void setTwoChart(RoomDataListBean.DataData.ListData item, CombinedChart oneChart) {
        List<BarEntry> yValues = new ArrayList<>();
        List<Entry> yValues1 = new ArrayList<>();
        // Both maxima start at 20 and both minima at 0, so the axes span at least 0 to 20 even
        // when all values are smaller.
        int max1 = 20;
        int min1 = 0;
        int max = 20;
        int min = 0;
        if (item.getSheetCheckVos() != null && item.getSheetCheckVos().size() > 0) {
            for (int i = 0; i < item.getSheetCheckVos().size(); i++) {
                yValues.add(new BarEntry(i, item.getSheetCheckVos().get(i).getWork()));
                yValues1.add(new Entry(i, item.getSheetCheckVos().get(i).getPeopleNum()));
                if (item.getSheetCheckVos().get(i).getWork() > max1){
                    max1 = item.getSheetCheckVos().get(i).getWork();
                }
                if (item.getSheetCheckVos().get(i).getWork() < min1){
                    min1 = item.getSheetCheckVos().get(i).getWork();
                }
                if (item.getSheetCheckVos().get(i).getPeopleNum() > max){
                    max = item.getSheetCheckVos().get(i).getPeopleNum();
                }
                if (item.getSheetCheckVos().get(i).getPeopleNum() < min){
                    min = item.getSheetCheckVos().get(i).getPeopleNum();
                }
            }
        }
        // The work axis gets 20 units of headroom once any work value passes 20, so a peak of 35
        // gives a top of 55, while all values at or below 20 keep it at 20.
        if (max1 != 20){
            max1 = max1 + 20;
        }
        // The right axis spans the lowest to highest people count, widened by the 0 and 20
        // starting values.
        initChart(oneChart, max1, min1, 10, max, min, 10,false);
        BarDataSet barDataSet1 = new BarDataSet(yValues, "");
        barDataSet1.setColor(getContext().getResources().getColor(R.color.color_9270CA));
        barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet1.setDrawValues(false);
        LineDataSet lineDataSet1 = new LineDataSet(yValues1, "");
        lineDataSet1.setColor(getContext().getResources().getColor(R.color.color_333333));
        lineDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawCircles(false);
        LineData lineData = new LineData(lineDataSet1);
        BarData barData = new BarData(barDataSet1);
        barData.setBarWidth(0.4f);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);
        oneChart.setData(combinedData);
    }

    /**
     * Sets the stripe drawable for codes -1 to 5; any other code leaves the view's current
     * background, and a null state would fail when the switch unboxes it.
     */
    public void setStateColor(View view, Integer state) {
        switch (state) {
            case -1:
                view.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_kong));
                break;
            case 0:
                view.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_tingji));
                break;
            case 1:
                view.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_yunxing));
                break;
            case 2:
                view.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_fengcun));
                break;
            case 3:
                view.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_fault));
                break;
            case 4:
                view.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_baoyang));
                break;
            case 5:
                view.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_dailiao));
                break;
            default:
                break;
        }

    }

    /**
     * Maps codes 0 to 5 to the status text colors; -1 and any unknown code fall back to black.
     */
    public int getStateColor(int state) {
        switch (state) {
            case 0:
                return getContext().getResources().getColor(R.color.color_E8CC2C);
            case 1:
                return getContext().getResources().getColor(R.color.color_25E89D);
            case 2:
                return getContext().getResources().getColor(R.color.color_554C59);
            case 3:
                return getContext().getResources().getColor(R.color.color_CC1B00);
            case 4:
                return getContext().getResources().getColor(R.color.color_00CCFF);
            case 5:
                return getContext().getResources().getColor(R.color.color_2348DB);
            default:
                return getContext().getResources().getColor(R.color.black);
        }
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * Only read in convert, so rows already on screen change only after they are bound again.
     */
    public void showRoom(boolean isShowRoom) {
        this.mIsShowRoom = isShowRoom;
    }

    /**
     * Also read only at bind time, so rows already shown switch layout only when they are rebound.
     */
    public void setmIsHome(boolean isHome) {
        this.mIsHome = isHome;
    }
}
