package com.jalvivik.an.view;

import android.content.Context;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.databinding.LayoutMarkerViewBinding;
import com.github.mikephil.charting.components.MarkerView;

import java.text.DecimalFormat;

/**
 * Marker of the combined (bar + line) charts: the slot's time, then its bar value, then its line
 * values. The setters fill the texts directly, so call one after setMarker and before the chart
 * draws. The plain setters label the slot with its time, the "1" setters with its start and end.
 */
public class CombinedCustomMarkerView extends MarkerView {

    private final LayoutMarkerViewBinding binding;
    private final DecimalFormat format = new DecimalFormat("0.##");

    public CombinedCustomMarkerView(Context context) {
        super(context, R.layout.layout_marker_view);
        binding = LayoutMarkerViewBinding.bind(getChildAt(0));
    }

    /**
     * 产量、稼动率、良品率（报表页）
     */
    public void setTextViewData(TermpWiuBean.DataDTO.SheetVosDTO data) {
        setProduction(data.getTime(), data);
    }

    /**
     * 产量、稼动率、良品率（工站详情页）
     */
    public void setTextViewData1(TermpWiuBean.DataDTO.SheetVosDTO data) {
        setProduction(data.getTimeStart() + "-" + data.getTimeEnd(), data);
    }

    /**
     * 工时、人数（报表页）
     */
    public void setReportRightTextViewData(TermpWiuBean.DataDTO.SheetCheckVosDTO data) {
        setHoursAndPeople(data.getTime(), data);
    }

    /**
     * 工时、人数（工站详情页、横屏图表）
     */
    public void setReportRightTextViewData1(TermpWiuBean.DataDTO.SheetCheckVosDTO data) {
        setHoursAndPeople(data.getTimeStart() + "-" + data.getTimeEnd(), data);
    }

    private void setProduction(String time, TermpWiuBean.DataDTO.SheetVosDTO data) {
        binding.tvTime.setText(time);
        binding.tvCount.setText("产量：" + data.getProduction());
        binding.tvRate.setText("稼动率：" + format.format(data.getUtilizationRate()) + "%\n良品率：" + format.format(data.getGoodRate()) + "%");
    }

    private void setHoursAndPeople(String time, TermpWiuBean.DataDTO.SheetCheckVosDTO data) {
        binding.tvTime.setText(time);
        binding.tvCount.setText("工时：" + data.getWork());
        binding.tvRate.setText("人数：" + data.getPeopleNum());
    }
}
