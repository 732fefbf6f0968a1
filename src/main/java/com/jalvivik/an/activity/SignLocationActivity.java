/*
 * Lets the user pick stations from a factory, room and station tree loaded from the server, and
 * returns the ticked station ids and names as the activity result. initView wires the adapters and
 * listeners and starts getSelectList. A successful response goes to parseFactory, which fills
 * factoryList and calls chooseParseData. chooseParseData rebuilds roomList, allStationList and the
 * visible stationList for the current factory and room. Tick state is stored on the station
 * objects, and getIdList and getIdListName read it from allStationList when Done is tapped.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.RoomNameListAdapter;
import com.jalvivik.an.adapter.StationAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.databinding.ActivitySignLocationBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.FactoryNameListPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SignLocationActivity extends BaseBindingActivity<ActivitySignLocationBinding> {
    private List<FactorySubsetBean.DataData> factoryList = new ArrayList<>();
    private List<FactorySubsetBean.DataData.ChildlistDataX> roomList = new ArrayList<>();
    private List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> stationList = new ArrayList<>();
    /**
     * Every station of the current factory, flattened across its rooms. The Done button reads
     * ticks from here, so it covers rooms that are not on screen.
     */
    private List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> allStationList = new ArrayList<>();
    private StationAdapter stationAdapter;
    private RoomNameListAdapter roomNameAdapter;
    /**
     * True while the "all rooms" tab is active. The all-rooms tap handler uses it to skip a
     * rebuild when that tab is already shown.
     */
    private boolean isShowAllFactory = true;
    /**
     * -1 until a factory is picked in the popup. While the id matches no factory, chooseParseData
     * falls back to the first factory in the list.
     */
    private int factoryId = -1;
    /**
     * Null means every room's stations are listed. Otherwise it holds the id of the room whose
     * stations are shown.
     */
    private Integer chooseRoomId = null;
    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    private Disposable selectListDisposable;

    @Override
    protected void initData() {
        getBinding().titleBar.setTitle("选择工站");
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRightListener(view -> {
            // Done only returns a result when at least one station is ticked; otherwise the tap
            // does nothing. Both extras are built in allStationList order, so entry i of "data"
            // and entry i of "name" describe the same station.
            if (getIdList() != null && getIdList().size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("data", getIdList());
                intent.putExtra("name", getIdListName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getBinding().titleBar.setLeftBtnListener(view -> finish());
    }

    /**
     * Collects the names of ticked stations in the same order as getIdList, so the two lists stay
     * index-aligned.
     */
    private ArrayList<String> getIdListName() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < allStationList.size(); i++) {
            if (allStationList.get(i).isSelect()) {
                list.add(allStationList.get(i).getName());
            }
        }
        return list;
    }

    @Override
    protected void initView() {
        //  工站列表
        LinearLayoutManager stationManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        getBinding().rvStation.setLayoutManager(stationManager);
        stationAdapter = new StationAdapter();
        getBinding().rvStation.setAdapter(stationAdapter);

        //  车间名称列表
        LinearLayoutManager managerRoom = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        getBinding().roomRecyclerView.setLayoutManager(managerRoom);

        roomNameAdapter = new RoomNameListAdapter(this, roomList);
        getBinding().roomRecyclerView.setAdapter(roomNameAdapter);
        // A room tap keeps only the stations of allStationList whose fid equals the room's thisid.
        // Because these are the same objects, a tick made in the filtered view also shows in
        // allStationList.
        roomNameAdapter.setOnItemClickListener(position -> {
            stationList.clear();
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
                //  工站
                stationAdapter.setList(stationList);
                // Updates the header checkbox for the stations of the chosen room; a room with no
                // stations leaves it unticked.
                setAllSelect();
            }
        });

        // Returns from a single room to all rooms. The room highlight is cleared with -2, the same
        // value the factory picker sets. chooseParseData then lists every room's stations because
        // chooseRoomId is null.
        getBinding().tvAllFactory.setOnClickListener(view -> {
            if (!isShowAllFactory) {
                stationList.clear();
                isShowAllFactory = true;
                getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                roomNameAdapter.setmSelectedPosition(-2);
                chooseRoomId = null;
                roomNameAdapter.notifyDataSetChanged();
                chooseParseData();
            }
        });

        getBinding().rlFactoryName.setOnClickListener(view -> {
            // Gives the popup the index of the current factory, or -1 when none has been picked
            // yet.
            int position = factoryId == -1 ? -1 : Util.getFactoryIndexById(factoryList, factoryId);
            FactoryNameListPopup mListPopup = new FactoryNameListPopup(this, factoryList, false, position,
                    new FactoryNameListPopup.onChooseFactory() {
                        @Override
                        public void chooseFactory(int ids, String name) {
                            getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                            getBinding().checkbox.setChecked(false);
                            getBinding().tvFactoryName.setText(name);
                            factoryId = ids;
                            chooseRoomId = null;
                            roomNameAdapter.setmSelectedPosition(-2);
                            chooseParseData();
                        }
                    });

            mListPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getBinding().ivUp.setImageResource(R.drawable.down);
                        }
                    }).
                    showPopupWindow(getBinding().rlFactoryName);
            // The arrow points up while the popup is open; the dismiss listener above turns it
            // back down.
            getBinding().ivUp.setImageResource(R.drawable.up);
        });

        // 每一个工站点击事件
        stationAdapter.setOnCheckClick((position, isSelect) -> {
            if (stationList != null) {
                stationList.get(position).setSelect(isSelect);
                boolean isAllSelect = true;
                for (int i = 0; i < stationList.size(); i++) {
                    if (!stationList.get(i).isSelect()) {
                        isAllSelect = false;
                        break;
                    }
                }
                getBinding().checkbox.setChecked(isAllSelect);
                for (int j = 0; j < allStationList.size(); j++) {
                    if (allStationList.get(j).getId() == stationList.get(position).getId()) {
                        allStationList.get(j).setSelect(isSelect);
                    }
                }
            }
        });

        getBinding().checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked calls made from code, such as in setAllSelect, also fire this listener.
            // Without the isPressed check they would tick or untick every visible station, so only
            // a real tap is passed on to the stations.
            if (buttonView.isPressed()) {
                for (int i = 0; i < stationList.size(); i++) {
                    stationList.get(i).setSelect(isChecked);
                }
                stationAdapter.setList(stationList);
            }
        });

        // Loads the tree for the logged-in user with a null name.
        getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId(), null);
    }

    /**
     * Shows a progress dialog, then runs the request on the io scheduler and handles the result on
     * the main thread. Code 200 goes to parseFactory; any other code shows the server message. A
     * network error only closes the dialog, so the lists stay as they were.
     */
    public void getSelectList(String token, int adminId, String name) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectAll(token, adminId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactorySubsetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        selectListDisposable = d;
                    }

                    @Override
                    public void onNext(FactorySubsetBean bean) {
                        dismissDialog(SignLocationActivity.this);
                        if (bean.getCode() == 200) {
                            parseFactory(bean);
                        } else {
                            ToastUtils.showErrorImageToast(SignLocationActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SignLocationActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Replaces factoryList with the response. When it is empty, the no-data image is shown and the
     * room and station lists are not rebuilt.
     */
    private void parseFactory(FactorySubsetBean bean) {
        factoryList.clear();
        factoryList.addAll(bean.getData());
        if (!factoryList.isEmpty()) {
            chooseParseData();
        } else getBinding().ivNoData1.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the three derived lists, then fills them from the factory with factoryId, or from the
     * first factory if there is no match. Example: rooms A with 2 stations and B with 3 give 5
     * entries in allStationList. With chooseRoomId null, stationList also has 5; with B's id it
     * has 3 and B is highlighted.
     */
    private void chooseParseData() {
        roomList.clear();
        stationList.clear();
        allStationList.clear();
        int index = Util.getFactoryIndexById(factoryList, factoryId);
        if (index != -1) {
            int factoryIndex = Util.getFactoryIndexById(factoryList, factoryId);
            getBinding().tvFactoryName.setText(factoryList.get(factoryIndex).getName());
            roomList.addAll(factoryList.get(factoryIndex).getChildlist());
            List<FactorySubsetBean.DataData.ChildlistDataX> thisChildlistData1 = factoryList.get(factoryIndex).getChildlist();
            for (int i = 0; i < thisChildlistData1.size(); i++) {
                for (int j = 0; j < thisChildlistData1.get(i).getChildlist().size(); j++) {
                    allStationList.add(thisChildlistData1.get(i).getChildlist().get(j));
                }
            }
        } else {
            getBinding().tvFactoryName.setText(factoryList.get(0).getName());
            roomList.addAll(factoryList.get(0).getChildlist());
            List<FactorySubsetBean.DataData.ChildlistDataX> thisChildlistData2 = factoryList.get(0).getChildlist();
            for (int i = 0; i < thisChildlistData2.size(); i++) {
                for (int j = 0; j < thisChildlistData2.get(i).getChildlist().size(); j++) {
                    allStationList.add(thisChildlistData2.get(i).getChildlist().get(j));
                }
            }
        }
        if (roomList != null) {
            roomNameAdapter.notifyDataSetChanged();
            // A room kept from an earlier choice is highlighted again only if its id is found in
            // the new roomList; if it is not found, stationList stays empty.
            if (chooseRoomId != null) {
                int position = Util.getTreeRoomIndexById(roomList, chooseRoomId);
                if (position != -1) {
                    roomNameAdapter.setmSelectedPosition(position);
                    isShowAllFactory = false;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    roomNameAdapter.notifyDataSetChanged();
                    stationList.addAll(roomList.get(Util.getTreeRoomIndexById(roomList, chooseRoomId)).getChildlist());
                }
            } else {
                for (int i = 0; i < roomList.size(); i++) {
                    stationList.addAll(roomList.get(i).getChildlist());
                }
            }
        }
        // 工站
        stationAdapter.setList(stationList);
        setAllSelect();
    }

    /**
     * Ticks the header checkbox only when every visible station is ticked.
     */
    private void setAllSelect() {
        // Starts false for an empty list, so the header is not shown ticked when there is nothing
        // to select.
        boolean isAllSelect = !stationList.isEmpty();
        for (int i = 0; i < stationList.size(); i++) {
            if (!stationList.get(i).isSelect()) {
                isAllSelect = false;
                break;
            }
        }
        getBinding().checkbox.setChecked(isAllSelect);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops onNext from running against this activity's views after it is destroyed.
        if (selectListDisposable != null) {
            selectListDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Ids of ticked stations across the whole factory, not only the visible room, in
     * allStationList order.
     */
    private ArrayList<Integer> getIdList() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < allStationList.size(); i++) {
            if (allStationList.get(i).isSelect()) {
                list.add(allStationList.get(i).getId());
            }
        }
        return list;
    }
}
