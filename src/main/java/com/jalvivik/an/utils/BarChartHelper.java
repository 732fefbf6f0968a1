/*
 * Drives an MPAndroidChart BarChart that shows one stacked bar per record sheet, each segment a
 * record's run time colored by its state. initializeChart must run first, since it stores the axes
 * that updateChartData and setMaxYValueFormatter use. updateChartData prepends each new page to
 * the accumulated list, rebuilds every bar and x label, fixes the zoom at eight bars, and either
 * scrolls to the newest bar or, after a load more, shifts the view back to the old bars and
 * refreshes the start and end labels. Tapping a bar with any nonzero record shows a
 * CustomMarkerView for it.
 */
package com.jalvivik.an.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.bean.TimeType;
import com.jalvivik.an.view.CustomMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class BarChartHelper {
    private BarChart mBarChart;
    private XAxis xAxis;
    private Context context;
    private CustomMarkerView markerView;
    private YAxis leftYAxis;
    /**
     * Accumulated sheets in bar order: the element at index i is drawn at x = i, and the selection
     * listener maps a tapped x straight back to it.
     */
    private List<TermpWiuBean.DataDTO.RecoresSheetVosDTO> dataList = new ArrayList<>();

    /**
     * Only stores the chart and context; no chart setup happens until initializeChart.
     */
    public BarChartHelper(BarChart barChart,  Context context) {
        this.mBarChart = barChart;

        this.context=context;
    }

    public void initializeChart() {
        mBarChart.setNoDataText("");
        mBarChart.setDoubleTapToZoomEnabled(false);
        xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        // Before data arrives, the range -0.5 to 7.5 leaves room for eight bars centered on 0
        // through 7.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(7.5f);
        xAxis.setDrawLabels(false);
        leftYAxis = mBarChart.getAxisLeft();
//设置y 轴显示的文本颜色
        leftYAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        // The right axis is enabled with its labels and grid lines turned off, so the dashed grid
        // comes from the left axis alone.
        YAxis rightYAxis=mBarChart.getAxisRight();
        rightYAxis.setEnabled(true);
        rightYAxis.setDrawLabels(false);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        rightYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setGridColor(context.getResources().getColor(R.color.color_74788D_50));
        rightYAxis.setGridColor(context.getResources().getColor(R.color.color_74788D_50));
        rightYAxis.setDrawGridLines(false);
        leftYAxis.setGridLineWidth(0.5f);
        rightYAxis.setGridLineWidth(0.5f);
        xAxis.setDrawGridLines(false);

        mBarChart.setVisibleXRangeMaximum(8);
        Description description = new Description();
        description.setText("");
        description.setEnabled(false);
        mBarChart.setDescription(description);
        mBarChart.setNoDataText("");
        mBarChart.setNoDataTextColor(Color.TRANSPARENT);
        mBarChart.setHighlightPerDragEnabled(false);
        mBarChart.getLegend().setEnabled(false);
        // An empty BarData is set so the chart already holds a data object before the first
        // updateChartData call.
        BarData barData = new BarData();
        mBarChart.setData(barData);
        mBarChart.invalidate();
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // 处理选择事件
                float xValue = e.getX(); // 得到所选点的 X 值
                float yValue = e.getY(); // 得到所选点的 Y 值
                // Any earlier marker is cleared first, so a bar whose records are all zero shows
                // no marker rather than the previous one.
                if (markerView != null) {
                mBarChart.setMarker(null);
                }

                if(dataList!=null&&dataList.size()>0){
                    // Each bar's entry x is its integer index, so the cast picks the sheet drawn
                    // at that position.
                    TermpWiuBean.DataDTO.RecoresSheetVosDTO data = dataList.get((int) xValue);
                    // The marker also needs the station detail held statically by
                    // FactoryDeviceDetailActivity; while that is null, nothing is shown.
                    if(data!=null&& FactoryDeviceDetailActivity.mStationDetailBeanResponse!=null){
                        // The flag turns true as soon as any record has a nonzero run time,
                        // frequency or rate; only then is a new marker created and filled.
                        boolean isDataZero=false;
                        for (int i = 0; i < data.getRecoresVos().size(); i++) {
                            if(data.getRecoresVos().get(i).getRunTime()!=0||data.getRecoresVos().get(i).getFrequency()!=0||data.getRecoresVos().get(i).getRate()!=0f){
                                isDataZero=true;
                                break;
                            }
                        }
                        if(isDataZero){
                            markerView=new CustomMarkerView(context);
                            mBarChart.setMarker(markerView);
                            markerView.setTextViewData(data, FactoryDeviceDetailActivity.mStationDetailBeanResponse.getData().getTiSetState());
                            mBarChart.setDrawMarkers(true);
                        }

                    }

                }



            }

            @Override
            public void onNothingSelected() {
                // 未选择任何内容时的操作
                mBarChart.setMarker(null);
            }
        });

    }


    /**
     * Prepends dataList to the stored list and rebuilds the whole chart from it, so clearList must
     * be called before loading an unrelated series. timeStart and timeEnd receive the labels of
     * the first and last visible bars.
     */
    public void updateChartData(List<TermpWiuBean.DataDTO.RecoresSheetVosDTO> dataList,boolean isLoadMore,TextView timeStart,TextView timeEnd) {
        int oldDataListSize = this.dataList.size();
        this.dataList.addAll(0, dataList); // 新加载的数据插入到列表开头
        List<IBarDataSet> barDataSets = new ArrayList<>();
        String[] xAxisLabels = this.dataList != null ? new String[this.dataList.size()] : new String[]{};
        for (int i = 0; i < this.dataList.size(); i++) {
            List<BarEntry> barEntries = new ArrayList<>();
            // The last bar is labeled with its end time and every other bar with its start time,
            // each passed through Util.extractTime with the yyyy-MM-dd HH:mm pattern.
            if (i == this.dataList.size() - 1) {
                String startTime = this.dataList.get(i).getTimeEnd();
                String formattedTimeStart = Util.extractTime(startTime, "yyyy-MM-dd HH:mm");
                xAxisLabels[i] = formattedTimeStart;
            } else {
                String startTime = this.dataList.get(i).getTimeStart();
                String formattedTimeStart = Util.extractTime(startTime, "yyyy-MM-dd HH:mm");
                xAxisLabels[i] = formattedTimeStart;
            }

            List<TermpWiuBean.DataDTO.RecoresSheetVosDTO.RecoresVosDTO> data = this.dataList.get(i).getRecoresVos();
            int[] colors = new int[data.size()];
            float[] values = new float[data.size()];
            // A BarEntry holding a value array draws a stacked bar: segment j is record j's run
            // time, colored by record j's state.
            for (int j = 0; j < data.size(); j++) {
                values[j] = data.get(j).getRunTime();
                colors[j] = getStateColor(data.get(j).getState());
            }
            barEntries.add(new BarEntry(i, values));
            // Each bar gets its own data set so it can carry its own color list.
            BarDataSet barDataSet = new BarDataSet(barEntries, "Bar " + (i + 1));
            barDataSet.setDrawValues(false);
            // With no records the color array is empty, so the data set keeps its default color.
            if (data.size() > 0) {
                barDataSet.setColors(colors);
            }
            barDataSets.add(barDataSet);
        }

        // Bounds half a unit beyond the first and last index keep the outer bars, 0.5 wide, fully
        // inside the chart.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) (xAxisLabels.length - 0.5));
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLabels));

        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(0.5f);

        // Using the same value as minimum and maximum fixes the x zoom at count/8, so eight index
        // units fill the width; with 24 bars the scale is 3 and 24 / 3 = 8 bars are visible.
        float lowerXaxis = barDataSets.size() / 8f;
        float upperXaxis = barDataSets.size() / 8f;

        mBarChart.getViewPortHandler().setMinMaxScaleX(lowerXaxis, upperXaxis);
        mBarChart.setScaleYEnabled(false);
        mBarChart.setData(barData);



        // A fresh load scrolls the newest bar into view and writes the labels straight from the
        // array.
        if(!isLoadMore){
            if(xAxisLabels!=null&&xAxisLabels.length>0){
                int lastDataIndex = xAxisLabels.length - 1;
                mBarChart.moveViewToX(lastDataIndex);
                // 可见区域最多 8 条，数据不足时从第一条开始
                timeStart.setText(xAxisLabels[Math.max(0, xAxisLabels.length - 8)]);
                timeEnd.setText(xAxisLabels[xAxisLabels.length - 1]);
            }

        }
        mBarChart.invalidate();

        if (isLoadMore) {
            Log.e("dataSize", this.dataList.size() + "," + dataList.size() + "," + oldDataListSize);

            // 添加延迟任务
            mBarChart.postDelayed(() -> {
                // 在这里执行跳转或其他操作
                mBarChart.moveViewToX(dataList.size());
                if(this.dataList!=null&&this.dataList.size()>0){
                    // The labels are read from the chart only after the move, so they match what
                    // is on screen.
                    updateIndexText(timeStart,timeEnd,dataList);
                }
            }, 3000); // 延迟时间，例如3秒


        }


    }
    /**
     * Reads the chart's visible x range, truncates both edges to indices (9.7 becomes 9) and shows
     * their axis labels; the dataList argument is only logged.
     */
    private void updateIndexText(TextView timeStart,TextView timeEnd,List<TermpWiuBean.DataDTO.RecoresSheetVosDTO> dataList){
        Log.e("chensheng22222",mBarChart.getLowestVisibleX()+","+this.dataList.size()+","+dataList.size());
        int offsetForLoadMore=(int) mBarChart.getLowestVisibleX();
        int offsetForLoadMore1=(int) mBarChart.getHighestVisibleX();
        // Both visible edges are already indices into the full list. IndexAxisValueFormatter
        // returns "" for an index outside the labels.
           String xAxisValue = xAxis.getValueFormatter().getFormattedValue(offsetForLoadMore);
        String xAxisValue1 = xAxis.getValueFormatter().getFormattedValue(offsetForLoadMore1);
        timeStart.setText(xAxisValue);
        timeEnd.setText(xAxisValue1);
    }

    /**
     * Maps record states 0 to 5 to fixed colors; any other state is drawn black.
     */
    public int getStateColor(int state) {
        int color;
        switch (state) {
            case 0:
                color = context.getResources().getColor(R.color.color_E8CC2C);
                break;
            case 1:
                color = context.getResources().getColor(R.color.color_25E89D);
                break;
            case 2:
                color = context.getResources().getColor(R.color.color_554C59);
                break;
            case 3:
                color = context.getResources().getColor(R.color.color_CC1B00);
                break;
            case 4:
                color = context.getResources().getColor(R.color.color_00CCFF);
                break;
            case 5:
                color = context.getResources().getColor(R.color.color_2348DB);
                break;
            default: // 默认颜色
                color = context.getResources().getColor(R.color.black);
                break;
        }
        return color;
    }

    /**
     * Empties the accumulated sheets so the next updateChartData starts a new series instead of
     * prepending to the old one.
     */
    public void clearList(){
        dataList.clear();
    }

    public CustomMarkerView getMarkerView() {
        return markerView;
    }

    public void setMarkerView(CustomMarkerView markerView) {
        this.markerView = markerView;
    }


    /**
     * Sets the left axis from 0 to a maximum chosen by timeType with six evenly spaced labels,
     * then installs CustomYAxisFormatter; e.g. DAY gives 0 to 1440, labeled 0, 4.8, 9.6, 14.4,
     * 19.2 and 24.0. Returns early until initializeChart has set leftYAxis, and an unlisted type
     * keeps the old bounds but still gets the formatter.
     */
    public void setMaxYValueFormatter(TimeType timeType) {
        if (leftYAxis == null) return;
        switch (timeType) {
            case HALF_HOUR:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(30f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
            case HOUR:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(60f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
            case FOUR_HOUR:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(240f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
            case EIGHT_HOUR:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(480f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
            case TWELVE_HOUR:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(720f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
            case DAY:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(1440f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
            case WEEK:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(10080f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
            case MONTH:
            leftYAxis.setAxisMinimum(0f);
            leftYAxis.setAxisMaximum(43200f); // 设置新版的最大Y值
            leftYAxis.setLabelCount(6, true);
            break;
        default:
            break;
    }
    leftYAxis.setValueFormatter(new CustomYAxisFormatter());
    if (mBarChart != null) {
        mBarChart.invalidate(); // 刷新图表
    }

}

/**
 * Labels an axis value divided by 60 with one decimal, e.g. 90 becomes 1.5, and writes exactly
 * zero as 0 instead of 0.0; String.format uses the default locale, so the decimal separator can
 * differ by device.
 */
public class CustomYAxisFormatter extends ValueFormatter {

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if(value==0){
            return "0";
        }
        String formattedValue = String.format("%.1f", value / 60); // 保留一位小数
        return formattedValue;
    }
}

}
