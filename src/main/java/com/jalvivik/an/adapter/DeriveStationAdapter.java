/*
 * Lists the leaf entries of an export as spreadsheet rows, using icon_excel, each with a checkbox,
 * and collects the checked ones. Each row shows the entry name above a date formatted from the
 * createTime passed to the constructor, the same for every row. Selection is stored on each
 * Childlist bean through setSelect, and getSelectBeanList reads it back from the current data in
 * adapter order.
 */
package com.jalvivik.an.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.StatementBeanResponse;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeriveStationAdapter extends BaseQuickAdapter<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist, BaseViewHolder> {

    private int mType;
    private String createTime;

    public DeriveStationAdapter(int type,String createTime) {
        super(R.layout.adapter_derive_zip);
        this.mType = type;
        this.createTime=createTime;
    }

    @Override
    protected void convert(BaseViewHolder holder, StatementBeanResponse.DataDTO.ChildlistDTO.Childlist item) {
        holder.setText(R.id.tv_name,item.getName()+"\n"+ Util.getDate(createTime));
        holder.setImageDrawable(R.id.iv_zip,getContext().getResources().getDrawable(R.drawable.icon_excel));
        AppCompatCheckBox cb = holder.findView(R.id.cb_box);
        // Detaching the listener before setChecked keeps a recycled holder's previous lambda from
        // overwriting the selection of the item it showed earlier.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.isSelect());
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelect(isChecked);
        });
    }

    /**
     * Builds a new list of the checked beans in display order; the result is empty when no box is
     * checked.
     */
    public List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> getSelectBeanList() {
        List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> selectBean = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            StatementBeanResponse.DataDTO.ChildlistDTO.Childlist data = getData().get(i);
            if (data.isSelect()) {
                selectBean.add(getData().get(i));
            }
        }

        return selectBean;
    }

}
