package com.jalvivik.an.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.CheckInPeopleServerSourceAdapter;
import com.jalvivik.an.adapter.DataGoodSourceAdapter;
import com.jalvivik.an.adapter.FactoryChooseAdapter;
import com.jalvivik.an.adapter.NoDataGoodSourceAdapter;
import com.jalvivik.an.adapter.RoomChooseAdapter;
import com.jalvivik.an.adapter.WorkingHoursSourceAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.event.DeviceDetailConfigEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {

    private DataGoodSourceAdapter goodSourceAdapter;
    private NoDataGoodSourceAdapter noDataGoodSourceAdapter;
    private CheckInPeopleServerSourceAdapter checkInPeopleServerSourceAdapter;
    private WorkingHoursSourceAdapter workingHoursSourceAdapter;
    private List<DataFormulaBean> goodList = new ArrayList<>();

    private Integer wFId; // 工厂ID
    private Integer wRId; // 车间ID
    private Integer chooseFactoryPoId; // 工厂poId
    private Integer chooseRoomPoId; // 车间poId
    private Integer chooseFactoryPosition;
    private int id;
    private List<TerminalBean.DataData> terminalList;

    private List<FactorySubsetBean.DataData> parentList = new ArrayList<>();

    private int type = 1;
    public static StationDetailBeanResponse stationDetailBeanResponse;

    /**
     * Switches the screen back to read-only mode (type 1), hides the edit fields and the data
     * source settings, and shows the data source summary. The shared static
     * stationDetailBeanResponse must already be non-null here, because only its data is replaced.
     */
    private void setSuccessView(StationDetailBeanResponse.DataData data) {
        type = 1;
        getBinding().titleBar.setTvRight("编辑");
        getBinding().titleBar.setTvLeftVisible(View.GONE);
        getBinding().titleBar.setLeftBtnVisible();
        getBinding().edtStationName.setVisibility(View.GONE);
        getBinding().rlEdtLocation.setVisibility(View.GONE);
        getBinding().edtStationCode.setVisibility(View.GONE);
        getBinding().tvState.setVisibility(View.VISIBLE);
        getBinding().rlEtState.setVisibility(View.GONE);
        getBinding().ivState.setVisibility(View.GONE);
        getBinding().tvStateDescribe.setText("状态");
        getBinding().tvStateDescribe.setTextColor(getResources().getColor(R.color.color_333333));

        getBinding().llDataSource.rlDataSource.setVisibility(View.VISIBLE);
        getBinding().llDataSourceSetting.rlDataSourceSetting.setVisibility(View.GONE);
        // The new data goes into the shared response object first. The posted event and
        // FactoryDeviceDetailActivity's static field then both refer to that same updated object,
        // and setData runs last.
        stationDetailBeanResponse.setData(data);
        EventBus.getDefault().post(new DeviceDetailConfigEvent(stationDetailBeanResponse));
        FactoryDeviceDetailActivity.mStationDetailBeanResponse = stationDetailBeanResponse;
        setData();
    }

    private List<DataFormulaBean> noGoodList = new ArrayList<>();
    /**
     * 数据源设置*/
    private void setDataGoodSourceView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().llDataSourceSetting.rvGood.setLayoutManager(layoutManager);
        goodSourceAdapter = new DataGoodSourceAdapter();
        getBinding().llDataSourceSetting.rvGood.setAdapter(goodSourceAdapter);
        goodSourceAdapter.setList(goodList);
    }

    private void setNoDataGoodSourceView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().llDataSourceSetting.rvNoGood.setLayoutManager(layoutManager);
        noDataGoodSourceAdapter = new NoDataGoodSourceAdapter();
        getBinding().llDataSourceSetting.rvNoGood.setAdapter(noDataGoodSourceAdapter);
        noDataGoodSourceAdapter.setList(noGoodList);
    }

    private List<DataFormulaBean> checkInPeopleList = new ArrayList<>();
    private void setCheckInPeopleSourceView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().llDataSourceSetting.rvPeople.setLayoutManager(layoutManager);
        checkInPeopleServerSourceAdapter = new CheckInPeopleServerSourceAdapter();
        getBinding().llDataSourceSetting.rvPeople.setAdapter(checkInPeopleServerSourceAdapter);
        checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
    }

    private List<DataFormulaBean> workingHoursList = new ArrayList<>();
    private void setWorkingHoursSourceView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().llDataSourceSetting.rvWorkTime.setLayoutManager(layoutManager);
        workingHoursSourceAdapter = new WorkingHoursSourceAdapter();
        getBinding().llDataSourceSetting.rvWorkTime.setAdapter(workingHoursSourceAdapter);
        workingHoursSourceAdapter.setList(workingHoursList);
    }

    /**
     * 获取未添加到数据源中的终端
     */
    private List<TerminalBean.DataData> getShowTerminal(List<DataFormulaBean> dataDataList) {
        // Returns the terminals whose terminal code matches no getTerCode() in the given list, in
        // terminalList order. For example, with terminals A, B, C and a list holding B, the result
        // is A, C. A null list gives an empty result rather than every terminal.
        if (dataDataList == null) {
            return new ArrayList<>();
        }
        boolean b = false;
        List<TerminalBean.DataData> noShowList = new ArrayList<>();
        for (int i = 0; i < terminalList.size(); i++) {
            // The match flag is reset for each terminal so that an earlier match does not hide
            // later terminals.
            b = false;
            // 外部数据信息
            TerminalBean.DataData dataDataOut = terminalList.get(i);
            String outTerCode = dataDataOut.getTerminalCode();
            for (int o = 0; o < dataDataList.size(); o++) {
                // 标签信息
                DataFormulaBean dataFormulaBean = dataDataList.get(o);
                String sourceTerCode = dataFormulaBean.getTerCode();
                // A terminal with a null code never matches, so it is always kept in the result.
                if (outTerCode != null && outTerCode.equals(sourceTerCode)) {

                    b = true;
                    break;
                }
            }
            if (!b) noShowList.add(dataDataOut);
        }
        return noShowList;
    }


    private EditText etProduct;
    /**
     * Asks for a product name in a centred dialog. The callback only ever receives non-empty text.
     * On empty input a toast is shown and the dialog stays open.
     */
    private void showAddProduct(TerminalConfigManagerActivity.OnProduct onProduct) {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_add_factory, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    if (TextUtils.isEmpty(etProduct.getText().toString())) {
                        ToastUtils.showImageToast(this, "请输入产品信息");
                    } else {
                        onProduct.onProductData(etProduct.getText().toString());
                        commonDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        });
        commonDialog.show();
        // The click listener reads this field when a button is tapped, so it is looked up right
        // after show(), before any tap can happen.
        etProduct = (EditText) commonDialog.findViewById(R.id.et_factory_name);
        // Input is capped at 6 characters, and longer pasted text is cut to fit.
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        etProduct.setFilters(filters);

        ((TextView)commonDialog.findViewById(R.id.tv_title)).setText("添加产品");
        etProduct.setHint("请输入产品名称");
    }

    /**
     * Status 0 to 5 each pick their own icon and colour for the title bar line, shown with
     * faultName. Any other status leaves the title bar unchanged.
     */
    public void setStateColor(TitleBar titleBar, int status, String faultName) {
        switch (status) {
            case 0:
                // 0 停机
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_tingji),
                        faultName, getResources().getColor(R.color.color_E8CC2C));
                break;
            case 1:
                // 1 运行
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_yunxing),
                        faultName, getResources().getColor(R.color.color_25E89D));
                break;
            case 2:
                // 2 封存
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_fengcun),
                        faultName, getResources().getColor(R.color.color_554C59));
                break;
            case 3:
                // 3 故障
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_fault),
                        faultName, getResources().getColor(R.color.color_CC1B00));
                break;
            case 4:
                // 4 保养
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_baoyang),
                        faultName, getResources().getColor(R.color.color_00CCFF));
                break;
            case 5:
                // 5 待料
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_dailiao),
                        faultName, getResources().getColor(R.color.color_2348DB));
                break;
            default:
                break;
        }
    }

    /**
     * 获取手机宽
     */
    private int getScreenWidth() {
        //获取当前手机宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Width in pixels of the default display.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 像素转换
     */
    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 选择工厂车间
     * type: 1=工厂，其他=车间
     */
    private void showBottomDialog(int type, List<FactorySubsetBean.DataData> dataList, List<FactorySubsetBean.DataData.ChildlistDataX> childlist) {
        // Bottom-anchored picker. When the type parameter is 1 it lists factories, otherwise it
        // lists rooms (车间). This parameter shadows the field of the same name.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            //使用style设置动画
            layoutParams.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(layoutParams);
            // A transparent window background leaves only the content layout's own background
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.dialog_choose_factory);
        TextView tvOK = dialog.findViewById(R.id.tv_ok);
        TextView tv_next = dialog.findViewById(R.id.tv_next);
        // Only one level is picked per dialog, so the next button is hidden.
        tv_next.setVisibility(View.GONE);
        RecyclerView rvFactory = dialog.findViewById(R.id.recyclerview_factory);
        RecyclerView rvRoom = dialog.findViewById(R.id.recyclerview_room);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rvFactory.setLayoutManager(linearLayoutManager);
        rvRoom.setLayoutManager(linearLayoutManager1);
        tvOK.setOnClickListener(view -> {
            dialog.dismiss();
        });

        if (type == 1) {
            // 工厂
            List<FactorySubsetBean.DataData> chooseDataList = new ArrayList<>();
            rvFactory.setVisibility(View.VISIBLE);
            rvRoom.setVisibility(View.GONE);

            for (FactorySubsetBean.DataData dataData : dataList) {
                // Only factories with poId 1 are offered, and item positions refer to this
                // filtered list.
                if (dataData.getPoId() == 1) {
                    chooseDataList.add(dataData);
                }
            }

            FactoryChooseAdapter factoryChooseAdapter = new FactoryChooseAdapter();
            rvFactory.setAdapter(factoryChooseAdapter);
            factoryChooseAdapter.setList(chooseDataList);
            factoryChooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                wFId = chooseDataList.get(position).getId();
                chooseFactoryPoId = chooseDataList.get(position).getPoId();
                ((ActivityFactoryDeviceConfigBinding)getBinding()).tvLacationFactory.setText(chooseDataList.get(position).getName());
                // Picking a factory also sets the room to its first child, so the location never
                // shows a room from a previous factory.
                chooseFactoryPosition = position;
                if (parentList.get(chooseFactoryPosition).getChildlist() != null && parentList.get(chooseFactoryPosition).getChildlist().size() > 0) {
                    wRId = parentList.get(chooseFactoryPosition).getChildlist().get(0).getId();
                    chooseRoomPoId = parentList.get(chooseFactoryPosition).getChildlist().get(0).getPoId();
                    ((ActivityFactoryDeviceConfigBinding)getBinding()).tvLacationRoom.setText(parentList.get(chooseFactoryPosition).getChildlist().get(0).getName());
                } else {
                    // When the chosen factory has no rooms, the room id becomes 0 and the room
                    // label is cleared.
                    wRId = 0;
                    ((ActivityFactoryDeviceConfigBinding)getBinding()).tvLacationRoom.setText("");
                }
                dialog.dismiss();
            });
        } else {
            // 车间
            List<FactorySubsetBean.DataData.ChildlistDataX> chooseChildlistList = new ArrayList<>();
            rvFactory.setVisibility(View.GONE);
            rvRoom.setVisibility(View.VISIBLE);
            for (FactorySubsetBean.DataData.ChildlistDataX childlistDataX : childlist) {
                // Only rooms with poId 1 are offered, and item positions refer to this filtered
                // list.
                if (childlistDataX.getPoId() == 1) {
                    chooseChildlistList.add(childlistDataX);
                }
            }

            RoomChooseAdapter roomChooseAdapter = new RoomChooseAdapter();
            rvRoom.setAdapter(roomChooseAdapter);
            roomChooseAdapter.setList(chooseChildlistList);
            roomChooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                wRId = chooseChildlistList.get(position).getId();
                chooseRoomPoId = chooseChildlistList.get(position).getPoId();
                ((ActivityFactoryDeviceConfigBinding)getBinding()).tvLacationRoom.setText(chooseChildlistList.get(position).getName());
                dialog.dismiss();
            });
        }


        // The expand arrow is restored however the dialog closes: through OK, an item tap, back,
        // or an outside tap.
        dialog.setOnDismissListener(dialogInterface -> {
            // 还原箭头方向
            if (type == 1) {
                ((ActivityFactoryDeviceConfigBinding)getBinding()).ivFactory.setImageResource(R.drawable.icon_expand);
            } else {
                ((ActivityFactoryDeviceConfigBinding)getBinding()).ivRoom.setImageResource(R.drawable.icon_expand);
            }
        });

        dialog.show();
    }

    /**
     * Callback that carries a fault name and its type.
     */
    public interface OnFault {
        void onFaultData(String faultName, int faultType);
    }

    /**
     * Callback that carries a person's name, info and type.
     */
    public interface OnPersonInfo {
        void onPersonData(String name, String info, int type);
    }

}
