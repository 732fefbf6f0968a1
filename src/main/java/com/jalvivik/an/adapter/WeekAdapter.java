/*
 * Binds each WeekBean to a row that shows the week text and a checkbox kept in step with the
 * bean's choose flag. Checkbox taps are also reported as child clicks through the base adapter.
 */
package com.jalvivik.an.adapter;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.WeekBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WeekAdapter<S> extends BaseQuickAdapter<WeekBean, BaseViewHolder> {
    public WeekAdapter() {
        super(R.layout.adapter_week);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekBean item) {
        helper.setText(R.id.tv_week,item.getWeek());
        AppCompatCheckBox cb_box = (AppCompatCheckBox) helper.findView(R.id.cb_box);
        // Removing the old listener first stops setChecked from firing the listener of the item
        // this recycled row showed before, which would overwrite that item's flag.
        cb_box.setOnCheckedChangeListener(null);
        cb_box.setChecked(item.isChoose());
        cb_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChoose(isChecked);
            }
        });
        addChildClickViewIds(R.id.cb_box);
        bindViewClickListener(helper, R.id.cb_box);
    }


}
