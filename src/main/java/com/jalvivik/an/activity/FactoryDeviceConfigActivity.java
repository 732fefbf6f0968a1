/*
 * Edits the configuration of one work station, taking its detail data from the static response
 * held by FactoryDeviceDetailActivity. setData deep-copies that response into the form, the tag
 * lists and four data-source formula lists, and the type field switches the screen between
 * read-only (EDIT) and editing (SAVE), where each tag list ends in a placeholder item drawn as an
 * add/delete footer. initData then loads the factory tree and, after it, the terminal list that
 * the pickers filter. Saving validates the form, writes it into a JSON copy of the station data
 * and posts that together with the snapshot taken before editing. On success the details are
 * fetched again, sent out through EventBus and the screen closes.
 */
package com.jalvivik.an.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivik.an.R;
import com.jalvivik.an.adapter.CheckInPeopleServerSourceAdapter;
import com.jalvivik.an.adapter.DataGoodSourceAdapter;
import com.jalvivik.an.adapter.FactoryChooseAdapter;
import com.jalvivik.an.adapter.NoDataGoodSourceAdapter;
import com.jalvivik.an.adapter.RoomChooseAdapter;
import com.jalvivik.an.adapter.TerminalManagerNickNameAdapter;
import com.jalvivik.an.adapter.TerminalSignAdapter;
import com.jalvivik.an.adapter.TerminalStateAdapter;
import com.jalvivik.an.adapter.WorkingHoursSourceAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.FillInformationBean;
import com.jalvivik.an.bean.InformationConfigBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.bean.TerminalManagerBean;
import com.jalvivik.an.bean.TerminalSignBean;
import com.jalvivik.an.bean.TerminalStateBean;
import com.jalvivik.an.bean.TiClockData;
import com.jalvivik.an.bean.TiEntry;
import com.jalvivik.an.bean.TiOnusBean;
import com.jalvivik.an.bean.TiSetInspectData;
import com.jalvivik.an.bean.TiSetMaintainData;
import com.jalvivik.an.bean.TiSetProduceData;
import com.jalvivik.an.bean.TiSetStateData;
import com.jalvivik.an.bean.TiSetUpkeepData;
import com.jalvivik.an.bean.UpStation;
import com.jalvivik.an.bean.UserDataBean;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.event.DeviceDetailConfigEvent;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.ClickUtils;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.ChooseTerminalNamePopup;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.EditTextCount;
import com.jalvivik.an.view.SymbolPopup;
import com.jalvivik.an.view.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import razerdp.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration screen for one work station, opened with the station id in the extras. It has
 * collapsible sections, factory and room pickers, a terminal chooser, and fixed lists of states,
 * sign types and responsible people.
 * <p>
 * Screen for viewing and editing a station's configuration. The field type is EDIT in view mode,
 * and the data being edited lives in the static stationDetailBeanResponse.
 * <p>
 * Station configuration screen. After setClickSave it edits four terminal formulas, one per data
 * source adapter. Each formula has three lists: the rows on screen, an edit cache and a server
 * copy. The item listeners below keep these lists in step.
 */
public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {
    /**
     * Shows the six state rows built in initView; setData sets their open flag and name by index,
     * and setClickEdit reads the edited values back from the row views at positions 0 to 5, so the
     * row order is part of the contract.
     */
    private TerminalStateAdapter terminalStateAdapter;
    /**
     * Holds the dialog opened by showAddWsBind so that its own click handler can dismiss it; each
     * call replaces the reference with a new dialog.
     */
    private CommonDialog commonDialog;

    /**
     * Row order is run, wait, halt, upkeep, fault, maintain; setData writes index 0 from getRun, 1
     * from getWait and so on, so adding or reordering rows here shifts every mapping in setData
     * and setClickEdit.
     */
    List<TerminalStateBean> terminalStateBeans = new ArrayList<>();
    /**
     * Four sign rows; setData fills index 0 from getProduce, 1 from getMaintain, 2 from getInspect
     * and 3 from getUpkeep of the station's TiClock data.
     */
    List<TerminalSignBean> terminalSignBeans = new ArrayList<>();
    /**
     * Four responsible-person rows, filled by setData from TiOnusBean in the order produce,
     * maintain, inspect, upkeep.
     */
    List<TerminalManagerBean> terminalManagerBeans = new ArrayList<>();
    private TerminalManagerNickNameAdapter terminalManagerAdapter;

    /**
     * Each of these view fields points at a widget inside the most recently shown dialog; they are
     * reassigned after every show() and read later by click handlers and by postSelectUser, so
     * they are only meaningful while that dialog is open.
     */
    private EditText etFault;
    private TextView tvOk;
    private RelativeLayout rlTips;
    private TextView tvTips;
    private RelativeLayout rlInfo;
    private TextView tvName;
    private TextView tvPhone;
    /**
     * Phone field, name and phone labels of the add-person dialog; postSelectUser fills tvName and
     * tvPhone, and the OK handler refuses to continue while tvPhone is still empty.
     */
    private EditText etPhone;
    private EditTextCount etUser;
    private EditText etProduct;
    private TerminalSignAdapter signAdapter;
    /**
     * Each of these references the blank item appended last to its list in edit mode. Removal
     * before saving or cancelling is done with List.remove(Object), so the field must be updated
     * every time a fresh placeholder is appended, otherwise the old reference no longer matches
     * the list's last item.
     */
    private TiEntry emptyTiEntry;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyFault;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsp;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsw;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsi;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsu;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWso;

    /**
     * Backing list of the fault flow layout. The TagAdapter keeps this same instance, which is why
     * setData clears and refills it instead of assigning a new list.
     */
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> faultList = new ArrayList<>();
    /**
     * Null until getListTer receives a successful response; every handler that reads it checks for
     * null first and does nothing while the terminals are still loading.
     */
    private List<TerminalBean.DataData> terminalList;


    /**
     * Rows shown by the four data-source adapters. Besides chosen terminals they may end with one
     * blank bean, appended when an operator is chosen on the last row, which the adapter's tv_add
     * cell later fills.
     */
    private List<DataFormulaBean> goodList = new ArrayList<>();
    private List<DataFormulaBean> noGoodList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursList = new ArrayList<>();

    /**
     * Every bean that will be sent for each formula, including removed server rows kept with state
     * 2. New rows enter only when a terminal is picked, so blank rows in the view lists are never
     * sent.
     */
    private List<DataFormulaBean> goodAllList = new ArrayList<>();
    private List<DataFormulaBean> noGoodAllList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleAllList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursAllList = new ArrayList<>();

    /**
     * Beans as loaded from the server. setData adds the very same objects to the view, all and
     * server lists, so a state change made through one list is visible in the other two.
     */
    private List<DataFormulaBean> goodServerList = new ArrayList<>();
    private List<DataFormulaBean> noGoodServerList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleServerList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursServerList = new ArrayList<>();

    private DataGoodSourceAdapter goodSourceAdapter;
    private NoDataGoodSourceAdapter noDataGoodSourceAdapter;
    private CheckInPeopleServerSourceAdapter checkInPeopleServerSourceAdapter;
    private WorkingHoursSourceAdapter workingHoursSourceAdapter;

    /**
     * Factory tree from getSelectTree; each factory carries its room list in getChildlist. The
     * pickers filter it down to entries whose poId is 1.
     */
    private List<FactorySubsetBean.DataData> parentList = new ArrayList<>();
    /**
     * Index of the station's factory inside parentList; null before the tree arrives and -1 when
     * wFId matches no factory, in which case the room picker stays closed.
     */
    private Integer chooseFactoryPosition;
    /**
     * Both poIds are set from the matched tree entries; the factory and room pickers open only
     * when the corresponding value is exactly 1.
     */
    private Integer chooseRoomPoId;//选车间
    private Integer chooseFactoryPoId;//选厂区
    /**
     * Ids of the chosen factory and room, first copied from the station data; wRId becomes 0 when
     * a picked factory has no rooms, which setClickEdit then rejects if the room text is empty.
     */
    private Integer wFId;
    private Integer wRId;

    /**
     * EDIT marks the read-only view and SAVE the editing view; the right title button uses this
     * value to decide between entering edit mode and saving.
     */
    private static final int EDIT = 1;
    private static final int SAVE = 2;

    /**
     * Starts in EDIT, so the first setData builds the lists without placeholders.
     */
    private int type = EDIT;
    /**
     * Terminal id written into the saved DataFormulaBean; taken from the station's formula bean,
     * from the terminal chooser or, failing both, from the first terminal returned by getListTer.
     */
    private Integer tId = null;
    /**
     * Result of FillInformationSettingActivity. While it is null, setClickEdit leaves the produce,
     * maintain, inspect and upkeep sign settings exactly as loaded.
     */
    private InformationConfigBean informationConfigBean;
    /**
     * Station id from the launching intent; the terminal chooser replaces it with the chosen
     * terminal's WSId, and it is stamped onto every new tag and formula bean.
     */
    private Integer wSId = null;
    /**
     * Delete-mode flag shared by all six flow layouts: a delete button in any one of them toggles
     * it, and every layout shows or hides its delete icons from this value the next time it
     * redraws.
     */
    private boolean isShow = false;
    private int id;
    /**
     * User id found by postSelectUser; passed as the unit argument when the add-fault and add-user
     * dialogs call back.
     */
    private int uid;

    /**
     * Used for deep copies by serialising an object to JSON and parsing it back, so later edits to
     * the copy cannot reach the original.
     */
    private Gson gson = new Gson();

    /**
     * Static so that other screens can reach it; setData reassigns it from
     * FactoryDeviceDetailActivity.mStationDetailBeanResponse on every call.
     */
    public static StationDetailBeanResponse stationDetailBeanResponse;

    /**
     * Builds the title bar, filters, tag adapters, data-source adapters and fixed setting rows; it
     * must finish before initData, because setData calls setList on the adapters created here.
     */
    @Override
    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the "wSid" key is absent, so a missing extra gives a
        // station id of 0 rather than null.
        wSId = bundle.getInt("wSid");

        // Placeholder title; setData replaces it with the station name once the detail data is
        // read.
        getBinding().titleBar.setTitle("配置管理");
        getBinding().titleBar.setTvRight("编辑");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        // The back button only finishes; the left text, visible in edit mode only, discards edits
        // through setClickCancel.
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        getBinding().titleBar.setLeftTvListener(view -> setClickCancel());
        // In EDIT mode the button enters edit mode and reruns setData; setClickSave must run first
        // because setData appends the placeholder footers only when type is already SAVE. In SAVE
        // mode it validates and posts through setClickEdit.
        getBinding().titleBar.setTvRightListener(view -> {
            if (type == EDIT) {
                setClickSave();
                setData();
            } else {
                setClickEdit();
            }
        });

        // Both the unit and station name fields accept only what ChineseEnglishInputFilter lets
        // through.
        getBinding().edtUnit.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
        getBinding().edtStationName.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});

        // The tag adapters are attached to the shared lists now and later refreshed by setData
        // through onChanged.
        setFaultData();

        // These create the four data-source adapters; setData calls setList on each of them, so
        // they must exist before initData runs.
        setDataGoodSourceView();
        setNoDataGoodSourceView();
        setCheckInPeopleSourceView();
        setWorkingHoursSourceView();

        // Toggles the basic-info section with a 100 ms fade and flips the arrow between down and
        // up.
        getBinding().rlBasicInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBinding().rlBasicInfoDetail.getVisibility() == View.VISIBLE) {
                    getBinding().ivDirection.setImageResource(R.drawable.down);
                    // GONE is set only in the end action, so the section stays laid out while it
                    // fades out; the expand branch makes it visible before fading in, since a GONE
                    // view would animate unseen.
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
                    getBinding().rlBasicInfoDetail.setVisibility(View.VISIBLE);
                    getBinding().rlBasicInfoDetail.animate().alpha(1.0f)
                            .setDuration(100)
                            .start();
                }
            }
        });

        // Same toggle for the data-source summary section; the arrow icon is set before the
        // visibility test.
        getBinding().rlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing leaves icon_expand. The expand branch below overwrites it with
                // icon_retract.
                getBinding().ivArrow.setImageResource(R.drawable.icon_expand);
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
                    getBinding().ivArrow.setImageResource(R.drawable.icon_retract);
                    getBinding().rlSourceExpand.setVisibility(View.VISIBLE);
                    getBinding().rlSourceExpand.animate().alpha(1.0f)
                            .setDuration(100)
                            .start();
                }
            }
        });

        // The factory picker opens only after getSelectList has matched the station's factory and
        // stored its poId, and only when that poId is 1.
        getBinding().rlFactoryLocation.setOnClickListener(view -> {
            if (chooseFactoryPoId != null) {
                if (chooseFactoryPoId == 1) {
                    getBinding().ivFactory.setImageResource(R.drawable.icon_retract);
                    showBottomDialog(1, parentList, null);
                }
            }
        });

        // The room picker needs a known factory index that is not -1, at least one room under that
        // factory and a room poId of 1; otherwise the tap does nothing.
        getBinding().rlRoomLocation.setOnClickListener(view -> {
            if (parentList != null) {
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

        // Terminal chooser for the station. With exactly one terminal loaded a toast is shown
        // instead of the popup.
        getBinding().rlEtState.setOnClickListener(view -> {
            if (terminalList != null) {
                if (terminalList.size() == 1) {
                    ToastUtils.showErrorImageToast(this, "暂无终端可选择");
                } else {
                    // Every terminal is offered except the one whose id equals tId, so the current
                    // terminal never appears in the list.
                    List<TerminalBean.DataData> showList = new ArrayList<>();
                    for (TerminalBean.DataData terminal : terminalList) {
                        if (terminal.getId() != tId.intValue()) {
                            showList.add(terminal);
                        }
                    }
                    getBinding().ivState.setImageResource(R.drawable.icon_retract);
                    // The callback's position indexes showList, not terminalList. Choosing updates
                    // both state labels, the terminal code, tId and wSId, and the next save writes
                    // those two ids into the formula bean.
                    new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showList, new ChooseTerminalNamePopup.OnChoose() {
                        @Override
                        public void choose(String terminalName, int terminalPosition) {
                            getBinding().tvState.setText(terminalName);
                            getBinding().edtState.setText(terminalName);
                            getBinding().tvTerCode.setText(showList.get(terminalPosition).getTerminalCode());
                            tId = showList.get(terminalPosition).getId();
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
                                // Restores the collapsed arrow when the popup closes, provided
                                // terminals are loaded.
                                @Override
                                public void onDismiss() {
                                    if (terminalList != null && terminalList.size() > 0) {
                                        getBinding().ivState.setImageResource(R.drawable.icon_expand);
                                    }
                                }
                            })
                            .showPopupWindow(getBinding().rlEtState);

                    // Sets the arrow to the open icon once the popup is shown.
                    if (terminalList != null && terminalList.size() > 0) {
                        getBinding().ivState.setImageResource(R.drawable.icon_retract);
                    }
                }
            }
        });

        // Opens the sign-information settings; the launcher stores the returned configuration for
        // the next save.
        getBinding().rlSignInfoSetting.setOnClickListener(view -> {
            Intent intent = new Intent(this, FillInformationSettingActivity.class);
            launcher.launch(intent);
        });


        //状态
        TerminalStateBean bean = new TerminalStateBean("运行", R.drawable.factory_state_1, "", false);
        // The six states are created with empty aliases and closed switches; setData overwrites
        // both from TiSetState when the station has one.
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
        // A vertical list; setClickEdit later reads each row's edt_name and cb_switch views by
        // position.
        getBinding().rvState.setLayoutManager(new LinearLayoutManager(this));
        terminalStateAdapter = new TerminalStateAdapter();
        getBinding().rvState.setAdapter(terminalStateAdapter);
        terminalStateAdapter.setList(terminalStateBeans);

//签字信息设置
        TerminalSignBean bean6 = new TerminalSignBean("生产", false, "");
        TerminalSignBean bean7 = new TerminalSignBean("维修", false, "");
        TerminalSignBean bean8 = new TerminalSignBean("巡检", false, "");
        TerminalSignBean bean9 = new TerminalSignBean("保养", false, "");
        // Sign rows start closed with empty nicknames until setData copies TiClock values in.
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
        // Responsible-person rows start closed; setData fills them from TiOnusBean.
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

    /**
     * setData runs first so wFId, wRId and tId are known before the factory tree and the terminal
     * list arrive.
     */
    @Override
    protected void initData() {
        setData();
        // Token and user id come from the stored login info; getSelectList chains into getListTer
        // when it completes or fails.
        getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId());
    }

    /**
     * Backing lists of the product flow layout and the five person flow layouts, each kept
     * attached to its TagAdapter and refilled by setData.
     */
    private ArrayList<TiEntry> tiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wspTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wswTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsiTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsuTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsoTiEntryList = new ArrayList<>();

    /**
     * Snapshot of the station data taken before any editing; postSetUpStation sends it as the old
     * version next to the edited copy.
     */
    public StationDetailBeanResponse.DataData oldWorkStation;

    /**
     * registerForActivityResult is called during field initialisation, before the activity starts,
     * which the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Only RESULT_OK replaces the stored configuration; a cancelled settings
                    // screen keeps whatever was stored before.
                    informationConfigBean = (InformationConfigBean) result.getData().getSerializableExtra("data");
                }
            });


    /**
     * Rebuilds the whole form from the shared station response. It clears every list in place,
     * reads the response, appends placeholders in edit mode, seeds empty formulas from the
     * station's formula bean and refreshes the state, sign and person rows, the title and its
     * status colour.
     */
    private void setData() {
        // Clearing in place keeps the adapters bound to the same list objects, so the refill below
        // shows without attaching new adapters.
        faultList.clear();
        tiEntryList.clear();
        wspTiEntryList.clear();
        wswTiEntryList.clear();
        wsiTiEntryList.clear();
        wsuTiEntryList.clear();
        wsoTiEntryList.clear();

        goodList.clear();
        noGoodList.clear();
        checkInPeopleList.clear();
        workingHoursList.clear();

        goodAllList.clear();
        noGoodAllList.clear();
        checkInPeopleAllList.clear();
        workingHoursAllList.clear();

        goodServerList.clear();
        noGoodServerList.clear();
        checkInPeopleServerList.clear();
        workingHoursServerList.clear();

        // When the detail screen holds no response the method returns with every list empty and
        // the adapters showing nothing.
        stationDetailBeanResponse = FactoryDeviceDetailActivity.mStationDetailBeanResponse;
        if (stationDetailBeanResponse == null) {
            return;
        }

        // deep copy of the original data
        oldWorkStation = gson.fromJson(gson.toJson(stationDetailBeanResponse.getData()), new TypeToken<StationDetailBeanResponse.DataData>() {
        }.getType());

        if (stationDetailBeanResponse != null) {
            // Factory and room ids start from the station data and are changed only by the
            // bottom-sheet pickers.
            wFId = stationDetailBeanResponse.getData().getWFId();
            wRId = stationDetailBeanResponse.getData().getWRId();
            getBinding().titleBar.setTitle(stationDetailBeanResponse.getData().getName());
            if (stationDetailBeanResponse.getData().getPositionName() != null && stationDetailBeanResponse.getData().getPositionName().contains("|")) {
                // The pipe is escaped because split takes a regex. Only the first two parts are
                // shown, factory then room, so "A|B|C" shows A and B, and "A|" an empty room.
                String[] array = stationDetailBeanResponse.getData().getPositionName().split("\\|", -1);
                getBinding().tvLacationFactory.setText(array[0]);
                getBinding().tvLacationRoom.setText(array[1]);
            }

            // Concatenation with an empty string turns the numeric value into the text shown in
            // the edit field.
            getBinding().edtChanNeng.setText("" + stationDetailBeanResponse.getData().getStandardNum());
            getBinding().edtJiadong.setText("" + stationDetailBeanResponse.getData().getCropRate());
            getBinding().edtGoodCapacity.setText("" + stationDetailBeanResponse.getData().getYieldRate());


            // Each list is followed by onChanged on its flow layout, which redraws the tags from
            // the refilled list.
            faultList.addAll(stationDetailBeanResponse.getData().getWsfTypeVo());
            getBinding().flowLayoutFault.onChanged();


            // Only the product list is checked for null here; the fault and person lists are added
            // as returned.
            if (stationDetailBeanResponse.getData().getTiEntry() != null) {
                tiEntryList.addAll(stationDetailBeanResponse.getData().getTiEntry());
            }
            getBinding().flowLayout.onChanged();


            wspTiEntryList.addAll(stationDetailBeanResponse.getData().getWspUserBeans());
            getBinding().rlUser.flowLayoutWsp.onChanged();

            wswTiEntryList.addAll(stationDetailBeanResponse.getData().getWswUserBeans());
            getBinding().rlUser.flowLayoutWsw.onChanged();

            wsiTiEntryList.addAll(stationDetailBeanResponse.getData().getWsiUserBeans());
            getBinding().rlUser.flowLayoutWsi.onChanged();

            wsuTiEntryList.addAll(stationDetailBeanResponse.getData().getWsuUserBeans());
            getBinding().rlUser.flowLayoutWsu.onChanged();

            wsoTiEntryList.addAll(stationDetailBeanResponse.getData().getWsoUserBeans());
            getBinding().rlUser.flowLayoutWso.onChanged();

            // After the loaded entries, every flow-layout list gets one blank item appended last,
            // and a field keeps a reference to that exact object. Each layout is notified again
            // because its list changed after the first notify.
            // Only in edit mode (SAVE), where the adapters draw that last item as the add/delete footer.
            if (type == SAVE) {
                // A fresh placeholder object is created for every list on each call, and its field
                // is updated so the later remove calls find exactly this instance.
                emptyFault = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                faultList.add(emptyFault);
                getBinding().flowLayoutFault.onChanged();
                emptyTiEntry = new TiEntry();
                tiEntryList.add(emptyTiEntry);
                getBinding().flowLayout.onChanged();
                emptyWsp = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                wspTiEntryList.add(emptyWsp);
                getBinding().rlUser.flowLayoutWsp.onChanged();
                emptyWsw = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                wswTiEntryList.add(emptyWsw);
                getBinding().rlUser.flowLayoutWsw.onChanged();
                emptyWsi = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                wsiTiEntryList.add(emptyWsi);
                getBinding().rlUser.flowLayoutWsi.onChanged();
                emptyWsu = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                wsuTiEntryList.add(emptyWsu);
                getBinding().rlUser.flowLayoutWsu.onChanged();
                emptyWso = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                wsoTiEntryList.add(emptyWso);
                getBinding().rlUser.flowLayoutWso.onChanged();
            }


            // Name, unit and code fields are filled in both modes; their visibility is switched by
            // the edit and cancel methods.
            getBinding().edtStationName.setText(stationDetailBeanResponse.getData().getName());
            getBinding().edtUnit.setText(stationDetailBeanResponse.getData().getNumber());
            getBinding().edtStationCode.setText(stationDetailBeanResponse.getData().getWorkCode());
            // When the station has a formula bean its terminal name fills both labels and its
            // terminal id becomes tId; otherwise tId keeps its earlier value.
            if (stationDetailBeanResponse.getData().getDataFormulaBean() != null) {
                getBinding().tvState.setText(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
                getBinding().edtState.setText(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
                tId = stationDetailBeanResponse.getData().getDataFormulaBean().gettId();
            }
        }

        // Each formula list is deep-copied from the response, and the same copied beans go into
        // the view, all and server lists, so edits never reach the response itself.
        List<DataFormulaBean> good =gson.fromJson(gson.toJson(stationDetailBeanResponse.getData().getGood()), new TypeToken<List<DataFormulaBean>>() {
        }.getType());
        goodList.addAll(good);
        goodAllList.addAll(good);
        goodServerList.addAll(good);

        List<DataFormulaBean> noGood =gson.fromJson(gson.toJson(stationDetailBeanResponse.getData().getNoGood()), new TypeToken<List<DataFormulaBean>>() {
        }.getType());
        noGoodList.addAll(noGood);
        noGoodAllList.addAll(noGood);
        noGoodServerList.addAll(noGood);

        List<DataFormulaBean> checkInPeople =gson.fromJson(gson.toJson(stationDetailBeanResponse.getData().getCheckInPeople()), new TypeToken<List<DataFormulaBean>>() {
        }.getType());
        checkInPeopleList.addAll(checkInPeople);
        checkInPeopleAllList.addAll(checkInPeople);
        checkInPeopleServerList.addAll(checkInPeople);

        List<DataFormulaBean> workingHours =gson.fromJson(gson.toJson(stationDetailBeanResponse.getData().getWorkingHours()), new TypeToken<List<DataFormulaBean>>() {
        }.getType());
        workingHoursList.addAll(workingHours);
        workingHoursAllList.addAll(workingHours);
        workingHoursServerList.addAll(workingHours);


        // An empty formula is seeded from the station's formula bean with type 2, sort 0,
        // operation 0 and state 1. The seed goes into the view and all lists but not the server
        // list, so terminal lookups against the server copy never match it.
        if (goodList == null || goodList.size() == 0) {
            if( stationDetailBeanResponse.getData().getDataFormulaBean()!=null) {
                DataFormulaBean formulaBean = new DataFormulaBean();
                formulaBean.setTerName(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
                formulaBean.setTerCode(stationDetailBeanResponse.getData().getDataFormulaBean().getTerCode());
                formulaBean.setType(2);
                formulaBean.setSort(0);
                formulaBean.setOperation(0);
                formulaBean.setState(1);
                formulaBean.setwSId(stationDetailBeanResponse.getData().getDataFormulaBean().getwSId());
                formulaBean.settId(stationDetailBeanResponse.getData().getDataFormulaBean().gettId());
                goodList.add(formulaBean);
                goodAllList.add(formulaBean);

            }
        }
        // setList hands the view list to the adapter after any seeding, so the adapter draws the
        // seeded row too.
        goodSourceAdapter.setList(goodList);

        // Same seeding for the second formula with type 3.
        if (noGoodList == null || noGoodList.size() == 0) {
            if( stationDetailBeanResponse.getData().getDataFormulaBean()!=null) {

            DataFormulaBean formulaBean = new DataFormulaBean();
            formulaBean.setTerName(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
            formulaBean.setTerCode(stationDetailBeanResponse.getData().getDataFormulaBean().getTerCode());
            formulaBean.setType(3);
            formulaBean.setSort(0);
            formulaBean.setOperation(0);
            formulaBean.setState(1);
            formulaBean.setwSId(stationDetailBeanResponse.getData().getDataFormulaBean().getwSId());
            formulaBean.settId(stationDetailBeanResponse.getData().getDataFormulaBean().gettId());
            noGoodList.add(formulaBean);
            noGoodAllList.add(formulaBean);
            }
        }
        noDataGoodSourceAdapter.setList(noGoodList);


        // Same seeding for the check-in formula with type 4.
        if (checkInPeopleList == null || checkInPeopleList.size() == 0) {
            if( stationDetailBeanResponse.getData().getDataFormulaBean()!=null) {

            DataFormulaBean formulaBean = new DataFormulaBean();
            formulaBean.setTerName(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
            formulaBean.setTerCode(stationDetailBeanResponse.getData().getDataFormulaBean().getTerCode());
            formulaBean.setType(4);
            formulaBean.setSort(0);
            formulaBean.setOperation(0);
            formulaBean.setState(1);
            formulaBean.setwSId(stationDetailBeanResponse.getData().getDataFormulaBean().getwSId());
            formulaBean.settId(stationDetailBeanResponse.getData().getDataFormulaBean().gettId());
            checkInPeopleList.add(formulaBean);
            checkInPeopleAllList.add(formulaBean);
            }
        }
        checkInPeopleServerSourceAdapter.setList(checkInPeopleList);


        // Same seeding for the working-hours formula with type 5.
        if (workingHoursList == null || workingHoursList.size() == 0) {
            if( stationDetailBeanResponse.getData().getDataFormulaBean()!=null) {

            DataFormulaBean formulaBean = new DataFormulaBean();
            formulaBean.setTerName(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
            formulaBean.setTerCode(stationDetailBeanResponse.getData().getDataFormulaBean().getTerCode());
            formulaBean.setType(5);
            formulaBean.setSort(0);
            formulaBean.setOperation(0);
            formulaBean.setState(1);
            formulaBean.setwSId(stationDetailBeanResponse.getData().getDataFormulaBean().getwSId());
            formulaBean.settId(stationDetailBeanResponse.getData().getDataFormulaBean().gettId());
            workingHoursList.add(formulaBean);
            workingHoursAllList.add(formulaBean);
            }
        }
        workingHoursSourceAdapter.setList(workingHoursList);


        // A summary row is hidden when its formula is still empty after seeding, which happens
        // only when the station has no formula bean and no saved rows.
        getBinding().llDataSource.rlGood.setVisibility(goodList.size() == 0 ? View.GONE : View.VISIBLE);
        getBinding().llDataSource.rlNoGood.setVisibility(noGoodList.size() == 0 ? View.GONE : View.VISIBLE);
        getBinding().llDataSource.rlPeopleNumber.setVisibility(checkInPeopleList.size() == 0 ? View.GONE : View.VISIBLE);
        getBinding().llDataSource.rlWorkTime.setVisibility(workingHoursList.size() == 0 ? View.GONE : View.VISIBLE);

        // The summary texts come from Util.getDataSourceStr applied to each view list.
        getBinding().llDataSource.tvGoodData.setText(Util.getDataSourceStr(goodList));
        getBinding().llDataSource.tvNoGoodData.setText(Util.getDataSourceStr(noGoodList));
        getBinding().llDataSource.tvPeopleNumberData.setText(Util.getDataSourceStr(checkInPeopleList));
        getBinding().llDataSource.tvWorkTimeData.setText(Util.getDataSourceStr(workingHoursList));

        // A flag of 0 switches a row on and any other value switches it off; the alias becomes the
        // row's name. Example: run 0 and wait 1 give an open first row and a closed second row.
        if(stationDetailBeanResponse.getData().getTiSetState() !=null) {
            terminalStateBeans.get(0).setOpen(stationDetailBeanResponse.getData().getTiSetState().getRun() == 0 ? true : false);
            terminalStateBeans.get(0).setName(stationDetailBeanResponse.getData().getTiSetState().getRalias());
            terminalStateBeans.get(1).setOpen(stationDetailBeanResponse.getData().getTiSetState().getWait() == 0 ? true : false);
            terminalStateBeans.get(1).setName(stationDetailBeanResponse.getData().getTiSetState().getWalias());
            terminalStateBeans.get(2).setOpen(stationDetailBeanResponse.getData().getTiSetState().getHalt() == 0 ? true : false);
            terminalStateBeans.get(2).setName(stationDetailBeanResponse.getData().getTiSetState().getHalias());
            terminalStateBeans.get(3).setOpen(stationDetailBeanResponse.getData().getTiSetState().getUpkeep() == 0 ? true : false);
            terminalStateBeans.get(3).setName(stationDetailBeanResponse.getData().getTiSetState().getUalias());
            terminalStateBeans.get(4).setOpen(stationDetailBeanResponse.getData().getTiSetState().getFault() == 0 ? true : false);
            terminalStateBeans.get(4).setName(stationDetailBeanResponse.getData().getTiSetState().getFalias());
            terminalStateBeans.get(5).setOpen(stationDetailBeanResponse.getData().getTiSetState().getMaintain() == 0 ? true : false);
            terminalStateBeans.get(5).setName(stationDetailBeanResponse.getData().getTiSetState().getMalias());
            terminalStateAdapter.notifyDataSetChanged();
        }

        if(stationDetailBeanResponse.getData().getTiClock() !=null) {
            //终端上班
            terminalSignBeans.get(0).setOpen(stationDetailBeanResponse.getData().getTiClock().getProduce() == 0 ? true : false);
            terminalSignBeans.get(0).setNickName(stationDetailBeanResponse.getData().getTiClock().getPAlias());
            //保养上班
            terminalSignBeans.get(1).setOpen(stationDetailBeanResponse.getData().getTiClock().getMaintain() == 0 ? true : false);
            terminalSignBeans.get(1).setNickName(stationDetailBeanResponse.getData().getTiClock().getMAlias());
            //点检上班
            terminalSignBeans.get(2).setOpen(stationDetailBeanResponse.getData().getTiClock().getInspect() == 0 ? true : false);
            terminalSignBeans.get(2).setNickName(stationDetailBeanResponse.getData().getTiClock().getIAlias());
            //维修上班
            terminalSignBeans.get(3).setOpen(stationDetailBeanResponse.getData().getTiClock().getUpkeep() == 0 ? true : false);
            terminalSignBeans.get(3).setNickName(stationDetailBeanResponse.getData().getTiClock().getUAlias());
            signAdapter.notifyDataSetChanged();
        }

        // Person rows follow the same rule from the IsProduce, IsMaintain, IsInspect and IsUpkeep
        // flags.
        if(stationDetailBeanResponse.getData().getTiOnusBean() !=null) {
            //终端 生产
            terminalManagerBeans.get(0).setOpen(stationDetailBeanResponse.getData().getTiOnusBean().getIsProduce() == 0 ? true : false);
            terminalManagerBeans.get(0).setNickName(stationDetailBeanResponse.getData().getTiOnusBean().getPAlias());
            //保养人
            terminalManagerBeans.get(1).setOpen(stationDetailBeanResponse.getData().getTiOnusBean().getIsMaintain() == 0 ? true : false);
            terminalManagerBeans.get(1).setNickName(stationDetailBeanResponse.getData().getTiOnusBean().getMAlias());
            //点检人
            terminalManagerBeans.get(2).setOpen(stationDetailBeanResponse.getData().getTiOnusBean().getIsInspect() == 0 ? true : false);
            terminalManagerBeans.get(2).setNickName(stationDetailBeanResponse.getData().getTiOnusBean().getIAlias());
            //维修人
            terminalManagerBeans.get(3).setOpen(stationDetailBeanResponse.getData().getTiOnusBean().getIsUpkeep() == 0 ? true : false);
            terminalManagerBeans.get(3).setNickName(stationDetailBeanResponse.getData().getTiOnusBean().getUAlias());
            terminalManagerAdapter.notifyDataSetChanged();
        }


        // Labels are refreshed last, then the title and its status line are redrawn from the
        // current status and state name.
        setUserNickName(stationDetailBeanResponse);
        getBinding().titleBar.setTitle(stationDetailBeanResponse.getData().getName());
        setStateColor(getBinding().titleBar, stationDetailBeanResponse.getData().getCurrentStatus(), stationDetailBeanResponse.getData().getStateName());
    }

    // Fills the responsible-person labels from the station detail response, falling back to the
    // default role names, and hides a role's label and list when its flag is 1.
    private void setUserNickName(StationDetailBeanResponse stationDetailBeanResponse) {
        // The labels show the alias, or a default role name when the alias is empty. A flag of 1
        // hides both the label and the list; nothing here makes them visible again, and
        // setClickSave re-shows the labels but not the lists.
        if (stationDetailBeanResponse.getData().getTiOnusBean() != null) {
            getBinding().rlUser.tvWsp.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getPAlias())?"生产负责人":stationDetailBeanResponse.getData().getTiOnusBean().getPAlias());
            getBinding().rlUser.tvWsw.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getMAlias())?"维修负责人":stationDetailBeanResponse.getData().getTiOnusBean().getMAlias());
            getBinding().rlUser.tvWsi.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getIAlias())?"巡检负责人":stationDetailBeanResponse.getData().getTiOnusBean().getIAlias());
            getBinding().rlUser.tvWsu.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getUAlias())?"保养负责人":stationDetailBeanResponse.getData().getTiOnusBean().getUAlias());
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsProduce() == 1) {
                getBinding().rlUser.tvWsp.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsp.setVisibility(View.GONE);
            }
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsMaintain() == 1) {
                getBinding().rlUser.tvWsw.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsw.setVisibility(View.GONE);
            }
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsInspect() == 1) {
                getBinding().rlUser.tvWsi.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsi.setVisibility(View.GONE);
            }
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsUpkeep() == 1) {
                getBinding().rlUser.tvWsu.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsu.setVisibility(View.GONE);
            }
        }
    }


    //添加故障类型、人员弹窗回调
    public interface OnFault {
        /**
         * content is the text entered in the dialog; unit receives the uid field.
         */
        void onFaultData(String content, int unit);
    }

    /**
     * 设置各标签列表的Adapter
     */
    private void setFaultData() {

        // Every adapter below follows one pattern: in SAVE mode the last position is the
        // placeholder drawn as an add/delete footer, and every other position is a tag whose
        // delete icon shows while isShow is true; in EDIT mode every position is a plain tag.
        LayoutInflater mInflater = LayoutInflater.from(this);
        getBinding().flowLayoutFault.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(faultList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == SAVE) {
                    // The placeholder is always the last element in edit mode, so the footer is
                    // chosen by comparing the position with the last index.
                    if (position == faultList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout)
                                mInflater.inflate(R.layout.layout_terminal_config_add,
                                        getBinding().flowLayoutFault, false);
                        RelativeLayout rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        RelativeLayout rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // A size of 2 means one real fault plus the placeholder; the check
                            // keeps at least one real entry.
                            if (faultList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种故障类型");
                                return;
                            }
                            // The footer's delete button only toggles delete mode; entries are
                            // removed through each tag's own delete icon.
                            isShow = !isShow;
                            getBinding().flowLayoutFault.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            // The dialog opens only when ClickUtils.isFastClick returns true.
                            if (ClickUtils.isFastClick()) {
                                showAddFault(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        // The placeholder is removed, the new fault tied to wSId
                                        // is added, then a fresh placeholder goes last and
                                        // emptyFault is pointed at it. Example: [A, blank] becomes
                                        // [A, B, blank].
                                        if (faultList != null && faultList.size() > 0) {
                                            faultList.remove(faultList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            faultList.add(tiEntry);
                                            emptyFault = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            faultList.add(emptyFault);
                                            getBinding().flowLayoutFault.onChanged();
                                        }
                                    }
                                });
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().flowLayoutFault, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        // In delete mode every tag gets the alternative background as well as its
                        // delete icon.
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));
                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            if (faultList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种故障类型");
                                return;
                            }
                            // position is the index at drawing time; onChanged redraws the layout,
                            // so the remaining tags receive new indices and listeners.
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = faultList.get(position);
                            faultList.remove(wsfTypeVoData);
                            getBinding().flowLayoutFault.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().flowLayoutFault, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //常用产品
        getBinding().flowLayout.setAdapter(new TagAdapter<TiEntry>(tiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, TiEntry o) {
                if (type == SAVE) {
                    if (position == tiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (
                                LinearLayout)mInflater.inflate(R.layout.layout_terminal_config_add,getBinding().flowLayout, false);
                        RelativeLayout rl_add =item_footer_layout.findViewById(R.id.rl_add);
                        RelativeLayout rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            if (tiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种常用产品信息");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().flowLayout.onChanged();
                        });
                        // The product dialog reports only a name; a TiEntry is built from wSId and
                        // that name.
                        rl_add.setOnClickListener(v ->
                                showAddProduct(new TerminalConfigManagerActivity.OnProduct() {
                                    @Override
                                    public void onProductData(String productName) {
                                        // Same swap as for faults: drop the placeholder, add the
                                        // product, append a new placeholder and store it in
                                        // emptyTiEntry.
                                        if (tiEntryList != null && tiEntryList.size() > 0) {
                                            tiEntryList.remove(tiEntryList.size() - 1);
                                            TiEntry tiEntry = new TiEntry(wSId, productName);
                                            tiEntryList.add(tiEntry);
                                            emptyTiEntry = new TiEntry();
                                            tiEntryList.add(emptyTiEntry);
                                            getBinding().flowLayout.onChanged();
                                        }
                                    }
                                }));

                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().flowLayout, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            // Refuses to delete when only one real product remains beside the
                            // placeholder.
                            if (tiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一种常用产品信息");
                                return;
                            }
                            TiEntry tiEntry = tiEntryList.get(position);
                            tiEntryList.remove(tiEntry);
                            getBinding().flowLayout.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().flowLayout, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, TiEntry o) {
                return o.equals("Android");
            }
        });

        //wsp生产责任者
        getBinding().rlUser.flowLayoutWsp.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wspTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == SAVE) {
                    if (position == wspTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate(R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsp, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            // One real person plus the placeholder makes size 2, so the last
                            // production person cannot be removed.
                            if (wspTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个生产责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsp.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        // The new person is built from the entered name and wSId
                                        // and placed before a fresh placeholder stored in
                                        // emptyWsp.
                                        if (wspTiEntryList != null && wspTiEntryList.size() > 0) {
                                            wspTiEntryList.remove(wspTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wspTiEntryList.add(tiEntry);
                                            emptyWsp = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wspTiEntryList.add(emptyWsp);
                                            getBinding().rlUser.flowLayoutWsp.onChanged();
                                        }
                                    }
                                }, 1);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsp, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            if (wspTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个生产责任人");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wspTiEntryList.get(position);
                            wspTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsp.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsp, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wsw维修责任者
        getBinding().rlUser.flowLayoutWsw.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wswTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == SAVE) {
                    if (position == wswTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (
                                LinearLayout)mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsw, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            if (wswTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个维修责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsw.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        // Same swap for this list: placeholder out, new person in,
                                        // new placeholder in and referenced by emptyWsw.
                                        if (wswTiEntryList != null && wswTiEntryList.size() > 0) {
                                            wswTiEntryList.remove(wswTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wswTiEntryList.add(tiEntry);
                                            emptyWsw = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wswTiEntryList.add(emptyWsw);
                                            getBinding().rlUser.flowLayoutWsw.onChanged();
                                        }
                                    }
                                }, 2);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsw, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            if (wswTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个维修责任人");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wswTiEntryList.get(position);
                            wswTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsw.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsw, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wsi巡检责任者
        getBinding().rlUser.flowLayoutWsi.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsiTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == SAVE) {
                    if (position == wsiTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsi, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            if (wsiTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个巡检责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsi.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        // Same swap for the inspection list, with emptyWsi updated
                                        // to the appended placeholder.
                                        if (wsiTiEntryList != null && wsiTiEntryList.size() > 0) {
                                            wsiTiEntryList.remove(wsiTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wsiTiEntryList.add(tiEntry);
                                            emptyWsi = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wsiTiEntryList.add(emptyWsi);
                                            getBinding().rlUser.flowLayoutWsi.onChanged();
                                        }
                                    }
                                }, 3);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsi, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            if (wsiTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个巡检责任人");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wsiTiEntryList.get(position);
                            wsiTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsi.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsi, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wsu保养责任人
        getBinding().rlUser.flowLayoutWsu.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsuTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == SAVE) {
                    if (position == wsuTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWsu, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            if (wsuTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个保养责任人");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWsu.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        // Same swap for the upkeep list, with emptyWsu updated to
                                        // the appended placeholder.
                                        if (wsuTiEntryList != null && wsuTiEntryList.size() > 0) {
                                            wsuTiEntryList.remove(wsuTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wsuTiEntryList.add(tiEntry);
                                            emptyWsu = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wsuTiEntryList.add(emptyWsu);
                                            getBinding().rlUser.flowLayoutWsu.onChanged();
                                        }
                                    }
                                }, 4);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWsu, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            if (wsuTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个保养责任人");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wsuTiEntryList.get(position);
                            wsuTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWsu.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWsu, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });

        //wso操作人员
        getBinding().rlUser.flowLayoutWso.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsoTiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                if (type == SAVE) {
                    if (position == wsoTiEntryList.size() - 1) {
                        LinearLayout item_footer_layout = (LinearLayout) mInflater.inflate
                                (R.layout.layout_terminal_config_footer, getBinding().rlUser.flowLayoutWso, false);
                        ImageView rl_add = item_footer_layout.findViewById(R.id.rl_add);
                        ImageView rl_delete = item_footer_layout.findViewById(R.id.rl_delete);
                        rl_delete.setOnClickListener(v -> {
                            if (wsoTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个操作员");
                                return;
                            }
                            isShow = !isShow;
                            getBinding().rlUser.flowLayoutWso.onChanged();
                        });
                        rl_add.setOnClickListener(v -> {
                            if (ClickUtils.isFastClick()) {
                                showAddUser(new OnFault() {
                                    @Override
                                    public void onFaultData(String content, int unit) {
                                        // Same swap for the operator list, with emptyWso updated
                                        // to the appended placeholder.
                                        if (wsoTiEntryList != null && wsoTiEntryList.size() > 0) {
                                            wsoTiEntryList.remove(wsoTiEntryList.size() - 1);
                                            StationDetailBeanResponse.DataData.WsfTypeVoData tiEntry = new StationDetailBeanResponse.DataData.WsfTypeVoData(content, wSId);
                                            wsoTiEntryList.add(tiEntry);
                                            emptyWso = new StationDetailBeanResponse.DataData.WsfTypeVoData();
                                            wsoTiEntryList.add(emptyWso);
                                            getBinding().rlUser.flowLayoutWso.onChanged();
                                        }
                                    }
                                }, 5);
                            }
                        });
                        return item_footer_layout;
                    } else {
                        RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                                getBinding().rlUser.flowLayoutWso, false);
                        TextView name = item_layout.findViewById(R.id.tv_name);
                        name.setText(o.getName());
                        ImageView iv_delete = item_layout.findViewById(R.id.iv_delete_position);
                        //删除模式下切换背景
                        RelativeLayout rl_all = item_layout.findViewById(R.id.rl_all);
                        rl_all.setBackground(isShow ? getResources().getDrawable(R.drawable.factory_fff5f5_r4)
                                : getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));

                        if (isShow) {
                            iv_delete.setVisibility(View.VISIBLE);
                        } else {
                            iv_delete.setVisibility(View.GONE);
                        }
                        iv_delete.setOnClickListener(v -> {
                            if (wsoTiEntryList.size() == 2) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "至少保留一个操作员");
                                return;
                            }
                            StationDetailBeanResponse.DataData.WsfTypeVoData wsfTypeVoData = wsoTiEntryList.get(position);
                            wsoTiEntryList.remove(wsfTypeVoData);
                            getBinding().rlUser.flowLayoutWso.onChanged();
                        });
                        return item_layout;
                    }
                } else {
                    RelativeLayout item_layout = (RelativeLayout) mInflater.inflate(R.layout.tv,
                            getBinding().rlUser.flowLayoutWso, false);
                    TextView name = item_layout.findViewById(R.id.tv_name);
                    name.setText(o.getName());
                    return item_layout;
                }
            }
            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData o) {
                return o.equals("Android");
            }
        });
    }

    /**
     * Checks the required fields, copies every form value into a copy of the station data and
     * posts it. The shared station data stays as loaded until the saved station is fetched again.
     */
    private void setClickEdit() {
        // The save payload is built on a JSON copy, so the shared response keeps the loaded values
        // even after the request is sent.
        StationDetailBeanResponse.DataData data = gson.fromJson(gson.toJson(stationDetailBeanResponse.getData()), StationDetailBeanResponse.DataData.class);

        String stationName = getBinding().edtStationName.getText().toString().trim();
        // Name and code are trimmed before the emptiness check, so input made only of spaces is
        // rejected.
        if (TextUtils.isEmpty(stationName)) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请输入工站名称");
            return;
        }
        String stationCode = getBinding().edtStationCode.getText().toString().trim();
        if (TextUtils.isEmpty(stationCode)) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请输入工站编号");
            return;
        }

        // The factory is checked by its label text. An empty room label fails only when wRId is 0,
        // which the factory picker sets for a factory without rooms; an empty label with a
        // non-zero wRId passes.
        if (TextUtils.isEmpty(getBinding().tvLacationFactory.getText().toString())) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请选择所在工厂");
            return;
        } else if (TextUtils.isEmpty(getBinding().tvLacationRoom.getText().toString()) && wRId == 0) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请选择所在车间");
            return;
        }

        // The unit is checked untrimmed here but saved trimmed below.
        if (TextUtils.isEmpty(getBinding().edtUnit.getText().toString())) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请输入数量单位");
            return;
        }
        // The empty placeholder entries are taken out once the form is valid, so a failed check
        // leaves them in place. remove() drops only the first equal element and does nothing if it
        // is absent.
        faultList.remove(emptyFault);
        // After these removals each list holds only real entries, and the form stays in SAVE mode
        // until the save succeeds and the screen closes.
        tiEntryList.remove(emptyTiEntry);

        wspTiEntryList.remove(emptyWsp);
        wswTiEntryList.remove(emptyWsw);
        wsiTiEntryList.remove(emptyWsi);
        wsuTiEntryList.remove(emptyWsu);
        wsoTiEntryList.remove(emptyWso);

        data.setName(getBinding().edtStationName.getText().toString().trim());
        data.setWorkCode(getBinding().edtStationCode.getText().toString().trim());

        // An existing formula bean gets the current tId and wSId. Without one, a bean is created
        // only when either id is known; otherwise the formula bean stays null.
        DataFormulaBean dataFormulaBean = data.getDataFormulaBean();
        if (dataFormulaBean != null) {
            dataFormulaBean.settId(tId);
            dataFormulaBean.setwSId(wSId);
        } else {
            if (tId != null || wSId != null) {
                DataFormulaBean d = new DataFormulaBean();
                d.settId(tId);
                d.setwSId(wSId);
                data.setDataFormulaBean(d);
            } else {
                data.setDataFormulaBean(dataFormulaBean);
            }
        }

        data.setWRId(wRId);
        data.setWFId(wFId);
        data.setNumber(getBinding().edtUnit.getText().toString().trim());

        // The live lists themselves are put into the payload, so the tags shown on screen and the
        // saved data are the same objects.
        data.setWsfTypeVo(faultList);
        data.setTiEntry(tiEntryList);
        data.setWspUserBeans(wspTiEntryList);
        data.setWswUserBeans(wswTiEntryList);
        data.setWsiUserBeans(wsiTiEntryList);
        data.setWsuUserBeans(wsuTiEntryList);
        data.setWsoUserBeans(wsoTiEntryList);


        // Walking from the end finds the last row not marked deleted (state 2) and clears its
        // operator, so the saved formula never ends with an operator; state 0 on that row becomes
        // 3. Example: states [1, 3, 2] change only index 1.
        if (goodAllList != null && goodAllList.size() > 0) {
            for (int i = goodAllList.size() - 1; i >= 0; i--) {
                if (goodAllList.get(i).getState() != 2) {
                    goodAllList.get(i).setOperation(0);
                    if (goodAllList.get(i).getState() == 0) {
                        goodAllList.get(i).setState(3);
                    }
                    break;
                }
            }
        }
        // The whole all-list is sent, rows marked 2 included.
        data.setGood(goodAllList);


        // Same trailing-operator rule for the second formula.
        if (noGoodAllList != null && noGoodAllList.size() > 0) {
            for (int i = noGoodAllList.size() - 1; i >= 0; i--) {
                if (noGoodAllList.get(i).getState() != 2) {
                    noGoodAllList.get(i).setOperation(0);
                    if (noGoodAllList.get(i).getState() == 0) {
                        noGoodAllList.get(i).setState(3);
                    }
                    break;
                }
            }
        }
        data.setNoGood(noGoodAllList);

        // Same trailing-operator rule for the check-in formula.
        if (checkInPeopleAllList != null && checkInPeopleAllList.size() > 0) {
            for (int i = checkInPeopleAllList.size() - 1; i >= 0; i--) {
                if (checkInPeopleAllList.get(i).getState() != 2) {
                    checkInPeopleAllList.get(i).setOperation(0);
                    if (checkInPeopleAllList.get(i).getState() == 0) {
                        checkInPeopleAllList.get(i).setState(3);
                    }
                    break;
                }
            }
        }
        data.setCheckInPeople(checkInPeopleAllList);

        // Same trailing-operator rule for the working-hours formula.
        if (workingHoursAllList != null && workingHoursAllList.size() > 0) {
            for (int i = workingHoursAllList.size() - 1; i >= 0; i--) {
                if (workingHoursAllList.get(i).getState() != 2) {
                    workingHoursAllList.get(i).setOperation(0);
                    if (workingHoursAllList.get(i).getState() == 0) {
                        workingHoursAllList.get(i).setState(3);
                    }
                    break;
                }
            }
        }
        data.setWorkingHours(workingHoursAllList);

        // The existing state settings object of the copy is updated in place.
        TiSetStateData tiSetState = data.getTiSetState();

        // Values are read straight from the row views: trimmed alias text, and a checked switch
        // stored as 0 and an unchecked one as 1, the inverse of the rule setData applies when
        // loading.
        String ralias = ((EditText) terminalStateAdapter.getViewByPosition(0, R.id.edt_name)).getText().toString().trim();
        boolean checkRun = !((CheckBox) terminalStateAdapter.getViewByPosition(0, R.id.cb_switch)).isChecked();
        int isRun = checkRun ? 1 : 0;

        String walias = ((EditText) terminalStateAdapter.getViewByPosition(1, R.id.edt_name)).getText().toString().trim();
        boolean checkWait = !((CheckBox) terminalStateAdapter.getViewByPosition(1, R.id.cb_switch)).isChecked();
        int isWait = checkWait ? 1 : 0;

        String halias = ((EditText) terminalStateAdapter.getViewByPosition(2, R.id.edt_name)).getText().toString().trim();
        boolean checkStop = !((CheckBox) terminalStateAdapter.getViewByPosition(2, R.id.cb_switch)).isChecked();
        int isStop = checkStop ? 1 : 0;

        String ualias = ((EditText) terminalStateAdapter.getViewByPosition(3, R.id.edt_name)).getText().toString().trim();
        boolean checkKeep = !((CheckBox) terminalStateAdapter.getViewByPosition(3, R.id.cb_switch)).isChecked();
        int isKeep = checkKeep ? 1 : 0;

        String falias = ((EditText) terminalStateAdapter.getViewByPosition(4, R.id.edt_name)).getText().toString().trim();
        boolean checkFault = !((CheckBox) terminalStateAdapter.getViewByPosition(4, R.id.cb_switch)).isChecked();
        int isFault = checkFault ? 1 : 0;

        String malias = ((EditText) terminalStateAdapter.getViewByPosition(5, R.id.edt_name)).getText().toString().trim();
        boolean checkMaintain = !((CheckBox) terminalStateAdapter.getViewByPosition(5, R.id.cb_switch)).isChecked();
        int isMaintain = checkMaintain ? 1 : 0;


        // Rows map to fields as 0 run, 1 wait, 2 halt, 3 upkeep, 4 fault and 5 maintain, the same
        // indices setData reads from.
        tiSetState.setRun(isRun);
        tiSetState.setRalias(ralias);
        tiSetState.setWait(isWait);
        tiSetState.setWalias(walias);
        tiSetState.setMaintain(isMaintain);
        tiSetState.setMalias(malias);
        tiSetState.setFault(isFault);
        tiSetState.setFalias(falias);
        tiSetState.setUpkeep(isKeep);
        tiSetState.setUalias(ualias);
        tiSetState.setHalt(isStop);
        tiSetState.setHalias(halias);
        // Sign rows 0 to 3 map to produce, maintain, inspect and upkeep; a checked switch is
        // stored as 0.
        CheckBox cbProduce = (CheckBox) signAdapter.getViewByPosition(0, R.id.cb_switch);
        String pAlias = ((EditText) signAdapter.getViewByPosition(0, R.id.edt_name)).getText().toString().trim();
        CheckBox cbMaintain = (CheckBox) signAdapter.getViewByPosition(1, R.id.cb_switch);
        String mAlias = ((EditText) signAdapter.getViewByPosition(1, R.id.edt_name)).getText().toString().trim();
        CheckBox cbInspect = (CheckBox) signAdapter.getViewByPosition(2, R.id.cb_switch);
        String iAlias = ((EditText) signAdapter.getViewByPosition(2, R.id.edt_name)).getText().toString().trim();
        CheckBox cbUpkeep = (CheckBox) signAdapter.getViewByPosition(3, R.id.cb_switch);
        String uAlias = ((EditText) signAdapter.getViewByPosition(3, R.id.edt_name)).getText().toString().trim();
        TiClockData tiClock = data.getTiClock();
        tiClock.setProduce(cbProduce.isChecked() ? 0 : 1);
        tiClock.setPAlias(pAlias);
        tiClock.setMaintain(cbMaintain.isChecked() ? 0 : 1);
        tiClock.setMAlias(mAlias);
        tiClock.setInspect(cbInspect.isChecked() ? 0 : 1);
        tiClock.setIAlias(iAlias);
        tiClock.setUpkeep(cbUpkeep.isChecked() ? 0 : 1);
        tiClock.setUAlias(uAlias);
        // Person rows use the same position order and the same inverted switch mapping as the
        // state rows.
        TiOnusBean tiOnusBean = data.getTiOnusBean();
        String pAlias1 = ((EditText) terminalManagerAdapter.getViewByPosition(0, R.id.edt_name)).getText().toString().trim();
        boolean cbIsProduce = !((CheckBox) terminalManagerAdapter.getViewByPosition(0, R.id.cb_switch)).isChecked();
        int isProduce = cbIsProduce ? 1 : 0;
        String mAlias1 = ((EditText) terminalManagerAdapter.getViewByPosition(1, R.id.edt_name)).getText().toString().trim();
        boolean cbIsMaintain = !((CheckBox) terminalManagerAdapter.getViewByPosition(1, R.id.cb_switch)).isChecked();
        int isMaintain2 = cbIsMaintain ? 1 : 0;
        String iAlias1 = ((EditText) terminalManagerAdapter.getViewByPosition(2, R.id.edt_name)).getText().toString().trim();
        boolean cbIsInspect = !((CheckBox) terminalManagerAdapter.getViewByPosition(2, R.id.cb_switch)).isChecked();
        int isInspect = cbIsInspect ? 1 : 0;
        String uAlias1 = ((EditText) terminalManagerAdapter.getViewByPosition(3, R.id.edt_name)).getText().toString().trim();
        boolean cbIsUpkeep = !((CheckBox) terminalManagerAdapter.getViewByPosition(3, R.id.cb_switch)).isChecked();
        int isUpkeep = cbIsUpkeep ? 1 : 0;
        tiOnusBean.setPAlias(pAlias1);
        tiOnusBean.setIsProduce(isProduce);
        tiOnusBean.setMAlias(mAlias1);
        tiOnusBean.setIsMaintain(isMaintain2);
        tiOnusBean.setIAlias(iAlias1);
        tiOnusBean.setIsInspect(isInspect);
        tiOnusBean.setUAlias(uAlias1);
        tiOnusBean.setIsUpkeep(isUpkeep);

        // Only a configuration returned from the settings screen overwrites these sections. Each
        // field takes the type of a fixed list index, for example produce index 2 sets the produce
        // flag and upkeep index 3 sets the description.
        if (informationConfigBean != null) {
            TiSetProduceData tiSetProduce = data.getTiSetProduce();
            tiSetProduce.setOnTime(informationConfigBean.getProductBeanList().get(0).getType());
            tiSetProduce.setEndTime(informationConfigBean.getProductBeanList().get(1).getType());
            tiSetProduce.setProduce(informationConfigBean.getProductBeanList().get(2).getType());
            tiSetProduce.setGood(informationConfigBean.getProductBeanList().get(3).getType());
            tiSetProduce.setNoGood(informationConfigBean.getProductBeanList().get(4).getType());
            tiSetProduce.setNotes(informationConfigBean.getProductBeanList().get(5).getType());

            TiSetMaintainData tiSetMaintain = data.getTiSetMaintain();
            tiSetMaintain.setOnTime(informationConfigBean.getWeiXiuBeanList().get(0).getType());
            tiSetMaintain.setEndTime(informationConfigBean.getWeiXiuBeanList().get(1).getType());
            tiSetMaintain.setRestore(informationConfigBean.getWeiXiuBeanList().get(2).getType());
            tiSetMaintain.setFaultType(informationConfigBean.getWeiXiuBeanList().get(3).getType());
            tiSetMaintain.setDescription(informationConfigBean.getWeiXiuBeanList().get(4).getType());

            TiSetInspectData tiSetInspect = data.getTiSetInspect();
            tiSetInspect.setOnTime(informationConfigBean.getXunJianBeanList().get(0).getType());
            tiSetInspect.setEndTime(informationConfigBean.getXunJianBeanList().get(1).getType());
            tiSetInspect.setIsNormal(informationConfigBean.getXunJianBeanList().get(2).getType());
            tiSetInspect.setInspectType(informationConfigBean.getXunJianBeanList().get(3).getType());
            tiSetInspect.setDescription(informationConfigBean.getXunJianBeanList().get(4).getType());

            TiSetUpkeepData tiSetUpkeep = data.getTiSetUpkeep();
            tiSetUpkeep.setOnTime(informationConfigBean.getKeepBeanList().get(0).getType());
            tiSetUpkeep.setEndTime(informationConfigBean.getKeepBeanList().get(1).getType());
            tiSetUpkeep.setUpkeepType(informationConfigBean.getKeepBeanList().get(2).getType());
            tiSetUpkeep.setDescription(informationConfigBean.getKeepBeanList().get(3).getType());
        }
        // An empty field saves 0; any other text goes through Integer.parseInt, which throws
        // NumberFormatException for text that is not an integer.
        if (TextUtils.isEmpty(getBinding().edtChanNeng.getText().toString())) {
            data.setStandardNum(0);
        } else {
            data.setStandardNum(Integer.parseInt(getBinding().edtChanNeng.getText().toString()));
        }

        if (TextUtils.isEmpty(getBinding().edtJiadong.getText().toString())) {
            data.setCropRate(0);
        } else {
            data.setCropRate(Integer.parseInt(getBinding().edtJiadong.getText().toString()));
        }
        if (TextUtils.isEmpty(getBinding().edtGoodCapacity.getText().toString())) {
            data.setYieldRate(0);
        } else {
            data.setYieldRate(Integer.parseInt(getBinding().edtGoodCapacity.getText().toString()));
        }

        // The payload is sent next to the snapshot taken in setData.
        postSetUpStation(data);

    }

    /**
     * Leaves edit mode without saving: type goes back to EDIT, the edit widgets are hidden and the
     * read-only views are shown again.
     */
    private void setClickCancel() {

        // Mode is reset first so that the setData call at the end appends no placeholders.
        type = EDIT;
        getBinding().titleBar.setTvRight("编辑");
        getBinding().titleBar.setTvLeftVisible(View.GONE);
        getBinding().titleBar.setLeftBtnVisible();

        getBinding().edtStationName.setVisibility(View.GONE);

        getBinding().rlEdtLocation.setVisibility(View.GONE);

        getBinding().edtStationCode.setVisibility(View.GONE);

        getBinding().edtUnit.setVisibility(View.GONE);

        getBinding().tvState.setVisibility(View.VISIBLE);
        getBinding().rlEtState.setVisibility(View.GONE);
        getBinding().ivState.setVisibility(View.GONE);
        getBinding().tvStateDescribe.setText("状态");
        getBinding().tvStateDescribe.setTextColor(getResources().getColor(R.color.color_333333));

        // Read-only mode shows the formula summary and hides the formula editors.
        getBinding().llDataSource.rlDataSource.setVisibility(View.VISIBLE);
        getBinding().llDataSourceSetting.rlDataSourceSetting.setVisibility(View.GONE);

        // Placeholders are removed, then setData clears every list and refills it from the shared
        // response, which drops any unsaved additions, deletions and formula changes.
        faultList.remove(emptyFault);
        tiEntryList.remove(emptyTiEntry);

        wspTiEntryList.remove(emptyWsp);
        wswTiEntryList.remove(emptyWsw);
        wsiTiEntryList.remove(emptyWsi);
        wsuTiEntryList.remove(emptyWsu);
        wsoTiEntryList.remove(emptyWso);
        setData();
    }

    //进入编辑状态，并设置各数据源公式列表的点击事件
    private void setClickSave() {
        // The mode must change before setData runs from the title button, since setData appends
        // footers only in SAVE mode.
        type = SAVE;
        getBinding().titleBar.setTvRight("保存");
        getBinding().titleBar.setTvLeftVisible(View.VISIBLE);
        getBinding().titleBar.setTvLeft("取消");
        getBinding().titleBar.setLeftBtnGone();

        // Editing shows the name, location, code and unit fields and the terminal chooser in place
        // of the read-only state label.
        getBinding().edtStationName.setVisibility(View.VISIBLE);
        getBinding().rlEdtLocation.setVisibility(View.VISIBLE);
        getBinding().edtStationCode.setVisibility(View.VISIBLE);
        getBinding().edtUnit.setVisibility(View.VISIBLE);
        getBinding().tvState.setVisibility(View.GONE);
        getBinding().rlEtState.setVisibility(View.VISIBLE);
        getBinding().ivState.setVisibility(View.VISIBLE);
        getBinding().tvStateDescribe.setText("工站显示状态");
        getBinding().tvStateDescribe.setTextColor(getResources().getColor(R.color.color_999999));
        getBinding().llDataSource.rlDataSource.setVisibility(View.GONE);
        getBinding().llDataSourceSetting.rlDataSourceSetting.setVisibility(View.VISIBLE);
        // Every person label is shown again, then setUserNickName hides those whose role flag is
        // 1.
        getBinding().rlUser.tvWs.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsp.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsw.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsi.setVisibility(View.VISIBLE);
        getBinding().rlUser.tvWsu.setVisibility(View.VISIBLE);
        if (stationDetailBeanResponse != null) {
            setUserNickName(stationDetailBeanResponse);
        }

        // Listeners are attached each time edit mode is entered; every click reads the row at the
        // clicked position from the good list and looks up that row's views.
        goodSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DataFormulaBean dataFormulaBean = goodList.get(position);
            TextView tvAdd = view.findViewById(R.id.tv_add);
            RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                // Fills a blank row with a terminal not yet used in this formula.
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Stops when every terminal is used. Example: 3 terminals and a list of 3
                        // chosen rows plus 1 blank give 3 == 4 - 1, so the toast appears.
                        if (terminalList.size() == goodList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(goodList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                dataFormulaBean.setType(2);
                                goodSourceAdapter.setList(goodList);
                                goodAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(goodList);

                        // This local flag, shadowing the field, is passed as the popup's last
                        // argument. It is false for a row without a terminal name, for a
                        // single-row formula and for a two-row formula whose second row is empty,
                        // and true otherwise.
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (goodList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (goodList.size() == 2 && TextUtils.isEmpty(goodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                                isShow = false;
                        } else {//点击已经选择终端的
                            isShow = true;
                        }
                        // With no unused terminal left the popup still opens with the flag true,
                        // unless at most one terminal exists, in which case only the toast is
                        // shown.
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        // The row index is copied because the callback's own position parameter
                        // means the index in showTerminalList.
                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                // When the row is in the all-list and its old terminal code
                                // matches a server row, the state becomes 1 if that server row has
                                // no id and 3 if it has one, and the new terminal data is written.
                                if (goodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = goodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = goodAllList.get(indexItem);
                                    for (int i = 0; i < goodServerList.size(); i++) {
                                        if (bean.getTerCode().equals(goodServerList.get(i).getTerCode())) {
                                            if (goodServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }
                                // The clicked row is updated in every case, also when it was never
                                // in the all-list.
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                goodSourceAdapter.setList(goodList);
                            }

                            // Removing a row has three outcomes: a server match without an id is
                            // dropped from the all-list, a match with an id stays there with state
                            // 2 so the save reports it, and a row with no server match is dropped
                            // from the all-list.
                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (goodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = goodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = goodAllList.get(indexItem);
                                    for (int i = 0; i < goodServerList.size(); i++) {
                                        if (bean.getTerCode().equals(goodServerList.get(i).getTerCode())) {
                                            if (goodServerList.get(i).getId() == null) {
                                                goodAllList.remove(bean);
                                                // After any removal the new last row gets operation
                                                // 0, so the formula does not end with an operator.
                                                goodList.remove(finalPosition);
                                                if (goodList != null && goodList.size() > 0) {
                                                    goodList.get(goodList.size() - 1).setOperation(0);
                                                    goodSourceAdapter.setList(goodList);
                                                } else {
                                                    goodSourceAdapter.setList(goodList);
                                                }
                                            } else {
                                                bean.setState(2);
                                                goodList.remove(finalPosition);
                                                if (goodList != null && goodList.size() > 0) {
                                                    goodList.get(goodList.size() - 1).setOperation(0);
                                                    goodSourceAdapter.setList(goodList);
                                                } else {
                                                    goodSourceAdapter.setList(goodList);
                                                }
                                            }
                                            // Returning here skips the removal below, which would
                                            // otherwise remove a second row at the same index.
                                            return;
                                        }
                                    }
                                    goodAllList.remove(bean);
                                }
                                goodList.remove(finalPosition);
                                if (goodList != null && goodList.size() > 0) {
                                    goodList.get(goodList.size() - 1).setOperation(0);
                                    goodSourceAdapter.setList(goodList);
                                } else {
                                    goodSourceAdapter.setList(goodList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    // The arrow is set to the open icon even when terminals are not loaded yet and
                    // no popup opened.
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    // The flag is true when the row already has an operator. A row without one
                    // gets it true only in a two-row formula whose second row has a terminal and
                    // an operator.
                    boolean isShow = false;
                    if (goodList.get(position).getOperation() == 0) {  //没有运算符
                        if (goodList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (goodList.size() == 2 && TextUtils.isEmpty(goodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (goodList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }
                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            // Operators are stored as the picked index plus 1, so 0 keeps meaning
                            // no operator.
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < goodServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == goodServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            // Choosing an operator on the last row appends a blank row whose sort
                            // is one higher, ready for the next terminal.
                            if (position == goodList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                goodList.add(bean);
                            }
                            goodSourceAdapter.setList(goodList);
                        }

                        // Deletes the row after the clicked one and moves its operator onto the
                        // clicked row. Example: A+ B- C deleted at A becomes A- C.
                        @Override
                        public void onDelete() {    //删除
                            // Nothing happens for the last row, which has no following row.
                            if (position + 1 >= goodList.size()) {
                                return;
                            }
                            DataFormulaBean beanUpside = goodList.get(position + 1);
                            if (goodAllList.indexOf(beanUpside) != -1) {
                                int indexItem = goodAllList.indexOf(beanUpside);
                                DataFormulaBean bean = goodAllList.get(indexItem);
                                for (int i = 0; i < goodServerList.size(); i++) {
                                    if (bean.getTerCode().equals(goodServerList.get(i).getTerCode())) {
                                        // A matched server row without an id is simply dropped and
                                        // the clicked row keeps its own operator; a row with an id
                                        // is marked 2 and the operator moves left.
                                        if (goodServerList.get(i).getId() == null) {
                                            goodAllList.remove(bean);
                                            goodList.remove(beanUpside);
                                            goodSourceAdapter.setList(goodList);
                                            return;
                                        } else {
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            goodList.remove(beanUpside);
                                            goodSourceAdapter.setList(goodList);
                                            return;
                                        }
                                    }
                                }
                                // A row in the all-list but not on the server is removed from it
                                // before the operator shift below.
                                goodAllList.remove(bean);
                            }
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            goodList.remove(beanUpside);
                            goodSourceAdapter.setList(goodList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });

        // Same editor as the good formula, applied to the second list with type 3 on new rows.
        noDataGoodSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DataFormulaBean dataFormulaBean = noGoodList.get(position);
            TextView tvAdd = view.findViewById(R.id.tv_add);
           RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Same full-terminal check: used terminals equal the rows minus the
                        // trailing blank.
                        if (terminalList.size() == noGoodList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(noGoodList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                dataFormulaBean.setType(3);
                                noDataGoodSourceAdapter.setList(noGoodList);
                                noGoodAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(noGoodList);

                        // Same delete-option rule as for the good formula.
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (noGoodList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (noGoodList.size() == 2 && TextUtils.isEmpty(noGoodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {    //点击已经选择终端的
                            isShow = true;
                        }
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                // Same re-choose rule: state 1 for a server row without id, 3 with
                                // one.
                                if (noGoodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = noGoodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = noGoodAllList.get(indexItem);
                                    for (int i = 0; i < noGoodServerList.size(); i++) {
                                        if (bean.getTerCode().equals(noGoodServerList.get(i).getTerCode())) {
                                            if (noGoodServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }

                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
								dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
								noDataGoodSourceAdapter.setList(noGoodList);
                            }

                            // Same three removal outcomes, with the new last row's operator
                            // cleared afterwards.
                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (noGoodAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = noGoodAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = noGoodAllList.get(indexItem);
                                    for (int i = 0; i < noGoodServerList.size(); i++) {
                                        if (bean.getTerCode().equals(noGoodServerList.get(i).getTerCode())) {
                                            if (noGoodServerList.get(i).getId() == null) {
                                                noGoodAllList.remove(bean);
                                                noGoodList.remove(finalPosition);
                                                if (noGoodList != null && noGoodList.size() > 0) {
                                                    noGoodList.get(noGoodList.size() - 1).setOperation(0);
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                } else {
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                }
                                            } else {
                                                bean.setState(2);
                                                noGoodList.remove(finalPosition);
                                                if (noGoodList != null && noGoodList.size() > 0) {
                                                    noGoodList.get(noGoodList.size() - 1).setOperation(0);
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                } else {
                                                    noDataGoodSourceAdapter.setList(noGoodList);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    noGoodAllList.remove(bean);
                                }
                                noGoodList.remove(finalPosition);
                                if (noGoodList != null && noGoodList.size() > 0) {
                                    noGoodList.get(noGoodList.size() - 1).setOperation(0);
                                    noDataGoodSourceAdapter.setList(noGoodList);
                                } else {
                                    noDataGoodSourceAdapter.setList(noGoodList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    boolean isShow = false;
                    // Same operator-popup rule as for the good formula.
                    if (noGoodList.get(position).getOperation() == 0) {  //没有运算符
                        if (noGoodList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (noGoodList.size() == 2 && TextUtils.isEmpty(noGoodList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (noGoodList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }

                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < noGoodServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == noGoodServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            // Choosing on the last row appends a blank row with sort plus 1.
                            if (position == noGoodList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                noGoodList.add(bean);
                            }
                            noDataGoodSourceAdapter.setList(noGoodList);
                        }

                        // Removes the following row and moves its operator onto the clicked row.
                        @Override
                        public void onDelete() {    //删除
                            if (position + 1 >= noGoodList.size()) {
                                return;
                            }
                            DataFormulaBean beanUpside = noGoodList.get(position + 1);
                            if (noGoodAllList.indexOf(beanUpside) != -1) {
                                int indexItem = noGoodAllList.indexOf(beanUpside);
                                DataFormulaBean bean = noGoodAllList.get(indexItem);
                                for (int i = 0; i < noGoodServerList.size(); i++) {
                                    if (bean.getTerCode().equals(noGoodServerList.get(i).getTerCode())) {
                                        if (noGoodServerList.get(i).getId() == null) {
                                            noGoodAllList.remove(bean);
                                            noGoodList.remove(beanUpside);
                                            noDataGoodSourceAdapter.setList(noGoodList);
                                            return;
                                        } else {
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            noGoodList.remove(beanUpside);
                                            noDataGoodSourceAdapter.setList(noGoodList);
                                            return;
                                        }
                                    }
                                }
                                noGoodAllList.remove(bean);
                            }
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            noGoodList.remove(beanUpside);
                            noDataGoodSourceAdapter.setList(noGoodList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });

        /**
         * 上（下）班打卡
         */
        checkInPeopleServerSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Same editor for the check-in formula; new rows get type 4.
            DataFormulaBean dataFormulaBean = checkInPeopleList.get(position);
            TextView tvAdd = view.findViewById(R.id.tv_add);
             RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Same full-terminal check as the other formulas.
                        if (terminalList.size() == checkInPeopleList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(checkInPeopleList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                dataFormulaBean.setType(4);
                                checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                checkInPeopleAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(checkInPeopleList);
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (checkInPeopleList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (checkInPeopleList.size() == 2 && TextUtils.isEmpty(checkInPeopleList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            isShow = true;
                        }
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                // Same re-choose rule against the check-in server copy.
                                if (checkInPeopleAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = checkInPeopleAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = checkInPeopleAllList.get(indexItem);
                                    for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                        if (bean.getTerCode().equals(checkInPeopleServerList.get(i).getTerCode())) {
                                            if (checkInPeopleServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                            }

                            // Same three removal outcomes for check-in rows.
                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (checkInPeopleAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = checkInPeopleAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = checkInPeopleAllList.get(indexItem);
                                    for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                        if (bean.getTerCode().equals(checkInPeopleServerList.get(i).getTerCode())) {
                                            if (checkInPeopleServerList.get(i).getId() == null) {
                                                checkInPeopleAllList.remove(bean);
                                                checkInPeopleList.remove(finalPosition);
                                                if (checkInPeopleList != null && checkInPeopleList.size() > 0) {
                                                    checkInPeopleList.get(checkInPeopleList.size() - 1).setOperation(0);
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                } else {
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                }
                                            } else {
                                                bean.setState(2);
                                                checkInPeopleList.remove(finalPosition);
                                                if (checkInPeopleList != null && checkInPeopleList.size() > 0) {
                                                    checkInPeopleList.get(checkInPeopleList.size() - 1).setOperation(0);
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                } else {
                                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    checkInPeopleAllList.remove(bean);
                                }
                                checkInPeopleList.remove(finalPosition);
                                if (checkInPeopleList != null && checkInPeopleList.size() > 0) {
                                    checkInPeopleList.get(checkInPeopleList.size() - 1).setOperation(0);
                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                } else {
                                    checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    boolean isShow = false;
                    // Same operator-popup rule as the other formulas.
                    if (checkInPeopleList.get(position).getOperation() == 0) {  //没有运算符
                        if (checkInPeopleList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (checkInPeopleList.size() == 2 && TextUtils.isEmpty(checkInPeopleList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (checkInPeopleList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }

                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == checkInPeopleServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            if (position == checkInPeopleList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                checkInPeopleList.add(bean);
                            }
                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                        }

                        // Same delete-next-row behaviour for the check-in formula.
                        @Override
                        public void onDelete() {    //删除
                            if (position + 1 >= checkInPeopleList.size()) {
                                return;
                            }
                            DataFormulaBean beanUpside = checkInPeopleList.get(position + 1);
                            if (checkInPeopleAllList.indexOf(beanUpside) != -1) {
                                int indexItem = checkInPeopleAllList.indexOf(beanUpside);
                                DataFormulaBean bean = checkInPeopleAllList.get(indexItem);
                                for (int i = 0; i < checkInPeopleServerList.size(); i++) {
                                    if (bean.getTerCode().equals(checkInPeopleServerList.get(i).getTerCode())) {
                                        if (checkInPeopleServerList.get(i).getId() == null) {
                                            checkInPeopleAllList.remove(bean);
                                            checkInPeopleList.remove(beanUpside);
                                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                            return;
                                        } else {
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            checkInPeopleList.remove(beanUpside);
                                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                                            return;
                                        }
                                    }
                                }
                                checkInPeopleAllList.remove(bean);
                            }
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            checkInPeopleList.remove(beanUpside);
                            checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });

        /**
         * 当日工时
         */
        workingHoursSourceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Same editor for the working-hours formula; new rows get type 5.
            DataFormulaBean dataFormulaBean = workingHoursList.get(position);
            TextView tvAdd = view.findViewById(R.id.tv_add);
             RelativeLayout rlTerminal = view.findViewById(R.id.rl_terminal);
            RelativeLayout rlSymbol = view.findViewById(R.id.rl_symbol);
            ImageView iv_expand = view.findViewById(R.id.iv_expand);
            switch (view.getId()) {
                case R.id.tv_add:   //添加终端
                    if (terminalList != null) {
                        // Same full-terminal check as the other formulas.
                        if (terminalList.size() == workingHoursList.size() - 1) {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无可添加终端");
                            return;
                        }
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(workingHoursList);
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                dataFormulaBean.setOperation(0);
                                dataFormulaBean.setState(1);
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setwSId(wSId);
                                dataFormulaBean.setType(5);
                                workingHoursSourceAdapter.setList(workingHoursList);
                                workingHoursAllList.add(dataFormulaBean);
                            }

                            @Override
                            public void delele() {

                            }
                        }, false)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .showPopupWindow(tvAdd);
                    }
                    break;
                case R.id.rl_terminal:  //选择终端
                    if (terminalList != null) {
                        List<TerminalBean.DataData> showTerminalList = getShowTerminal(workingHoursList);
                        boolean isShow = false;
                        if (dataFormulaBean == null || dataFormulaBean.getTerName() == null) { //点击添加按钮的
                            isShow = false;
                        } else if (workingHoursList.size() == 1) {  //只有一个终端，没有运算符
                            isShow = false;
                        } else if (workingHoursList.size() == 2 && TextUtils.isEmpty(workingHoursList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            isShow = true;
                        }
                        if (showTerminalList == null || showTerminalList.size() == 0) {
                            if (terminalList.size() <= 1) {
                                ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "暂无终端可选择");
                                return;
                            }
                            isShow = true;
                        }

                        int finalPosition = position;
                        new ChooseTerminalNamePopup(FactoryDeviceConfigActivity.this, showTerminalList, new ChooseTerminalNamePopup.OnChoose() {
                            @Override
                            public void choose(String terminalName, int position) {
                                // Same re-choose rule against the working-hours server copy.
                                if (workingHoursAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = workingHoursAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = workingHoursAllList.get(indexItem);
                                    for (int i = 0; i < workingHoursServerList.size(); i++) {
                                        if (bean.getTerCode().equals(workingHoursServerList.get(i).getTerCode())) {
                                            if (workingHoursServerList.get(i).getId() == null) {
                                                bean.setState(1);
                                            } else {
                                                bean.setState(3);
                                            }
                                            bean.settId(showTerminalList.get(position).getId());
                                            bean.setTerName(terminalName);
                                            bean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                            bean.setwSId(wSId);
                                        }
                                    }
                                }
                                dataFormulaBean.settId(showTerminalList.get(position).getId());
                                dataFormulaBean.setTerName(terminalName);
                                dataFormulaBean.setTerCode(showTerminalList.get(position).getTerminalCode());
                                workingHoursSourceAdapter.setList(workingHoursList);
                            }

                            // Same three removal outcomes for working-hours rows.
                            @Override
                            public void delele() {
                                //获取当前删除的item
                                if (workingHoursAllList.indexOf(dataFormulaBean) != -1) {
                                    int indexItem = workingHoursAllList.indexOf(dataFormulaBean);
                                    DataFormulaBean bean = workingHoursAllList.get(indexItem);
                                    for (int i = 0; i < workingHoursServerList.size(); i++) {
                                        if (bean.getTerCode().equals(workingHoursServerList.get(i).getTerCode())) {
                                            if (workingHoursServerList.get(i).getId() == null) {
                                                workingHoursAllList.remove(bean);
                                                workingHoursList.remove(finalPosition);
                                                if (workingHoursList != null && workingHoursList.size() > 0) {
                                                    workingHoursList.get(workingHoursList.size() - 1).setOperation(0);
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                } else {
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                }
                                            } else {
                                                bean.setState(2);
                                                workingHoursList.remove(finalPosition);
                                                if (workingHoursList != null && workingHoursList.size() > 0) {
                                                    workingHoursList.get(workingHoursList.size() - 1).setOperation(0);
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                } else {
                                                    workingHoursSourceAdapter.setList(workingHoursList);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                    workingHoursAllList.remove(bean);
                                }
                                workingHoursList.remove(finalPosition);
                                if (workingHoursList != null && workingHoursList.size() > 0) {
                                    workingHoursList.get(workingHoursList.size() - 1).setOperation(0);
                                    workingHoursSourceAdapter.setList(workingHoursList);
                                } else {
                                    workingHoursSourceAdapter.setList(workingHoursList);
                                }
                            }
                        }, isShow)
                                .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                                .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                        BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                                .setBackgroundColor(Color.TRANSPARENT)
                                .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        if (terminalList != null && terminalList.size() > 0) {
                                            if (iv_expand != null)
                                                iv_expand.setImageResource(R.drawable.icon_expand);
                                        }
                                    }
                                })
                                .showPopupWindow(rlTerminal);
                        if (terminalList != null && terminalList.size() > 0) {
                            if (iv_expand != null)
                                iv_expand.setImageResource(R.drawable.icon_retract);
                        }
                    }
                    if (iv_expand != null)
                        iv_expand.setImageResource(R.drawable.icon_retract);
                    break;
                case R.id.rl_symbol://选择运算符
                    boolean isShow = false;
                    // Same operator-popup rule as the other formulas.
                    if (workingHoursList.get(position).getOperation() == 0) {  //没有运算符
                        if (workingHoursList.size() != 2) {    //不是两个终端
                            isShow = false;
                        } else if (workingHoursList.size() == 2 && TextUtils.isEmpty(workingHoursList.get(1).getTerName())) { //两个终端，但是有一个没有选择
                            isShow = false;
                        } else {
                            if (workingHoursList.get(1).getOperation() == 0) {
                                isShow = false;
                            } else {
                                isShow = true;
                            }
                        }
                    } else {
                        isShow = true;
                    }

                    new SymbolPopup(FactoryDeviceConfigActivity.this, new SymbolPopup.onChooseSymbol() {
                        @Override
                        public void onChoose(int positions) {
                            dataFormulaBean.setOperation(positions + 1); //设置运算符
                            for (int i = 0; i < workingHoursServerList.size(); i++) {
                                if (dataFormulaBean.getTerCode() == workingHoursServerList.get(i).getTerCode()) {
                                    dataFormulaBean.setState(3);
                                }
                            }
                            if (position == workingHoursList.size() - 1) { //点击的最后一个添加一个终端
                                DataFormulaBean bean = new DataFormulaBean();
                                bean.setSort(dataFormulaBean.getSort() + 1);
                                workingHoursList.add(bean);
                            }
                            workingHoursSourceAdapter.setList(workingHoursList);
                        }

                        // Same delete-next-row behaviour for the working-hours formula.
                        @Override
                        public void onDelete() {    //删除
                            if (position + 1 >= workingHoursList.size()) {
                                return;
                            }
                            DataFormulaBean beanUpside = workingHoursList.get(position + 1);
                            if (workingHoursAllList.indexOf(beanUpside) != -1) {
                                int indexItem = workingHoursAllList.indexOf(beanUpside);
                                DataFormulaBean bean = workingHoursAllList.get(indexItem);
                                for (int i = 0; i < workingHoursServerList.size(); i++) {
                                    if (bean.getTerCode().equals(workingHoursServerList.get(i).getTerCode())) {
                                        if (workingHoursServerList.get(i).getId() == null) {
                                            workingHoursAllList.remove(bean);
                                            workingHoursList.remove(beanUpside);
                                            workingHoursSourceAdapter.setList(workingHoursList);
                                            return;
                                        } else {
                                            bean.setState(2);
                                            if (beanUpside.getOperation() == null) {
                                                dataFormulaBean.setOperation(0);
                                            } else {
                                                dataFormulaBean.setOperation(beanUpside.getOperation());
                                            }
                                            workingHoursList.remove(beanUpside);
                                            workingHoursSourceAdapter.setList(workingHoursList);
                                            return;
                                        }
                                    }
                                }
                                workingHoursAllList.remove(bean);
                            }
                            if (beanUpside.getOperation() == null) {
                                dataFormulaBean.setOperation(0);
                            } else {
                                dataFormulaBean.setOperation(beanUpside.getOperation());
                            }
                            workingHoursList.remove(beanUpside);
                            workingHoursSourceAdapter.setList(workingHoursList);
                        }
                    }, isShow)
                            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            })
                            .showPopupWindow(rlSymbol);
                    break;
            }
        });
    }

    /**
     * Callback carrying the found person's name, phone and user id.
     */
    public interface OnPersonInfo {
        void onPersonData(String name, String phone, int id);
    }

    /**
     * Phone lookup dialog: valid input triggers postSelectUser, which fills the person details and
     * enables OK. The type argument is not read in this method.
     */
    private void showAddWsBind(int type, OnPersonInfo onPersonInfo) {
        commonDialog = new CommonDialog(this, R.layout.dialog_item_add_person, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    // OK needs a valid phone number in the field and a phone filled in by the
                    // lookup; it reports the shown name and phone with the stored uid and leaves
                    // the dialog open.
                    if (!Util.isPhoneNumber(etPhone.getText().toString())) {
                        ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "手机号不正确");
                        return;
                    }
                    if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                        ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请重新输入或取消");
                        return;
                    }
                    onPersonInfo.onPersonData(tvName.getText().toString(), tvPhone.getText().toString(), uid);
                    break;
            }
        });
        commonDialog.show();
        RelativeLayout rl_all = commonDialog.findViewById(R.id.rl_all);
        etPhone = commonDialog.findViewById(R.id.et_phone);
        tvName = commonDialog.findViewById(R.id.tv_name);
        tvPhone = commonDialog.findViewById(R.id.tv_phone);
        rlInfo = commonDialog.findViewById(R.id.rl_info);
        rlTips = commonDialog.findViewById(R.id.rl_tips);
        tvTips = commonDialog.findViewById(R.id.tv_tips);
        tvOk = commonDialog.findViewById(R.id.tv_ok);
        //查到用户前确定按钮不可点
        tvOk.setClickable(false);
        // The OK button is made unclickable before this watcher is added and stays so until a
        // lookup answers.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // The fourth argument is the count of characters just inserted, so any edit that
                // does not insert exactly 11 characters hides the result area and clears the found
                // phone. Example: typing one digit inserts 1 and hides it; pasting 11 digits keeps
                // it.
                if (i2 != 11) {//不是11位手机号则隐藏布局
                    rl_all.setVisibility(View.GONE);
                    tvPhone.setText("");
                }
            }

            // Every change that leaves a valid phone number shows the result area and starts a new
            // lookup.
            @Override
            public void afterTextChanged(Editable editable) {
                //在这里来为实现验证
                if (Util.isPhoneNumber(editable.toString())) {
                    //11位手机号更新布局并查询用户
                    rl_all.setVisibility(View.VISIBLE);
                    postSelectUser(editable.toString());
                }
            }
        });
    }

    /**
     * Single-field fault dialog; OK with an empty field shows a toast and still closes the dialog.
     */
    private void showAddFault(OnFault onFault) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_add_factory, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((d, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_ok:
                    if (TextUtils.isEmpty(etFault.getText().toString())) {
                        ToastUtils.showErrorImageToast(this, "请输入故障");
                    } else {
                        onFault.onFaultData(etFault.getText().toString(), uid);
                    }
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
        //添加故障
        etFault = dialog.findViewById(R.id.et_factory_name);
        // Fault names are limited to 6 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        etFault.setFilters(filters);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("添加故障");
        etFault.setHint("请输入故障名称");
    }

    /**
     * Single-field person dialog; key 1 to 5 selects the title and hint, and any other key leaves
     * the layout's defaults.
     */
    private void showAddUser(OnFault onFault, int key) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_add_user, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((d, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_ok:
                    if (TextUtils.isEmpty(etUser.getText().toString())) {
                        ToastUtils.showErrorImageToast(this, "请输入责任人");
                    } else {
                        onFault.onFaultData(etUser.getText().toString(), uid);
                    }
                    // The dialog closes after OK whether or not a name was entered.
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
        etUser = dialog.findViewById(R.id.et_factory_name);
        // Person names are limited to 4 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(4)};
        etUser.setFilters(filters);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        switch (key) {
            case 5://操作
                tvTitle.setText("添加操作员");
                etUser.setHint("请输入操作员");
                break;
            case 4://保养
                tvTitle.setText("添加保养责任人");
                etUser.setHint("请输入保养责任人");
                break;
            case 3://巡检
                tvTitle.setText("添加巡检责任人");
                etUser.setHint("请输入巡检责任人");
                break;
            case 2://维修
                tvTitle.setText("添加维修责任人");
                etUser.setHint("请输入维修责任人");
                break;
            case 1://生产
                tvTitle.setText("添加生产责任人");
                etUser.setHint("请输入生产责任人");
                break;
        }
    }

    //查询用户
    public void postSelectUser(String name) {
        // Looks up the phone for this station. Any response enables OK; code 200 shows the person
        // or clears the labels when there is no data, and other codes show the server message in
        // the tips area.
        RestClientFactory.getInstance().createRestClient().getApiService().
                getPhoneStationExistsr(SettingSP.getUserInfo().getData().getToken(), name, wSId + "").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserDataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserDataBean response) {
                //确定按钮可点
                tvOk.setClickable(true);

                if (response.getCode() == 200) {
                    if (rlInfo != null && rlTips != null) {
                        rlInfo.setVisibility(View.VISIBLE);
                        rlTips.setVisibility(View.GONE);
                    }
                    if (response.getData() != null) {
                        // The found id is kept in uid and passed on when the add dialogs report
                        // back.
                        uid = response.getData().getId();
                        rlInfo.setVisibility(View.VISIBLE);
                        tvName.setText(response.getData().getName());
                        tvPhone.setText(response.getData().getPhone());
                    } else {
                        tvName.setText("");
                        tvPhone.setText("");
                    }
                } else {
                    if (rlInfo != null && rlTips != null) {
                        rlInfo.setVisibility(View.GONE);
                        rlTips.setVisibility(View.VISIBLE);
                        tvTips.setText(response.getMessage());
                    }
                }
            }

            // An error leaves the dialog as it was, with OK still unclickable.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //请求厂房选择
    public void getSelectList(String token, int uId) {
        // Shows the loading dialog and requests the factory tree for the user; completion or
        // failure then requests the terminal list.
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectTree(token, uId, null).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FactorySubsetBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FactorySubsetBean response) {
                if (response.getCode() == 200) {
                    // Results are appended to parentList, so the earlier tree entries remain.
                    parentList.addAll(response.getData());
                } else {
                    ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, response.getMessage());
                }
                // The loading dialog is closed here; getListTer closes it again when it answers.
                dismissDialog(FactoryDeviceConfigActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                // The terminals are still requested after a failure, so the terminal chooser can
                // work without the factory tree.
                dismissDialog(FactoryDeviceConfigActivity.this);
                if (stationDetailBeanResponse != null && stationDetailBeanResponse.getData() != null) {
                    getListTer(SettingSP.getUserInfo().getData().getToken(), stationDetailBeanResponse.getData().getId(), SettingSP.getUserInfo().getData().getId());
                }
            }

            @Override
            public void onComplete() {
                // Matches the station's factory and room in the tree and stores their poIds, which
                // unlock the pickers. Any exception thrown inside ends the handler without
                // requesting terminals.
                try {
                    if (parentList != null) {
                        chooseFactoryPosition = Util.getFactoryIndexById(parentList, wFId);
                        // With no matching factory the terminals are still loaded, but
                        // chooseFactoryPoId stays null and the factory picker cannot open.
                        if (chooseFactoryPosition == -1) {//没有
                            getListTer(SettingSP.getUserInfo().getData().getToken(), stationDetailBeanResponse.getData().getId(), SettingSP.getUserInfo().getData().getId());
                            return;
                        }
                        FactorySubsetBean.DataData parentModel = parentList.get(Util.getFactoryIndexById(parentList, wFId));//拿工厂数据
                        chooseFactoryPoId = parentModel.getPoId();
                        getBinding().tvLacationFactory.setText(parentModel.getName());
                        //判断车间列表是否为空防止闪退
                        if (parentModel.getChildlist() != null) {
                            List<FactorySubsetBean.DataData.ChildlistDataX> parentModels = parentModel.getChildlist();
                            // The room label and poId are set only when wRId is found among the
                            // factory's rooms.
                            if (Util.getRoomIndexById2(parentModels, wRId) != -1) {
                                FactorySubsetBean.DataData.ChildlistDataX childModel = parentModels.get(Util.getRoomIndexById2(parentModels, wRId));
                                getBinding().tvLacationRoom.setText(childModel.getName());
                                chooseRoomPoId = childModel.getPoId();
                            }
                        }
                    }
                    getListTer(SettingSP.getUserInfo().getData().getToken(), stationDetailBeanResponse.getData().getId(), SettingSP.getUserInfo().getData().getId());
                } catch (Exception e) {

                }
            }
        });
    }

    //请求终端列表
    public void getListTer(String token, Integer stationId, Integer userId) {
        // Stores the station's terminals, shows the terminal section when there are any and fills
        // the terminal label and code.
        RestClientFactory.getInstance().createRestClient().getApiService().getListTer(token, stationId, userId, 0).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TerminalBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TerminalBean response) {
                dismissDialog(FactoryDeviceConfigActivity.this);
                if (response.getCode() == 200) {
                    terminalList = response.getData();
                    //终端
                    if (terminalList != null && terminalList.size() > 0) {
                        getBinding().rlDataRl.setVisibility(View.VISIBLE);
                        // The terminal with id tId is shown when present; otherwise the first one
                        // is shown and tId becomes its id, which also changes what the chooser
                        // excludes and what a save writes.
                        if (Util.getTerminalIndexById(terminalList, tId) != -1) {//优先用找到的
                            getBinding().edtState.setText(terminalList.get(Util.getTerminalIndexById(terminalList, tId)).getName());
                            getBinding().tvTerCode.setText(terminalList.get(Util.getTerminalIndexById(terminalList, tId)).getTerminalCode());
                        } else {//没有找到则用第一个
                            getBinding().edtState.setText(terminalList.get(0).getName());
                            getBinding().tvTerCode.setText(terminalList.get(0).getTerminalCode());
                            tId = terminalList.get(0).getId();
                        }
                    } else {
                        // An empty terminal list hides the whole terminal section.
                        getBinding().rlDataRl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //保存
    public void postSetUpStation(StationDetailBeanResponse.DataData dataData) {
        // Wraps the snapshot and the edited data into one request. The loading dialog stays up on
        // success until the details fetch answers.
        showDialog(this);
        UpStation work = new UpStation();
        work.setOldWorkStationVo(oldWorkStation);//原来的数据
        work.setNewWorkStationVo(dataData);//修改添加后的数据
        RestClientFactory.getInstance().createRestClient().getApiService().postSetUpStation(SettingSP.getUserInfo().getData().getToken(), work).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    ToastUtils.showImageToast(FactoryDeviceConfigActivity.this, "保存成功");
                    // Other screens get a RefreshEvent, then the station details are fetched again
                    // by wSId.
                    EventBus.getDefault().post(new RefreshEvent());
                    getSelectGatewayByDEID(wSId);
                } else {
                    // On a non-200 code the dialog closes and the message is shown, leaving the
                    // form in edit mode with its placeholders already removed.
                    dismissDialog(FactoryDeviceConfigActivity.this);
                    ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog(FactoryDeviceConfigActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //重新获取工位详情
    private void getSelectGatewayByDEID(Integer workStationId) {
        // Fetches the saved station; a 200 response with data is posted as a
        // DeviceDetailConfigEvent and the screen finishes.
        RestClientFactory.getInstance().createRestClient().getApiService().
                getdetails(SettingSP.getUserInfo().getData().getToken(), workStationId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StationDetailBeanResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StationDetailBeanResponse response) {
                dismissDialog(FactoryDeviceConfigActivity.this);
                if (response.getCode() == 200) {
                    if (response != null && response.getData() != null) {
                        EventBus.getDefault().post(new DeviceDetailConfigEvent(response));//回传数据
                        finish();
                    }
                } else {
                    ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog(FactoryDeviceConfigActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Switches the screen back to read-only mode (type EDIT), hides the edit fields and the data
     * source settings, and shows the data source summary. The shared static
     * stationDetailBeanResponse must already be non-null here, because only its data is replaced.
     */
    private void setSuccessView(StationDetailBeanResponse.DataData data) {
        // Resets the title bar and hides the edit fields; edtUnit keeps its current visibility
        // here.
        type = EDIT;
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
        // The new data replaces the shared response's data, the detail screen's static reference
        // is set to it, and setData then rebuilds the form from it.
        stationDetailBeanResponse.setData(data);
        EventBus.getDefault().post(new DeviceDetailConfigEvent(stationDetailBeanResponse));
        FactoryDeviceDetailActivity.mStationDetailBeanResponse = stationDetailBeanResponse;
        setData();
    }

    /**
     * 数据源设置*/
    private void setDataGoodSourceView() {
        // Two-column grid; the adapter is bound to goodList, which setData and the click handlers
        // later change.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().llDataSourceSetting.rvGood.setLayoutManager(layoutManager);
        goodSourceAdapter = new DataGoodSourceAdapter();
        getBinding().llDataSourceSetting.rvGood.setAdapter(goodSourceAdapter);
        goodSourceAdapter.setList(goodList);
    }

    private void setNoDataGoodSourceView() {
        // Same two-column grid bound to noGoodList.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().llDataSourceSetting.rvNoGood.setLayoutManager(layoutManager);
        noDataGoodSourceAdapter = new NoDataGoodSourceAdapter();
        getBinding().llDataSourceSetting.rvNoGood.setAdapter(noDataGoodSourceAdapter);
        noDataGoodSourceAdapter.setList(noGoodList);
    }

    private void setCheckInPeopleSourceView() {
        // Same two-column grid bound to checkInPeopleList.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().llDataSourceSetting.rvPeople.setLayoutManager(layoutManager);
        checkInPeopleServerSourceAdapter = new CheckInPeopleServerSourceAdapter();
        getBinding().llDataSourceSetting.rvPeople.setAdapter(checkInPeopleServerSourceAdapter);
        checkInPeopleServerSourceAdapter.setList(checkInPeopleList);
    }

    private void setWorkingHoursSourceView() {
        // Same two-column grid bound to workingHoursList.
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
        // Returns the terminals whose code appears in no row of the given list, keeping
        // terminalList's order. A terminal without a code never matches, so it is always offered.
        // Example: terminals A, B, C with rows A and a blank give [B, C].
        if (dataDataList == null) {
            return new ArrayList<>();
        }
        // The flag is reset for each terminal and set when any row shares its code.
        boolean b = false;
        List<TerminalBean.DataData> noShowList = new ArrayList<>();
        for (int i = 0; i < terminalList.size(); i++) {
            b = false;
            // 外部数据信息
            TerminalBean.DataData dataDataOut = terminalList.get(i);
            String outTerCode = dataDataOut.getTerminalCode();
            for (int o = 0; o < dataDataList.size(); o++) {
                // 标签信息
                DataFormulaBean dataFormulaBean = dataDataList.get(o);
                String sourceTerCode = dataFormulaBean.getTerCode();
                if (outTerCode != null && outTerCode.equals(sourceTerCode)) {

                    b = true;
                    break;
                }
            }
            if (!b) noShowList.add(dataDataOut);
        }
        return noShowList;
    }

    /**
     * Product-name dialog; unlike the fault dialog it closes only after a non-empty name is
     * reported.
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
        etProduct = (EditText) commonDialog.findViewById(R.id.et_factory_name);
        // Product names are limited to 6 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        etProduct.setFilters(filters);

        ((TextView)commonDialog.findViewById(R.id.tv_title)).setText("添加产品");
        etProduct.setHint("请输入产品名称");
    }

    /**
     * Draws the status line under the title with an icon and colour chosen by status 0 to 5 and
     * the given state name; any other status leaves the title bar unchanged.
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
        // Width in pixels of the default display, read through the legacy getMetrics call.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 像素转换
     */
    private int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 选择工厂车间
     * type: 1=工厂，其他=车间
     */
    private void showBottomDialog(int type, List<FactorySubsetBean.DataData> dataList, List<FactorySubsetBean.DataData.ChildlistDataX> childlist) {
        // Bottom sheet for the factory (type 1) or room picker: full width, no title, a
        // transparent background and the animation from main_menu_animStyle.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            //使用style设置动画
            layoutParams.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.dialog_choose_factory);
        TextView tvOK = dialog.findViewById(R.id.tv_ok);
        TextView tv_next = dialog.findViewById(R.id.tv_next);
        tv_next.setVisibility(View.GONE);
        RecyclerView rvFactory = dialog.findViewById(R.id.recyclerview_factory);
        RecyclerView rvRoom = dialog.findViewById(R.id.recyclerview_room);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rvFactory.setLayoutManager(linearLayoutManager);
        rvRoom.setLayoutManager(linearLayoutManager1);
        // OK only closes the sheet; a choice is applied as soon as a row is tapped.
        tvOK.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Only factories whose poId is 1 are listed; chooseDataList holds the same objects as
        // parentList.
        if (type == 1) {
            // 工厂
            List<FactorySubsetBean.DataData> chooseDataList = new ArrayList<>();
            rvFactory.setVisibility(View.VISIBLE);
            rvRoom.setVisibility(View.GONE);

            for (FactorySubsetBean.DataData dataData : dataList) {
                if (dataData.getPoId() == 1) {
                    chooseDataList.add(dataData);
                }
            }

            FactoryChooseAdapter factoryChooseAdapter = new FactoryChooseAdapter();
            rvFactory.setAdapter(factoryChooseAdapter);
            factoryChooseAdapter.setList(chooseDataList);
            factoryChooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping a factory stores its id and poId, shows its name and finds its index
                // with indexOf, which matches the same object in parentList.
                wFId = chooseDataList.get(position).getId();
                chooseFactoryPoId = chooseDataList.get(position).getPoId();
                getBinding().tvLacationFactory.setText(chooseDataList.get(position).getName());
                chooseFactoryPosition = parentList.indexOf(chooseDataList.get(position));
                // The factory's first room is chosen automatically; without rooms wRId becomes 0
                // and the room label empties, which makes setClickEdit ask for a room.
                if (parentList.get(chooseFactoryPosition).getChildlist() != null && parentList.get(chooseFactoryPosition).getChildlist().size() > 0) {
                    wRId = parentList.get(chooseFactoryPosition).getChildlist().get(0).getId();
                    chooseRoomPoId = parentList.get(chooseFactoryPosition).getChildlist().get(0).getPoId();
                    getBinding().tvLacationRoom.setText(parentList.get(chooseFactoryPosition).getChildlist().get(0).getName());
                } else {
                    wRId = 0;
                    getBinding().tvLacationRoom.setText("");
                }
                dialog.dismiss();
            });
        } else {
            // 车间
            List<FactorySubsetBean.DataData.ChildlistDataX> chooseChildlistList = new ArrayList<>();
            rvFactory.setVisibility(View.GONE);
            rvRoom.setVisibility(View.VISIBLE);
            // Only rooms whose poId is 1 are listed; tapping one stores its id, poId and name.
            for (FactorySubsetBean.DataData.ChildlistDataX childlistDataX : childlist) {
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
                getBinding().tvLacationRoom.setText(chooseChildlistList.get(position).getName());
                dialog.dismiss();
            });
        }


        // However the sheet closes, the arrow of the picker that opened it returns to the
        // collapsed icon.
        dialog.setOnDismissListener(dialogInterface -> {
            // 还原箭头方向
            if (type == 1) {
                getBinding().ivFactory.setImageResource(R.drawable.icon_expand);
            } else {
                getBinding().ivRoom.setImageResource(R.drawable.icon_expand);
            }
        });

        dialog.show();
    }
}
