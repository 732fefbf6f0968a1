/*
 * Shows a popup that lists factory entries through FactoryManagerListAdapter. A tap passes the
 * entry's id and name to the onChooseFactory callback and closes the popup. When setting is true,
 * two extra rows stay visible, and both open FactoryManagerActivity with "from" set to "add" or
 * "new" before dismissing. The list and callback are kept from construction and read later in the
 * click handler, so the list must still hold the tapped position.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryManagerActivity;
import com.jalvivik.an.adapter.FactoryManagerListAdapter;
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FactoryNameListPopup extends BasePopupWindow {
    private final RecyclerView recyclerView;
    List<FactorySubsetBean.DataData> factoryNameBeanList;
    /**
     * Must be non-null: the item click handler calls it directly.
     */
    onChooseFactory mOnChooseFactory;

    public FactoryNameListPopup(Context context, List<FactorySubsetBean.DataData> factoryNameBeanList, boolean setting, int select, onChooseFactory onChooseFactory) {
        super(context);
        setContentView(R.layout.popup_factory_name);
        mOnChooseFactory = onChooseFactory;
        this.factoryNameBeanList = factoryNameBeanList;

        recyclerView = (RecyclerView) findViewById(R.id.factory_recyclerview);
        RelativeLayout rlSettingFactory = findViewById(R.id.rl_setting_factory);
        RelativeLayout rlNewFactory = findViewById(R.id.rl_new_factory);
        TextView tvName = findViewById(R.id.tv_name);
        // Both management rows follow the one flag. With setting true, nothing here sets VISIBLE,
        // so they keep whatever visibility the layout gives them.
        if(!setting){
            rlSettingFactory.setVisibility(View.GONE);
            rlNewFactory.setVisibility(View.GONE);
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

        // Starts the same activity as the settings row; only the "from" extra differs, "new" here
        // against "add" there.
        rlNewFactory.setOnClickListener(v -> {
            Intent intent = new Intent(context, FactoryManagerActivity.class);
            intent.putExtra("from","new");
            context.startActivity(intent);
            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FactoryManagerListAdapter factoryNameAdapter = new FactoryManagerListAdapter(context, factoryNameBeanList);
        recyclerView.setAdapter(factoryNameAdapter);
        factoryNameAdapter.setFactoryManagerOnItemClickListener(new FactoryManagerListAdapter.FactoryManagerOnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                String strName = factoryNameBeanList.get(position).getPoId() ==2 ?
                        factoryNameBeanList.get(position).getName()
                        : factoryNameBeanList.get(position).getName();
                // Only the id and a name go back. Unlike the config popup's callback, the row
                // position is not passed.
                mOnChooseFactory.chooseFactory(factoryNameBeanList.get(position).getId(), strName);
                dismiss();
            }

        });
    }


    /**
     * Callers receive the chosen entry's id and the name shown for it.
     */
    public interface onChooseFactory{
        public void chooseFactory(int id, String FactoryName);
    }

}
