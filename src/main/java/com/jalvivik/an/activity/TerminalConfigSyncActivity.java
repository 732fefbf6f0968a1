/*
 * Lets the user pick stations from a factory → room → station tree fetched from the server, then
 * sends the chosen station ids to one of three sync requests. initData reads the intent extras and
 * calls getSelectList; its response goes to parseFactory, and chooseParseData then fills roomList,
 * allStationList and stationList for the current factory. Room chips, the All chip, the factory
 * popup and the checkboxes only rewrite stationList or selection flags. The flags live on the
 * station beans, and allStationList and stationList hold the same objects, so a tick in either
 * list shows in both. The title bar's right button opens a confirm dialog whose OK collects ids
 * through getIdList and picks a request by typeSyncFrom.
 */
package com.jalvivik.an.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.RoomNameListAdapter;
import com.jalvivik.an.adapter.StationAdapter;
import com.jalvivik.an.adapter.SyncManagerAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.SyncParam;
import com.jalvivik.an.bean.SyncStationParam;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigSycnBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.FactoryNameListPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TerminalConfigSyncActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigSycnBinding> {

    private StationAdapter stationAdapter;
    private RoomNameListAdapter roomNameAdapter;
    private int screen;
    private final List<FactorySubsetBean.DataData> parentList = new ArrayList<>();
    /**
     * Factories from the last successful response; chooseParseData reads it to build the room and
     * station lists.
     */
    private List<FactorySubsetBean.DataData> factoryList = new ArrayList<>();
    /**
     * Rooms of the current factory, handed to roomNameAdapter at construction; after each
     * clear/addAll the code calls notifyDataSetChanged.
     */
    private List<FactorySubsetBean.DataData.ChildlistDataX> roomList = new ArrayList<>();
    /**
     * Stations now on screen: all rooms in the All view, or one room's stations after a room tap.
     */
    private List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> stationList = new ArrayList<>();

    /**
     * Every station of the current factory, flattened across rooms; getIdList reads this list, so
     * ticks in rooms not on screen are still sent.
     */
    private List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> allStationList = new ArrayList<>();
    private boolean isShowAllFactory = true;
    /**
     * -1 means no factory chosen yet; chooseParseData then falls back to the first factory in the
     * list.
     */
    private int factoryId = -1;
    /**
     * null while the All view is active; otherwise the id of the tapped room.
     */
    private Integer chooseRoomId = null;
    /**
     * Target id from the intent extra "id"; station and terminal sync send it as the source,
     * global sync as a separate argument.
     */
    private int tId;
    /**
     * Stays null when the intent has no "syncType" extra, and is sent unchanged in every request.
     */
    private ArrayList<Integer> syncType;
    private int typeSyncFrom = 1;//同步类型 1为工位 2为终端 其他为全局
    private CommonDialog commonDialog;

    @Override
    protected void initView() {

        // Stations scroll vertically while room chips below scroll horizontally.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        getBinding().rvStation.setLayoutManager(linearLayoutManager1);
        stationAdapter = new StationAdapter();
        getBinding().rvStation.setAdapter(stationAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        getBinding().roomRecyclerView.setLayoutManager(linearLayoutManager);
        roomNameAdapter = new RoomNameListAdapter(this, roomList);
        getBinding().roomRecyclerView.setAdapter(roomNameAdapter);
        roomNameAdapter.setOnItemClickListener(new RoomNameListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rebuilds stationList from allStationList rather than the room's own childlist,
                // keeping stations whose fid equals the room's thisid; e.g. a room with thisid "B"
                // keeps only stations with fid "B" and drops those of room "A".
                stationList.clear();
                // Leaving the All view greys the All chip so that a later All tap passes its
                // guard.
                isShowAllFactory = false;
                getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                chooseRoomId = roomList.get(position).getId();
                String thisid = roomList.get(position).getThisid();
                if (roomList != null) {
                    roomNameAdapter.notifyDataSetChanged();
                    for (int i = 0; i < allStationList.size(); i++) {
                        if (allStationList.get(i).getFid().equals(thisid)) {
                            stationList.add(allStationList.get(i));
                        }
                    }
                    stationAdapter.setList(stationList);
                    // The filtered subset may be fully ticked or not, so the select-all box is
                    // recomputed instead of kept.
                    setAllCheck();
                }
            }
        });
//        全部工厂
        getBinding().tvAllFactory.setOnClickListener(view -> {
            // Only acts when a room is selected; tapping All while already in the All view changes
            // nothing.
            if (!isShowAllFactory) {
                stationList.clear();
                isShowAllFactory = true;
                getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                // Passes -2, the same value the factory popup uses, before rebuilding from the
                // full tree.
                roomNameAdapter.setmSelectedPosition(-2);
                chooseRoomId = null;
                roomNameAdapter.notifyDataSetChanged();
                // chooseParseData clears and refills all three lists, and with chooseRoomId null
                // it shows every room's stations.
                chooseParseData();
            }
        });
        getBinding().rlFactoryName.setOnClickListener(view -> {
            // The popup gets -1 when no factory was picked yet, otherwise the position of
            // factoryId in factoryList.
            int index = factoryId == -1 ? -1 : Util.getFactoryIndexById(factoryList, factoryId);
            new FactoryNameListPopup(this, factoryList, false, index, new FactoryNameListPopup.onChooseFactory() {
                @Override
                public void chooseFactory(int im, String name) {
                    // Choosing a factory restores the All chip look, unticks select-all, drops the
                    // room choice and rebuilds the lists for the new factory id.
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                    getBinding().checkbox.setChecked(false);
                    getBinding().tvFactoryName.setText(name);
                    factoryId = im;
                    chooseRoomId = null;
                    roomNameAdapter.setmSelectedPosition(-2);
                    chooseParseData();
                }
            })
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The arrow points down when the popup closes and up while it is open.
                            getBinding().ivUp.setImageResource(R.drawable.down);
                        }
                    })
                    .showPopupWindow(getBinding().rlFactoryName);
            getBinding().ivUp.setImageResource(R.drawable.up);
        });

        stationAdapter.setOnCheckClick(new SyncManagerAdapter.onCheckClick() {
            @Override
            public void onClickChange(int position, boolean isChecked) {
                // The tapped row's bean gets the new flag, then select-all is ticked only if every
                // shown station is selected, stopping at the first unselected one.
                if (stationList != null) {
                    stationList.get(position).setSelect(isChecked);
                    boolean change = true;
                    for (int i = 0; i < stationList.size(); i++) {
                        if (!stationList.get(i).isSelect()) {
                            change = false;
                            break;
                        }
                    }
                    getBinding().checkbox.setChecked(change);
                    // Also sets the flag on every entry of allStationList with the same id, so the
                    // ids that getIdList returns follow the row checkbox.
                    for (int i = 0; i < allStationList.size(); i++) {
                        if (allStationList.get(i).getId() == stationList.get(position).getId()) {
                            allStationList.get(i).setSelect(isChecked);
                        }
                    }
                }
            }
        });
//        全选
        getBinding().checkbox.setOnCheckedChangeListener((v, isChecked) -> {
            // setChecked calls from setAllCheck and the row handler also fire this listener;
            // checking isPressed limits bulk changes to real taps, so an automatic untick does not
            // clear every row.
            if (v.isPressed()) {
                for (int i = 0; i < stationList.size(); i++) {
                    stationList.get(i).setSelect(isChecked);
                }
                // Only the visible stations change, but since they are the same beans as in
                // allStationList, getIdList picks up the change.
                stationAdapter.setList(stationList);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 if the "id" extra is missing.
        tId = bundle.getInt("id");
        if (bundle.containsKey("syncType")) {
            syncType = bundle.getIntegerArrayList("syncType");
        }
        // Without a "typeSync" extra the screen uses station sync (1).
        typeSyncFrom = bundle.getInt("typeSync", 1);

        getBinding().titleBar.setTitle("同步");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRightListener(view -> {
            showRightBtn();
        });
        // Loads the tree with the stored user's token and id and a null key.
        getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId(), null);
    }

    //    获取数据接口
    public void getSelectList(String token, int user_id, String key) {
        // The loading dialog is closed in onNext or onError, whichever fires.
        showDialog(TerminalConfigSyncActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectAll(token, user_id, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactorySubsetBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull FactorySubsetBean bean) {
                        dismissDialog(TerminalConfigSyncActivity.this);
                        // Only code 200 fills the lists; any other code shows the server message
                        // and leaves the lists as they were.
                        if (bean.getCode() == 200) {
                            parseFactory(bean);
                        } else {
                            ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalConfigSyncActivity.this);
                        ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, "加载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //终端同步
    public void postTerminalSyncws(ArrayList<Integer> type, Integer id, List<Integer> wSIds) {
        // Terminal sync sends tId as the terminal id together with the sync types and the selected
        // station ids.
        SyncParam syncParam = new SyncParam();
        syncParam.setTid(id);
        syncParam.setSyncType(type);
        syncParam.setWSIds(wSIds);
        RestClientFactory.getInstance().createRestClient().getApiService().postSyncTerminal(SettingSP.getUserInfo().getData().getToken(), syncParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse response) {

                        // On code 200 the activity finishes; otherwise it stays open and the user
                        // can adjust the selection and retry.
                        if (response.getCode() == 200) {
                            ToastUtils.showImageToast(TerminalConfigSyncActivity.this, "同步成功");
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, "同步失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void postStationSyncws(ArrayList<Integer> type, int id, List<Integer> wSIds) {
        // Station sync sends tId as the source station id instead of a terminal id.
        SyncStationParam syncParam = new SyncStationParam();
        syncParam.setWSId(id);
        syncParam.setSyncType(type);
        syncParam.setWSIds(wSIds);
        showDialog(TerminalConfigSyncActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService().postStationSyncws(SettingSP.getUserInfo().getData().getToken(), syncParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        dismissDialog(TerminalConfigSyncActivity.this);
                        if (response.getCode() == 200) {
                            ToastUtils.showImageToast(TerminalConfigSyncActivity.this, "同步成功");
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalConfigSyncActivity.this);
                        ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, "同步失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void showRightBtn() {
        // The dialog is created on first use and reused, but its click listener is set again on
        // each open.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);//this是提供给Context使用的,
        }
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                int i = view.getId();
                if (i == R.id.tv_cancel) {
                    commonDialog.dismiss();

                } else if (i == R.id.tv_ok) {
                    // getIdList rebuilds the id list on each call, so it runs once for the check
                    // and once more for the request.
                    if (getIdList().size() > 0) {
                        if (typeSyncFrom == 1) {
                            postStationSyncws(syncType, tId, getIdList());
                        } else if (typeSyncFrom == 2) {
                            postTerminalSyncws(syncType, tId, getIdList());
                        } else {
                            postSyncMessage(getIdList());
                        }
                    } else {
                        // With nothing selected no request is sent, and the dialog still closes
                        // after the warning.
                        ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, "请选择工站");
                    }
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
        // The title, tip and button texts are set after show on each open, replacing whatever the
        // layout holds.
        TextView tv_title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        tv_title.setText("同步");
        tv_tips.setText("是否将信息同步到已选工站？");
        tv_ok.setText("确定");
    }


    /**
     * An empty factory list only shows the no-data image; the room and station lists and the
     * adapters are not touched.
     */
    private void parseFactory(FactorySubsetBean bean) {
        factoryList.clear();
        factoryList.addAll(bean.getData());
        if (!factoryList.isEmpty()) {
            chooseParseData();
        } else {
            getBinding().ivNoData1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears all three lists first, so each call rebuilds them from factoryList rather than adding
     * to stale entries.
     */
    private void chooseParseData() {
        roomList.clear();
        stationList.clear();
        allStationList.clear();
        // An unknown or unset factoryId (-1) falls through to the first factory; parseFactory
        // calls this only after checking that factoryList has entries.
        if (Util.getFactoryIndexById(factoryList, factoryId) != -1) {
            int index = Util.getFactoryIndexById(factoryList, factoryId);
            getBinding().tvFactoryName.setText(factoryList.get(index).getName());
            roomList.addAll(factoryList.get(index).getChildlist());
            List<FactorySubsetBean.DataData.ChildlistDataX> childlist = factoryList.get(index).getChildlist();
            // Flattens room → station nesting; e.g. rooms with 2 and 3 stations give
            // allStationList 5 entries in room order.
            for (int a = 0; a < childlist.size(); a++) {
                for (int m = 0; m < childlist.get(a).getChildlist().size(); m++) {
                    allStationList.add(childlist.get(a).getChildlist().get(m));
                }
            }
        } else {
            getBinding().tvFactoryName.setText(factoryList.get(0).getName());
            roomList.addAll(factoryList.get(0).getChildlist());
            List<FactorySubsetBean.DataData.ChildlistDataX> childlist = factoryList.get(0).getChildlist();
            for (int a = 0; a < childlist.size(); a++) {
                for (int m = 0; m < childlist.get(a).getChildlist().size(); m++) {
                    allStationList.add(childlist.get(a).getChildlist().get(m));
                }
            }
        }
        if (roomList != null) {
            roomNameAdapter.notifyDataSetChanged();
            // A carried-over room id that still exists in the new room list narrows the view to
            // that room's stations; if it is gone, stationList stays empty.
            if (chooseRoomId != null) {
                //上次点到的房间位置 selectedPosition
                if (Util.getTreeRoomIndexById(roomList, chooseRoomId) != -1) {
                    //表示本次还能选择上次的房间 分为 ALL和上次的房间类型
                    int RoomIndex = 0;
                    RoomIndex = Util.getTreeRoomIndexById(roomList, chooseRoomId);
                    roomNameAdapter.setmSelectedPosition(RoomIndex);
                    isShowAllFactory = false;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    roomNameAdapter.notifyDataSetChanged();
                    stationList.addAll(roomList.get(RoomIndex).getChildlist());

                }
            } else {
                // All view: stationList holds every room's stations in room order, the same beans
                // as allStationList.
                for (int i = 0; i < roomList.size(); i++) {
                    stationList.addAll(roomList.get(i).getChildlist());
                }
            }
        }
        stationAdapter.setList(stationList);
        // Runs after the adapter update so select-all reflects the rebuilt list.
        setAllCheck();
    }

    /**
     * Ticks the select-all box only when every station now shown is selected.
     */
    private void setAllCheck() {
        // Starting from !isEmpty keeps select-all unticked when no stations are shown.
        boolean allCheck = !stationList.isEmpty();
        for (int i = 0; i < stationList.size(); i++) {
            if (!stationList.get(i).isSelect()) {
                allCheck = false;
                break;
            }
        }
        getBinding().checkbox.setChecked(allCheck);
    }

    //全局同步
    public void postSyncMessage(ArrayList<Integer> tIdList) {
        // Global sync sends the user id and tId as separate arguments with the selected station
        // ids; no loading dialog is opened here before the request.
        RestClientFactory.getInstance().createRestClient().getApiService().postSyncMessage(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId(), tId, tIdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse listBaseResponse) {
                        dismissDialog(TerminalConfigSyncActivity.this);
                        if (listBaseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(TerminalConfigSyncActivity.this, "同步成功");
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalConfigSyncActivity.this);
                        ToastUtils.showErrorImageToast(TerminalConfigSyncActivity.this, "同步失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private ArrayList<Integer> getIdList() {
        // Collects the ids of selected stations across the whole current factory, in flattened
        // room order; stations of other factories are not in allStationList and are never sent.
        ArrayList<Integer> results = new ArrayList<>();
        for (int i = 0; i < allStationList.size(); i++) {
            if (allStationList.get(i).isSelect()) {
                results.add(allStationList.get(i).getId());
            }
        }
        return results;
    }

}
