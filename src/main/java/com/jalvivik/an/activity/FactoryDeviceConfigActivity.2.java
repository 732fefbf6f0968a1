package com.jalvivik.an.activity;
import android.view.View;

import com.jalvivik.an.adapter.CheckInPeopleServerSourceAdapter;
import com.jalvivik.an.adapter.DataGoodSourceAdapter;
import com.jalvivik.an.adapter.NoDataGoodSourceAdapter;
import com.jalvivik.an.adapter.TerminalManagerNickNameAdapter;
import com.jalvivik.an.adapter.TerminalSignAdapter;
import com.jalvivik.an.adapter.TerminalStateAdapter;
import com.jalvivik.an.adapter.WorkingHoursSourceAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TerminalManagerBean;
import com.jalvivik.an.bean.TerminalSignBean;
import com.jalvivik.an.bean.TerminalStateBean;
import com.jalvivik.an.bean.TiEntry;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {
    private Gson gson = new Gson();
    List<TerminalStateBean> terminalStateBeans = new ArrayList<>();
    List<TerminalSignBean> terminalSignBeans = new ArrayList<>();
    List<TerminalManagerBean> terminalManagerBeans = new ArrayList<>();
    private TerminalStateAdapter terminalStateAdapter;
    private TerminalSignAdapter signAdapter;
    private TerminalManagerNickNameAdapter terminalManagerAdapter;
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> faultList = new ArrayList<>();

    /**
     * Each data source has three lists. The plain list is handed to its adapter. The All list also
     * receives the default entry added in setData. The Server list keeps only what the response
     * held.
     */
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
    /**
     * Starts at 1; setData sets it to 2 only after a response has loaded.
     */
    private int type = 1;
    /**
     * Stays null unless the response carries a DataFormulaBean.
     */
    private Integer tId = null;

    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them.
     * setData refreshes it on each call.
     */
    public static StationDetailBeanResponse stationDetailBeanResponse;
    /**
     * Copy of the response data made by a Gson round trip before any list is filled, so later
     * edits to the live response do not change it.
     */
    public StationDetailBeanResponse.DataData oldWorkStation;

    private Integer wFId, wRId;

    private ArrayList<TiEntry> tiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wspTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wswTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsiTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsuTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsoTiEntryList = new ArrayList<>();

    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyFault;
    private TiEntry emptyTiEntry;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsi;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWso;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsp;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsu;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsw;

    /**
     * Rebuilds every list from the response held by FactoryDeviceDetailActivity. All lists are
     * cleared first so a repeated call does not duplicate entries. If that response is null, it
     * returns right after clearing, leaving every list empty and the adapters untouched.
     */
    private void setData() {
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

        // Reads a static field of another activity, so that screen must have stored its response
        // before this one loads.
        stationDetailBeanResponse = FactoryDeviceDetailActivity.mStationDetailBeanResponse;
        if (stationDetailBeanResponse == null) {
            return;
        }

        // deep copy of the original data
        oldWorkStation = gson.fromJson(gson.toJson(stationDetailBeanResponse.getData()), new TypeToken<StationDetailBeanResponse.DataData>() {
        }.getType());

        if (stationDetailBeanResponse != null) {
            wFId = stationDetailBeanResponse.getData().getWFId();
            wRId = stationDetailBeanResponse.getData().getWRId();
            getBinding().titleBar.setTitle(stationDetailBeanResponse.getData().getName());
            if (stationDetailBeanResponse.getData().getPositionName() != null && stationDetailBeanResponse.getData().getPositionName().contains("|")) {
                // The pipe is escaped because split takes a regex. Only the first two parts are
                // shown, factory then room, so "A|B|C" shows A and B.
                String[] array = stationDetailBeanResponse.getData().getPositionName().split("\\|");
                getBinding().tvLacationFactory.setText(array[0]);
                getBinding().tvLacationRoom.setText(array[1]);
            }

            // Prefixing "" turns the numeric value into text for the field.
            getBinding().edtChanNeng.setText("" + stationDetailBeanResponse.getData().getStandardNum());
            getBinding().edtJiadong.setText("" + stationDetailBeanResponse.getData().getCropRate());
            getBinding().edtGoodCapacity.setText("" + stationDetailBeanResponse.getData().getYieldRate());


            // Unlike the TiEntry list below, this list and the five user lists are added without a
            // null check, so their getters must return a list.
            faultList.addAll(stationDetailBeanResponse.getData().getWsfTypeVo());
            getBinding().flowLayoutFault.onChanged();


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

            type = 2;
            // After the loaded entries, every flow-layout list gets one blank item appended last,
            // and a field keeps a reference to that exact object. Each layout is notified again
            // because its list changed after the first notify.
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


            getBinding().edtStationName.setText(stationDetailBeanResponse.getData().getName());
            getBinding().edtUnit.setText(stationDetailBeanResponse.getData().getNumber());
            getBinding().edtStationCode.setText(stationDetailBeanResponse.getData().getWorkCode());
            if (stationDetailBeanResponse.getData().getDataFormulaBean() != null) {
                getBinding().tvState.setText(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
                getBinding().edtState.setText(stationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
                tId = stationDetailBeanResponse.getData().getDataFormulaBean().gettId();
            }
        }

        // Each Gson round trip yields fresh objects, so edits here never reach the response's own
        // list. The same copied objects then go into goodList, goodAllList and goodServerList.
        // These are three separate containers that share their elements, so changing a bean
        // through one list shows in all three. The three blocks below follow the same pattern.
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


        // When the response has no good entries but does carry a DataFormulaBean, one default
        // entry is built from it. It goes into goodList and goodAllList only, so goodServerList
        // still holds exactly what the response had. The blocks below repeat this with type 3 for
        // noGood, 4 for check-in people and 5 for working hours, all with sort 0, operation 0 and
        // state 1.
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
        // Set after the default entry is added, so the adapter receives it.
        goodSourceAdapter.setList(goodList);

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


        // A section stays hidden only when its list is still empty. That happens when the response
        // had no entries and no DataFormulaBean to build a default from.
        getBinding().llDataSource.rlGood.setVisibility(goodList.size() == 0 ? View.GONE : View.VISIBLE);
        getBinding().llDataSource.rlNoGood.setVisibility(noGoodList.size() == 0 ? View.GONE : View.VISIBLE);
        getBinding().llDataSource.rlPeopleNumber.setVisibility(checkInPeopleList.size() == 0 ? View.GONE : View.VISIBLE);
        getBinding().llDataSource.rlWorkTime.setVisibility(workingHoursList.size() == 0 ? View.GONE : View.VISIBLE);

        getBinding().llDataSource.tvGoodData.setText(Util.getDataSourceStr(goodList));
        getBinding().llDataSource.tvNoGoodData.setText(Util.getDataSourceStr(noGoodList));
        getBinding().llDataSource.tvPeopleNumberData.setText(Util.getDataSourceStr(checkInPeopleList));
        getBinding().llDataSource.tvWorkTimeData.setText(Util.getDataSourceStr(workingHoursList));

        if(stationDetailBeanResponse.getData().getTiSetState() !=null) {
            // Positions 0 to 5 must already exist in terminalStateBeans, in the order run, wait,
            // halt, upkeep, fault, maintain. A flag of 0 means open; any other value, such as 1,
            // means closed.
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

        // Same 0-means-open rule for the four clock-in entries. terminalSignBeans must already
        // hold at least four items.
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

        // Same 0-means-open rule for the four responsible-person entries. terminalManagerBeans
        // must already hold at least four items.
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


        setUserNickName(stationDetailBeanResponse);
        getBinding().titleBar.setTitle(stationDetailBeanResponse.getData().getName());
        setStateColor(getBinding().titleBar, stationDetailBeanResponse.getData().getCurrentStatus(), stationDetailBeanResponse.getData().getStateName());
    }
}
