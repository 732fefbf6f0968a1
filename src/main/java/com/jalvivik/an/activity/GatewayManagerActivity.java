/*
 * Lists the gateways of a chosen factory and room, filters them by room and work state, and adds,
 * edits, reconfigures or deletes gateways through REST calls. Loading runs as a chain: initData
 * requests the factories, the FactoryViewModel observer hands them to parseFactory, which resolves
 * a factory and requests its rooms, and the RoomViewModel observer hands those to parseRoom, which
 * loads the gateways through getAllGateway. The fields factoryId, chooseRoomId and wState hold the
 * current filter, and every reload after an add, edit or delete passes them again, so they must be
 * updated before getAllGateway is called. Adding starts with a QR scan through launcher, looks the
 * gateway up by the scanned value and confirms it in a dialog before postSetGateway sends it.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.GateWayManagerAdapter;
import com.jalvivik.an.adapter.RoomNameAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactoryVo;
import com.jalvivik.an.bean.GatewayBean;
import com.jalvivik.an.bean.GatewayInfo;
import com.jalvivik.an.bean.GatewayInfoBeanResponse;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.RoomVo;
import com.jalvivik.an.databinding.ActivityGatewayManagerBinding;
import com.jalvivik.an.databinding.LayoutHeadGatewayBinding;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.ChooseGatewayStatePopup;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.FactoryNamePopup;
import com.jalvivik.an.view.GateWayEditPopup;
import com.jalvivik.an.view.RoomControlPopup;
import com.jalvivik.an.viewmodel.FactoryViewModel;
import com.jalvivik.an.viewmodel.RoomViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class GatewayManagerActivity extends BaseBindingActivity<ActivityGatewayManagerBinding> {
    /**
     * Row adapter for the gateway list. It is handed gatewayBeanList itself, so getAllGateway
     * refreshes the rows by clearing and refilling that list and calling setList again.
     */
    private GateWayManagerAdapter adapter;
    /**
     * Current gateway rows. getAllGateway replaces the contents in place; the edit, delete and
     * settings handlers index into it by adapter position, so it must stay in the same order as
     * the rows on screen.
     */
    List<GatewayBean.DataDTO> gatewayBeanList = new ArrayList<>();
    /**
     * Add-gateway confirmation dialog, created on first use and reused afterwards; its click
     * listener is set again on every showAddGateway call.
     */
    private CommonDialog commonDialog;
    /**
     * Delete confirmation dialog, created once in showDeleteGateway and reused, with its listener
     * replaced on every call.
     */
    private CommonDialog deleteCommonDialog;
    /**
     * Views inside the add dialog, looked up again each time showAddGateway runs; the complete
     * button reads the name and number fields through these references.
     */
    private ImageView iv_loading;
    private TextView tv_gate_code;
    private RelativeLayout rl_info;
    private EditText tv_name;
    /**
     * Gateway returned by the lookup of a scanned code. The add dialog's complete button writes
     * the typed name and number into it and posts it through postSetGateway.
     */
    private GatewayInfo data;
    private int choosePosition;
    private final List<RoomResponse.Data.ListDTO> roomList = new ArrayList<>();
    private final List<FactoryManagerNameBean.DataDTO.ListDTO> factoryList = new ArrayList<>();
    private RoomNameAdapter roomNameAdapter;
    /**
     * -1 means no factory has been resolved yet; parseFactory then takes the first factory in the
     * list, and the factory popup shows no highlight.
     */
    private int factoryId = -1;
    /**
     * null means all rooms of the factory. Adding a gateway requires a non-null value, and
     * postSetGateway stores it on the new gateway as its room.
     */
    private Integer chooseRoomId = null;
    private FactoryViewModel factoryViewModel;
    private RoomViewModel roomViewModel;
    /**
     * Every factory and room request asks for page 1 with size 100; nothing in this class changes
     * these values.
     */
    private int pageNum = 1;
    private int pageSize = 100;

    /**
     * True while the all-rooms tab is highlighted; the tab's click handler does nothing when this
     * is already true, so a second tap sends no request.
     */
    private boolean isShowAllFactory = true;
    /**
     * Work-state filter passed to getAllGateway: null for all, 1 for the running label and 0 for
     * the offline label, as set by the state popup.
     */
    private Integer wState = null;
    /**
     * poId of the selected room, taken from roomList when a room is picked or restored; the add
     * button opens the scanner only when this equals 1.
     */
    private int roomPoId; //权限
    private LayoutHeadGatewayBinding layoutHeadGatewayBinding;

    /**
     * Opens the confirmation dialog for a scanned gateway and keeps the response data in the data
     * field, so the complete button posts the gateway this call received. With data present the
     * spinner is hidden, the info block is shown and the name is prefilled; with data null the
     * spinner keeps rotating and complete just closes the dialog.
     */
    private void showAddGateway(String code, GatewayInfoBeanResponse infoBeanResponse) {
        data = infoBeanResponse.getData();
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this, R.layout.dialog_add_gateway,
                    new int[]{R.id.tv_last_step, R.id.btn_refresh, R.id.tv_complete}, Gravity.CENTER, false);
        }
        // The listener is set on every call rather than only when the dialog is created, so a
        // reused dialog always runs the handler for the current scan.
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_complete:
                        // A blank name (after trimming) shows a toast and returns before dismiss,
                        // so the dialog stays open for another try.
                        if (TextUtils.isEmpty(tv_name.getText().toString().trim())) {
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, "请输入网关名称");
                            return;
                        }
                        // Name and number are trimmed before they are stored on the gateway object
                        // and sent.
                        if (data != null) {
                            data.setGName(tv_name.getText().toString().trim());
                            data.setGNumber(tv_gate_code.getText().toString().trim());
                            postSetGateway(data);
                        }
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_last_step:
                        commonDialog.dismiss();
                        break;
                }
            }
        });
        commonDialog.show();
        iv_loading = commonDialog.findViewById(R.id.iv_loading);
        // The spinner starts before the data check below and keeps running only when data is null.
        startAnima(iv_loading);
        rl_info = commonDialog.findViewById(R.id.rl_info);
        tv_name = commonDialog.findViewById(R.id.tv_name);
        tv_gate_code = commonDialog.findViewById(R.id.tv_gate_code);
        if (data != null) {
            iv_loading.setVisibility(View.GONE);
            rl_info.setVisibility(View.VISIBLE);
            tv_name.setText(data.getGName());
            // The number field is filled from Util.generateRandomNumber; whatever the field holds
            // when complete is pressed becomes the gateway number sent to the server.
            tv_gate_code.setText("" + Util.generateRandomNumber());
        }

        // On touch down the cursor is moved to the end of the text 200 ms later, so the move
        // happens after the default touch handling has placed it; returning false lets focus and
        // the keyboard work as usual.
        tv_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final EditText editText = (EditText) v;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    editText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editText.setSelection(editText.getText().length());
                        }
                    }, 200);
                }
                return false;
            }
        });

        // setFilters replaces any filters the field already had with the single
        // ChineseEnglishInputFilter, which then checks every typed or pasted character.
        tv_name.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
    }


    /**
     * Starts the load chain and registers the two view-model observers that carry it on to
     * parseFactory and parseRoom.
     */
    @Override
    protected void initData() {
        // The factory request is sent before factoryViewModel is created. Its response is
        // delivered through the main-thread scheduler, so onNext runs only after this method has
        // returned and the view model and its observer are in place.
        postSelectAllFactory(0, pageNum, pageSize);
        factoryViewModel = new ViewModelProvider(this).get(FactoryViewModel.class);
        // Each factory list pushed through setFactoryBean lands in parseFactory; observing with
        // this activity ties delivery to its lifecycle.
        factoryViewModel.getFactoryBean().observe(this, new Observer<FactoryManagerNameBean>() {
            @Override
            public void onChanged(FactoryManagerNameBean factoryBean) {
                parseFactory(factoryBean);
            }
        });

        roomViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        // Room lists pushed by postSelectAllRoom go to parseRoom, which in turn requests the
        // gateways.
        roomViewModel.getRoomResponseMutableLiveData().observe(this, new Observer<RoomResponse>() {
            @Override
            public void onChanged(RoomResponse roomResponse) {
                parseRoom(roomResponse);
            }
        });
    }

    /**
     * Reads the starting factory and room from the intent extras and wires every control. Each
     * control that changes the filter updates factoryId, chooseRoomId or wState first and then
     * reloads the gateways, usually with the loading dialog shown.
     */
    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("网关管理");

        getBinding().titleBar.setTvRight("添加网关");

        getBinding().titleBar.setTvRightVisible(View.VISIBLE);

        getBinding().titleBar.setLeftBtnListener(view -> finish());
        Bundle bundle = getIntent().getExtras();
        // If the extra is missing, getInt yields 0, not -1. In that case parseFactory looks up id
        // 0, finds no such factory and shows and loads the first one.
        factoryId = bundle.getInt("factoryId");
        // The roomId extra arrives as a string and must be a decimal number, since it is parsed
        // straight into the Integer room filter that parseRoom later highlights.
        if (bundle.containsKey("roomId")) {
            String roomId = bundle.getString("roomId");
            chooseRoomId = Integer.parseInt(roomId);
        }

        LinearLayoutManager layoutManagerRoom = new LinearLayoutManager(GatewayManagerActivity.this, LinearLayoutManager.HORIZONTAL, false);
        getBinding().roomRecyclerView.setLayoutManager(layoutManagerRoom);
        // The room strip adapter shares roomList, so parseRoom only refills the list and calls
        // notifyDataSetChanged to refresh the chips.
        roomNameAdapter = new RoomNameAdapter(GatewayManagerActivity.this, roomList);
        getBinding().roomRecyclerView.setAdapter(roomNameAdapter);
        // Tapping a room chip selects that room: the all tab loses its highlight, chooseRoomId and
        // roomPoId are taken from the tapped entry, and the gateway list reloads for that room.
        roomNameAdapter.setOnItemClickListener(position -> {
            showDialog(this);
            isShowAllFactory = false;
            getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_999999));

            chooseRoomId = roomList.get(position).getId();
            getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);
            roomPoId = roomList.get(position).getPoId();
        });

        // The all tab clears the room filter and reloads; -2 is the selection value passed to the
        // room adapter wherever the all tab is active.
        getBinding().tvAllFactory.setOnClickListener(view -> {
            //全部工厂
            if (!isShowAllFactory) {
                showDialog(this);
                isShowAllFactory = true;

                getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_cadfff_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_5C78FF));
                roomNameAdapter.setmSelectedPosition(-2);
                chooseRoomId = null;
                getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);

            }

        });

        //选择工厂
        getBinding().rlFactoryName.setOnClickListener(v -> {
            // The popup highlights the current factory by its list index, or nothing when
            // factoryId is still -1.
            int choose_pos;
            if (factoryId == -1) {
                choose_pos = -1;
            } else {
                choose_pos = Util.getIndexById(factoryList, factoryId);
            }
            FactoryNamePopup factoryNamePopup = new FactoryNamePopup(this, factoryList, false, choose_pos, new FactoryNamePopup.onChooseFactory() {
                @Override
                public void chooseFactory(int factoryId, String factoryName) {
                    showDialog(GatewayManagerActivity.this);
                    getBinding().tvFactoryName.setText(factoryName);
                    GatewayManagerActivity.this.factoryId = factoryId;
                    chooseRoomId = null;
                    postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(), factoryId);
                }
            });
            // The arrow icon shows up while the popup is open and is set back to down in the
            // dismiss listener.
            factoryNamePopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getBinding().ivUp.setImageResource(R.drawable.down);
                        }
                    })
                    .showPopupWindow(getBinding().rlFactoryName);
            getBinding().ivUp.setImageResource(R.drawable.up);
        });

        //选择车间
        getBinding().ivShopControl.setOnClickListener(view -> {
            // -1 when no room is chosen, otherwise the list index of chooseRoomId, which the popup
            // uses to highlight the current room.
            int choose_pos = 0;
            if (chooseRoomId == null) {
                choose_pos = -1;
            } else
                choose_pos = Util.getRoomIndexById(roomList, chooseRoomId);

            RoomControlPopup roomControlPopup = new RoomControlPopup(GatewayManagerActivity.this, roomList, false, factoryId, choose_pos, 1, new RoomControlPopup.OnRoomChoose() {
                // The first argument is stored as the room id, and the third is used as the index
                // into roomList for roomPoId, the chip highlight and the scroll position.
                @Override
                public void chooseRoom(int position, String name, int pos) {
                    showDialog(GatewayManagerActivity.this);

                    isShowAllFactory = false;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_999999));

                    chooseRoomId = position;
                    roomPoId = roomList.get(pos).getPoId(); //获取到车间的权限id

                    roomNameAdapter.setmSelectedPosition(pos);
                    getBinding().roomRecyclerView.scrollToPosition(pos);
                    roomNameAdapter.notifyDataSetChanged();
                    getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);
                }
            });
            roomControlPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                    .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    })
                    .showPopupWindow(getBinding().ivShopControl);
        });

        //添加网关
        getBinding().titleBar.setTvRightListener(v -> {

            // Adding needs a chosen room whose poId is 1; otherwise a toast names the condition
            // that failed and the scanner is not opened.
            if (chooseRoomId == null) {
                ToastUtils.showErrorImageToast(GatewayManagerActivity.this, "请先选择车间");
            } else {
                if (roomPoId == 1) {
                    // The scanner is started through launcher, whose callback parses the returned
                    // code and begins the gateway lookup.
                    Intent intent = new Intent(this, QRCodeActivity.class);
                    intent.putExtra("isFromShortCuts", false);
                    intent.putExtra("gateway", "gateway");
                    launcher.launch(intent);
                } else {
                    ToastUtils.showErrorImageToast(GatewayManagerActivity.this, "当前车间无权限");
                }
            }
        });

        getBinding().tvState.setOnClickListener(v -> {
            // The icon shows the retract state while the popup is open and is reset to expand in
            // the dismiss listener.
            getBinding().tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_retract, 0);
            ChooseGatewayStatePopup popup = new ChooseGatewayStatePopup(GatewayManagerActivity.this, new ChooseGatewayStatePopup.OnChoose() {
                @Override
                public void choose(int position) {

                    // Position 0 clears the filter, 1 sets 1 and any other position sets 0; for
                    // example choosing position 2 sets wState to 0 and the label to offline before
                    // the reload with the current factory and room.
                    if (position == 0) {
                        wState = null;
                        getBinding().tvState.setText("全部");
                    } else if (position == 1) {
                        wState = 1;
                        getBinding().tvState.setText("运行");
                    } else {
                        wState = 0;
                        getBinding().tvState.setText("离线");
                    }
                    getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);
                }
            });
            popup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getBinding().tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_expand, 0);

                        }
                    })
                    .showPopupWindow(getBinding().tvState);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(GatewayManagerActivity.this, LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new GateWayManagerAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        // The adapter is handed the same list object that getAllGateway later clears and refills.
        adapter.setList(gatewayBeanList);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {


            // The settings icon of the tapped row anchors the edit popup.
            ImageView view1 = view.findViewById(R.id.iv_setting);

            switch (view.getId()) {
                case R.id.iv_setting:
                    GateWayEditPopup gateWayEditPopup = new GateWayEditPopup(GatewayManagerActivity.this, new GateWayEditPopup.onGatewayEdit() {
                        @Override
                        public void choosePosition(int position2) {
                            // Option 0 switches the row to edit mode, 2 opens IP settings with the
                            // gateway's mac, 3 opens the OTA screen with its deId and 4 asks
                            // before deleting; option 1 does nothing here.
                            if (position2 == 0) {
                                gatewayBeanList.get(position).setEditMode(true);
                                adapter.notifyItemChanged(position);
                            } else if (position2 == 1) {
                                //无操作
                            } else if (position2 == 2) {
                                //IP设置
                                Bundle bundle = new Bundle();
                                bundle.putString("mac", gatewayBeanList.get(position).getMac());
                                BaseBindingActivity.startActivity(GatewayManagerActivity.this, GatewaySetIPActivity.class, false, bundle);
                            } else if (position2 == 3) {
                                //OTA升级
                                Bundle bundle = new Bundle();
                                bundle.putString("deId", gatewayBeanList.get(position).getDeId());
                                BaseBindingActivity.startActivity(GatewayManagerActivity.this, GatewayOTAActivity.class, false, bundle);
                            } else if (position2 == 4) {
                                //删除网关
                                showDeleteGateway(position);
                            }
                        }
                    });
                    gateWayEditPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                            .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                            .setBackgroundColor(Color.TRANSPARENT)
                            .showPopupWindow(view1);

                    break;
                case R.id.tv_ok:
                    // The edit fields are read from the row's current views, so the values are
                    // what the user typed while the row was in edit mode.
                    EditText editText = (EditText) adapter.getViewByPosition(position, R.id.edt_name);
                    EditText editText2 = (EditText) adapter.getViewByPosition(position, R.id.edt_info);
                    String s = editText.getText().toString();
                    String s1 = editText2.getText().toString();

                    // Both fields must be non-empty, or a toast is shown and nothing is sent; the
                    // text is used as typed, without trimming.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showErrorImageToast(GatewayManagerActivity.this, "请输入网关名称");
                        return;
                    }
                    if (TextUtils.isEmpty(s1)) {
                        ToastUtils.showErrorImageToast(GatewayManagerActivity.this, "请输入网关编号");
                        return;
                    }
                    updateGateway(gatewayBeanList.get(position), s, s1);

                    break;
                case R.id.tv_cancel:
                    // Cancel only leaves edit mode; the gateway object has not been changed yet,
                    // so the row shows its previous name and number again.
                    gatewayBeanList.get(position).setEditMode(false);
                    adapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    /**
     * Asks for confirmation before deleting the gateway at the given list position. The dialog is
     * created once, and its listener is replaced on every call so the delete button acts on the
     * position passed this time.
     */
    private void showDeleteGateway(int position) {
        if (deleteCommonDialog == null) {
            deleteCommonDialog = new CommonDialog(this, R.layout.dialog_delete_factory,
                    new int[]{R.id.tv_cancel, R.id.tv_delete}, Gravity.CENTER, false);
        }
        deleteCommonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        deleteCommonDialog.dismiss();

                        // The id is read when delete is pressed, so gatewayBeanList must still
                        // have the same order as when the dialog was opened.
                        deleteGateway(gatewayBeanList.get(position).getId());
                        break;
                    case R.id.tv_cancel:
                        deleteCommonDialog.dismiss();
                        break;
                }
            }
        });
        TextView tv_title = deleteCommonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = deleteCommonDialog.findViewById(R.id.tv_tips);
        tv_title.setText("删除网关");
        // The prompt embeds the gateway's name from the same list entry that the delete button
        // will use.
        tv_tips.setText("确定删除青禾" + gatewayBeanList.get(position).getGName() + "号网关吗？删除后该网关绑定的终端将自动删除");
        deleteCommonDialog.show();
    }

    /**
     * Starts the load chain: shows the loading dialog and requests the user's factories. A 200
     * response goes to the view model and on to parseFactory, which keeps the dialog up for the
     * room and gateway requests; any other code toasts the message and dismisses the dialog, and
     * an error only dismisses it.
     */
    private void postSelectAllFactory(int poId, int pageNum, int pageSize) {
        showDialog(this);
        // The body holds poId, page number, page size and the logged-in user's id; initData passes
        // poId 0.
        FactoryVo factoryVo = new FactoryVo(poId, pageNum, pageSize, SettingSP.getUserInfo().getData().getId());

        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSelectAllFactory(SettingSP.getUserInfo().getData().getToken(), factoryVo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<FactoryManagerNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FactoryManagerNameBean factoryManagerNameBean) {
                        if (factoryManagerNameBean.getCode() == 200) {
                            factoryViewModel.setFactoryBean(factoryManagerNameBean);

                        } else {
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, factoryManagerNameBean.getMessage());
                            dismissDialog(GatewayManagerActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /**
     * Requests the rooms of one factory for the given user. It does not show the loading dialog
     * itself; the factory popup shows it, and parseFactory relies on the one still open from the
     * factory request. A 200 response goes through roomViewModel to parseRoom; any other code
     * toasts and dismisses, an error only dismisses.
     */
    private void postSelectAllRoom(int poId, int pageNum, int pageSize, int userId, int factoryId) {
        RoomVo roomVo = new RoomVo(poId, pageNum, pageSize, userId, factoryId);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSelectAllRoom(SettingSP.getUserInfo().getData().getToken(), roomVo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<RoomResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RoomResponse roomResponse) {
                        if (roomResponse.getCode() == 200) {
                            roomViewModel.setRoomResponseMutableLiveData(roomResponse);

                        } else {
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, roomResponse.getMessage());
                            dismissDialog(GatewayManagerActivity.this);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A RESULT_OK scan is parsed with Util.getQRCode; the code is
     * accepted only when key 05 maps to 010101, and then the value under key 04 is looked up as
     * the gateway mac. Any other result code is ignored without a toast.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            // Any failure here, including a result with no data or a code that Util.getQRCode
            // cannot parse, shows the same unrecognised-code toast.
            try {
                String qrCode = data.getStringExtra("code");
                Map<String, String> stringStringMap = Util.getQRCode(qrCode);
                if (stringStringMap.containsKey("05") && "010101".equals(stringStringMap.get("05"))) {
                    // With a matching 05 entry but no 04 entry, nothing is looked up and no toast
                    // is shown.
                    if (stringStringMap.containsKey("04")) {
                        String wMac = stringStringMap.get("04");
                        getSelectGatewayByDEID(wMac);
                    }
                } else
                    ToastUtils.showErrorImageToast(GatewayManagerActivity.this, "二维码暂时无法识别");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showErrorImageToast(GatewayManagerActivity.this, "二维码暂时无法识别");
            }
        }
    });


    /**
     * Looks up the scanned gateway by the mac taken from the code. A 200 response opens the add
     * dialog with the returned data; any other code only shows the server message, and no loading
     * dialog is shown for this request.
     */
    private void getSelectGatewayByDEID(String wMac) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getSelectGatewayByDEID(SettingSP.getUserInfo().getData().getToken(), wMac).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<GatewayInfoBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GatewayInfoBeanResponse gatewayInfoBeanResponse) {
                        if (gatewayInfoBeanResponse.getCode() == 200) {
                            showAddGateway(wMac, gatewayInfoBeanResponse);
                        } else
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, gatewayInfoBeanResponse.getMessage());

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Binds the gateway to the selected room by setting WRId to chooseRoomId, which the add button
     * only allows once a room is chosen, and sets lie to 0 before posting. On a 200 code the list
     * reloads with the current filters.
     */
    private void postSetGateway(GatewayInfo gatewayInfo) {
        showDialog(this);
        gatewayInfo.setWRId(chooseRoomId);
        gatewayInfo.setLie(0);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSetGateway(SettingSP.getUserInfo().getData().getToken(), gatewayInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse gatewayInfoBeanResponse) {
                        if (gatewayInfoBeanResponse.getCode() == 200) {
                            getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);
                            ToastUtils.showImageToast(GatewayManagerActivity.this, "添加网关成功");
                        } else
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, gatewayInfoBeanResponse.getMessage());
                        // The loading dialog is dismissed for every response code, while the
                        // reload started above may still be running; getAllGateway dismisses it
                        // again when it finishes.
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes by gateway id and, on a 200 code, reloads the list with the current filters so the
     * removed row disappears. The confirmation dialog and the loading dialog are both dismissed on
     * every response and on error.
     */
    private void deleteGateway(Integer deleteId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getDeleteGateway(SettingSP.getUserInfo().getData().getToken(), deleteId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse gatewayInfoBeanResponse) {
                        if (gatewayInfoBeanResponse.getCode() == 200) {
                            getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);
                            ToastUtils.showImageToast(GatewayManagerActivity.this, "删除网关成功");
                        } else
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, gatewayInfoBeanResponse.getMessage());

                        if (deleteCommonDialog != null) deleteCommonDialog.dismiss();
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (deleteCommonDialog != null) deleteCommonDialog.dismiss();
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The item is changed in place before the request is sent. If the request fails, the row keeps
     * the edited name and number until the next reload.
     */
    private void updateGateway(GatewayInfo gatewayInfo, String name, String number) {
        showDialog(this);
        gatewayInfo.setGName(name);
        gatewayInfo.setGNumber(number);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postUpdateGateway(SettingSP.getUserInfo().getData().getToken(), gatewayInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse gatewayInfoBeanResponse) {
                        // On success the list reloads with the current filters and adapter.setView
                        // runs at once, before that reload returns; on a non-200 code the loading
                        // dialog is dismissed here because no reload follows.
                        if (gatewayInfoBeanResponse.getCode() == 200) {
                            //更新列表
                            getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);
                            adapter.setView();
                            ToastUtils.showImageToast(GatewayManagerActivity.this, "更新网关成功");
                        } else {
                            dismissDialog(GatewayManagerActivity.this);
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, gatewayInfoBeanResponse.getMessage());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the gateway rows for the current filters. The request carries the token, user id, work
     * status, group id, storeId and wRoomId, with 0 in two fixed positions. Every caller passes
     * null for factoryId, roomId and groupId, the current factoryId as storeId, and the room
     * filter or null as wRoomId.
     */
    private void getAllGateway(Integer userId, Integer factoryId, Integer workStatus, Integer roomId, Integer groupId, Integer storeId, Integer wRoomId) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getAllGateway(SettingSP.getUserInfo().getData().getToken(), userId, 0, workStatus, 0, groupId, storeId, wRoomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<GatewayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GatewayBean gatewayBean) {
                        if (gatewayBean.getCode() == 200) {
                            // A 200 response replaces the list contents even when data is null, so
                            // an empty response clears the old rows instead of leaving them on
                            // screen.
                            gatewayBeanList.clear();
                            if (gatewayBean.getData() != null) {
                                gatewayBeanList.addAll(gatewayBean.getData());
                                adapter.setList(gatewayBeanList);
                            } else {
                                adapter.setList(gatewayBeanList);
                            }

                            // An empty result swaps the list area for the no-data view, and a
                            // non-empty one swaps back.
                            if (gatewayBeanList.size() == 0) {
                                getBinding().nested.setVisibility(View.GONE);
                                getBinding().rlNoData1.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().nested.setVisibility(View.VISIBLE);
                                getBinding().rlNoData1.setVisibility(View.GONE);
                            }
                        } else
                            ToastUtils.showErrorImageToast(GatewayManagerActivity.this, gatewayBean.getMessage());
                        // The loading dialog is dismissed on any response and on error, which ends
                        // the load chain.
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayManagerActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Handles a new factory list. With at least one factory it resolves factoryId, sets the label,
     * shows the room area and requests that factory's rooms, leaving the loading dialog up; with
     * an empty list or no data it shows the factory-management placeholder and dismisses the
     * dialog.
     */
    private void parseFactory(FactoryManagerNameBean factoryBean) {

        if (factoryBean.getData() != null && factoryBean.getData().getList() != null) {
            factoryList.clear();
            factoryList.addAll(factoryBean.getData().getList());

            if (factoryBean.getData().getList().size() > 0) {

                getBinding().llRoom.setVisibility(View.VISIBLE);
                getBinding().ivUp.setImageResource(R.drawable.down);


                if (factoryId == -1) {
                    // The label shows factoryExplain for a factory whose poId is 2 and whose
                    // factoryExplain is non-empty, and the name otherwise; for example a poId-2
                    // factory with an empty factoryExplain still shows its name.
                    factoryId = factoryList.get(0).getId();

                    if (factoryList.get(0).getPoId() == 2) {
                        if (TextUtils.isEmpty(factoryList.get(0).getFactoryExplain())) {
                            getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                        } else {
                            getBinding().tvFactoryName.setText(factoryList.get(0).getFactoryExplain());
                        }
                    } else {
                        getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                    }
                } else {
                    // Example: with factories of ids 7 and 9 and factoryId 9, the index is 1 and
                    // that factory's label is shown; with factoryId 5 the index is -1 and
                    // factoryId becomes 7.
                    int index = Util.getIndexById(factoryList, factoryId);
                    if (index != -1) {
                        if (factoryList.get(index).getPoId() == 2) {
                            if (TextUtils.isEmpty(factoryList.get(index).getFactoryExplain()))
                                getBinding().tvFactoryName.setText(factoryList.get(index).getName());
                            else {
                                getBinding().tvFactoryName.setText(factoryList.get(index).getFactoryExplain());
                            }
                        } else {
                            getBinding().tvFactoryName.setText(factoryList.get(index).getName());
                        }
                    } else {
                        factoryId = factoryList.get(0).getId();
                        if (factoryList.get(0).getPoId() == 2) {
                            if (TextUtils.isEmpty(factoryList.get(0).getFactoryExplain()))
                                getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                            else
                                getBinding().tvFactoryName.setText(factoryList.get(0).getFactoryExplain());
                        } else {
                            getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                        }
                    }

                }

                // factoryId is resolved by this point, so the room request always targets a
                // factory from the list just received.
                postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(), factoryId);
                getBinding().rlAll.setVisibility(View.VISIBLE);
                getBinding().rlNoData.setVisibility(View.GONE);

            } else {
                dismissDialog(this);
                getBinding().tvFactoryName.setText("工厂管理");
                // With no factories the arrow becomes a settings icon, the title falls back to the
                // factory-management text and the room and list areas are hidden.
                getBinding().ivUp.setImageResource(R.drawable.setting);
                getBinding().llRoom.setVisibility(View.GONE);
                getBinding().rlAll.setVisibility(View.GONE);
                getBinding().rlNoData.setVisibility(View.VISIBLE);
            }

        } else {
            getBinding().tvFactoryName.setText("工厂管理");
            getBinding().ivUp.setImageResource(R.drawable.setting);
            getBinding().llRoom.setVisibility(View.GONE);
            dismissDialog(this);
            getBinding().rlAll.setVisibility(View.GONE);
            getBinding().rlNoData.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Handles a new room list for the current factory. It refills roomList, loads the gateways
     * with the current room filter, then syncs the all tab and the chip highlight with
     * chooseRoomId. An empty or missing room list clears the gateway rows, shows the no-data view
     * and hides the state filter without any gateway request.
     */
    private void parseRoom(RoomResponse roomResponse) {
        if (roomResponse.getData() != null && roomResponse.getData().getList() != null) {
            roomList.clear();
            roomList.addAll(roomResponse.getData().getList());
            roomNameAdapter.notifyDataSetChanged();

            if (roomResponse.getData().getList().size() > 0) {

                if (chooseRoomId == null) {
                    // Both branches send chooseRoomId's current value; the first runs only when it
                    // is null.
                    getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, null);
                } else {
                    getAllGateway(SettingSP.getUserInfo().getData().getId(), null, wState, null, null, factoryId, chooseRoomId);
                }

                //未选择车间时，默认选中全部工厂
                if (chooseRoomId == null) {
                    isShowAllFactory = true;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_cadfff_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_5C78FF));
                    roomNameAdapter.setmSelectedPosition(-2);


                } else {
                    // A chosen room found in the list is highlighted and its poId becomes
                    // roomPoId, which the add button checks; a room id missing from the list falls
                    // back to the all tab highlight.
                    int index = Util.getRoomIndexById(roomList, chooseRoomId);
                    if (index != -1) {
                        roomNameAdapter.setmSelectedPosition(index);
                        isShowAllFactory = false;
                        roomPoId = roomList.get(index).getPoId();
                        getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                        getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_999999));


                        //RecyclerView横向定位到指定位置，和是否选中是两件事情，不会互相影响
                        getBinding().roomRecyclerView.scrollToPosition(index);
                        roomNameAdapter.notifyDataSetChanged();

                    } else {
                        isShowAllFactory = true;
                        getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_cadfff_r20));
                        getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_5C78FF));
                        roomNameAdapter.setmSelectedPosition(-2);

                    }
                }
                // With rooms present the list area and the state filter are shown, even before the
                // gateway request returns.
                getBinding().nested.setVisibility(View.VISIBLE);
                getBinding().rlNoData1.setVisibility(View.GONE);
                getBinding().tvState.setVisibility(View.VISIBLE);


            } else {
                gatewayBeanList.clear();
                adapter.setList(gatewayBeanList);
                getBinding().nested.setVisibility(View.GONE);
                getBinding().rlNoData1.setVisibility(View.VISIBLE);
                getBinding().tvState.setVisibility(View.GONE);
            }

            // The dialog is dismissed here while getAllGateway may still be running; that request
            // dismisses it again when it finishes.
            dismissDialog(this);
        } else {
            dismissDialog(this);
            gatewayBeanList.clear();
            adapter.setList(gatewayBeanList);
            getBinding().nested.setVisibility(View.GONE);
            getBinding().rlNoData1.setVisibility(View.VISIBLE);
            getBinding().tvState.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the rotate animation from resources on each call and starts it on the given view; the
     * add dialog uses it for its loading spinner.
     */
    private void startAnima(ImageView iv) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        iv.startAnimation(anim);
    }

    /**
     * 停止动画效果
     */
    private void cleanAnima(ImageView iv) {
        // A null view is ignored, so this can run before the add dialog has ever been opened.
        if (iv != null) {
            iv.clearAnimation();
        }
    }
}
