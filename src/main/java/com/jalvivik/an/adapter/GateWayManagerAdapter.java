/*
 * Lists gateways, each with its name, number, network icon and a horizontal strip of its
 * terminals, and lets a gateway switch into an inline edit form. Edit mode is a flag on each
 * GatewayBean.DataDTO that convert reads, and setView clears it on all items and rebinds. Cancel,
 * OK and settings taps reach the owner through child-click ids. Tapping a terminal opens
 * TerminalDetailsActivity with that terminal's ids, state and battery. Fields such as edt_name are
 * overwritten on every bind, so they hold only the views of the most recently bound row.
 */
package com.jalvivik.an.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.TerminalDetailsActivity;
import com.jalvivik.an.bean.GatewayBean;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GateWayManagerAdapter extends BaseQuickAdapter<GatewayBean.DataDTO, BaseViewHolder> {

    /**
     * These fields are shared across rows: each convert call points them at the current holder's
     * views, so outside convert they refer to whichever row was bound last.
     */
    private TextView tv_factory_name, tv_info;
    private ImageView iv_wifi;

    private LinearLayout ll_edit;

    private EditText edt_name, edt_info;

    private TextView tv_ok;

    public GateWayManagerAdapter() {
        super(R.layout.adapter_gateway_manager_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, GatewayBean.DataDTO model) {
        tv_factory_name = holder.findView(R.id.tv_factory_name);
        tv_info = holder.findView(R.id.tv_info);
        iv_wifi = holder.findView(R.id.iv_wifi);

        ll_edit = holder.findView(R.id.ll_edit);
        edt_name = holder.findView(R.id.edt_name);
        edt_info = holder.findView(R.id.edt_info);
        tv_ok = holder.findView(R.id.tv_ok);

        View v_line = holder.findView(R.id.v_line);
        ImageView iv_setting = holder.findView(R.id.iv_setting);
        ImageView iv_pic = holder.findView(R.id.iv_pic);

        // The filter is set again on every bind and limits typed characters through
        // ChineseEnglishInputFilter.
        edt_name.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});

        // State 0 shows the no-network icon; any other value shows the connected icon.
        iv_wifi.setImageResource(model.getState() == 0 ? R.drawable.wifi_no : R.drawable.has_net);

        tv_factory_name.setText(model.getGName());
        tv_info.setText(model.getGNumber());

        // The edit fields are reset from the model on each bind, so text the user has typed is
        // replaced when the row is rebound.
        edt_name.setText(model.getGName());
        edt_info.setText(model.getGNumber());

        TextView tv_cancel = holder.findView(R.id.tv_cancel);

        tv_cancel.setOnClickListener(view -> {
        });

        // Only poId 1 can show the edit form or the settings icon; any other poId always gets the
        // read-only layout without the settings icon.
        if (model.getPoId() == 1) {
            // In edit mode the name text and network icon are hidden, the edit layout and divider
            // are shown, and the picture switches to the gateway drawable.
            if (model.isEditMode()) {
                tv_info.setVisibility(View.VISIBLE);
                tv_factory_name.setVisibility(View.GONE);
                iv_wifi.setVisibility(View.GONE);
                ll_edit.setVisibility(View.VISIBLE);
                edt_name.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                iv_setting.setVisibility(View.GONE);
                iv_pic.setImageResource(R.drawable.s_gateway);
            } else {
                tv_info.setVisibility(View.VISIBLE);
                tv_factory_name.setVisibility(View.VISIBLE);
                iv_wifi.setVisibility(View.VISIBLE);
                ll_edit.setVisibility(View.GONE);
                edt_name.setVisibility(View.GONE);

                iv_setting.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.GONE);
                iv_pic.setImageResource(R.drawable.wifi);
            }
        } else {
            tv_info.setVisibility(View.VISIBLE);
            tv_factory_name.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.VISIBLE);
            ll_edit.setVisibility(View.GONE);
            edt_name.setVisibility(View.GONE);
            iv_setting.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
            iv_pic.setImageResource(R.drawable.wifi);
        }
        // Registering and binding these ids per holder lets the owner's child-click listener tell
        // cancel, OK and settings apart by view id.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_ok, R.id.iv_setting);

        bindViewClickListener(holder, R.id.tv_cancel);
        bindViewClickListener(holder, R.id.tv_ok);
        bindViewClickListener(holder, R.id.iv_setting);

        List<GatewayBean.DataDTO.TerminalBeanListDTO> terminalBeanList = model.getTerminalBeanList();

        // Each bind builds a new horizontal layout manager and a new GatewayAdapter for this row's
        // terminals.
        RecyclerView recyclerView = holder.findView(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        GatewayAdapter adapter = new GatewayAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(terminalBeanList);

        // The lambda indexes the terminalBeanList captured at bind time, the same list given to
        // the inner adapter, so i points to the tapped terminal.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            Bundle bundle = new Bundle();
            // The keys "tId", "state", "battery", "poId" and "wSId" are the extras the detail
            // screen receives.
            bundle.putInt("tId", terminalBeanList.get(i).getId());
            bundle.putInt("state", terminalBeanList.get(i).getState());
            bundle.putInt("battery", terminalBeanList.get(i).getBattery());
            bundle.putInt("poId", terminalBeanList.get(i).getPoId());
            bundle.putInt("wSId", terminalBeanList.get(i).getWSId());
            Intent intent = new Intent(getContext(), TerminalDetailsActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });
    }

    /**
     * Puts every gateway back in display mode and redraws all rows.
     */
    public void setView() {
        for (GatewayBean.DataDTO dto : getData()) {
            dto.setEditMode(false);
        }
        notifyDataSetChanged();
    }
}
