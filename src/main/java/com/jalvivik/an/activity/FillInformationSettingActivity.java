/*
 * Builds a screen where the user sets, for each field of four check-out forms, how that field is
 * treated, and returns the choices to the caller. Four row lists are filled once from the static
 * station detail response held by FactoryDeviceConfigActivity, each shown in its own RecyclerView
 * with its own adapter. Tapping a row opens a bottom dialog whose four options write a fixed type
 * code into that row's bean. The adapter is then told to redraw that one row. The Done button
 * wraps the four lists in an InformationConfigBean, returns it as the "data" extra with RESULT_OK
 * and closes.
 */
package com.jalvivik.an.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.FillInfoSettingAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FillInformationBean;
import com.jalvivik.an.bean.InformationConfigBean;
import com.jalvivik.an.databinding.ActivityFillInformationSettingBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FillInformationSettingActivity extends BaseBindingActivity<ActivityFillInformationSettingBinding> {
    /**
     * Product section, dialog index 0; the list is both the adapter's data and the list returned
     * on Done.
     */
    private FillInfoSettingAdapter productAdapter;
    private List<FillInformationBean> productBeanList = new ArrayList<>();

    /**
     * Section using dialog index 1, filled from the maintain config.
     */
    private FillInfoSettingAdapter weiXiuAdapter;
    private List<FillInformationBean> weiXiuBeanList = new ArrayList<>();

    /**
     * Section using dialog index 2, filled from the inspect config.
     */
    private FillInfoSettingAdapter xunJianAdapter;
    private List<FillInformationBean> xunJianBeanList = new ArrayList<>();

    /**
     * Section using dialog index 3, filled from the upkeep config.
     */
    private FillInfoSettingAdapter keepAdapter;
    private List<FillInformationBean> keepBeanList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    /**
     * Each of the four sections is set up the same way: fill its list, attach a vertical
     * LinearLayoutManager, create its adapter and hand it the list, then bind row clicks to
     * showChooseDialog with that section's fixed index.
     */
    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("签出信息设置");
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and no data.
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // The result carries the live list fields, so it holds whatever type codes the dialog has
        // written so far.
        getBinding().titleBar.setTvRightListener(v -> {
            InformationConfigBean informationConfigBean = new InformationConfigBean();
            informationConfigBean.setProductBeanList(productBeanList);
            informationConfigBean.setWeiXiuBeanList(weiXiuBeanList);
            informationConfigBean.setXunJianBeanList(xunJianBeanList);
            informationConfigBean.setKeepBeanList(keepBeanList);

            Intent intent = new Intent();
            intent.putExtra("data", informationConfigBean);
            // The result must be set before finish so it reaches the caller when this activity
            // closes.
            setResult(RESULT_OK, intent);
            finish();
        });

        // The list is filled before setList, so the adapter starts with every row the config
        // provides.
        initProductBeanList();
        getBinding().rvProduct.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new FillInfoSettingAdapter();
        getBinding().rvProduct.setAdapter(productAdapter);
        productAdapter.setList(productBeanList);
        // The row position is passed on unchanged; showChooseDialog uses it as an index into the
        // same list that feeds this adapter.
        productAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            showChooseDialog(0, position);
        });

        initWeiXiuBeanList();
        getBinding().rvWeixiu.setLayoutManager(new LinearLayoutManager(this));
        weiXiuAdapter = new FillInfoSettingAdapter();
        getBinding().rvWeixiu.setAdapter(weiXiuAdapter);
        weiXiuAdapter.setList(weiXiuBeanList);
        weiXiuAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            showChooseDialog(1, position);
        });

        initXunJianBeanList();
        getBinding().rvXunjian.setLayoutManager(new LinearLayoutManager(this));
        xunJianAdapter = new FillInfoSettingAdapter();
        getBinding().rvXunjian.setAdapter(xunJianAdapter);
        xunJianAdapter.setList(xunJianBeanList);
        xunJianAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            showChooseDialog(2, position);
        });

        initKeepBeanList();
        getBinding().rvKeep.setLayoutManager(new LinearLayoutManager(this));
        keepAdapter = new FillInfoSettingAdapter();
        getBinding().rvKeep.setAdapter(keepAdapter);
        keepAdapter.setList(keepBeanList);
        keepAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            showChooseDialog(3, position);
        });
    }

    /**
     * Adds one row per product form field, each titled and seeded with the type code the server
     * config holds for that field. If the response has no data or no product section, the list
     * stays empty and the section shows no rows.
     */
    private void initProductBeanList() {
        if (FactoryDeviceConfigActivity.stationDetailBeanResponse.getData() == null ||
                FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetProduce() == null) {
            return;
        }
        // Rows are added in a fixed order, and that order is the position the dialog later edits,
        // so reordering here changes which bean a tap updates.
        FillInformationBean bean1 = new FillInformationBean();
        bean1.setTitle("开始时间");
        bean1.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetProduce().getOnTime());
        productBeanList.add(bean1);
        FillInformationBean bean2 = new FillInformationBean();
        bean2.setTitle("结束时间");
        bean2.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetProduce().getEndTime());
        productBeanList.add(bean2);
        FillInformationBean bean3 = new FillInformationBean();
        bean3.setTitle("产品信息");
        bean3.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetProduce().getProduce());
        productBeanList.add(bean3);
        FillInformationBean bean4 = new FillInformationBean();
        bean4.setTitle("良品数量");
        bean4.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetProduce().getGood());
        productBeanList.add(bean4);
        FillInformationBean bean5 = new FillInformationBean();
        bean5.setTitle("不良品数量");
        bean5.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetProduce().getNoGood());
        productBeanList.add(bean5);
        FillInformationBean bean6 = new FillInformationBean();
        bean6.setTitle("备注");
        bean6.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetProduce().getNotes());
        productBeanList.add(bean6);
    }

    /**
     * Same pattern as the product list with five maintenance fields from the maintain section. It
     * returns early and leaves the list empty when data or that section is null.
     */
    private void initWeiXiuBeanList() {
        if (FactoryDeviceConfigActivity.stationDetailBeanResponse.getData() == null ||
                FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetMaintain() == null) {
            return;
        }
        FillInformationBean bean1 = new FillInformationBean();
        bean1.setTitle("开始时间");
        bean1.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetMaintain().getOnTime());
        weiXiuBeanList.add(bean1);
        FillInformationBean bean2 = new FillInformationBean();
        bean2.setTitle("结束时间");
        bean2.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetMaintain().getEndTime());
        weiXiuBeanList.add(bean2);
        FillInformationBean bean3 = new FillInformationBean();
        bean3.setTitle("是否恢复正常");
        bean3.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetMaintain().getRestore());
        weiXiuBeanList.add(bean3);
        FillInformationBean bean4 = new FillInformationBean();
        bean4.setTitle("故障类型");
        bean4.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetMaintain().getFaultType());
        weiXiuBeanList.add(bean4);
        FillInformationBean bean5 = new FillInformationBean();
        bean5.setTitle("说明");
        bean5.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetMaintain().getDescription());
        weiXiuBeanList.add(bean5);
    }

    /**
     * Same pattern with five inspection fields from the inspect section; a null data object or
     * section leaves the list empty.
     */
    private void initXunJianBeanList() {
        if (FactoryDeviceConfigActivity.stationDetailBeanResponse.getData() == null ||
                FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetInspect() == null) {
            return;
        }
        FillInformationBean bean1 = new FillInformationBean();
        bean1.setTitle("开始时间");
        bean1.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetInspect().getOnTime());
        xunJianBeanList.add(bean1);
        FillInformationBean bean2 = new FillInformationBean();
        bean2.setTitle("结束时间");
        bean2.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetInspect().getEndTime());
        xunJianBeanList.add(bean2);
        FillInformationBean bean3 = new FillInformationBean();
        bean3.setTitle("是否正常");
        bean3.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetInspect().getIsNormal());
        xunJianBeanList.add(bean3);
        FillInformationBean bean4 = new FillInformationBean();
        bean4.setTitle("巡检类型");
        bean4.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetInspect().getInspectType());
        xunJianBeanList.add(bean4);
        FillInformationBean bean5 = new FillInformationBean();
        bean5.setTitle("说明");
        bean5.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetInspect().getDescription());
        xunJianBeanList.add(bean5);
    }

    /**
     * Same pattern with four upkeep fields from the upkeep section; a null data object or section
     * leaves the list empty.
     */
    private void initKeepBeanList() {
        if (FactoryDeviceConfigActivity.stationDetailBeanResponse.getData() == null ||
                FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetUpkeep() == null) {
            return;
        }

        FillInformationBean bean1 = new FillInformationBean();
        bean1.setTitle("开始时间");
        bean1.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetUpkeep().getOnTime());
        keepBeanList.add(bean1);
        FillInformationBean bean2 = new FillInformationBean();
        bean2.setTitle("结束时间");
        bean2.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetUpkeep().getEndTime());
        keepBeanList.add(bean2);
        FillInformationBean bean3 = new FillInformationBean();
        bean3.setTitle("保养周期");
        bean3.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetUpkeep().getUpkeepType());
        keepBeanList.add(bean3);
        FillInformationBean bean4 = new FillInformationBean();
        bean4.setTitle("说明");
        bean4.setType(FactoryDeviceConfigActivity.stationDetailBeanResponse.getData().getTiSetUpkeep().getDescription());
        keepBeanList.add(bean4);
    }

    /**
     * index picks the section (0 product, 1 maintain, 2 inspect, 3 upkeep) and position picks the
     * row within it. Each of the four options writes its own code, 0 to 3, into that row through
     * setType, the same field the init methods seeded from the config. For example, tapping the
     * third inspection row gives index 2 and position 2. Choosing the optional option then runs
     * xunJianBeanList.get(2).setType(1) and notifyItemChanged(2).
     */
    private void showChooseDialog(int index, int position) {
        Dialog materialDialog = new Dialog(FillInformationSettingActivity.this);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        materialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = materialDialog.getWindow();
        // Makes the dialog a full-width sheet pinned to the bottom, with the slide style taken
        // from main_menu_animStyle.
        if (window != null) {
            View decorView = window.getDecorView();
            // Clears the decor view's default padding so the MATCH_PARENT width actually reaches
            // both screen edges.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.BOTTOM;
            p.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(p);
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        materialDialog.setContentView(R.layout.dialog_fill_infomation_setting);

        TextView tvMust = materialDialog.findViewById(R.id.tv_must);
        TextView tvOptional = materialDialog.findViewById(R.id.tv_optional);
        TextView tvOnlyRead = materialDialog.findViewById(R.id.tv_only_read);
        TextView tvNotShow = materialDialog.findViewById(R.id.tv_not_show);

        // Writes code 0 into the chosen row. Only that position is redrawn, so the rest of the
        // list keeps its state.
        tvMust.setOnClickListener(v -> {
            switch (index) {
                case 0:
                    productBeanList.get(position).setType(0);
                    productAdapter.notifyItemChanged(position);
                    break;
                case 1:
                    weiXiuBeanList.get(position).setType(0);
                    weiXiuAdapter.notifyItemChanged(position);
                    break;
                case 2:
                    xunJianBeanList.get(position).setType(0);
                    xunJianAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    keepBeanList.get(position).setType(0);
                    keepAdapter.notifyItemChanged(position);
                    break;
            }
            // The dialog closes after any choice. An index outside 0 to 3 matches no case and
            // changes nothing.
            materialDialog.dismiss();
        });
        // Same dispatch as above, writing code 1.
        tvOptional.setOnClickListener(v -> {
            switch (index) {
                case 0:
                    productBeanList.get(position).setType(1);
                    productAdapter.notifyItemChanged(position);
                    break;
                case 1:
                    weiXiuBeanList.get(position).setType(1);
                    weiXiuAdapter.notifyItemChanged(position);
                    break;
                case 2:
                    xunJianBeanList.get(position).setType(1);
                    xunJianAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    keepBeanList.get(position).setType(1);
                    keepAdapter.notifyItemChanged(position);
                    break;
            }
            materialDialog.dismiss();
        });
        // Same dispatch, writing code 2.
        tvOnlyRead.setOnClickListener(v -> {
            switch (index) {
                case 0:
                    productBeanList.get(position).setType(2);
                    productAdapter.notifyItemChanged(position);
                    break;
                case 1:
                    weiXiuBeanList.get(position).setType(2);
                    weiXiuAdapter.notifyItemChanged(position);
                    break;
                case 2:
                    xunJianBeanList.get(position).setType(2);
                    xunJianAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    keepBeanList.get(position).setType(2);
                    keepAdapter.notifyItemChanged(position);
                    break;
            }
            materialDialog.dismiss();
        });
        // Same dispatch, writing code 3.
        tvNotShow.setOnClickListener(v -> {
            switch (index) {
                case 0:
                    productBeanList.get(position).setType(3);
                    productAdapter.notifyItemChanged(position);
                    break;
                case 1:
                    weiXiuBeanList.get(position).setType(3);
                    weiXiuAdapter.notifyItemChanged(position);
                    break;
                case 2:
                    xunJianBeanList.get(position).setType(3);
                    xunJianAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    keepBeanList.get(position).setType(3);
                    keepAdapter.notifyItemChanged(position);
                    break;
            }
            materialDialog.dismiss();
        });

        // Cancel only closes the dialog; the row keeps its current code.
        materialDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> materialDialog.dismiss());
        materialDialog.show();
    }
}
