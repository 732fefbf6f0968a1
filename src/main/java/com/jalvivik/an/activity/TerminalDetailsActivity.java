/*
 * Shows one terminal's details, lets the user edit its name, code and two screen-style grids, and
 * starts related actions from a title-bar popup menu. Each onResume fetches the details by tId
 * into TerminalDetailsViewModel, and the LiveData observer fills the views, keeps a deep-copied
 * snapshot in oldParam, and records deId for the restart and delete requests. Edit mode (type ==
 * SAVE) unlocks the fields and grid clicks; saving sends the edited object together with the
 * snapshot and then returns to view mode. The add-terminal path runs scanner result, device
 * lookup, confirmation dialog, gateway pair data and then TerminalOtaBleActivity, each step
 * started from the previous one's callback.
 */
package com.jalvivik.an.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.LeftScreenAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.AddTerminalResponse;
import com.jalvivik.an.bean.DelOrresParam;
import com.jalvivik.an.bean.GWPairDataResponse;
import com.jalvivik.an.bean.LeftScreenBean;
import com.jalvivik.an.bean.TerChangeDataParam;
import com.jalvivik.an.bean.TerminalDetailsBean;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.databinding.ActivityTerminalDetailsBinding;
import com.jalvivik.an.event.DeleteTerminalEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.ChooseTerminalPopup;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.viewmodel.TerminalDetailsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class TerminalDetailsActivity extends BaseBindingActivity<ActivityTerminalDetailsBinding> {
    /**
     * tId identifies the terminal for the details fetch and the delete request, and is forwarded
     * as the "deId" extra to TerminalOtaBleActivity; wSId is sent only with the device lookup
     * after a scan.
     */
    private int tId, wSId;
    private RelativeLayout rl_info;
    private EditText tv_name, etTerminalCode;
    private ImageView iv_loading;
    private TextView tv_gate_code;
    private TermpWiuBean.DataDTO data;
    private TerminalDetailsViewModel terminalDetailsViewModel;
    private List<LeftScreenBean> leftScreenBeanList = new ArrayList<>();
    private List<LeftScreenBean> rightScreenBeanList = new ArrayList<>();
    private LeftScreenAdapter adapterRight, adapterLeft;
    private static final int EDIT = 1;
    private static final int SAVE = 2;
    /**
     * EDIT is view mode and SAVE is edit mode; screen-grid clicks change a style only in SAVE, and
     * setEditShowView is what switches between the two.
     */
    private int type = EDIT;
    private CommonDialog commonDialog, commonDialog1, commonDialog2;
    /**
     * Set from each details load and used as the target of the restart and delete requests, so it
     * stays null until the first load succeeds.
     */
    private String deId;
    /**
     * Unedited copy of the last loaded details, sent next to the edited object on save and used
     * for the product id in the popup's fallback branch.
     */
    private TerminalDetailsBean.DataData oldParam;
    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * which ActivityResultLauncher requires; the scanner's "deId" extra starts the device lookup.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        try {
                            String deId = intent.getStringExtra("deId");
                            // A scanned id leads to showAddTerminal once the lookup returns 200.
                            getSelectDeviceInfoByOnlyMark(1, deId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    /**
     * Set by the details observer; the save listener declares its own local name and does not read
     * this field.
     */
    private String name = "";
    private Gson gson = new Gson();

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // getExtras() is dereferenced directly, so this screen expects to be started with extras.
        tId = extras.getInt("tId");
        int state = extras.getInt("state");
        int battery = extras.getInt("battery");

        Integer poId = extras.getInt("poId", 0);
        getBinding().titleBar.setTitle("终端设备详情");
        // The popup menu button appears only when the caller passes poId 1; poId defaults to 0
        // when the extra is missing.
        if (poId == 1) {
            getBinding().titleBar.setRightBtnVisible(View.VISIBLE);
        } else {
            getBinding().titleBar.setRightBtnVisible(View.GONE);
        }
        wSId = extras.getInt("wSId");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        // A state of 0 shows the no-network icon, and every other value shows the connected icon.
        getBinding().ivNet.setImageResource(state == 0 ? R.drawable.no_net : R.drawable.has_net);
        setEditTextEnable(false);

        getBinding().tvBattery.setText(battery + "%");
        // The battery percentage picks its icon through Util.getBatteryIcon, and the icon is drawn
        // at the text's start edge.
        Drawable drawable = getResources().getDrawable(Util.getBatteryIcon(battery));
        getBinding().tvBattery.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);

        // Toggles the detail section. A visible section fades to alpha 0 over 100 ms and becomes
        // GONE only in the end action, so it stays laid out while the fade runs. A hidden section
        // becomes VISIBLE first and then fades in. The retract icon set on the first line stays
        // for the collapse case, and the else branch replaces it with the expand icon.
        getBinding().rlBasicInfo.setOnClickListener(view -> {
            getBinding().ivDirection.setImageResource(R.drawable.icon_retract);
            if (getBinding().rlBasicInfoDetail.getVisibility() == View.VISIBLE) {
                getBinding().rlBasicInfoDetail.animate().alpha(0.0F).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().rlBasicInfoDetail.setVisibility(View.GONE);

                    }
                }).start();

            } else {
                getBinding().ivDirection.setImageResource(R.drawable.icon_expand);
                getBinding().rlBasicInfoDetail.setVisibility(View.VISIBLE);
                getBinding().rlBasicInfoDetail.animate().alpha(1.0F).setDuration(
                        100).start();
            }
        });

        terminalDetailsViewModel = new ViewModelProvider(this).get(TerminalDetailsViewModel.class);
        // Runs for each new value, including the server response stored after a successful save,
        // so the fields and the snapshot always follow the latest details. The adapters used here
        // are created further down in initView, and data is first requested in onResume.
        terminalDetailsViewModel.getTerminalDetailsBean().observe(this, it -> {
            if (it.getData() != null) {
                // A Gson round trip gives an independent copy; postTerminalSetting writes the
                // edits into the LiveData's own object, so without the copy oldParam would hold
                // the edited values too.
                oldParam = gson.fromJson(gson.toJson(it.getData()), new TypeToken<TerminalDetailsBean.DataData>() {
                }.getType());
                name = it.getData().getName();
                getBinding().etTerminalName.setText(it.getData().getName());
                getBinding().etTerminalCode.setText(it.getData().getTerminalCode());
                getBinding().tvFactoryName.setText(it.getData().getPositionInfo());
                getBinding().tvStation.setText(it.getData().getStationName());
                deId = it.getData().getDeId();
                // A null screen value leaves the adapter's current style unchanged.
                if (it.getData().getInfo().getLeftScreen() != null)
                    adapterLeft.setStyle(it.getData().getInfo().getLeftScreen());
                if (it.getData().getInfo().getRightScreen() != null)
                    adapterRight.setStyle(it.getData().getInfo().getRightScreen());
                getBinding().tvSn.setText(it.getData().getDeId());
                getBinding().tvTime.setText(it.getData().getInfo().getDaysOfUse());
            }
        });

        getBinding().titleBar.setRightBtnListener(view -> {
            // Menu positions: 0 enters edit mode and 1 opens the scanner. Both work before any
            // details have loaded, and so does 4, the restart confirmation. Every other choice
            // needs the loaded details.
            new ChooseTerminalPopup(this, position -> {
                if (position == 0) {//编辑终端信息
                    setEditShowView(true);
                } else if (position == 1) {//扫一扫添加终端
                    Intent intent = new Intent(this, QRAddTerminalCodeActivity.class);
                    intent.putExtra("isFromShortCuts", false);
                    launcher.launch(intent);
                } else if (position != 4 && terminalDetailsViewModel.getTerminalDetailsBean().getValue() == null) {
                    // Sync, OTA and network change need the loaded details; until then they do nothing.
                } else if (position == 3) {//数据同步
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", terminalDetailsViewModel.getTerminalDetailsBean().getValue().getData().getId());
                    bundle.putInt("typeSync", 2);
                    startActivity(TerminalDetailsActivity.this, SyncManagerActivity.class, false, bundle);
                } else if (position == 4) {//重启终端
                    showDialog();
                } else if (position == 2) {//OTA升级
                    Bundle bundle = new Bundle();
                    bundle.putString("deId", terminalDetailsViewModel.getTerminalDetailsBean().getValue().getData().getDeId());
                    startActivity(TerminalDetailsActivity.this, TerminalOTAActivity.class, false, bundle);
                } else {
                    // Any position other than 0–4 requests pair data with the snapshot's product
                    // id and type 2, so the next screen gets the terminal's mac and the
                    // "change_net_terminal" mode.
                    getSelectGWPairDataByDeviceID(0, oldParam.getProductId(), null, 2);
                }
            }).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                    .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    .setBackgroundColor(Color.TRANSPARENT).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    }).showPopupWindow(getBinding().titleBar.mRight_btn);
        });

        // Cancel only leaves edit mode; typed text stays in the fields until the next details load
        // overwrites it, such as the reload in onResume.
        getBinding().titleBar.setLeftTvListener(view -> setEditShowView(false));

        // Save checks that the trimmed name and code are not empty, stopping at the first empty
        // one with a toast. It sends nothing while no details are loaded.
        getBinding().titleBar.setTvRightListener(view -> {
            String name = getBinding().etTerminalName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showErrorImageToast(this, "请输入终端名称");
                return;
            }
            String code = getBinding().etTerminalCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showErrorImageToast(this, "请输入终端编号");
                return;
            }
            if (terminalDetailsViewModel.getTerminalDetailsBean().getValue() != null) {
                postTerminalSetting(terminalDetailsViewModel.getTerminalDetailsBean().getValue().getData());
            }
        });
        // Each grid is a two-column list filled from LeftScreenBean's fixed left or right entries;
        // the selected index is read back through getChoosePosition when saving.
        leftScreenBeanList.addAll(LeftScreenBean.getLeftBeanList());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        getBinding().rlScreen.rvScreenLeft.setLayoutManager(layoutManager);
        adapterLeft = new LeftScreenAdapter();
        getBinding().rlScreen.rvScreenLeft.setAdapter(adapterLeft);
        adapterLeft.setList(leftScreenBeanList);
        // Clicks outside edit mode are ignored, so the shown style changes only in edit mode or
        // through a details load.
        adapterLeft.setOnItemClickListener((adapter, view, position) -> {
            if (type == SAVE) {
                adapterLeft.setStyle(position);
            }
        });

        rightScreenBeanList.addAll(LeftScreenBean.getRightBeanList());
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        getBinding().rlScreen.rvScreenRight.setLayoutManager(manager);
        adapterRight = new LeftScreenAdapter();
        getBinding().rlScreen.rvScreenRight.setAdapter(adapterRight);
        adapterRight.setList(rightScreenBeanList);
        adapterRight.setOnItemClickListener((adapter, view, position) -> {
            if (type == SAVE) {
                adapterRight.setStyle(position);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloads on every resume, so the screen shows fresh details after returning from the sync,
     * OTA or pairing screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getTerminalList(tId);
    }

    /**
     * Confirmation for deleting this terminal. The delete is sent only when deId is already known,
     * and the dialog closes either way. The tip text reads the name from the loaded details.
     */
    public void showDeleteDialog() {
        CommonDialog commonDialog = new CommonDialog(this,
                R.layout.dialog_delete_factory, new int[]{R.id.tv_cancel, R.id.tv_delete}, Gravity.CENTER, true);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                int i = view.getId();
                if (i == R.id.tv_cancel) {
                    commonDialog.dismiss();
                } else if (i == R.id.tv_delete) {
                    if (!TextUtils.isEmpty(deId))
                        postDeleteTerminal(tId, deId);
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
        TextView tvTitle = commonDialog.findViewById(R.id.tv_title);
        tvTitle.setText("删除终端");
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        if (terminalDetailsViewModel != null)
            tv_tips.setText("确定要删除" + terminalDetailsViewModel.getTerminalDetailsBean().getValue().getData().getName() + "?将不再统计数据");
    }

    /**
     * The one-argument showDialog and dismissDialog wrapping each request here are inherited,
     * unlike the no-argument showDialog below. A 200 result replaces the LiveData value and
     * triggers the observer; any other code shows the server message and keeps the old value, and
     * a network error only closes the dialog.
     */
    private void getTerminalList(int tId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getTerminalDetails(SettingSP.getUserInfo().getData().getToken(), tId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalDetailsBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TerminalDetailsBean baseResponse) {
                        dismissDialog(TerminalDetailsActivity.this);
                        if (baseResponse.getCode() == 200) {
                            terminalDetailsViewModel.setTerminalDetailsBean(baseResponse);
                        } else {
                            dismissDialog(TerminalDetailsActivity.this);
                            ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * On success, posts DeleteTerminalEvent for subscribers elsewhere and closes this screen; a
     * failure leaves the screen open with the server message.
     */
    private void postDeleteTerminal(int id, String deId) {
        showDialog(this);
        DelOrresParam param = new DelOrresParam(id, 1, deId);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postDeleteOrrestore(SettingSP.getUserInfo().getData().getToken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        dismissDialog(TerminalDetailsActivity.this);
                        if (baseResponse.getCode() == 200) {
                            EventBus.getDefault().post(new DeleteTerminalEvent());
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the result launcher and empties both grid source lists when the activity is
        // destroyed.
        launcher.unregister();
        leftScreenBeanList.clear();
        rightScreenBeanList.clear();
    }

    /**
     * Only a non-200 reply has a visible effect (the server message); the body of a successful
     * reply is not read.
     */
    private void getSelectTerminalByDID(String deId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getSelectTerminalByDID(SettingSP.getUserInfo().getData().getToken(), deId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddTerminalResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull AddTerminalResponse baseResponse) {
                        dismissDialog(TerminalDetailsActivity.this);
                        if (baseResponse.getCode() != 200) {
                            ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Writes the trimmed field values into dataDTO, the LiveData's current object, not a copy. A
     * grid position of -1 means nothing was picked in that grid, and the loaded screen value is
     * kept. The request carries this edited object as the new value and oldParam as the old value.
     */
    private void postTerminalSetting(TerminalDetailsBean.DataData dataDTO) {
        String tvTerminalName = getBinding().etTerminalName.getText().toString().trim();
        String tvTerminalCode = getBinding().etTerminalCode.getText().toString().trim();
        TerChangeDataParam param = new TerChangeDataParam();
        dataDTO.setName(tvTerminalName);
        dataDTO.setTerminalCode(tvTerminalCode);
        if (adapterLeft.getChoosePosition() != -1) {
            dataDTO.getInfo().setLeftScreen(adapterLeft.getChoosePosition());
        }
        if (adapterRight.getChoosePosition() != -1) {
            dataDTO.getInfo().setRightScreen(adapterRight.getChoosePosition());
        }
        param.setNewParam(dataDTO);
        param.setOldParam(oldParam);
        showDialog(TerminalDetailsActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSetUpTerminal(SettingSP.getUserInfo().getData().getToken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalDetailsBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull TerminalDetailsBean baseResponse) {
                        dismissDialog(TerminalDetailsActivity.this);
                        // On success, leaves edit mode and stores the server response, so the
                        // observer refreshes the views and takes a new snapshot. It also posts the
                        // same DeleteTerminalEvent that a delete posts.
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(TerminalDetailsActivity.this, "保存成功");
                            type = EDIT;
                            setEditShowView(false);
                            setEditTextEnable(false);
                            terminalDetailsViewModel.setTerminalDetailsBean(baseResponse);
                            EventBus.getDefault().post(new DeleteTerminalEvent());
                        } else {
                            ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //重启终端
    private void setDeRecover(String id) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .setDeRecover(SettingSP.getUserInfo().getData().getToken(), id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        dismissDialog(TerminalDetailsActivity.this);
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(TerminalDetailsActivity.this, "设置成功");
                        } else {
                            ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirmation step of the add flow. OK is refused while the code field is empty. Otherwise
     * the edited code goes into the bean and the pair-data request runs with type 1, leading to
     * the "change_ble_terminal" mode. The name field is filled from the bean but not read back.
     */
    private void showAddTerminal(AddTerminalBean bean) {
        commonDialog1 = new CommonDialog(this,
                R.layout.dialog_add_terminal, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog1.setOnCenterItemClickListener((dialog, view) -> {
            int i = view.getId();
            if (i == R.id.tv_cancel) {
                commonDialog1.dismiss();
            } else if (i == R.id.tv_ok) {
                if (TextUtils.isEmpty(etTerminalCode.getText().toString())) {
                    ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, "终端编号不能为空");
                    return;
                }
                commonDialog1.dismiss();
                if (bean != null) {
                    bean.setTerminalCode(etTerminalCode.getText().toString());
                    getSelectGWPairDataByDeviceID(0, bean.getProductId(), bean, 1);
                }
            }
        });
        commonDialog1.show();
        EditText et_terminal_name = commonDialog1.findViewById(R.id.et_terminal_name);
        // The field is assigned only after show(), because the dialog's views are looked up on the
        // shown dialog; the OK handler reads this field, and clicks can only happen after this
        // assignment.
        etTerminalCode = commonDialog1.findViewById(R.id.et_terminal_code);
        if (bean != null) {
            et_terminal_name.setText(bean.getName());
            etTerminalCode.setText(bean.getTerminalCode());
        }
    }

    /**
     * The true branch enables both text fields and shows vName and vCode; the false branch
     * disables the fields and removes those views from layout with GONE.
     */
    private void setEditTextEnable(boolean visible) {
        if (visible) {
            getBinding().etTerminalName.setEnabled(true);
            getBinding().etTerminalCode.setEnabled(true);
            getBinding().vName.setVisibility(View.VISIBLE);
            getBinding().vCode.setVisibility(View.VISIBLE);
        } else {
            getBinding().etTerminalName.setEnabled(false);
            getBinding().etTerminalCode.setEnabled(false);
            getBinding().vName.setVisibility(View.GONE);
            getBinding().vCode.setVisibility(View.GONE);
        }
    }

    /**
     * Edit mode swaps the menu button and back arrow for save and cancel texts and sets type to
     * SAVE; leaving it restores the menu button and back arrow, locks the fields and sets type to
     * EDIT.
     */
    private void setEditShowView(boolean edit) {
        if (edit) {
            getBinding().titleBar.setRightBtnVisible(View.GONE);
            getBinding().titleBar.setTvRightVisible(View.VISIBLE);
            getBinding().titleBar.setTvRight("保存");
            getBinding().titleBar.setLeftBtnGone();
            getBinding().titleBar.setTvLeftVisible(View.VISIBLE);
            getBinding().titleBar.setTvLeft("取消");
            setEditTextEnable(true);
            type = SAVE;
        } else {
            getBinding().titleBar.setRightBtnVisible(View.VISIBLE);
            getBinding().titleBar.setTvRightVisible(View.GONE);
            getBinding().titleBar.setLeftBtnVisible();
            getBinding().titleBar.setTvLeftVisible(View.GONE);
            setEditTextEnable(false);
            type = EDIT;
        }
    }

    /**
     * The server reply's bean goes into the add-terminal dialog; the dialog opens only for code
     * 200.
     */
    private void getSelectDeviceInfoByOnlyMark(Integer deviceType, String OnlyMark) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getSelectDeviceInfoByOnlyMark(SettingSP.getUserInfo().getData().getToken(), deviceType, OnlyMark, wSId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddTerminalResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull AddTerminalResponse baseResponse) {
                        dismissDialog(TerminalDetailsActivity.this);
                        if (baseResponse.getCode() == 200) {
                            AddTerminalBean bean = baseResponse.getData();
                            showAddTerminal(bean);
                        } else {
                            ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Here type is a parameter that hides the field: 1 selects "change_ble_terminal", and any
     * other value selects "change_net_terminal". A non-null terminalBean comes from the add flow
     * and is passed on whole; a null one means the current terminal, so its mac from the loaded
     * details is sent instead. The first two arguments go to the API unchanged.
     */
    private void getSelectGWPairDataByDeviceID(Integer pageSize, String pageNum, AddTerminalBean
            terminalBean, int type) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getSelectGWPairDataByDeviceID(SettingSP.getUserInfo().getData().getToken(), pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GWPairDataResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull GWPairDataResponse baseResponse) {
                        dismissDialog(TerminalDetailsActivity.this);
                        if (baseResponse.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", baseResponse);
                            if (terminalBean != null) {
                                bundle.putSerializable("terminalBean", terminalBean);
                            } else {
                                bundle.putSerializable("mac", terminalDetailsViewModel.getTerminalDetailsBean().getValue().getData().getMac());
                            }
                            if (type == 1) {
                                bundle.putString("ble_type", "change_ble_terminal");
                            } else {
                                bundle.putString("ble_type", "change_net_terminal");
                            }
                            // The key is "deId" but the value is this screen's numeric tId.
                            bundle.putInt("deId", tId);
                            startActivity(TerminalDetailsActivity.this, TerminalOtaBleActivity.class, false, bundle);
                        } else {
                            ToastUtils.showErrorImageToast(TerminalDetailsActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalDetailsActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Restart confirmation. OK sends setDeRecover with the deId from the last details load and
     * closes the dialog. The title, tip and button texts are set after show(), once the dialog's
     * views can be found.
     */
    public void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this,
                R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                int i = view.getId();
                if (i == R.id.tv_cancel) {
                    commonDialog.dismiss();
                } else if (i == R.id.tv_ok) {
                    commonDialog.dismiss();
                    setDeRecover(deId);
                }
            }
        });
        commonDialog.show();
        TextView tvTitle = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        tvTitle.setText("重启终端");
        tv_tips.setText("设备重启过程需要一些时间，确认重启设备?");
        tv_ok.setText("确认");
    }
}
