/*
 * Popup listing the factories passed to the constructor; picking a row reports that factory's id
 * and name to the callback and closes the popup, while tapping the settings row only closes it.
 * The adapter and the click handler use the same list, so a row position maps straight to its
 * entry.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.SignRecordFactoryManagerAdapter;
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SignRecordFactoryPopup extends BasePopupWindow {
    private final RecyclerView recyclerView;
    private List<FactorySubsetBean.DataData> mParentList;
    private onChooseFactory mOnChooseFactory;

    public SignRecordFactoryPopup(Context context, List<FactorySubsetBean.DataData> list,
                                  onChooseFactory onChooseFactory) {
        super(context);
        setContentView(R.layout.popup_factory_sign_record);
        // The callback is invoked without a null check, so a non-null one is required.
        mOnChooseFactory = onChooseFactory;
        mParentList = list;
        recyclerView = findViewById(R.id.factory_recyclerview);
        RelativeLayout rlSettingFactory = findViewById(R.id.rl_setting_factory);
        rlSettingFactory.setOnClickListener(v -> dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SignRecordFactoryManagerAdapter factoryManagerAdapter = new SignRecordFactoryManagerAdapter(context, mParentList);
        recyclerView.setAdapter(factoryManagerAdapter);
        factoryManagerAdapter.setFactoryManagerOnItemClickListener(new SignRecordFactoryManagerAdapter.FactoryManagerOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The choice is reported first, then the popup is dismissed.
                mOnChooseFactory.chooseFactory(mParentList.get(position).getId(),mParentList.get(position).getName());
                SignRecordFactoryPopup.this.dismiss();
            }
        });
    }

    public interface onChooseFactory {
        void chooseFactory(int factoryId,String factoryName);
    }
}
