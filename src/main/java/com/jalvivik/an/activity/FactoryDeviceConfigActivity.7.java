package com.jalvivik.an.activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.bean.UpStation;
import com.jalvivik.an.bean.UserDataBean;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;
import com.jalvivik.an.event.DeviceDetailConfigEvent;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.EditTextCount;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds both dialog flows below: linking a person by phone lookup and adding fault or
 * responsible-person names. On load it fills factory, room and terminal from the ids already
 * stored here.
 */
public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {
    private TextView tvOk;
    private TextView tvName;
    private TextView tvPhone;
    private EditTextCount etUser;
    private TextView tvTips;
    private EditText etPhone;
    private EditText etFault;
    private int uid;
    private RelativeLayout rlInfo, rlTips;
    private Integer wFId;
    private Integer wRId;
    private Integer wSId = null;
    private CommonDialog commonDialog;
    //工厂选择
    private List<FactorySubsetBean.DataData> parentList = new ArrayList<>();
    /**
     * Index into parentList; -1 when wFId matches no factory.
     */
    private Integer chooseFactoryPosition;
    private Integer chooseFactoryPoId;
    //车间选择
    private Integer chooseRoomPoId;
    /**
     * Static, so it is shared by every instance and must already be set before getSelectList
     * completes, because getListTer reads its id there.
     */
    public static StationDetailBeanResponse stationDetailBeanResponse;//总数据
    private List<TerminalBean.DataData> terminalList;//终端列表
    /**
     * Stays null until a terminal is matched or the first one is picked in getListTer.
     */
    private Integer tId = null;//终端Id
    private int id;
    /**
     * Sent unchanged beside the edited data so the server receives both versions.
     */
    public StationDetailBeanResponse.DataData oldWorkStation;//原来的数据

    public interface OnPersonInfo {
        void onPersonData(String name, String phone, int id);
    }

    /**
     * Phone-lookup dialog. Confirm is accepted only for a valid phone number and after a lookup
     * has filled tvPhone; the reported id is the uid from the last successful lookup.
     */
    private void showAddWsBind(int type, OnPersonInfo onPersonInfo) {
        commonDialog = new CommonDialog(this, R.layout.dialog_item_add_person, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    // Checks the typed number, not the one returned by the lookup.
                    if (!Util.isPhoneNumber(etPhone.getText().toString())) {
                        ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, "手机号不正确");
                        return;
                    }
                    // tvPhone is cleared whenever the number is edited or the lookup returns no
                    // user, so an empty value means no confirmed person.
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
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // i2 is how many characters this change inserted, not the text length. Typing one
                // digit gives 1, so each keystroke hides the result and clears tvPhone. Only an
                // 11-character paste keeps it.
                if (i2 != 11) {//不是11位手机号则隐藏布局
                    rl_all.setVisibility(View.GONE);
                    tvPhone.setText("");
                }
            }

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

    public interface OnFault {
        void onFaultData(String value, int id);
    }

    /**
     * Any non-empty name is passed on with the current uid. The dialog closes on confirm even when
     * the input was empty, after the error toast.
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
        // Fault names are capped at 6 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        etFault.setFilters(filters);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("添加故障");
        etFault.setHint("请输入故障名称");
    }

    /**
     * key 1 to 5 selects production, repair, inspection, maintenance or operator wording. Any
     * other key leaves the layout's own title and hint. Input is capped at 4 characters.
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
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
        etUser = dialog.findViewById(R.id.et_factory_name);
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

                // Code 200 with no data leaves name and phone empty, so the dialog's confirm check
                // still rejects it.
                if (response.getCode() == 200) {
                    if (rlInfo != null && rlTips != null) {
                        rlInfo.setVisibility(View.VISIBLE);
                        rlTips.setVisibility(View.GONE);
                    }
                    if (response.getData() != null) {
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

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //请求厂房选择
    public void getSelectList(String token, int type) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectTree(token, type, null).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FactorySubsetBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FactorySubsetBean response) {
                if (response.getCode() == 200) {
                    // Appends without clearing, so repeated calls add the same factories again.
                    parentList.addAll(response.getData());
                } else {
                    ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, response.getMessage());
                }
                dismissDialog(FactoryDeviceConfigActivity.this);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                try {
                    if (parentList != null) {
                        chooseFactoryPosition = Util.getFactoryIndexById(parentList, wFId);
                        // If no factory matches wFId, factory and room labels stay unchanged, but
                        // terminals are still loaded.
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
                            // The room is only shown when wRId is found under the chosen factory.
                            // chooseRoomPoId otherwise keeps its earlier value.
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
                        if (Util.getTerminalIndexById(terminalList, tId) != -1) {//优先用找到的
                            getBinding().edtState.setText(terminalList.get(Util.getTerminalIndexById(terminalList, tId)).getName());
                            getBinding().tvTerCode.setText(terminalList.get(Util.getTerminalIndexById(terminalList, tId)).getTerminalCode());
                        } else {//没有找到则用第一个
                            getBinding().edtState.setText(terminalList.get(0).getName());
                            getBinding().tvTerCode.setText(terminalList.get(0).getTerminalCode());
                            // Overwrites tId so later use matches the terminal now shown.
                            tId = terminalList.get(0).getId();
                        }
                    } else {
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
                    // Posted before the reload, so listeners refresh even if the reload later
                    // fails.
                    EventBus.getDefault().post(new RefreshEvent());
                } else {
                    dismissDialog(FactoryDeviceConfigActivity.this);
                    ToastUtils.showErrorImageToast(FactoryDeviceConfigActivity.this, response.getMessage());
                }
                getSelectGatewayByDEID(wSId);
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

}
