/*
 * Feeds a RecyclerView of report rows from a list of Entity objects, choosing one of six row
 * layouts from each entity's type code. setDatas stores the list and refreshes; getItemViewType
 * reads the type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * tells the holders apart with instanceof. It either fills text fields or builds a combined
 * bar-and-line chart. Both chart rows work out axis ranges and then call initChart, which styles
 * the axes and, for the percent chart, draws a red dashed target line scaled by standardNum and
 * timePoint. Two listener fields pass taps on the chart rows' icons back to the owner.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.Entity;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.view.CombinedCustomMarkerView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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

/**
 * Holds settings given once in the constructor and shared by every row: screenWidth sizes the
 * chart rows, standardNum and timePoint scale the production axis and target line, and mIsFrom
 * decides whether the chart icons are shown.
 */
public class ReportRightScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes returned by Entity.getType(); their numbers do not match the holder class names,
     * e.g. type 1 builds ScrollViewTwoHolder and type 3 builds ScrollViewFiveHolder.
     */
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_FOUR = 4;
    private static final int VIEW_TYPE_FIVE = 5;

    private List<Entity> rightDatas;
    private Context context;
    /**
     * Compared with "from_delete" when binding the chart rows; the default is replaced by the
     * constructor argument.
     */
    private String mIsFrom= "from_main";
    private int screenWidth;
    /**
     * Nullable; when null or zero the production axis gets fixed headroom instead of a
     * target-based floor, and timePoint below picks the multiplier, 1 to 8, applied to it.
     */
    private Integer standardNum;
    private Integer timePoint;


    /**
     * The click listener can be given here or replaced later through setOnRightItemClickListener;
     * the hours listener has no constructor parameter and comes only from its setter.
     */
    public ReportRightScrollAdapter(Context context, String isFrom, int screenWidth,Integer standardNum, OnRightItemClickListener onRightItemClickListener,Integer timePoint) {
        this.context = context;
        this.mIsFrom = isFrom;
        this.screenWidth = screenWidth;
        this.standardNum = standardNum;
        this.onRightItemClickListener = onRightItemClickListener;
        this.timePoint = timePoint;
    }

    @Override
    public int getItemCount() {
        // A null list, before setDatas is first called, counts as empty so nothing is bound.
        return rightDatas == null ? 0 : rightDatas.size();
    }


    /**
     * Passes the entity's own code through unchanged; codes outside 1 to 5 fall to the title row
     * in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // 根据实际情况返回不同的视图类型
        return rightDatas.get(position).getType();
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; later changes to that
     * list show only after another refresh.
     */
    public void setDatas(List<Entity> mDatas) {
        this.rightDatas = mDatas;
        notifyDataSetChanged();
    }

    //创建viewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 根据不同的viewType进行创建不同的viewHolder
        View mInflater;
        // Each branch inflates without attaching to the parent, since RecyclerView attaches the
        // row itself; type 5 is the plain text row, 1 the production chart, 3 the work chart, 2
        // and 4 summary rows.
        if (viewType == VIEW_TYPE_FIVE) {
            mInflater = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll_1_report, viewGroup, false);
            return new ScrollViewHolder(mInflater);
        }else if (viewType == VIEW_TYPE_ONE) {
            mInflater = LayoutInflater.from(context).inflate(R.layout.layout_item_view_2_report, viewGroup, false);
            return new ScrollViewTwoHolder(mInflater);
        }else if (viewType == VIEW_TYPE_THREE) {
            mInflater = LayoutInflater.from(context).inflate(R.layout.layout_item_view_5_report, viewGroup, false);
            return new ScrollViewFiveHolder(mInflater);
        }else if (viewType == VIEW_TYPE_FOUR) {
            mInflater = LayoutInflater.from(context).inflate(R.layout.layout_item_view_4_report, viewGroup, false);
            return new ScrollViewFourHolder(mInflater);
        }
        else if (viewType == VIEW_TYPE_TWO) {
            mInflater = LayoutInflater.from(context).inflate(R.layout.layout_item_view_3_report, viewGroup, false);
            return new ScrollViewThreeHolder(mInflater);
        }
        else {
            // Any other code, including 0, gets the title row.
            mInflater = LayoutInflater.from(context).inflate(R.layout.layout_item_view_6_report, viewGroup, false);
            return new ScrollViewSixHolder(mInflater);
        }
    }

    //数据填充
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int i) {
        // Read once per bind and captured by the chart listeners below; each bind installs new
        // listeners, so a recycled holder refers to the entity of its latest bind.
        Entity entity = rightDatas.get(i);
        if (viewholder instanceof ScrollViewHolder) {
            ((ScrollViewHolder) viewholder).mTvScrollItem.setText(rightDatas.get(i).getStats());
        } else if (viewholder instanceof ScrollViewTwoHolder) {

            // Three series share the same x index k: production bars, a utilization rate line and
            // a good rate line.
            List<BarEntry> entries = new ArrayList<>();
            List<Entry> valuesLine = new ArrayList<>();
            List<Entry> valuesLine1 = new ArrayList<>();
            // Sized to the list, or zero when the list is null, so the label formatter has one
            // label per bar.
            String[] timeLabels = new String[entity.getSheetVosDTO() == null ? 0 : entity.getSheetVosDTO().size()];
            // 20 is the floor for the left axis; it rises to the largest production value found in
            // the loop.
            int leftMax = 20;
            // Start and end labels come from the first entry's start time and the last entry's end
            // time; they are only set when the list is non-empty, so otherwise a recycled holder
            // keeps its earlier text.
            if(null != entity.getSheetVosDTO() && entity.getSheetVosDTO().size()>0){
                ((ScrollViewTwoHolder) viewholder).tvStartTime.setText(Util.extractTime(entity.getSheetVosDTO().get(0).getTimeStart(), "yyyy-MM-dd HH:mm"));
                ((ScrollViewTwoHolder) viewholder).tvEndTime.setText(Util.extractTime(entity.getSheetVosDTO().get(entity.getSheetVosDTO().size()-1).getTimeEnd(), "yyyy-MM-dd HH:mm"));
                for (int k = 0; k < entity.getSheetVosDTO().size(); k++) {
                    entries.add(new BarEntry(k, entity.getSheetVosDTO().get(k).getProduction()));

                    // Rates are cast to float and plotted against the right axis, which is fixed
                    // at 0 to 100 below.
                    valuesLine.add(new Entry(k, (float) entity.getSheetVosDTO().get(k).getUtilizationRate()));

                    valuesLine1.add(new Entry(k, (float) entity.getSheetVosDTO().get(k).getGoodRate()));

                    timeLabels[k] = entity.getSheetVosDTO().get(k).getTime();
                    if (entity.getSheetVosDTO().get(k).getProduction() > leftMax) {
                        leftMax = entity.getSheetVosDTO().get(k).getProduction();
                    }
                }
            }
            // With a target set, the left maximum is raised to at least the target scaled for
            // timePoint: 1 gives half, 2 the target itself, 3 four times, 4 eight, 5 twelve, 6
            // twenty-four, 7 one hundred sixty-eight, 8 seven hundred twenty. Example: standardNum
            // 10, timePoint 3 and largest production 25 gives leftMax 40. initChart uses the same
            // table for the limit line, so for timePoint 1 to 8 the line lies inside the axis
            // range.
            if (standardNum != null && standardNum!=0) {
                if (timePoint==1){
                    // Integer division: a standardNum of 15 gives a floor of 7.
                    if(leftMax < standardNum/2){
                        leftMax = standardNum/2;
                    }
                }else if (timePoint==2){
                    if (leftMax < standardNum ){
                        leftMax = standardNum;
                    }
                }if (timePoint==3){
                    if (leftMax < standardNum*4 ){
                        leftMax = standardNum*4;
                    }
                }if (timePoint==4){
                    if (leftMax < standardNum*8 ){
                        leftMax = standardNum*8;
                    }
                }if (timePoint==5){
                    if (leftMax < standardNum*12 ){
                        leftMax = standardNum*12;
                    }
                }if (timePoint==6){
                    if (leftMax < standardNum*24 ){
                        leftMax = standardNum*24;
                    }
                }if (timePoint==7){
                    if (leftMax < standardNum*168 ){
                        leftMax = standardNum*168;
                    }
                }if (timePoint==8){
                    if (leftMax < standardNum*720 ){
                        leftMax = standardNum*720;
                    }
                }

            } else {
                // Without a target, a maximum still at the 20 floor is kept as is; any larger
                // maximum gets 20 added as headroom, so a largest production of 50 becomes 70
                // before getNextMultipleOfFour.
                if (leftMax == 20) {

                } else {
                    leftMax = leftMax + 20;
                }
            }
            int leftLabelCount = 5;
            // The axis shows 5 labels, so the range is split into four steps; integer division
            // drops any remainder, e.g. a leftMax of 60 gives a step of 15.
            leftMax = Util.getNextMultipleOfFour(leftMax);
            // The right axis always spans 0 to 100 for the rate lines, giving a step of 25.
            int rightMax = 100;
            int rightMin = 0;
            int leftMin = 0;
            int leftLabelStep = (leftMax - leftMin) / (leftLabelCount - 1);
            // true selects the percent formatter and the target limit line in initChart.
            initChart(((ScrollViewTwoHolder) viewholder).combinedChart, leftMax, leftMin, leftLabelStep, rightMax, rightMin, (rightMax - rightMin) / (leftLabelCount - 1), true,timeLabels,entity);

            // Bars read against the left axis and lines against the right, so production counts
            // and rates each get their own scale.
            BarDataSet barDataSet = new BarDataSet(entries, "");
            barDataSet.setColor(context.getResources().getColor(R.color.color_5C78FF));
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setDrawValues(false); // 不显示柱上的数值


            LineDataSet lineDataSet = new LineDataSet(valuesLine, "");
            lineDataSet.setColor(context.getResources().getColor(R.color.color_ffffb822));
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setDrawValues(false); // 不显示线上的数值
            lineDataSet.setDrawCircles(false); // 不绘制节点
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); // 设置折线样式

            LineDataSet lineDataSet1 = new LineDataSet(valuesLine1, "");
            lineDataSet1.setColor(context.getResources().getColor(R.color.color_ff7ebb06));
            lineDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet1.setDrawValues(false); // 不显示线上的数值
            lineDataSet1.setDrawCircles(false); // 不绘制节点
            lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); // 设置折线样式


            // 设置虚线样式
            DashPathEffect dashedEffect = new DashPathEffect(new float[]{10, 10}, 0);
            // Only the utilization line is dashed; the good rate line stays solid.
            lineDataSet.enableDashedLine(10f, 10f, 0f);
            lineDataSet.setFormLineDashEffect(dashedEffect);

            LineData lineData = new LineData(lineDataSet,lineDataSet1);
            BarData barData = new BarData(barDataSet); // 使用一个柱状数据集
            // Bar width is in x units and each index slot is 1 wide, so bars fill 30 percent of a
            // slot.
            barData.setBarWidth(0.3f);

            CombinedData combinedData = new CombinedData();

            // Line and bar data go into one CombinedData so both draw on the same chart and share
            // the x indices.
            combinedData.setData(lineData);
            combinedData.setData(barData);


            ((ScrollViewTwoHolder) viewholder).combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The x value is the index k used when building the entries, so casting it to
                    // int selects the matching list row.
                    float xValue = e.getX();
                    float yValue = e.getY();
                    // Any marker from an earlier selection is cleared first, so a row whose
                    // production, utilization and good rate are all zero shows no marker at all.
                    if(null != entity.getSheetVosDTO() && entity.getSheetVosDTO().size()>0){
                        ((ScrollViewTwoHolder) viewholder).combinedChart.setMarker(null);
                        TermpWiuBean.DataDTO.SheetVosDTO sheetVosDTO = entity.getSheetVosDTO().get((int) xValue);
                        if (sheetVosDTO != null && (sheetVosDTO.getProduction()!=0 || sheetVosDTO.getUtilizationRate()!=0 || sheetVosDTO.getGoodRate()!=0)){
                            // A new marker view is made for each selection and then filled with
                            // the selected row's values.
                            CombinedCustomMarkerView markerView = new CombinedCustomMarkerView(context);
                            ((ScrollViewTwoHolder) viewholder).combinedChart.setMarker(markerView);
                            markerView.setTextViewData(sheetVosDTO);
                        }
                    }

                }

                @Override
                public void onNothingSelected() {
                    // 取消选中时移除标记
                    ((ScrollViewTwoHolder) viewholder).combinedChart.setMarker(null);
                }
            });

            ((ScrollViewTwoHolder) viewholder).combinedChart.setData(combinedData);
            ((ScrollViewTwoHolder) viewholder).combinedChart.invalidate();
            ((ScrollViewTwoHolder) viewholder).ivLand.setOnClickListener(v -> {
                // The icon forwards the tap without the position or entity; the null check lets
                // the owner leave the listener unset.
                if(onRightItemClickListener!=null){
                    onRightItemClickListener.onRightItemClick();
                }
            });
            // Rows opened with "from_delete" hide the icon and every other source shows it; both
            // states are set because holders are reused.
            if (mIsFrom.equals("from_delete")) {
                ((ScrollViewTwoHolder) viewholder).ivLand.setVisibility(View.GONE);
            } else {
                ((ScrollViewTwoHolder) viewholder).ivLand.setVisibility(View.VISIBLE);
            }

        } else if(viewholder instanceof ScrollViewThreeHolder){
            ((ScrollViewThreeHolder) viewholder).tv_production_sum.setText(""+entity.getQuality().getProductionSum());
            ((ScrollViewThreeHolder) viewholder).tv_percent_2.setText((entity.getQuality().getUtilizationRateSum() == null ? "0.00" : entity.getQuality().getUtilizationRateSum()) + "%");
            ((ScrollViewThreeHolder) viewholder).tv_percent_1.setText((entity.getQuality().getGoodRateSum() != null ? entity.getQuality().getGoodRateSum() : "0.00") + "%");

        }
        else if(viewholder instanceof ScrollViewFourHolder){
            ((ScrollViewFourHolder) viewholder).tv_number.setText(""+entity.getProductivity().getWorkSum());
            ((ScrollViewFourHolder) viewholder).tv_percent.setText(""+entity.getProductivity().getPeopleNumSum());

        }
        else if(viewholder instanceof ScrollViewFiveHolder){

            // Built like the production chart but with one line: work as bars on the left axis and
            // people count as a line on the right.
            List<BarEntry> entries = new ArrayList<>();
            List<Entry> valuesLine = new ArrayList<>();
            String[] timeLabels = new String[entity.getSheetCheckVosDTO() == null ? 0 : entity.getSheetCheckVosDTO().size()];
            // Both axes start from a floor of 20 and rise to the largest work and people values;
            // unlike the production chart, no target or headroom is added.
            int leftMax = 20;
            int leftLabelCount = 5;
            int rightMax = 20;
            if(null != entity.getSheetCheckVosDTO() && entity.getSheetCheckVosDTO().size()>0){
                ((ScrollViewFiveHolder) viewholder).tvStartTime.setText(Util.extractTime(entity.getSheetCheckVosDTO().get(0).getTimeStart(), "yyyy-MM-dd HH:mm"));
                ((ScrollViewFiveHolder) viewholder).tvEndTime.setText(Util.extractTime(entity.getSheetCheckVosDTO().get(entity.getSheetCheckVosDTO().size()-1).getTimeEnd(), "yyyy-MM-dd HH:mm"));
                for (int k = 0; k < entity.getSheetCheckVosDTO().size(); k++) {
                    entries.add(new BarEntry(k, entity.getSheetCheckVosDTO().get(k).getWork()));

                    valuesLine.add(new Entry(k, entity.getSheetCheckVosDTO().get(k).getPeopleNum()));


                    timeLabels[k] = entity.getSheetCheckVosDTO().get(k).getTime();
                    if (entity.getSheetCheckVosDTO().get(k).getWork() > leftMax) {
                        leftMax = entity.getSheetCheckVosDTO().get(k).getWork();
                    }
                    if(entity.getSheetCheckVosDTO().get(k).getPeopleNum() > rightMax){
                        rightMax = entity.getSheetCheckVosDTO().get(k).getPeopleNum();
                    }
                }
            }
            // Both maxima pass through getNextMultipleOfFour and are then divided by four for the
            // label steps, e.g. a maximum of 24 gives steps of 6.
            leftMax = Util.getNextMultipleOfFour(leftMax);
            rightMax = Util.getNextMultipleOfFour(rightMax);
            int leftMin = 0;
            int rightMin = 0;
            int leftLabelStep = (leftMax - leftMin) / (leftLabelCount - 1);
            // false skips the percent formatter and the limit line, so the right axis shows raw
            // people counts.
            initChart((( ScrollViewFiveHolder) viewholder).combinedChart1, leftMax, leftMin, leftLabelStep, rightMax, rightMin, (rightMax - rightMin) / (leftLabelCount - 1), false,timeLabels,entity);

            BarDataSet barDataSet = new BarDataSet(entries, "");
            barDataSet.setColor(context.getResources().getColor(R.color.color_9270CA));
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setDrawValues(false); // 不显示柱上的数值


            LineDataSet lineDataSet = new LineDataSet(valuesLine, "");
            lineDataSet.setColor(context.getResources().getColor(R.color.color_121624));
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setDrawValues(false); // 不显示线上的数值
            lineDataSet.setDrawCircles(false); // 不绘制节点


            LineData lineData = new LineData(lineDataSet);
            BarData barData = new BarData(barDataSet); // 使用一个柱状数据集
            barData.setBarWidth(0.3f);

            CombinedData combinedData = new CombinedData();

            combinedData.setData(lineData);
            combinedData.setData(barData);

            ((ScrollViewFiveHolder) viewholder).combinedChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    float xValue = e.getX();
                    float yValue = e.getY();
                    if(null != entity.getSheetCheckVosDTO() && entity.getSheetCheckVosDTO().size()>0){
                        ((ScrollViewFiveHolder) viewholder).combinedChart1.setMarker(null);
                        // Same index lookup as the production chart; a marker appears only when
                        // work or people count is non-zero.
                        TermpWiuBean.DataDTO.SheetCheckVosDTO sheetCheckVosDTO = entity.getSheetCheckVosDTO().get((int) xValue);
                        if (sheetCheckVosDTO != null && (sheetCheckVosDTO.getWork()!=0 || sheetCheckVosDTO.getPeopleNum()!=0)){
                            CombinedCustomMarkerView markerView = new CombinedCustomMarkerView(context);
                            ((ScrollViewFiveHolder) viewholder).combinedChart1.setMarker(markerView);
                            markerView.setReportRightTextViewData(sheetCheckVosDTO);
                        }

                    }

                }

                @Override
                public void onNothingSelected() {
                    // 取消选中时移除标记
                    ((ScrollViewFiveHolder) viewholder).combinedChart1.setMarker(null);
                }
            });

            ((ScrollViewFiveHolder) viewholder).combinedChart1.setData(combinedData);
            ((ScrollViewFiveHolder) viewholder).combinedChart1.invalidate();
            ((ScrollViewFiveHolder) viewholder).iv_land_2.setOnClickListener(v -> {
                // This icon calls the hours listener, not the one used by the production chart; it
                // is set only through setOnRightItemHoursClickListener and is called here without
                // a null check, so it needs to be set before the icon is tapped.
                onRightItemHoursClickListener.onRightItemClick();
            });
            if (mIsFrom.equals("from_delete")) {
                ((ScrollViewFiveHolder) viewholder).iv_land_2.setVisibility(View.GONE);
            } else {
                ((ScrollViewFiveHolder) viewholder).iv_land_2.setVisibility(View.VISIBLE);
            }
        }
        else {
            // The title row is chosen by position, not type: at positions 4, 7 and 8 the entity's
            // number is appended straight after its stats text, elsewhere only the stats are
            // shown, and the text color comes from the entity.
            if (i == 4 || i == 7 || i == 8) {
                ((ScrollViewSixHolder) viewholder).tvTitle.setText(rightDatas.get(i).getStats() + rightDatas.get(i).getNumber());
            } else {
                ((ScrollViewSixHolder) viewholder).tvTitle.setText(rightDatas.get(i).getStats());
            }


            ((ScrollViewSixHolder) viewholder).tvTitle.setTextColor(rightDatas.get(i).getColor());
        }
    }

    /**
     * Plain text row for type 5.
     */
    public class ScrollViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvScrollItem;

        public ScrollViewHolder(View itemView) {
            super(itemView);
            mTvScrollItem = itemView.findViewById(R.id.tv_right_scroll);
        }
    }

    /**
     * Production chart row for type 1; its outer layout is sized once here, when the holder is
     * created, not on each bind.
     */
    public class ScrollViewTwoHolder extends RecyclerView.ViewHolder {
        public CombinedChart combinedChart;
        public TextView tvStartTime, tvEndTime;
        public ImageView ivLand;
        public RelativeLayout rl;
        public ScrollViewTwoHolder(View itemView) {
            super(itemView);
            combinedChart = (CombinedChart) itemView.findViewById(R.id.combined_chart_report);
            rl = itemView.findViewById(R.id.rl_all);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            // Sets the outer layout to the screen width minus 40 dp; adding 0.5f before the cast
            // rounds to the nearest pixel, so at density 2.0 the margin is 80 px and a 1080 px
            // screen gives 1000 px.
            ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
            float density = context.getResources().getDisplayMetrics().density;
            int marginInPixels = (int) (40 * density + 0.5f);
            layoutParams.width = screenWidth - marginInPixels;
            rl.setLayoutParams(layoutParams);
            ivLand = itemView.findViewById(R.id.iv_land_1);

        }
    }
    /**
     * Summary row for type 2 with a production total and two percent fields.
     */
    public class ScrollViewThreeHolder extends RecyclerView.ViewHolder {

        public TextView tv_production_sum,tv_percent_1,tv_percent_2;

        public ScrollViewThreeHolder(View itemView) {
            super(itemView);
            tv_production_sum = itemView.findViewById(R.id.tv_production_sum);
            tv_percent_1 = itemView.findViewById(R.id.tv_percent_1);
            tv_percent_2 = itemView.findViewById(R.id.tv_percent_2);
        }
    }
    /**
     * Summary row for type 4 with work and people totals.
     */
    public class ScrollViewFourHolder extends RecyclerView.ViewHolder {

        public TextView tv_number,tv_percent;

        public ScrollViewFourHolder(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_percent = itemView.findViewById(R.id.tv_percent);
        }
    }

    /**
     * Work chart row for type 3.
     */
    public class ScrollViewFiveHolder extends RecyclerView.ViewHolder {
        public CombinedChart combinedChart1;
        public TextView tvStartTime, tvEndTime;

        public RelativeLayout rl;
        public ImageView iv_land_2;

        public ScrollViewFiveHolder(View itemView) {
            super(itemView);
            combinedChart1 = (CombinedChart) itemView.findViewById(R.id.combined_chart1);
            iv_land_2 = itemView.findViewById(R.id.iv_land_2);
            rl = itemView.findViewById(R.id.rl_all);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvEndTime = itemView.findViewById(R.id.tv_end_time);
            // Same sizing as the production row but with a 20 dp margin, so at density 3.0 the
            // layout is 60 px narrower than the screen.
            ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
            float density = context.getResources().getDisplayMetrics().density;
            int marginInPixels = (int) (20 * density + 0.5f);
            layoutParams.width = screenWidth - marginInPixels;
            rl.setLayoutParams(layoutParams);

        }
    }

    /**
     * Title row for any other type code.
     */
    public class ScrollViewSixHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;

        public ScrollViewSixHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }


    /**
     * Set by the constructor and replaceable through the setter; called by the production chart
     * icon.
     */
    OnRightItemClickListener onRightItemClickListener;

    public interface OnRightItemClickListener {
        void onRightItemClick();
    }

    public void setOnRightItemClickListener(OnRightItemClickListener onRightItemClickListener) {
        this.onRightItemClickListener = onRightItemClickListener;
    }

    /**
     * Called only by the work chart icon; its own interface with the same method name keeps the
     * two callbacks apart by type.
     */
    OnRightItemHoursClickListener onRightItemHoursClickListener;

    public interface OnRightItemHoursClickListener {
        void onRightItemClick();
    }

    public void setOnRightItemHoursClickListener(OnRightItemHoursClickListener onRightItemHoursClickListener) {
        this.onRightItemHoursClickListener = onRightItemHoursClickListener;
    }

    /**
     * Applies axis ranges, label steps and styling to a chart; onBindViewHolder calls it before
     * setting the data, and it reconfigures the same chart every time a holder is rebound.
     */
    public void initChart(CombinedChart combinedChart, int leftMax, int leftMin, int leftLabelStep,
                           int rightMax, int rightMin, int rightLabelStep, boolean isPercent, String[] timeLabels, Entity entity) {

        // 初始化并设置X轴
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels map x index k to timeLabels[k], though setDrawLabels(false) below keeps them
        // hidden.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(timeLabels));
        xAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        // The x range is fixed at -0.5 to 7.5 whatever the list length, giving eight slots for
        // indices 0 to 7.
        xAxis.setAxisMinimum(-0.5f); // 确保第一个数据点不会紧贴Y轴
        xAxis.setAxisMaximum(7.5f);  // 确保最后一个数据点不会紧贴图表右边界
        xAxis.setDrawLabels(false); // 不绘制X轴数值

        // 初始化并设置左侧Y轴
        int leftLabelCount = 5;
        YAxis leftAxis1 = combinedChart.getAxisLeft();
        leftAxis1.setAxisMinimum(leftMin);
        leftAxis1.setAxisMaximum(leftMax);
        // force=true makes the chart place exactly five labels from leftMin to leftMax, matching
        // the four steps computed by the caller.
        leftAxis1.setLabelCount(leftLabelCount, true);
        // Limit lines are cleared before any new one is added, because a reused chart would
        // otherwise keep the target line from an earlier bind, including on the work chart.
        leftAxis1.removeAllLimitLines();

        leftAxis1.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));

        // 初始化并设置右侧Y轴
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setAxisMinimum(rightMin);
        rightAxis.setAxisMaximum(rightMax);
        // Granularity sets the smallest gap between right-axis labels, e.g. 25 for the 0 to 100
        // rate axis.
        rightAxis.setGranularity(rightLabelStep);
        rightAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        // 如果需要百分比显示
        if (isPercent) {
            // PercentFormatter adds a percent sign to the right-axis labels; the rate values are
            // plotted as given.
            rightAxis.setValueFormatter(new PercentFormatter());
            // The target line needs non-empty sheet data and a standardNum; a timePoint outside 1
            // to 8 leaves the limit at standardNum itself.
            if(null != entity.getSheetVosDTO() && entity.getSheetVosDTO().size()>0 && standardNum != null) {
                int limitValue = standardNum;
                if (timePoint == 1){
                    // Integer division: a standardNum of 9 with timePoint 1 puts the line at 4.
                    limitValue = standardNum/2;
                }else if (timePoint == 2){
                    limitValue = standardNum;
                }else if (timePoint == 3){
                    limitValue = standardNum*4;
                }else if (timePoint == 4){
                    limitValue = standardNum*8;
                }else if (timePoint == 5){
                    limitValue = standardNum*12;
                }if (timePoint == 6){
                    limitValue = standardNum*24;
                }if (timePoint == 7){
                    limitValue = standardNum*168;
                }if (timePoint == 8){
                    limitValue = standardNum*720;
                }
                    LimitLine limitLine = new LimitLine(limitValue, "");
                limitLine.setLineWidth(1f); // 设置线条宽度
                limitLine.setLineColor(context.getResources().getColor(R.color.color_ff0000));
                limitLine.enableDashedLine(10f, 10f, 0f);
                // The line is added to the left axis, so it is read on the production scale, not
                // the percent scale.
                combinedChart.getAxisLeft().addLimitLine(limitLine);

            }
        }

        // 设置网格线样式
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Only the right axis draws dashed grid lines; the left and x grids are turned off, so one
        // set of horizontal guides is shown.
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setGridColor(context.getResources().getColor(R.color.color_74788D_50)); // 设置网格线颜色
        rightAxis.setGridLineWidth(.5f); // 设置网格线宽度
        leftAxis1.setDrawGridLines(false);
        xAxis.setDrawGridLines(false); // 不绘制X轴网格线

        // 其他图表配置
        Description description = new Description();
        description.setText("");
        description.setEnabled(false);
        combinedChart.setDescription(description);
        // Scaling is turned off, so the fixed x range set above stays in place.
        combinedChart.setScaleEnabled(false);
        // Empty text in a transparent color leaves a blank chart instead of the library's no-data
        // message.
        combinedChart.setNoDataText("");
        combinedChart.setNoDataTextColor(Color.TRANSPARENT); // 把文本颜色设置为透明色
        // 隐藏图例
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
        // Redraws with the new axis settings; the caller invalidates again after setting the data.
        combinedChart.invalidate();
    }

}
