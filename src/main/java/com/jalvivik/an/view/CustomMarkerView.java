package com.jalvivik.an.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.bean.TiSetStateData;
import com.jalvivik.an.databinding.LayoutBarMarkerViewBinding;
import com.github.mikephil.charting.components.MarkerView;

import java.text.DecimalFormat;

/**
 * Marker of the state bar chart: one row per terminal state with its run time, count and share
 * of the slot. Rows by state code: 运行 1 (tvYunxing, tvTime/tvCount/tvRate), 待料 5 (tvDailiao,
 * …1), 停机 0 (tvLixian, …2), 维修 2 (tvFengcun, …3), 保养 4 (tvBaoyang, …4), 故障 3
 * (tvFaultData, …5). A state's alias from the station settings replaces its default name.
 */
public class CustomMarkerView extends MarkerView {

    private static final int[] STATES = {1, 5, 0, 2, 4, 3};

    private final LayoutBarMarkerViewBinding binding;
    private final DecimalFormat format = new DecimalFormat("0.##");

    public CustomMarkerView(Context context) {
        super(context, R.layout.layout_bar_marker_view);
        binding = LayoutBarMarkerViewBinding.bind(getChildAt(0));
    }

    /**
     * A state with no record in the slot shows 0. tiSetState may be null; the default names are
     * used then.
     */
    public void setTextViewData(TermpWiuBean.DataDTO.RecoresSheetVosDTO data, TiSetStateData tiSetState) {
        TextView[] names = {binding.tvYunxing, binding.tvDailiao, binding.tvLixian, binding.tvFengcun, binding.tvBaoyang, binding.tvFaultData};
        TextView[] times = {binding.tvTime, binding.tvTime1, binding.tvTime2, binding.tvTime3, binding.tvTime4, binding.tvTime5};
        TextView[] counts = {binding.tvCount, binding.tvCount1, binding.tvCount2, binding.tvCount3, binding.tvCount4, binding.tvCount5};
        TextView[] rates = {binding.tvRate, binding.tvRate1, binding.tvRate2, binding.tvRate3, binding.tvRate4, binding.tvRate5};
        String[] defaults = {"运行", "待料", "停机", "维修", "保养", "故障"};
        String[] aliases = tiSetState == null ? new String[6] : new String[]{tiSetState.getRalias(), tiSetState.getWalias(),
                tiSetState.getHalias(), tiSetState.getMalias(), tiSetState.getUalias(), tiSetState.getFalias()};
        for (int i = 0; i < STATES.length; i++) {
            names[i].setText(TextUtils.isEmpty(aliases[i]) ? defaults[i] : aliases[i]);
            float runTime = 0;
            int frequency = 0;
            float rate = 0;
            if (data.getRecoresVos() != null) {
                for (TermpWiuBean.DataDTO.RecoresSheetVosDTO.RecoresVosDTO record : data.getRecoresVos()) {
                    if (record.getState() == STATES[i]) {
                        runTime = record.getRunTime();
                        frequency = record.getFrequency();
                        rate = record.getRate();
                    }
                }
            }
            times[i].setText(format.format(runTime));
            counts[i].setText(String.valueOf(frequency));
            rates[i].setText(format.format(rate) + "%");
        }
    }
}
