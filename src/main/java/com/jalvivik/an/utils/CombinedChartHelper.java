/*
 * Sets up an MPAndroidChart CombinedChart with bars on the left Y axis and lines on the right, and
 * fills it from one of two paged record lists: production with utilization and good rates, or work
 * with a people count. initializeCombinedChart must run first, because it stores the axis objects
 * that every update method dereferences. Each update call prepends its page to an accumulated list
 * and rebuilds the labels, axis ranges and data sets from the whole list. It also pins the
 * viewport to eight x units and installs a tap listener that maps the tapped x back to a list
 * index. The clear methods empty the accumulated lists so the next load starts over instead of
 * prepending.
 */
package com.jalvivik.an.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.view.CombinedCustomMarkerView;
import com.jalvivik.an.view.CustomMarkerView;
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
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

//组合图表
public class CombinedChartHelper {
    /**
     * Set once in the constructor; every configuration and update call acts on this chart.
     */
    private CombinedChart mCombinedChart;
    private Context context;
    private CustomMarkerView markerView;
    /**
     * Accumulated production records: each page is inserted at index 0, so records loaded earlier
     * shift right by the page size, and a record's list index is also its x position on the chart.
     */
    private List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVosList=new ArrayList<>();
    /**
     * Accumulated check records, kept the same way as the production list; filled by
     * updateOtherChartData and emptied by clearOtherList.
     */
    private List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVosDTOList=new ArrayList<>();
    public CombinedChartHelper(CombinedChart combinedChart,Context context) {
        this.mCombinedChart = combinedChart;
        this.context = context;
    }
    /**
     * Assigned only in initializeCombinedChart, so an update call made before it throws a
     * NullPointerException on these axes.
     */
    private XAxis xAxis;
    private YAxis leftYAxis, rightYAxis;
    /**
     * rightFormat only decides whether the right axis labels go through PercentFormatter; every
     * other setting here is fixed.
     */
    public void initializeCombinedChart(boolean  rightFormat) {
        //组合开始
        xAxis = mCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        // Provisional range, overridden again at the end of this method and then by each update,
        // which sizes the axis from the record count.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(7.5f);
        xAxis.setDrawLabels(false);
        //左侧Y轴
        leftYAxis = mCombinedChart.getAxisLeft();
        leftYAxis.setAxisMinimum(0f);
        // Placeholder top of 40; updates replace it with a value computed from the data.
        leftYAxis.setAxisMaximum(40f); // 设置Y轴坐标最大值
        // With force set, exactly five labels are spread evenly from min to max, i.e. four equal
        // steps, so a top of 40 gives 0, 10, 20, 30, 40.
        leftYAxis.setLabelCount(5, true);
        leftYAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        //右侧Y轴
        rightYAxis = mCombinedChart.getAxisRight();
        rightYAxis.setAxisMinimum(0f);
        // A 0 to 100 range fits percentage rates; updateOtherChartData later overwrites this top
        // with a people-count maximum.
        rightYAxis.setAxisMaximum(100f); // 设置Y轴坐标最大值
        rightYAxis.setLabelCount(5, true);
        rightYAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        if(rightFormat){
            rightYAxis.setValueFormatter(new PercentFormatter());
        }

        //设置由手势滑动时显示的个数
        mCombinedChart.setVisibleXRangeMaximum(8f);
        mCombinedChart.setVisibleXRangeMinimum(8f);
        //设置网格为虚线
        xAxis.enableGridDashedLine(10f, 10f, 0);
        rightYAxis.enableGridDashedLine(10f, 10f, 0);
        rightYAxis.setGridColor(context.getResources().getColor(R.color.color_74788D_50));
        rightYAxis.setGridLineWidth(0.5f);
        leftYAxis.setDrawGridLines(false);
        xAxis.setDrawGridLines(false);
        //去除描述信息
        Description description = new Description();
        description.setText("");
        description.setEnabled(false);
        mCombinedChart.setDescription(description); //设置描述
        //是否可以缩放
        mCombinedChart.setScaleEnabled(false);
        //图表数据为空的提示语
        mCombinedChart.setNoDataText("");
        mCombinedChart.setNoDataTextColor(Color.TRANSPARENT);

        //去除图例
        mCombinedChart.getLegend().setEnabled(false);
        // These bounds replace the -0.5 to 7.5 set above and stay in force until an update resizes
        // the axis.
        xAxis.setAxisMinimum(4f);
        xAxis.setAxisMaximum(16f);
        mCombinedChart.invalidate(); // 刷新图表
        //组合结束
    }
    ///产值
    public void updateProductChartData(List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVos, boolean pullLoad, TextView startTimeText, TextView endTimeText, Integer averageWorkYieldValue, int numAfterClick) {
        // 更新总数据集
        sheetVosList.addAll(0, sheetVos);

        // 更新 X 轴数据方法 目标 x 轴时间
        int size = sheetVosList.size();

        // One label per record, indexed like the list, so IndexAxisValueFormatter maps x position
        // i to label i.
        String[] xTimes = new String[size];



        // 计算最大最小值
        // 计算最大最小值

        int max = sheetVosList.get(0).getProduction();
        // The first record seeds the extremes, so the accumulated list must be non-empty here; an
        // empty page on an empty list throws IndexOutOfBoundsException.
        int min = sheetVosList.get(0).getProduction();

        // 遍历数组元素，更新最大最小值
        for (TermpWiuBean.DataDTO.SheetVosDTO item : sheetVosList) {
            int value = item.getProduction();
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }

        double max1 = sheetVosList.get(0).getUtilizationRate();
        double   min1 = sheetVosList.get(0).getUtilizationRate();
        double   max2 = sheetVosList.get(0).getGoodRate();
        double   min2 = sheetVosList.get(0).getGoodRate();

        // 遍历数组元素，更新最大最小值
        for (int i = 0; i < sheetVosList.size(); i++) {
            double value = sheetVosList.get(i).getGoodRate();
            if (value > max2) {
                max2 = value;
            }
            if (value < min2) {
                min2 = value;
            }

            double value1 = sheetVosList.get(i).getUtilizationRate();
            if (value1 > max1) {
                max1 = value1;
            }
            if (value1 < min1) {
                min1 = value1;
            }
            // Every slot is labelled with its start time except the last, which gets its end time,
            // so the rightmost label marks where the whole range ends.
            if(i==sheetVosList.size()-1){
                xTimes[i] = Util.extractTime(sheetVosList.get(i).getTimeEnd(), "yyyy-MM-dd HH:mm"); // 筛选出时分秒信息

            }else{
                xTimes[i] = Util.extractTime(sheetVosList.get(i).getTimeStart(), "yyyy-MM-dd HH:mm"); // 筛选出时分秒信息

            }

        }


        // Without a usable target, the left axis gets 20 units of headroom above the largest
        // production value (unless that value is exactly 20) before rounding.
        if (averageWorkYieldValue == null || averageWorkYieldValue == 0) {
            // 目标值为空或0的逻辑
            if(max!=20)
                max+=20;
        } else {
            // 目标值不为空的逻辑
            if (numAfterClick == 1) {
                // With a target, the axis top is raised, never lowered, to the scaled target so
                // the limit line drawn below stays in range. numAfterClick picks the factor: 1
                // halves it, 2 keeps it, and 3 to 8 multiply by 4, 8, 12, 24, 168 and 720. For
                // example, a target of 10 with numAfterClick 4 and a peak of 50 lifts max to 80.
                // Other values leave max unchanged.
                if (max < (averageWorkYieldValue / 2)) max = averageWorkYieldValue / 2;
            } else if (numAfterClick == 2) {
                if (max < (averageWorkYieldValue)) max = averageWorkYieldValue;
            }

            if (numAfterClick == 3) {
                if (max < (averageWorkYieldValue * 4)) max = averageWorkYieldValue * 4;
            }
            if (numAfterClick == 4) {
                if (max < (averageWorkYieldValue * 8)) max = averageWorkYieldValue * 8;
            }
            if (numAfterClick == 5) {
                if (max < (averageWorkYieldValue * 12)) max = averageWorkYieldValue * 12;
            }
            if (numAfterClick == 6) {
                if (max < (averageWorkYieldValue * 24)) max = averageWorkYieldValue * 24;
            }
            if (numAfterClick == 7) {
                if (max < (averageWorkYieldValue * 168)) max = averageWorkYieldValue * 168;
            }
            if (numAfterClick == 8) {
                if (max < (averageWorkYieldValue * 720)) max = averageWorkYieldValue * 720;
            }
        }
        // The rounded value becomes the left axis top; because the axis forces five labels (four
        // steps), a value divisible by four keeps every label a whole number.
        max= Util.getNextMultipleOfFour(max);

        leftYAxis .setAxisMaximum(max); // 设置Y轴坐标最大值

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xTimes));
        xAxis.setAxisMinimum(-0.5f);
        // Records sit on integer x values, so half a unit of padding on each side keeps the first
        // and last bars whole; 20 records give the range -0.5 to 19.5.
        xAxis.setAxisMaximum(size - 0.5f);
        mCombinedChart.setVisibleXRangeMaximum(8f);
        mCombinedChart.setVisibleXRangeMinimum(8f);
        // Both values are the same, so the horizontal zoom is locked at records/8, which makes
        // exactly eight records fill the width; 24 records give a scale of 3.
        float scaleX = (float) sheetVosList.size() / 8f;
        float scaleY = (float) sheetVosList.size()/ 8f;
        mCombinedChart.getViewPortHandler().setMinMaxScaleX(scaleX, scaleY);

        List<BarEntry> barEntries =  new ArrayList<>();
        List<Entry> lineDataA = new ArrayList<>();
        List<Entry> lineDataB= new ArrayList<>();

        // Using the list index as x lets the tap listener turn an entry's x straight back into a
        // record.
        if (sheetVosList != null && sheetVosList.size() > 0) {
            for (int i = 0; i < sheetVosList.size(); i++) {
                barEntries.add(new BarEntry(i, sheetVosList.get(i).getProduction()));
                lineDataA.add(new Entry(i, (float)sheetVosList.get(i).getUtilizationRate()));
                lineDataB.add(new Entry(i, (float)sheetVosList.get(i).getGoodRate()));
            }
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(context.getResources().getColor(R.color.color_5C78FF));
        // Production is a count and goes on the left axis, while the two rate lines are tied to
        // the right axis with its 0 to 100 range.
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        LineDataSet lineDataSetA = new LineDataSet(lineDataA, "");
        lineDataSetA.setColor(context.getResources().getColor(R.color.color_ffffb822));
        lineDataSetA.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSetA.setDrawValues(false);
        lineDataSetA.setDrawCircles(false);
        lineDataSetA.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);     //线条类型 左右贝塞尔曲线


        LineDataSet lineDataSetB = new LineDataSet(lineDataB, "");
        lineDataSetB.setColor(context.getResources().getColor(R.color.color_ff7ebb06));
        lineDataSetB.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSetB.setDrawValues(false);
        lineDataSetB.setDrawCircles(false);
        lineDataSetB.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);     //线条类型 左右贝塞尔曲线
        //给LineDataSet设置虚线，设置线段长，间隙只，每一段线段开始位置偏移值
        DashPathEffect pahtEffect = new DashPathEffect(new float[]{10, 10}, 0);
        // Only the utilization line is dashed; the same dash pattern is also given to its legend
        // form.
        lineDataSetA.enableDashedLine(10f, 10f, 0f);
        lineDataSetA.setFormLineDashEffect(pahtEffect);

        LineData lineData = new LineData(lineDataSetA,lineDataSetB);
        BarData barData = new BarData(barDataSet);
        // Each bar takes 0.3 of one x unit, leaving gaps between neighbouring slots.
        barData.setBarWidth(0.3f);
        //绘制
        CombinedData combinedData = new CombinedData();
        // CombinedData holds the line and bar data together, and the chart draws both from the
        // single setData call.
        combinedData.setData(lineData);
        combinedData.setData(barData);
        mCombinedChart.setData(combinedData);
        //设置默认滑动到最后一条数据的位置
        if(!pullLoad&&size>0){
            // moveViewToX moves the left edge of the viewport, but the view cannot pass the axis
            // maximum of size - 0.5, so it settles on the last eight records. The start label uses
            // index size - 8 for that reason, clamped to 0 when there are fewer than eight
            // records.
            mCombinedChart.moveViewToX(size-1);
            startTimeText.setText(xTimes[Math.max(0, size-8)]);
            endTimeText.setText(xTimes[size-1]);

        }


        //设置后参考线
        if(sheetVos!=null&&sheetVos.size()>0&&averageWorkYieldValue!=null) {
            // The limit line uses the same factors as the axis top above, except that
            // numAfterClick 2 and any unlisted value keep the raw target. A target of 0 still
            // draws a line at zero.
            Integer   yValue = averageWorkYieldValue;
            if (numAfterClick == 1) {
                yValue = averageWorkYieldValue / 2;
            }

            if (numAfterClick == 3) {
                yValue = averageWorkYieldValue * 4;
            }
            if (numAfterClick == 4) {
                yValue = averageWorkYieldValue * 8;
            }
            if (numAfterClick == 5) {
                yValue = averageWorkYieldValue * 12;
            }
            if (numAfterClick == 6) {
                yValue = averageWorkYieldValue * 24;
            }
            if (numAfterClick == 7) {
                yValue = averageWorkYieldValue * 168;
            }
            if (numAfterClick == 8) {
                yValue = averageWorkYieldValue * 720;
            }
            // Each call adds one limit line, and this pass takes off the one left by the previous
            // call before the new line is added.
            if (mCombinedChart.getAxisLeft().getLimitLines().size() > 0) {
                for (int z = 0; z < mCombinedChart.getAxisLeft().getLimitLines().size(); z++) {
                    mCombinedChart.getAxisLeft().removeLimitLine(mCombinedChart.getAxisLeft().getLimitLines().get(z));
                }
            }
            LimitLine limitLine = new LimitLine(yValue, "");
            limitLine.setLineWidth(1f);
            limitLine.setLineColor(context.getResources().getColor(R.color.color_ff0000));
            limitLine.enableDashedLine(10, 10, 0);
            mCombinedChart.getAxisLeft().addLimitLine(limitLine);
        }
        mCombinedChart.invalidate(); // 刷新图表


        // After prepending, the record that used to be at x 0 is now at x = sheetVos.size().
        // Moving the left edge there keeps the view on the records shown before the load; for
        // example, eight new records put the old first record at x 8.
        if(pullLoad){
            mCombinedChart.postDelayed(() -> {
                mCombinedChart.moveViewToX(sheetVos.size());
                // 获取总数据集
                if(sheetVosList != null && sheetVosList.size() > 0) {
                    // The labels are read only after the delayed move, so they reflect the range
                    // that is actually visible.
                    updateIndexText(startTimeText,endTimeText,sheetVos);
                }
            }, 2500);
        }

        // Setting the listener replaces any listener installed earlier, including the one set by
        // updateOtherChartData.
        mCombinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The marker is cleared first, so tapping a record whose production and both rates
                // are zero shows no marker at all.
                mCombinedChart.setMarker(null);
                float x = e.getX();
                float y = e.getY();

                if( sheetVosList != null && sheetVosList.size() > 0) {
                    // x is the record's list index because entries were built with x = i; it reads
                    // the field list, so later prepends are visible here.
                    TermpWiuBean.DataDTO.SheetVosDTO selectedTime = sheetVosList.get((int) x);
                    if (selectedTime != null) {
                        if(selectedTime.getProduction()!=0||selectedTime.getUtilizationRate()!=0.0||selectedTime.getGoodRate()!=0.0){
                            CombinedCustomMarkerView markerView = new CombinedCustomMarkerView(context);
                            mCombinedChart.setMarker(markerView);
                            markerView.setTextViewData1(selectedTime);
                            mCombinedChart.setDrawMarkers(true);
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // 处理点击事件取消时的逻辑
                mCombinedChart.setDrawMarkers(false);
            }
        });


    }

    /**
     * Reads labels through the axis formatter at the visible bounds, which are already indices
     * into the whole list. IndexAxisValueFormatter returns an empty string for an index outside
     * xTimes.
     */
    private void updateIndexText(TextView startText, TextView endText, List<TermpWiuBean.DataDTO.SheetVosDTO> sheetVos){
        float lowestVisibleX = mCombinedChart.getLowestVisibleX();
        float highestVisibleX = mCombinedChart.getHighestVisibleX();
        // Casting truncates, so a visible bound of 7.9 reads label 7.
        int startIndex = (int) lowestVisibleX;
        int endIndex = (int) highestVisibleX;
        String startTime = xAxis.getValueFormatter().getFormattedValue( startIndex);
        String endTime = xAxis.getValueFormatter().getFormattedValue( endIndex);
        startText.setText(startTime);
        endText.setText(endTime);
    }

    /**
     * Empties only the production list; the chart keeps its current data until the next update
     * rebuilds it.
     */
    public void clearList(){
        sheetVosList.clear();
    }

    /**
     * Builds the work and people chart the same way as the production chart: work as bars on the
     * left axis and people count as a single line on the right axis. There is no target or limit
     * line. Both axis tops are at least 4 and then rounded, and tap handling goes through
     * setMarksHoursAndPeople.
     */
    public void updateOtherChartData(List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVos, boolean pullLoad, TextView startTimeText, TextView endTimeText) {
        // 更新总数据集
        sheetCheckVosDTOList.addAll(0, sheetCheckVos);

        // 更新 X 轴数据方法 目标 x 轴时间
        int size = sheetCheckVosDTOList.size();

        String[] xTimes = new String[size];



        // 计算最大最小值
        // 计算最大最小值

        int max = sheetCheckVosDTOList.get(0).getWork();
        int min = sheetCheckVosDTOList.get(0).getWork();
        int max1 = sheetCheckVosDTOList.get(0).getPeoplep();
        int min1= sheetCheckVosDTOList.get(0).getPeoplep();

        // 遍历数组元素，更新最大最小值
        for (int i = 0; i < sheetCheckVosDTOList.size(); i++) {
            int value = sheetCheckVosDTOList.get(i).getWork();
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }

            int value1 = sheetCheckVosDTOList.get(i).getPeoplep();
            if (value1 > max1) {
                max1 = value1;
            }
            if (value < min1) {
                min1 = value1;
            }
            // Labels follow the same start-time scheme as the production chart, with the end time
            // on the last slot.
            if(i==sheetCheckVosDTOList.size()-1){
                xTimes[i] = Util.extractTime(sheetCheckVosDTOList.get(i).getTimeEnd(), "yyyy-MM-dd HH:mm"); // 筛选出时分秒信息

            }else{
                xTimes[i] = Util.extractTime(sheetCheckVosDTOList.get(i).getTimeStart(), "yyyy-MM-dd HH:mm"); // 筛选出时分秒信息

            }

        }


            // 坐标最大值至少为4
            if(max<4) max=4;
            if(max1<4) max1=4;

        // The floor of 4 means a list of all zeros still gets an axis with four whole steps; a
        // peak of 2 is raised to 4 before rounding.
        max= Util.getNextMultipleOfFour(max);
         max1= Util.getNextMultipleOfFour(max1);
        leftYAxis .setAxisMaximum(max); // 设置Y轴坐标最大值
        // This replaces the 0 to 100 percent range from initialization with a people-count range.
        rightYAxis.setAxisMaximum(max1); // 设置Y轴坐标最大值

        xAxis.setValueFormatter(new IndexAxisValueFormatter(xTimes));
        xAxis.setAxisMinimum(-0.5f);
        // Half-unit padding on both sides, as in the production chart.
        xAxis.setAxisMaximum((size - 0.5f));
        mCombinedChart.setVisibleXRangeMaximum(8f);
        mCombinedChart.setVisibleXRangeMinimum(8f);


        List<BarEntry> barEntries =  new ArrayList<>();
        List<Entry> lineDataA = new ArrayList<>();


        if (sheetCheckVosDTOList != null && sheetCheckVosDTOList.size() > 0) {
            for (int i = 0; i < sheetCheckVosDTOList.size(); i++) {
                barEntries.add(new BarEntry(i, sheetCheckVosDTOList.get(i).getWork()));
                lineDataA.add(new Entry (i, sheetCheckVosDTOList.get(i).getPeoplep()));
            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColor(context.getResources().getColor(R.color.color_9270CA));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        LineDataSet lineDataSetA = new LineDataSet(lineDataA, "");
        lineDataSetA.setColor(context.getResources().getColor(R.color.color_121624));
        lineDataSetA.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSetA.setDrawValues(false);
        // No curve mode or dash pattern is set here, unlike the production lines.
        lineDataSetA.setDrawCircles(false);

        LineData lineData = new LineData(lineDataSetA);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.3f);
        //绘制
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);

        // The listener is given the field list itself, so taps see records prepended by later
        // calls.
        setMarksHoursAndPeople(mCombinedChart, sheetCheckVosDTOList);
        mCombinedChart.setData(combinedData);
        //设置默认滑动到最后一条数据的位置
        if(!pullLoad&&size>0){
            // Same clamped jump to the newest eight records as in the production chart.
            mCombinedChart.moveViewToX(size-1);
            startTimeText.setText(xTimes[Math.max(0, size-8)]);
            endTimeText.setText(xTimes[size-1]);

        }

        mCombinedChart.invalidate(); // 刷新图表


        // Same delayed pull-load handling as the production chart; the guard here tests the new
        // page rather than the accumulated list.
        if(pullLoad){
            mCombinedChart.postDelayed(() -> {
                mCombinedChart.moveViewToX(sheetCheckVos.size());
                if(sheetCheckVos != null && sheetCheckVos.size() > 0) {
                    updateOtherIndexText(startTimeText,endTimeText,sheetCheckVos);
                }
            }, 2500);
        }


    }

    private void updateOtherIndexText(TextView startText, TextView endText, List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVos){
        float lowestVisibleX = mCombinedChart.getLowestVisibleX();
        float highestVisibleX = mCombinedChart.getHighestVisibleX();
        int startIndex = (int) lowestVisibleX;
        // Casting truncates the visible bounds to whole label indices, the same way as
        // updateIndexText.
        int endIndex = (int) highestVisibleX;
        String startTime = xAxis.getValueFormatter().getFormattedValue( startIndex);
        String endTime = xAxis.getValueFormatter().getFormattedValue( endIndex);
        startText.setText(startTime);
        endText.setText(endTime);
    }

    /**
     * Installs a tap listener that shows a marker for the tapped check record, using the tapped
     * entry's x as an index into the given list.
     */
    private void setMarksHoursAndPeople(CombinedChart combinedChart, List<TermpWiuBean.DataDTO.SheetCheckVosDTO> sheetCheckVosDTOList) {
        combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                combinedChart.setMarker(null);
                float x = e.getX();
                float y = e.getY();


                if( sheetCheckVosDTOList != null && sheetCheckVosDTOList.size() > 0) {
                    TermpWiuBean.DataDTO.SheetCheckVosDTO selectedTime = sheetCheckVosDTOList.get((int) x);
                    if (selectedTime != null) {
                        // The marker is shown when work or getPeopleNum is non-zero; the plotted
                        // line uses getPeoplep, which this test does not read.
                        if(selectedTime.getWork()!=0||selectedTime.getPeopleNum()!=0){
                            CombinedCustomMarkerView markerView = new CombinedCustomMarkerView(context);
                            combinedChart.setMarker(markerView);
                            markerView.setReportRightTextViewData1(selectedTime);
                            combinedChart.setDrawMarkers(true);
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // 处理点击事件取消时的逻辑
                combinedChart.setMarker(null);

            }
        });
    }
    /**
     * Empties only the check list, so the next updateOtherChartData starts from just its own page.
     */
    public void clearOtherList(){
        sheetCheckVosDTOList.clear();
    }
}
