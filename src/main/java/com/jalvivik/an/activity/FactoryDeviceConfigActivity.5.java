package com.jalvivik.an.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.TerminalManagerNickNameAdapter;
import com.jalvivik.an.adapter.TerminalSignAdapter;
import com.jalvivik.an.adapter.TerminalStateAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.FillInformationBean;
import com.jalvivik.an.bean.InformationConfigBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TiClockData;
import com.jalvivik.an.bean.TiEntry;
import com.jalvivik.an.bean.TiOnusBean;
import com.jalvivik.an.bean.TiSetInspectData;
import com.jalvivik.an.bean.TiSetMaintainData;
import com.jalvivik.an.bean.TiSetProduceData;
import com.jalvivik.an.bean.TiSetStateData;
import com.jalvivik.an.bean.TiSetUpkeepData;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for viewing and editing a station's configuration. The field type is 1 in view mode, and
 * the data being edited lives in the static stationDetailBeanResponse.
 */
public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {
    private InformationConfigBean informationConfigBean;
    private TerminalStateAdapter terminalStateAdapter;
    private TerminalSignAdapter signAdapter;
    private TerminalManagerNickNameAdapter terminalManagerAdapter;

    private Integer wRId;
    private Integer wFId;

    public static StationDetailBeanResponse stationDetailBeanResponse;

    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> faultList = new ArrayList<>();
    private List<DataFormulaBean> goodAllList = new ArrayList<>();
    private List<DataFormulaBean> noGoodAllList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleAllList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursAllList = new ArrayList<>();

    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyFault;
    private TiEntry emptyTiEntry;

    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsp;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsw;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsi;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWsu;
    private StationDetailBeanResponse.DataData.WsfTypeVoData emptyWso;

    private int type = 1;
    private Integer tId = null;
    private Integer wSId = null;
    private ArrayList<TiEntry> tiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wspTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wswTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsiTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsuTiEntryList = new ArrayList<>();
    private ArrayList<StationDetailBeanResponse.DataData.WsfTypeVoData> wsoTiEntryList = new ArrayList<>();

    /**
     * Checks the required fields, copies every form value into the shared station data object and
     * posts it. The data is changed in place, so values copied before postSetUpStation stay on
     * that object whatever the outcome.
     */
    private void setClickEdit() {
        // The empty placeholder entries are taken out before validation. An early return below
        // therefore leaves the lists without them. remove() drops only the first equal element and
        // does nothing if it is absent.
        faultList.remove(emptyFault);
        tiEntryList.remove(emptyTiEntry);

        wspTiEntryList.remove(emptyWsp);
        wswTiEntryList.remove(emptyWsw);
        wsiTiEntryList.remove(emptyWsi);
        wsuTiEntryList.remove(emptyWsu);
        wsoTiEntryList.remove(emptyWso);
        StationDetailBeanResponse.DataData data = stationDetailBeanResponse.getData();

        String stationName = getBinding().edtStationName.getText().toString().trim();
        if (TextUtils.isEmpty(stationName)) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请输入工站名称");
            return;
        }
        String stationCode = getBinding().edtStationCode.getText().toString().trim();
        if (TextUtils.isEmpty(stationCode)) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请输入工站编号");
            return;
        }

        if (TextUtils.isEmpty(getBinding().tvLacationFactory.getText().toString())) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请选择所在工厂");
            return;
        } else if (TextUtils.isEmpty(getBinding().tvLacationRoom.getText().toString()) && wRId == 0) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请选择所在车间");
            return;
        }

        if (TextUtils.isEmpty(getBinding().edtUnit.getText().toString())) {
            ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "请输入数量单位");
            return;
        }

        data.setName(getBinding().edtStationName.getText().toString().trim());
        data.setWorkCode(getBinding().edtStationCode.getText().toString().trim());

        // An existing formula bean always gets tId and wSId, even when both are null.
        DataFormulaBean dataFormulaBean = data.getDataFormulaBean();
        if (dataFormulaBean != null) {
            dataFormulaBean.settId(tId);
            dataFormulaBean.setwSId(wSId);
        } else {
            // A new bean is created only if at least one id is set.
            if (tId != null || wSId != null) {
                DataFormulaBean d = new DataFormulaBean();
                d.settId(tId);
                d.setwSId(wSId);
                data.setDataFormulaBean(d);
            } else {
                // dataFormulaBean is null on this branch, so the data is left with no formula
                // bean.
                data.setDataFormulaBean(dataFormulaBean);
            }
        }

        data.setWRId(wRId);
        data.setWFId(wFId);
        data.setNumber(getBinding().edtUnit.getText().toString().trim());

        data.setWsfTypeVo(faultList);
        data.setTiEntry(tiEntryList);
        data.setWspUserBeans(wspTiEntryList);
        data.setWswUserBeans(wswTiEntryList);
        data.setWsiUserBeans(wsiTiEntryList);
        data.setWsuUserBeans(wsuTiEntryList);
        data.setWsoUserBeans(wsoTiEntryList);


        // Walks back from the end to the last entry whose state is not 2, sets its operation to 0
        // and turns state 0 into 3. Only that one entry changes. For example, states [0, 1, 2, 2]
        // touch index 1 and keep its state 1, while [0, 2] touch index 0 and set its state to 3.
        // If every entry has state 2, nothing changes.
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
        data.setGood(goodAllList);


        // Same last-entry rule as the good list.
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

        // Same last-entry rule as the good list.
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

        // Same last-entry rule as the good list.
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

        TiSetStateData tiSetState = data.getTiSetState();

        // The state rows are read by fixed position: 0 run, 1 wait, 2 halt, 3 upkeep, 4 fault, 5
        // maintain. The adapter must hold these six rows in this order. The switch is inverted:
        // checked saves 0 and unchecked saves 1.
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


        // The setters are called in a different order from the rows, so match each flag by its
        // variable, not by position.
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
        // Clock rows by position: 0 produce, 1 maintain, 2 inspect, 3 upkeep. Checked saves 0, as
        // with the state rows.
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
        TiOnusBean tiOnusBean = data.getTiOnusBean();
        // Responsible-person rows use the same four positions and the same inversion, where
        // checked saves 0.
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

        // Without a loaded config the four form settings on data are left as they were. With one,
        // each list must be long enough for the fixed indexes: product 6, repair 5, inspection 5,
        // upkeep 4. Shorter lists throw IndexOutOfBoundsException.
        if (informationConfigBean != null) {
            TiSetProduceData tiSetProduce = data.getTiSetProduce();
            // Product indexes run 0 on-time, 1 end-time, 2 produce, 3 good, 4 no-good, 5 notes.
            tiSetProduce.setOnTime(informationConfigBean.getProductBeanList().get(0).getType());
            tiSetProduce.setEndTime(informationConfigBean.getProductBeanList().get(1).getType());
            tiSetProduce.setProduce(informationConfigBean.getProductBeanList().get(2).getType());
            tiSetProduce.setGood(informationConfigBean.getProductBeanList().get(3).getType());
            tiSetProduce.setNoGood(informationConfigBean.getProductBeanList().get(4).getType());
            tiSetProduce.setNotes(informationConfigBean.getProductBeanList().get(5).getType());

            TiSetMaintainData tiSetMaintain = data.getTiSetMaintain();
            // Repair indexes run 0 on-time, 1 end-time, 2 restore, 3 fault type, 4 description.
            tiSetMaintain.setOnTime(informationConfigBean.getWeiXiuBeanList().get(0).getType());
            tiSetMaintain.setEndTime(informationConfigBean.getWeiXiuBeanList().get(1).getType());
            tiSetMaintain.setRestore(informationConfigBean.getWeiXiuBeanList().get(2).getType());
            tiSetMaintain.setFaultType(informationConfigBean.getWeiXiuBeanList().get(3).getType());
            tiSetMaintain.setDescription(informationConfigBean.getWeiXiuBeanList().get(4).getType());

            TiSetInspectData tiSetInspect = data.getTiSetInspect();
            // Inspection indexes run 0 on-time, 1 end-time, 2 is-normal, 3 inspect type, 4
            // description.
            tiSetInspect.setOnTime(informationConfigBean.getXunJianBeanList().get(0).getType());
            tiSetInspect.setEndTime(informationConfigBean.getXunJianBeanList().get(1).getType());
            tiSetInspect.setIsNormal(informationConfigBean.getXunJianBeanList().get(2).getType());
            tiSetInspect.setInspectType(informationConfigBean.getXunJianBeanList().get(3).getType());
            tiSetInspect.setDescription(informationConfigBean.getXunJianBeanList().get(4).getType());

            TiSetUpkeepData tiSetUpkeep = data.getTiSetUpkeep();
            // Upkeep indexes run 0 on-time, 1 end-time, 2 upkeep type, 3 description.
            tiSetUpkeep.setOnTime(informationConfigBean.getKeepBeanList().get(0).getType());
            tiSetUpkeep.setEndTime(informationConfigBean.getKeepBeanList().get(1).getType());
            tiSetUpkeep.setUpkeepType(informationConfigBean.getKeepBeanList().get(2).getType());
            tiSetUpkeep.setDescription(informationConfigBean.getKeepBeanList().get(3).getType());
        }
        // Empty text saves 0. Other text is parsed untrimmed, so anything that is not a plain int,
        // including values beyond int range, throws NumberFormatException. The same applies to the
        // two fields below.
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

        postSetUpStation(data);

    }

    /**
     * Leaves edit mode without saving: type goes back to 1, the edit widgets are hidden and the
     * read-only views are shown again.
     */
    private void setClickCancel() {

        type = 1;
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

        getBinding().llDataSource.rlDataSource.setVisibility(View.VISIBLE);
        getBinding().llDataSourceSetting.rlDataSourceSetting.setVisibility(View.GONE);

        // The placeholder entries are dropped before setData() runs. Calling this twice is
        // harmless because a second remove() finds nothing.
        faultList.remove(emptyFault);
        tiEntryList.remove(emptyTiEntry);

        wspTiEntryList.remove(emptyWsp);
        wswTiEntryList.remove(emptyWsw);
        wsiTiEntryList.remove(emptyWsi);
        wsuTiEntryList.remove(emptyWsu);
        wsoTiEntryList.remove(emptyWso);
        setData();
    }

}
