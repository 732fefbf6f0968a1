/*
 * Shows export records, each with a line built from its start time, end time and export type, plus
 * its creation time. Share and delete buttons are reported through the library's child clicks. A
 * tap on the whole row goes through this class's own OnItemClickListener, which receives the
 * item's current position.
 */
package com.jalvivik.an.adapter;

import android.widget.RelativeLayout;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.DeriveSignRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DeriveSignRecordAdapter extends BaseQuickAdapter<DeriveSignRecordBean.DataDTO.ListDTO, BaseViewHolder> {
    public DeriveSignRecordAdapter() {
        super(R.layout.adapter_item_derive_sign_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeriveSignRecordBean.DataDTO.ListDTO item) {
        String exportType = "";
        // A null export type is labelled as a data report. -2 gives the all-records label, 1 the
        // completed label, and any other value the not-completed label; for example, 0 gives
        // 未签到完成记录.
        if (item.getExportType() != null) {
            if (item.getExportType() == -2) {
                exportType = "全部签到记录";
            } else if (item.getExportType() == 1) {
                exportType = "已签到完成记录";
            } else {
                exportType = "未签到完成记录";
            }
        }else {
            exportType = "数据报表";
        }

        // Example: start "A", end "B" and type 1 give "A至B  已签到完成记录".
        helper.setText(R.id.tv_time_range, item.getStartTime() + "至" + item.getEndTime() + "  " + exportType);
        helper.setText(R.id.tv_time, item.getCreateTime());

        RelativeLayout swipelayout = helper.findView(R.id.swipelayout);

        addChildClickViewIds(R.id.iv_share, R.id.btnDelete);
        bindViewClickListener(helper, R.id.iv_share);
        bindViewClickListener(helper, R.id.btnDelete);

        // The position comes from getItemPosition when the row is tapped, not when it is bound, so
        // it reflects any inserts or removals made since.
        swipelayout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItem(getItemPosition(item));
            }
        });
    }

    /**
     * Package-private and null until set; a row tap is ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItem(int pos);
    }

}
