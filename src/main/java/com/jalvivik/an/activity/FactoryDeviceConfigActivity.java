package com.jalvivik.an.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.CheckInPeopleServerSourceAdapter;
import com.jalvivik.an.adapter.DataGoodSourceAdapter;
import com.jalvivik.an.adapter.NoDataGoodSourceAdapter;
import com.jalvivik.an.adapter.TerminalManagerNickNameAdapter;
import com.jalvivik.an.adapter.TerminalSignAdapter;
import com.jalvivik.an.adapter.TerminalStateAdapter;
import com.jalvivik.an.adapter.WorkingHoursSourceAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.InformationConfigBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.bean.TerminalManagerBean;
import com.jalvivik.an.bean.TerminalSignBean;
import com.jalvivik.an.bean.TerminalStateBean;
import com.jalvivik.an.bean.TiEntry;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.ChooseTerminalNamePopup;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.EditTextCount;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Configuration screen for one work station, opened with the station id in the extras. It has
 * collapsible sections, factory and room pickers, a terminal chooser, and fixed lists of states,
 * sign types and responsible people.
 */
public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {
    private TerminalStateAdapter terminalStateAdapter;
    private CommonDialog commonDialog;

    List<TerminalStateBean> terminalStateBeans = new ArrayList<>();
    List<TerminalSignBean> terminalSignBeans = new ArrayList<>();
    List<TerminalManagerBean> terminalManagerBeans = new ArrayList<>();
    private TerminalManagerNickNameAdapter terminalManagerAdapter;

    private EditText etFault;
    private TextView tvOk;
    private RelativeLayout rlTips;
    private TextView tvTips;
    private RelativeLayout rlInfo;
    private TextView tvName;
    private TextView tvPhone;
    private EditText etPhone;
    private EditTextCount etUser;
    private EditText etProduct;
    private TerminalSignAdapter signAdapter;
    private TiEntry emptyTiEntry;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyFault;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsp;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsw;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsi;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsu;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWso;

    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> faultList = new ArrayList<>();
    private List<TerminalBean.DataData> terminalList;


    private List<DataFormulaBean> goodList = new ArrayList<>();
    private List<DataFormulaBean> noGoodList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursList = new ArrayList<>();

    private List<DataFormulaBean> goodAllList = new ArrayList<>();
    private List<DataFormulaBean> noGoodAllList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleAllList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursAllList = new ArrayList<>();

    private List<DataFormulaBean> goodServerList = new ArrayList<>();
    private List<DataFormulaBean> noGoodServerList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleServerList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursServerList = new ArrayList<>();

    private DataGoodSourceAdapter goodSourceAdapter;
    private NoDataGoodSourceAdapter noDataGoodSourceAdapter;
    private CheckInPeopleServerSourceAdapter checkInPeopleServerSourceAdapter;
    private WorkingHoursSourceAdapter workingHoursSourceAdapter;

    private List<FactorySubsetBean.DataData> parentList = new ArrayList<>();
    /**
     * Index into parentList. The room picker treats null or -1 as no factory chosen.
     */
    private Integer chooseFactoryPosition;
    private Integer chooseRoomPoId;//选车间
    private Integer chooseFactoryPoId;//选厂区
    private Integer wFId;
    private Integer wRId;

    /**
     * Values for type. The screen starts in EDIT.
     */
    private static final int EDIT = 1;
    private static final int SAVE = 2;

    private int type = EDIT;
    private Integer tId = null;
    private InformationConfigBean informationConfigBean;
    private Integer wSId = null;
    private boolean isShow = false;
    private int id;
    private int uid;

    private Gson gson = new Gson();

    /**
     * Static, so it outlives this activity and is shared by every instance of it.
     */
    public static StationDetailBeanResponse stationDetailBeanResponse;

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, and the key must be exactly "wSid". getInt
        // returns 0 when the key is absent.
        wSId = bundle.getInt("wSid");

        getBinding().titleBar.setTitle("配置管理");
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        getBinding().titleBar.setLeftTvListener(view -> setClickCancel());
        getBinding().titleBar.setTvRightListener(view -> setClickEdit());

        // setFilters replaces the whole filter array, so any length limit for these fields must be
        // added to this array.
        getBinding().edtUnit.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
        getBinding().edtStationName.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});

        setFaultData();

        setDataGoodSourceView();
        setNoDataGoodSourceView();
        setCheckInPeopleSourceView();
        setWorkingHoursSourceView();

        getBinding().rlBasicInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBinding().rlBasicInfoDetail.getVisibility() == View.VISIBLE) {
                    getBinding().ivDirection.setImageResource(R.drawable.down);
                    // Fade out over 100 ms, and only set GONE in the end action so the section
                    // doesn't vanish before the fade is seen.
                    getBinding().rlBasicInfoDetail.animate().alpha(0.0f)
                            .setDuration(100)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    getBinding().rlBasicInfoDetail.setVisibility(View.GONE);
                                }
                            }).start();
                } else {
                    getBinding().ivDirection.setImageResource(R.drawable.up);
                    // Make the view VISIBLE before fading in, because an alpha animation on a GONE
                    // view is never shown.
                    getBinding().rlBasicInfoDetail.setVisibility(View.VISIBLE);
                    getBinding().rlBasicInfoDetail.animate().alpha(1.0f)
                            .setDuration(100)
                            .start();
                }
            }
        });

        getBinding().rlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing leaves icon_retract. The expand branch below overwrites it with
                // icon_expand.
                getBinding().ivArrow.setImageResource(R.drawable.icon_retract);
                if (getBinding().rlSourceExpand.getVisibility() == View.VISIBLE) {
                    getBinding().rlSourceExpand.animate().alpha(0.0f)
                            .setDuration(100)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    getBinding().rlSourceExpand.setVisibility(View.GONE);
                                }
                            }).start();
                } else {
                    getBinding().ivArrow.setImageResource(R.drawable.icon_expand);
                    getBinding().rlSourceExpand.setVisibility(View.VISIBLE);
                    getBinding().rlSourceExpand.animate().alpha(1.0f)
                            .setDuration(100)
                            .start();
                }
            }
        });

        getBinding().rlFactoryLocation.setOnClickListener(view -> {
            // The factory picker opens only when chooseFactoryPoId is exactly 1. A null or any
            // other value ignores the tap.
            if (chooseFactoryPoId != null) {
                if (chooseFactoryPoId == 1) {
                    getBinding().ivFactory.setImageResource(R.drawable.icon_retract);
                    showBottomDialog(1, parentList, null);
                }
            }
        });

        getBinding().rlRoomLocation.setOnClickListener(view -> {
            if (parentList != null) {
                // The room picker needs a chosen factory (not null, not -1), at least one child
                // room, and chooseRoomPoId equal to 1.
                if (chooseFactoryPosition != null) {
                    if (chooseFactoryPosition != -1) {
                        List<FactorySubsetBean.DataData.ChildlistDataX> childlist = parentList.get(chooseFactoryPosition).getChildlist();
                        if (childlist.size() > 0) {
                            if (chooseRoomPoId != null) {
                                if (chooseRoomPoId == 1) {
                                    getBinding().ivRoom.setImageResource(R.drawable.icon_retract);
                                    showBottomDialog(2, null, childlist);
                                }
                            }
                        }
                    }
                }
            }
        });

        getBinding().rlEtState.setOnClickListener(view -> {
            if (terminalList != null) {
                // A single entry is treated as nothing to choose. An empty list falls through and
                // opens the popup with no choices.
                if (terminalList.size() == 1) {
                    ToastUtils.showErrorImageToast(this, "暂无终端可选择");
                } else {
                    List<TerminalBean.DataData> showList = new ArrayList<>();
                    for (TerminalBean.DataData terminal : terminalList) {
                        // tId must already be set here, since intValue() on a null tId throws. The
                        // current terminal is left out of the choices.
                        if (terminal.getId() != tId.intValue()) {
                            showList.add(terminal);
                        }
                    }
                    getBinding().ivState.setImageResource(R.drawable.icon_retract);
                    new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showList, new ChooseTerminalNamePopup.OnChoose() {
                        @Override
                        public void choose(String terminalName, int terminalPosition) {
                            getBinding().tvState.setText(terminalName);
                            getBinding().edtState.setText(terminalName);
                            // showList, not terminalList, is indexed here, because the popup
                            // position refers to the filtered list.
                            getBinding().tvTerCode.setText(showList.get(terminalPosition).getTerminalCode());
                            tId = showList.get(terminalPosition).getId();
                            // Choosing a terminal replaces both tId and wSId, so later actions use
                            // the chosen terminal's station.
                            wSId = showList.get(terminalPosition).getWSId();
                        }

                        @Override
                        public void delele() {

                        }
                    }, false)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(0)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Restores the arrow once the popup closes. It is set to
                                    // retract below while the popup is open.
                                    if (terminalList != null && terminalList.size() > 0) {
                                        getBinding().ivState.setImageResource(R.drawable.icon_expand);
                                    }
                                }
                            })
                            .showPopupWindow(getBinding().rlEtState);

                    if (terminalList != null && terminalList.size() > 0) {
                        getBinding().ivState.setImageResource(R.drawable.icon_retract);
                    }
                }
            }
        });

        getBinding().rlSignInfoSetting.setOnClickListener(view -> {
            Intent intent = new Intent(this, FillInformationSettingActivity.class);
            // The result comes back through launcher, which keeps it only on RESULT_OK.
            launcher.launch(intent);
        });


        //状态
        TerminalStateBean bean = new TerminalStateBean("运行", R.drawable.factory_state_1, "", false);
        // List order sets the row order shown by the adapter. The drawable numbers don't follow
        // it.
        terminalStateBeans.add(bean);
        TerminalStateBean bean1 = new TerminalStateBean("待料", R.drawable.factory_state_5, "", false);
        terminalStateBeans.add(bean1);
        TerminalStateBean bean2 = new TerminalStateBean("停机", R.drawable.factory_state_6, "", false);
        terminalStateBeans.add(bean2);
        TerminalStateBean bean3 = new TerminalStateBean("保养", R.drawable.factory_state_4, "", false);
        terminalStateBeans.add(bean3);
        TerminalStateBean bean4 = new TerminalStateBean("故障", R.drawable.factory_state_3, "", false);
        terminalStateBeans.add(bean4);
        TerminalStateBean bean5 = new TerminalStateBean("维修", R.drawable.factory_state_2, "", false);
        terminalStateBeans.add(bean5);
        getBinding().rvState.setLayoutManager(new LinearLayoutManager(this));
        terminalStateAdapter = new TerminalStateAdapter();
        getBinding().rvState.setAdapter(terminalStateAdapter);
        terminalStateAdapter.setList(terminalStateBeans);

//签字信息设置
        TerminalSignBean bean6 = new TerminalSignBean("生产", false, "");
        TerminalSignBean bean7 = new TerminalSignBean("维修", false, "");
        TerminalSignBean bean8 = new TerminalSignBean("巡检", false, "");
        TerminalSignBean bean9 = new TerminalSignBean("保养", false, "");
        terminalSignBeans.add(bean6);
        terminalSignBeans.add(bean7);
        terminalSignBeans.add(bean8);
        terminalSignBeans.add(bean9);
        getBinding().rvSign.setLayoutManager(new LinearLayoutManager(this));
        signAdapter = new TerminalSignAdapter();
        getBinding().rvSign.setAdapter(signAdapter);
        signAdapter.setList(terminalSignBeans);

//责任人设置
        TerminalManagerBean bean10 = new TerminalManagerBean("生产责任人", "", false);
        terminalManagerBeans.add(bean10);
        TerminalManagerBean bean11 = new TerminalManagerBean("维修责任人", "", false);
        terminalManagerBeans.add(bean11);
        TerminalManagerBean bean12 = new TerminalManagerBean("巡检责任人", "", false);
        terminalManagerBeans.add(bean12);
        TerminalManagerBean bean13 = new TerminalManagerBean("保养责任人", "", false);
        terminalManagerBeans.add(bean13);
        getBinding().rvManager.setLayoutManager(new LinearLayoutManager(this));
        terminalManagerAdapter = new TerminalManagerNickNameAdapter();
        getBinding().rvManager.setAdapter(terminalManagerAdapter);
        terminalManagerAdapter.setList(terminalManagerBeans);

    }

    @Override
    protected void initData() {
        setData();
        // Needs a logged-in user: getUserInfo().getData() supplies both the token and the id.
        getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId());
    }

    /**
     * One list per WsfTypeVoData kind, paired with the empty* placeholders declared above.
     */
    private ArrayList<TiEntry> tiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wspTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wswTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsiTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsuTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsoTiEntryList = new ArrayList<>();

    public StationDetailBeanResponse.DataData oldWorkStation;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Registering later throws.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // On RESULT_OK the returned intent must hold a Serializable
                    // InformationConfigBean under "data", or the cast fails. A cancelled result
                    // keeps the previous value.
                    informationConfigBean = (InformationConfigBean) result.getData().getSerializableExtra("data");
                }
            });

}
