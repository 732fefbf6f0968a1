/*
 * Shows a popup that lists factory entries from a FactorySubsetBean list in a vertical
 * RecyclerView through FactoryConfigAdapter. Tapping a row hands that entry's id, name and list
 * position to the caller's onChooseFactory callback and closes the popup. An optional settings row
 * opens FactoryManagerActivity with "from" set to "add" and also dismisses. The list and callback
 * are stored at construction and read later inside the listeners.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryManagerActivity;
import com.jalvivik.an.adapter.FactoryConfigAdapter;
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FactoryNameConfigPopup extends BasePopupWindow {
    private final RecyclerView recyclerView;
    List<FactorySubsetBean.DataData> factoryNameBeanList;
    /**
     * Must be non-null: the row click listener calls it without a check.
     */
    onChooseFactory mOnChooseFactory;

    /**
     * 厂区选择弹框
     * @param context
     * @param factoryNameBeanList
     * @param setting 是否可设置
     * @param onChooseFactory
     */
    public FactoryNameConfigPopup(Context context, List<FactorySubsetBean.DataData> factoryNameBeanList,boolean setting, onChooseFactory onChooseFactory) {
        super(context);
        setContentView(R.layout.popup_choose_factory_name);
        mOnChooseFactory = onChooseFactory;
        this.factoryNameBeanList = factoryNameBeanList;

        recyclerView = (RecyclerView) findViewById(R.id.factory_recyclerview);
        RelativeLayout rlSettingFactory = findViewById(R.id.rl_setting_factory);
        // Only hides the row; its click listener is still attached below, but a GONE view receives
        // no taps.
        if(!setting){
            rlSettingFactory.setVisibility(View.GONE);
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

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FactoryConfigAdapter factoryNameAdapter = new FactoryConfigAdapter(context, factoryNameBeanList);
        recyclerView.setAdapter(factoryNameAdapter);
        factoryNameAdapter.setFactoryManagerOnItemClickListener(new FactoryConfigAdapter.FactoryManagerOnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The adapter and this listener share the same list object, so the adapter
                // position indexes it directly; position 2 yields the third entry's id and name,
                // and 2 itself.
                mOnChooseFactory.chooseFactory(factoryNameBeanList.get(position).getId(), factoryNameBeanList.get(position).getName(), position);
                dismiss();
            }

        });
    }


    /**
     * Callback contract: the picked entry's id and name plus its index in the list, so the caller
     * can mark that row.
     */
    public interface onChooseFactory{
        public void chooseFactory(int id, String factoryName, int position);
    }

}
