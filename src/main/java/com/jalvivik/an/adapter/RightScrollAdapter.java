/*
 * Feeds a RecyclerView with a list of Entity rows. Each row uses one of six holder layouts, chosen
 * from the entity's getType value: a plain text row, a colored title row, two rows of summary
 * numbers, and two combined bar-and-line charts built with MPAndroidChart. Nothing shows until
 * setDatas is called, because the list starts null and getItemCount reports zero until then.
 * onCreateViewHolder picks the holder class from the type, and onBindViewHolder branches on that
 * holder class, so each type and its holder must stay paired in both places. Every bound row
 * forwards taps to the optional OnRightItemClickListener with that entity's wSId, state and poId.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.Entity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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

import java.util.ArrayList;
import java.util.List;

public class RightScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy; it is null until setDatas is called, and
     * getItemCount treats that as an empty list.
     */
    private List<Entity> rightDatas;
    private Context context;
    private String mIsFrom = "from_main";

    /**
     * These are the type codes returned by Entity.getType. Their names do not match the holder
     * names (for example code 1 inflates the ScrollViewTwoHolder layout), so onCreateViewHolder
     * gives the real pairing; any other code falls back to the title row.
     */
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_FOUR = 4;
    private static final int VIEW_TYPE_FIVE = 5;

    /**
     * Optional; clicks are dropped while it is null.
     */
    OnRightItemClickListener onRightItemClickListener;

    public RightScrollAdapter(Context context, String mIsFrom, OnRightItemClickListener onRightItemClickListener) {
        this.mIsFrom = mIsFrom;
        this.context = context;
        this.onRightItemClickListener = onRightItemClickListener;
    }

    @Override
    public int getItemCount() {
        return rightDatas == null ? 0 : rightDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, so rightDatas is non-null
        // whenever this runs.
        return rightDatas.get(position).getType();
    }

    /**
     * Keeps the list itself, so later edits by the caller appear after the next notify;
     * notifyDataSetChanged rebinds every row because no finer change is known.
     */
    public void setDatas(List<Entity> datas) {
        rightDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 1.定义VH
        RecyclerView.ViewHolder holder = null;
        // 2.定义View
        View v;
        // 3.关联View
        if (viewType == VIEW_TYPE_FIVE) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll_1, parent, false);
            holder = new ScrollViewHolder(v);
        } else if (viewType == VIEW_TYPE_ONE) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_item_view_2, parent, false);
            holder = new ScrollViewTwoHolder(v);
        } else if (viewType == VIEW_TYPE_THREE) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_item_view_5, parent, false);
            holder = new ScrollViewFiveHolder(v);
        } else if (viewType == VIEW_TYPE_FOUR) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_item_view_4, parent, false);
            holder = new ScrollViewFourHolder(v);
        }  else if (viewType == VIEW_TYPE_TWO) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_item_view_3, parent, false);
            holder = new ScrollViewThreeHolder(v);
        } else {
            // Any type outside 1 to 5, including 0 or negative codes, gets the title layout, so
            // the returned holder is never null.
            v = LayoutInflater.from(context).inflate(R.layout.layout_item_view_6, parent, false);
            holder = new ScrollViewSixHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every branch below reads this entity, while the click listener reads rightDatas again
        // when the tap happens.
        Entity entity = rightDatas.get(position);
        if (holder instanceof ScrollViewHolder) {
            // rightLayout
            ScrollViewHolder scrollViewHolder = (ScrollViewHolder) holder;
            scrollViewHolder.mTvScrollItem.setText(rightDatas.get(position).getStats());
        } else if (holder instanceof ScrollViewTwoHolder){
            List<BarEntry> barEntries = new ArrayList<>();
            List<Entry> entries = new ArrayList<>();
            List<Entry> entries1 = new ArrayList<>();
            // The left-axis ceiling starts at 2000 and the floor at 0, and both can only widen: a
            // production above 2000 raises max and a negative one lowers min, so the axis never
            // shrinks below 0 to 2000.
            int max = 2000;
            int min = 0;
            // With no sheet rows all three lists stay empty and the chart draws only its axes,
            // from 0 to 2000.
            if (entity.getSheetVos() != null && entity.getSheetVos().size() > 0) {
                for (int i = 0; i < entity.getSheetVos().size(); i++) {
                    barEntries.add(new BarEntry(i,entity.getSheetVos().get(i).getProduction()));
                    entries.add(new Entry(i,(float) entity.getSheetVos().get(i).getUtilizationRate()));
                    entries1.add(new Entry(i,(float) entity.getSheetVos().get(i).getGoodRate()));
                    if (entity.getSheetVos().get(i).getProduction() > max) {
                        max = entity.getSheetVos().get(i).getProduction();
                    }
                    if (entity.getSheetVos().get(i).getProduction() < min) {
                        min = entity.getSheetVos().get(i).getProduction();
                    }
                }
            }
            // Adds 20 of headroom only when some production pushed max past 2000. A peak of 2600
            // gives 2620 and an integer granularity of (2620 - 0) / 4 = 655, while an untouched
            // 2000 gives 500.
            if (max != 2000) {
                max = max + 20;
            }
            ScrollViewTwoHolder scrollViewHolderTwo = (ScrollViewTwoHolder) holder;
            // The right axis is fixed at 0 to 100 in steps of 20 with a percent formatter,
            // matching the two rate lines bound to it below.
            initChart(scrollViewHolderTwo.combinedChart,max,min,(max-min)/4,100,0,20,true);
            BarDataSet barDataSet = new BarDataSet(barEntries,"");
            barDataSet.setColor(context.getResources().getColor(R.color.color_5C78FF));
            // Bars scale against the left axis and lines against the right, so production counts
            // and rates share one x range without distorting each other.
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setDrawValues(false);
            LineDataSet lineDataSet = new LineDataSet(entries,"");
            lineDataSet.setColor(context.getResources().getColor(R.color.color_ff7ebb06));
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            LineDataSet lineDataSet1 = new LineDataSet(entries1,"");
            lineDataSet1.setColor(context.getResources().getColor(R.color.color_ffffb822));
            lineDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet1.setDrawValues(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // Both rate lines go into one LineData, so the chart holds a single line layer next to
            // the bar layer.
            LineData lineDatas = new LineData(lineDataSet,lineDataSet1);

            // 创建 BarData 并设置柱子
            BarData barData = new BarData(barDataSet);
            // Each bar spans 0.3 of an x step, which leaves visible gaps between the integer
            // indexes used as x values.
            barData.setBarWidth(0.3f);
            // CombinedData keeps one slot per chart kind, so the line data and bar data set here
            // fill separate slots and neither replaces the other.
            CombinedData combinedData = new CombinedData();
            combinedData.setData(lineDatas);
            combinedData.setData(barData);

            // 将数据设置到图表中
            scrollViewHolderTwo.combinedChart.setData(combinedData);
            scrollViewHolderTwo.combinedChart.invalidate(); // 刷新图表

        } else if (holder instanceof ScrollViewThreeHolder){
            ScrollViewThreeHolder scrollViewHolder23 = (ScrollViewThreeHolder) holder;
            // Appending an empty string produces a String, so setText receives text rather than a
            // number it could treat as a resource id.
            scrollViewHolder23.tv_production_sum.setText(entity.getQuality().getProductionSum()+"");
            // A null rate sum is shown as 0.00%; any non-null value is turned into text by the
            // concatenation.
            scrollViewHolder23.tv_percent_1.setText((entity.getQuality().getUtilizationRateSum() == null ? "0.00" : entity.getQuality().getUtilizationRateSum())+"%");
            scrollViewHolder23.tv_percent_2.setText((entity.getQuality().getGoodRateSum() == null ? "0.00" : entity.getQuality().getGoodRateSum())+"%");
        }  else if (holder instanceof ScrollViewFourHolder){
            ScrollViewFourHolder scrollViewHolder24 = (ScrollViewFourHolder) holder;
            scrollViewHolder24.tv_number.setText(entity.getProductivity().getWorkSum()+"");
            scrollViewHolder24.tv_percent.setText(entity.getProductivity().getPeopleNumSum()+"");
        }  else if (holder instanceof ScrollViewFiveHolder){
            List<BarEntry> barEntries = new ArrayList<>();
            List<Entry> entries = new ArrayList<>();
            // The work bars start with a left range of 0 to 300 and the people-count line with a
            // right range of 0 to 1500. As in the branch above, each bound only widens when a
            // value falls outside it.
            int max = 300;
            int min = 0;
            int max1 = 1500;
            int min1 = 0;
            if (entity.getSheetCheckVos() != null && entity.getSheetCheckVos().size() > 0) {
                for (int i = 0; i < entity.getSheetCheckVos().size(); i++) {
                    barEntries.add(new BarEntry(i,entity.getSheetCheckVos().get(i).getWork()));
                    entries.add(new Entry(i,entity.getSheetCheckVos().get(i).getPeopleNum()));
                    if (entity.getSheetCheckVos().get(i).getWork() > max) {
                        max = entity.getSheetCheckVos().get(i).getWork();
                    }
                    if (entity.getSheetCheckVos().get(i).getWork() < min) {
                        min = entity.getSheetCheckVos().get(i).getWork();
                    }
                    if (entity.getSheetCheckVos().get(i).getPeopleNum() > max1) {
                        max1 = entity.getSheetCheckVos().get(i).getPeopleNum();
                    }
                    if (entity.getSheetCheckVos().get(i).getPeopleNum() < min1) {
                        min1 = entity.getSheetCheckVos().get(i).getPeopleNum();
                    }
                }
            }
            // Here max starts at 300, so this adds 20 unless the peak work is exactly 2000. All
            // work values at or under 300 give 320, and a peak of 450 gives 470.
            if (max != 2000) {
                max = max + 20;
            }
            ScrollViewFiveHolder scrollViewFiveHolder = (ScrollViewFiveHolder) holder;
            // Left labels step by 10 and right labels by 300. The right axis runs from min1 to
            // max1 without a percent formatter, because this line holds counts, not rates.
            initChart(scrollViewFiveHolder.combinedChart1,max,min,10,max1,min1,300,false);

            BarDataSet barDataSet = new BarDataSet(barEntries,"");
            barDataSet.setColor(context.getResources().getColor(R.color.color_5C78FF));
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setDrawValues(false);
            LineDataSet lineDataSet = new LineDataSet(entries,"");
            lineDataSet.setColor(context.getResources().getColor(R.color.color_ff7ebb06));
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);

            LineData lineDatas = new LineData(lineDataSet);

            // 创建 BarData 并设置柱子
            BarData barData = new BarData(barDataSet);
            CombinedData combinedData = new CombinedData();
            combinedData.setData(lineDatas);
            combinedData.setData(barData);

            // 将数据设置到图表中
            scrollViewFiveHolder.combinedChart1.setData(combinedData);
        } else {
            ScrollViewSixHolder scrollViewHolder1 = (ScrollViewSixHolder) holder;
            // Only positions 4, 5 and 6 append the entity's number after its stats text; every
            // other title row shows stats alone.
            if (position == 4 || position == 5 || position == 6) {
                scrollViewHolder1.tvTitle.setText(rightDatas.get(position).getStats() + rightDatas.get(position).getNumber());
            } else {
                scrollViewHolder1.tvTitle.setText(rightDatas.get(position).getStats());
            }
            // getColor is passed to setTextColor as a packed color int, not as a resource id.
            scrollViewHolder1.tvTitle.setTextColor(rightDatas.get(position).getColor());
        }
        // The listener is set anew on every bind, replacing the one a recycled view carried, so a
        // tap reports the position last bound to this view. The entity itself is read from
        // rightDatas when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRightItemClickListener != null) {
                    onRightItemClickListener.onRightItemClick(rightDatas.get(position).getwSId(),rightDatas.get(position).getState(),
                            rightDatas.get(position).getPoId());
                }
            }
        });
    }

    /**
     * Holder for type 5: one text line showing the entity's stats.
     */
    public class ScrollViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvScrollItem;

        public ScrollViewHolder(View view) {
            super(view);
            mTvScrollItem = (TextView) view.findViewById(R.id.tv_right_scroll);
        }
    }

    /**
     * Holder for every code outside 1 to 5: a title whose text and color come from the entity.
     */
    public class ScrollViewSixHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;

        public ScrollViewSixHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holder for type 1: production bars with utilization-rate and good-rate lines.
     */
    public class ScrollViewTwoHolder extends RecyclerView.ViewHolder {

        public CombinedChart combinedChart;

        public ScrollViewTwoHolder(View view) {
            super(view);
            combinedChart = (CombinedChart) view.findViewById(R.id.combined_chart);
        }
    }

    /**
     * Holder for type 3: work bars with a people-count line.
     */
    public class ScrollViewFiveHolder extends RecyclerView.ViewHolder {

        public CombinedChart combinedChart1;

        public ScrollViewFiveHolder(View view) {
            super(view);
            combinedChart1 = (CombinedChart) view.findViewById(R.id.combined_chart1);
        }
    }

    /**
     * Holder for type 2: total production and the two rate sums shown as percentages.
     */
    public class ScrollViewThreeHolder extends RecyclerView.ViewHolder {

        public TextView tv_production_sum;
        public TextView tv_percent_1;
        public TextView tv_percent_2;

        public ScrollViewThreeHolder(View view) {
            super(view);
            tv_production_sum = (TextView) view.findViewById(R.id.tv_production_sum);
            tv_percent_1 = (TextView) view.findViewById(R.id.tv_percent_1);
            tv_percent_2 = (TextView) view.findViewById(R.id.tv_percent_2);
        }
    }

    /**
     * Holder for type 4: the work total and the people total.
     */
    public class ScrollViewFourHolder extends RecyclerView.ViewHolder {

        public TextView tv_number;
        public TextView tv_percent;

        public ScrollViewFourHolder(View view) {
            super(view);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_percent = (TextView) view.findViewById(R.id.tv_percent);
        }
    }

    /**
     * Gives both combined charts the same static look. Touch and scaling are off, the x labels and
     * legend are hidden, and each y axis gets the caller's maximum and granularity plus exactly
     * two labels. The x range of -0.5 to 7.5 fits indexes 0 through 7 with half a step of margin
     * on each side, so entries at index 8 or above fall outside it. Both bind branches call this
     * before setData.
     */
    public void initChart(CombinedChart combinedChart, int leftAxis, int leftAxisMin, int leftAxisGranularity,
                          int rightAxis, int rightAxisMin, int rightAxisGranularity, boolean isPercent) {
        combinedChart.setTouchEnabled(false);

        // 设置 X 轴
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(7.5f);
        xAxis.setDrawLabels(false);
        xAxis.setTextSize(8f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);

        // 设置 Y 轴（左侧）
        YAxis leftYAxis = combinedChart.getAxisLeft();
        leftYAxis.setAxisMinimum(0f); // 最小值为0
        leftYAxis.setAxisMaximum(leftAxis);
        leftYAxis.setGranularity(leftAxisGranularity);
        leftYAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        // With force set to true, exactly two labels are drawn, at the axis minimum and maximum.
        leftYAxis.setLabelCount(2, true);
        leftYAxis.setTextSize(8f);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setDrawAxisLine(false);

        // 设置 Y 轴（右侧）
        YAxis rightYAxis = combinedChart.getAxisRight();
        rightYAxis.setAxisMinimum(rightAxisMin);
        rightYAxis.setAxisMaximum(rightAxis);
        rightYAxis.setGranularity(rightAxisGranularity);
        rightYAxis.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        rightYAxis.setLabelCount(2, true);
        rightYAxis.setTextSize(8f);
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setDrawAxisLine(false);
        // Only the rate chart passes true; PercentFormatter adds a percent sign to each right-axis
        // label.
        if (isPercent) {
            rightYAxis.setValueFormatter(new PercentFormatter());
        }
        // These later calls override the earlier grid settings: the left axis ends with dashed
        // grid lines in this color, and the x axis with none.
        leftYAxis.enableGridDashedLine(7f, 7f, 0f);
        leftYAxis.setGridColor(context.getResources().getColor(R.color.color_74788d));

        leftYAxis.setDrawGridLines(true); // 显示 Y 轴网格线

        xAxis.setDrawGridLines(false); // 隐藏 X 轴网格线

        // 设置图表描述
        Description description = new Description();
        description.setText("");
        description.setEnabled(false); // 隐藏描述
        combinedChart.setDescription(description);

        // 禁用缩放功能
        combinedChart.setScaleEnabled(false);

        // 设置图例
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Replaces the listener given to the constructor; passing null turns item clicks off.
     */
    public void setOnRightItemClickListener(OnRightItemClickListener onRightItemClickListener1) {
        onRightItemClickListener = onRightItemClickListener1;
    }

    /**
     * Receives the tapped entity's wSId, state and poId, read from the list at tap time.
     */
    public interface OnRightItemClickListener {
        void onRightItemClick(int wsId,int state,int poId);
    }
}
