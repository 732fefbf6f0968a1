/*
 * Builds a report export screen where the user picks a date range and a set of stations, grouped
 * by factory and room, and then submits an export request. initView reads the factory id, and
 * optionally a room id, from the launch extras and calls getSelectList to load the factory tree;
 * parseFactory and chooseParseData then fill three shared lists: the rooms of the chosen factory,
 * every station of that factory (allStationList) and the stations on screen (stationList). The
 * room chips, the all-factory tab and the factory popup rebuild stationList. The tick handlers
 * write select flags onto the station beans, and getIdList reads those flags from allStationList
 * when the record button posts the export. After a successful export the tree is fetched again and
 * a confirmation card is shown for five seconds.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.RoomNameListAdapter;
import com.jalvivik.an.adapter.StationAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ExportRecordBean;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.databinding.ActivityStatementManagerBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.DateDialog;
import com.jalvivik.an.view.FactoryNameListPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/***
 * 报表管理界面
 */
public class StatementManagerActivity extends BaseBindingActivity<ActivityStatementManagerBinding> {

    private int pageNum = 1;
    private int pageSize = 100;


    private RoomNameListAdapter roomNameAdapter;
    private StationAdapter stationAdapter;

    /**
     * Factory tree from the server; parseFactory clears and refills it on each successful load.
     */
    private List<FactorySubsetBean.DataData> factoryList = new ArrayList<>();
    /**
     * Rooms of the factory matching factoryId. This same list instance is passed to
     * roomNameAdapter, so it is cleared and refilled in place and never reassigned.
     */
    private List<FactorySubsetBean.DataData.ChildlistDataX> roomList = new ArrayList<>();
    /**
     * Stations on screen: either every station of the factory or only those of the selected room.
     * The station adapter and the header checkbox both work from this list.
     */
    private List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> stationList = new ArrayList<>();
    /**
     * Every station of the current factory, whatever the room filter. getIdList reads the select
     * flags from this list, so a station ticked under one room is still exported after the user
     * switches to another room.
     */
    private List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> allStationList = new ArrayList<>();

    /**
     * True while the all-factory tab is active; its click handler returns early in that state.
     */
    private boolean isShowAllFactory = true;

    /**
     * -1 means no factory is chosen. initView overwrites it from the extras, and Bundle.getInt
     * yields 0 when the key is absent.
     */
    private int factoryId = -1;
    /**
     * null means no room filter, so chooseParseData shows the stations of every room.
     */
    private Integer chooseRoomId = null;


    /**
     * Created during construction on the main thread, so hideViewRunnable runs there and may touch
     * views.
     */
    private Handler handler = new Handler();
    /**
     * Posted by postExportClockRecords five seconds after a successful export to hide the
     * confirmation card.
     */
    private Runnable hideViewRunnable = new Runnable() {
        @Override
        public void run() {
            // 隐藏 View
            getBinding().cardView.setVisibility(View.GONE);
        }
    };


    /**
     * Nothing is prepared here; all setup, including the first network load, happens in initView.
     */
    @Override
    protected void initData() {

    }


    /**
     * The factory load starts before the adapters exist. This works because the response is
     * delivered on the main thread, which cannot run the observer until this method has returned
     * and the adapters have been created.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        factoryId = bundle.getInt("factoryId");
        if (bundle.containsKey("roomId")){
            // roomId arrives as a string and is parsed, so "12" becomes 12; chooseParseData later
            // uses it to preselect that room.
            String idString = bundle.getString("roomId");
            // 将字符串转换为整数
            chooseRoomId = Integer.parseInt(idString);
        }
        getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId());


        getBinding().titleBar.setTitle("报表管理");
        getBinding().titleBar.setTvRight("历史记录");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(view -> {
            finish();
        });
        // The history link opens the record list with type 0, the same as the tvOpen link below.
        getBinding().titleBar.setTvRightListener(view -> {
            Intent intent1 = new Intent(StatementManagerActivity.this, DeriveSignRecordActivity.class);
            intent1.putExtra("type", 0);
            startActivity(intent1);
        });

        // Both dates default to today, so the initial range covers a single day.
        getBinding().tvStartTime.setText(getCurrentRealYearTime());
        getBinding().tvEndTime.setText(getCurrentRealYearTime());

        //提交生成导出记录
        getBinding().btnRecord.setOnClickListener(view -> {
            String start = getBinding().tvStartTime.getText().toString() ;
            String end = getBinding().tvEndTime.getText().toString();
            // A positive result from compareDates is treated as the start falling after the end,
            // and the request is blocked with a toast.
            if(Util.compareDates(start,end,"yyyy-MM-dd")>0){
                ToastUtils.showErrorImageToast(StatementManagerActivity.this,"开始时间不能大于结束时间");
                return;
            }
            // The ids come from allStationList, so stations ticked in rooms that are not currently
            // shown are still sent.
            ArrayList<Integer> list = getIdList();
            if(list.size()!=0){
                // The range is widened to whole days, from start 00:00 to end 23:59; picking the
                // same day twice therefore exports that full day. exportType is left null and type
                // is 0.
                postExportClockRecords(start+" 00:00",end+" 23:59",null,getIdList(),0);
            }else{
                ToastUtils.showErrorImageToast(StatementManagerActivity.this,"请选择工站");
            }

        });

        // Parses the current start text back into year, month and day so the picker opens on that
        // date. The text is always written as yyyy-MM-dd here, and a ParseException is rethrown
        // unchecked. "MM" gives a month from 1 to 12, so "03" is passed as 3.
        getBinding().rlStart.setOnClickListener(view -> {
            // 创建 SimpleDateFormat 对象
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // 解析时间字符串
                Date date = sdf.parse(getBinding().tvStartTime.getText().toString());
                showDateDialog(true, Integer.parseInt(new SimpleDateFormat("yyyy").format(date)),
                        Integer.parseInt(new SimpleDateFormat("MM").format(date)),
                        Integer.parseInt(new SimpleDateFormat("dd").format(date)));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

        });
        // Same as the start picker, but it reads and later writes the end date.
        getBinding().rlEnd.setOnClickListener(view -> {
            // 创建 SimpleDateFormat 对象
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // 解析时间字符串
                Date date = sdf.parse(getBinding().tvEndTime.getText().toString());
                showDateDialog(false, Integer.parseInt(new SimpleDateFormat("yyyy").format(date)),
                        Integer.parseInt(new SimpleDateFormat("MM").format(date)),
                        Integer.parseInt(new SimpleDateFormat("dd").format(date)));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

        });
        getBinding().tvOpen.setOnClickListener(view -> {
            Intent intent1 = new Intent(StatementManagerActivity.this, DeriveSignRecordActivity.class);
            intent1.putExtra("type", 0);
            startActivity(intent1);
        });



        //工站列表
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Vertical list of the stations in stationList.
        getBinding().rvStation.setLayoutManager(layoutManager1);
        stationAdapter = new StationAdapter();
        getBinding().rvStation.setAdapter(stationAdapter);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Horizontal strip of room chips backed directly by roomList.
        getBinding().roomRecyclerView.setLayoutManager(layoutManager);
        roomNameAdapter = new RoomNameListAdapter(this, roomList);
        getBinding().roomRecyclerView.setAdapter(roomNameAdapter);

        // Selecting a room filters allStationList by comparing each station's fid with the room's
        // thisid, not with its id. The id is kept in chooseRoomId so that chooseParseData can
        // reselect the room after a reload. The header checkbox is then refreshed for the new
        // subset.
        roomNameAdapter.setOnItemClickListener(position -> {
            stationList.clear();
            isShowAllFactory = false;
            getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
            int id = roomList.get(position).getId();
            String thisid = roomList.get(position).getThisid();
            chooseRoomId = id;
            if (roomList != null) {
                roomNameAdapter.notifyDataSetChanged();
                for (int i = 0;i<allStationList.size();i++){
                    if(allStationList.get(i).getFid().equals(thisid)){
                        stationList.add(allStationList.get(i));
                    }
                }
                stationAdapter.setList(stationList);
                setAllCheck();
            }

        });

        // Switching back to all rooms clears the room highlight with -2, the same value the
        // factory popup uses, and sets chooseRoomId to null. chooseParseData then lists the
        // stations of every room.
        getBinding().tvAllFactory.setOnClickListener(view -> {
            if (isShowAllFactory) {
                return;
            }
            stationList.clear();
            isShowAllFactory = true;
            getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
            roomNameAdapter.setmSelectedPosition(-2);
            chooseRoomId = null;
            roomNameAdapter.notifyDataSetChanged();
            chooseParseData();

        });
        getBinding().rlFactoryName.setOnClickListener(view -> {
            // The popup preselects the current factory: -1 when none is chosen, otherwise its
            // index in factoryList.
            int position = factoryId == -1 ? -1 : Util.getFactoryIndexById(factoryList, factoryId);
            FactoryNameListPopup popup = new FactoryNameListPopup(this, factoryList, false, position, new FactoryNameListPopup.onChooseFactory() {
                @Override
                public void chooseFactory(int id, String name) {
                    // Choosing a factory styles the all-factory tab as active, unticks the header
                    // checkbox, drops the room filter and rebuilds all three lists for the new
                    // factoryId.
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                    getBinding().checkbox.setChecked(false);
                    getBinding().tvFactoryName.setText(name);
                    factoryId = id;
                    chooseRoomId = null;
                    roomNameAdapter.setmSelectedPosition(-2);
                    chooseParseData();
                }
            });
            // The arrow icon points up while the popup is open and is set back to down in
            // onDismiss.
            popup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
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


        // Stores the tick on the visible station, then ticks the header checkbox only when every
        // visible station is ticked. It also copies the flag to the entry in allStationList with
        // the same id, which is the list getIdList reads.
        stationAdapter.setOnCheckClick((position, isCheck) -> {
            if (stationList == null) return;
            stationList.get(position).setSelect(isCheck);

            boolean all_check = true;
            for (int i = 0; i < stationList.size(); i++) {
                if (!stationList.get(i).isSelect()) {
                    all_check = false;
                    break;
                }
            }
            // This programmatic setChecked is ignored by the checkbox listener below, because
            // isPressed is false when the change does not come from a press.
            getBinding().checkbox.setChecked(all_check);
            for (int i = 0; i < allStationList.size(); i++) {
                if (allStationList.get(i).getId() == stationList.get(position).getId()) {
                    allStationList.get(i).setSelect(isCheck);
                }
            }

        });
        getBinding().checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a real press fans out to the stations. Without this check, every setChecked
            // call from setAllCheck or the tick handler would also tick or untick all visible
            // stations.
            if (buttonView.isPressed()) {
                for (int i = 0; i < stationList.size(); i++) {
                    stationList.get(i).setSelect(isChecked);
                }
                // Passes the list back to the adapter so the new flags are drawn.
                stationAdapter.setList(stationList);
            }
        });


    }

    /**
     * The arrow shows icon_retract while the picker is open and returns to icon_expand on dismiss.
     * The picked date is written zero-padded, so m=3 and d=7 give y-03-07, which matches the
     * yyyy-MM-dd pattern the click handlers parse.
     */
    private void showDateDialog(boolean isStart, int year, int month, int day) {
        if (isStart) {
            getBinding().ivStart.setImageResource(R.drawable.icon_retract);
        } else {
            getBinding().ivEnd.setImageResource(R.drawable.icon_retract);
        }
        DateDialog dialog = new DateDialog(year, month, day, (y, m, d) -> {
            if (isStart) {
                getBinding().tvStartTime.setText(y + "-" + (m >= 10 ? m : ("0" + m)) + "-" + (d >= 10 ? d : ("0" + d)));
            } else {
                getBinding().tvEndTime.setText(y + "-" + (m >= 10 ? m : ("0" + m)) + "-" + (d >= 10 ? d : ("0" + d)));
            }
        });
        dialog.setOnDismissListener(new DateDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isStart) {
                    getBinding().ivStart.setImageResource(R.drawable.icon_expand);
                } else {
                    getBinding().ivEnd.setImageResource(R.drawable.icon_expand);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getCanonicalName());
    }


    /**
     * 查询工厂及工站列表
     */
    public void getSelectList(String token, int id) {
        // Shows a progress dialog and runs the request on the io scheduler, then handles the
        // result on the main thread. A code of 200 passes the tree to parseFactory; any other code
        // shows the server message. onError only closes the dialog, so the lists keep their
        // previous content.
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectAll(token, id,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactorySubsetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FactorySubsetBean response) {
                        dismissDialog(StatementManagerActivity.this);
                        if (response.getCode() == 200) {
                            parseFactory(response);
                        } else {
                            ToastUtils.showErrorImageToast(StatementManagerActivity.this, response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(StatementManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An empty response shows the no-data image and leaves the room and station lists as they
     * were; otherwise the lists are rebuilt for the current factoryId.
     */
    private void parseFactory(FactorySubsetBean response) {
        factoryList.clear();
        factoryList.addAll(response.getData());
        if (!factoryList.isEmpty()) {
            chooseParseData();
        } else {
            getBinding().ivNoData1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the export body from the given range, station ids, exportType and type, with the
     * logged-in user's id and storage set to true.
     */
    public void postExportClockRecords(String start,String end,Integer exportType,ArrayList<Integer> idList,int type) {
        showDialog(this);
        ExportRecordBean bean = new ExportRecordBean();
        bean.setStartTime(start);
        bean.setEndTime(end);
        bean.setExportType(exportType);
        bean.setStations(idList);
        bean.setType(type);
        bean.setUId(SettingSP.getUserInfo().getData().getId());
        bean.setYnStorage(true);
        RestClientFactory.getInstance().createRestClient().getApiService().postHistoricalDataExport(SettingSP.getUserInfo().getData().getToken(), bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        dismissDialog(StatementManagerActivity.this);
                        if (response.getCode() == 200) {
                            // On success the tree is fetched again; factoryId and chooseRoomId are
                            // kept, so the same factory and room are shown after the reload.
                            getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId());
                            // 显示 View
                            getBinding().cardView.setVisibility(View.VISIBLE);
                            // The card is hidden by hideViewRunnable 5000 ms later.
                            handler.postDelayed(hideViewRunnable, 5000); // 5秒后执行
                        } else {
                            ToastUtils.showErrorImageToast(StatementManagerActivity.this, response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(StatementManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // 获取当前日期
    public String getCurrentRealYearTime() {
        // Today in the device's default time zone, in the yyyy-MM-dd form that the date click
        // handlers parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }


    /**
     * Rebuilds the room and station lists from factoryList. For example, a factory with room A
     * (stations 1 and 2) and room B (station 3) gives allStationList [1, 2, 3]. With chooseRoomId
     * set to B, stationList is [3]; with null, it is [1, 2, 3]. If factoryId is not found, every
     * list stays empty.
     */
    private void chooseParseData() {
        roomList.clear();
        stationList.clear();
        allStationList.clear();
        // A result of -1 is treated as not found, so the factory name and lists are left
        // untouched.
        if (Util.getFactoryIndexById(factoryList, factoryId) != -1) {
            int indexFactoryId = Util.getFactoryIndexById(factoryList, factoryId);
            getBinding().tvFactoryName.setText(factoryList.get(indexFactoryId).getName());
            roomList.addAll(factoryList.get(indexFactoryId).getChildlist());
            List<FactorySubsetBean.DataData.ChildlistDataX> roomlist = factoryList.get(indexFactoryId).getChildlist();
            // Flattens the rooms' station lists in room order; this order is also the order of the
            // ids that getIdList returns.
            for (int i = 0; i < roomlist.size(); i++) {
                for (int j = 0; j < roomlist.get(i).getChildlist().size(); j++) {
                    allStationList.add(roomlist.get(i).getChildlist().get(j));
                }
            }
        }
        if (roomList != null) {
            roomNameAdapter.notifyDataSetChanged();
            // A chooseRoomId that matches no room leaves stationList empty. A match highlights
            // that room and marks the all-factory tab inactive.
            if (chooseRoomId != null) {
                if (Util.getTreeRoomIndexById(roomList, chooseRoomId)!=-1){
                    int roomPosition = Util.getTreeRoomIndexById(roomList, chooseRoomId);
                    roomNameAdapter.setmSelectedPosition(roomPosition);
                    isShowAllFactory = false;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    roomNameAdapter.notifyDataSetChanged();
                    stationList.addAll(roomList.get(roomPosition).getChildlist());
                }
            } else {
                for (int i = 0; i < roomList.size(); i++) {
                    stationList.addAll(roomList.get(i).getChildlist());
                }
            }
        }
        // Redraws the stations and resets the header checkbox to match the new list.
        stationAdapter.setList(stationList);
        setAllCheck();
    }

    /**
     * Ticks the header checkbox only when every visible station is ticked.
     */
    private void setAllCheck() {
        // Starts as false for an empty list, so the header checkbox is unticked when no stations
        // are shown.
        boolean allCheck = !stationList.isEmpty();
        for (int i = 0; i < stationList.size(); i++) {
            if (!stationList.get(i).isSelect()) {
                allCheck = false;
                break;
            }
        }
        getBinding().checkbox.setChecked(allCheck);
    }

    /**
     * Scans allStationList rather than stationList, so the result covers ticks in every room of
     * the factory. An empty result makes the record button show "请选择工站" instead of sending.
     */
    private ArrayList<Integer> getIdList() {
        ArrayList<Integer> idList = new ArrayList<>();
        for (int i = 0; i < allStationList.size(); i++) {
                if (allStationList.get(i).isSelect()) {
                    idList.add(allStationList.get(i).getId());
                }
        }
        return idList;
    }


}
