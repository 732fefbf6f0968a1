/*
 * Shows a popup that lists FactoryManagerNameBean entries through FactoryManagerAdapter. A tap
 * passes the entry's id and a display label to onChooseFactory and closes the popup. Two
 * management rows are shown or hidden together by setting, and each opens FactoryManagerActivity
 * with "from" set to "add" or "new" before dismissing. The label is chosen for each tapped item
 * from its poId and factoryExplain fields.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryManagerActivity;
import com.jalvivik.an.adapter.FactoryManagerAdapter;
import com.jalvivik.an.bean.FactoryManagerNameBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FactoryNamePopup extends BasePopupWindow {
    private final RecyclerView recyclerView;
    List<FactoryManagerNameBean.DataDTO.ListDTO> factoryNameBeanList;
    /**
     * Must be non-null: the item click handler calls it without a check.
     */
    onChooseFactory mOnChooseFactory;

    public FactoryNamePopup(Context context, List<FactoryManagerNameBean.DataDTO.ListDTO> factoryNameBeanList, boolean setting, int select, onChooseFactory onChooseFactory) {
        super(context);
        setContentView(R.layout.popup_factory_name);
        mOnChooseFactory = onChooseFactory;
        this.factoryNameBeanList = factoryNameBeanList;

        recyclerView = (RecyclerView) findViewById(R.id.factory_recyclerview);
        RelativeLayout rlSettingFactory = findViewById(R.id.rl_setting_factory);
        RelativeLayout rlNewFactory = findViewById(R.id.rl_new_factory);
        TextView tvName = findViewById(R.id.tv_name);
        // Both branches set visibility explicitly, so the rows match setting whatever the layout's
        // default is.
        if(!setting){
            rlSettingFactory.setVisibility(View.GONE);
            rlNewFactory.setVisibility(View.GONE);
        }else {
            rlSettingFactory.setVisibility(View.VISIBLE);
            rlNewFactory.setVisibility(View.VISIBLE);
        }

        rlSettingFactory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FactoryManagerActivity.class);
                intent.putExtra("from","add");
                context.startActivity(intent);
                dismiss();
            }
        });
        rlNewFactory.setOnClickListener(v -> {
            Intent intent = new Intent(context, FactoryManagerActivity.class);
            intent.putExtra("from","new");
            context.startActivity(intent);
            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FactoryManagerAdapter factoryNameAdapter = new FactoryManagerAdapter(context, factoryNameBeanList);
        recyclerView.setAdapter(factoryNameAdapter);
        factoryNameAdapter.setFactoryManagerOnItemClickListener(new FactoryManagerAdapter.FactoryManagerOnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Label rule: with poId 2 and a non-empty factoryExplain, the explanation is used,
                // otherwise the name. For example, poId 2 with explain "East wing" gives "East
                // wing", poId 2 with null or "" explain gives the name, and poId 1 always gives
                // the name. TextUtils.isEmpty treats null and "" alike.
                String strName = factoryNameBeanList.get(position).getPoId() ==2 ?
                        !TextUtils.isEmpty(factoryNameBeanList.get(position).getFactoryExplain()) ?
                        factoryNameBeanList.get(position).getFactoryExplain() : factoryNameBeanList.get(position).getName()
                        : factoryNameBeanList.get(position).getName();
                // The id comes from the same list entry as the label, so the pair always describes
                // one factory.
                mOnChooseFactory.chooseFactory(factoryNameBeanList.get(position).getId(), strName);
                dismiss();
            }

        });
    }


    /**
     * Callers get the id and the label chosen above, not necessarily the raw name.
     */
    public interface onChooseFactory{
        public void chooseFactory(int id, String FactoryName);
    }

}
