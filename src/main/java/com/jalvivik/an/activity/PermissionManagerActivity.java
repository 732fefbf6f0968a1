/*
 * Shows the station permission table for one factory at a time and turns a picked set of rows into
 * an invite link. Loading runs as a chain: the factory request feeds a LiveData observed by
 * parseFactory, which settles factoryId and requests rooms; the room LiveData feeds parseRoom,
 * which settles chooseRoomId and requests stations. Station rows land in stationDataList for
 * display, while allStationDataList keeps every row seen for the current factory together with its
 * choose flag, so picks survive switching rooms. In selection mode the invite button runs two
 * dialogs in turn, getInviteBean packs the picked rows, and setOtherParameters posts them and then
 * shares or shows the resulting link.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.RoomNameAdapter;
import com.jalvivik.an.adapter.StationPermissionAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactoryVo;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.bean.InviteParam;
import com.jalvivik.an.bean.InviteResponse;
import com.jalvivik.an.bean.OtherParameters;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.RoomVo;
import com.jalvivik.an.bean.StationPermissionResponse;
import com.jalvivik.an.databinding.ActivityPermissionManagerBinding;
import com.jalvivik.an.event.RefreshStationPermissionEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.FactoryNamePopup;
import com.jalvivik.an.viewmodel.FactoryViewModel;
import com.jalvivik.an.viewmodel.RoomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class PermissionManagerActivity extends BaseBindingActivity<ActivityPermissionManagerBinding> {

    /**
     * Every request here uses page 1 with 1000 rows, and neither value is changed anywhere, so
     * each list is loaded in a single page.
     */
    private int pageNum = 1;
    private int pageSize = 1000;

    /**
     * -1 means no factory yet, and parseFactory then picks the first one returned. Otherwise it
     * names the factory whose rooms and stations are shown, and whose id getInviteBean uses for
     * rows whose dataType is not 1.
     */
    private int factoryId = -1;

    private RoomViewModel roomViewModel;
    private FactoryViewModel factoryViewModel;

    /**
     * Null means all rooms: getPermissionStation then asks for the whole factory and the all-rooms
     * button is highlighted. parseRoom resets it to null when the id is not among the rooms
     * returned.
     */
    private Integer chooseRoomId = null;

    private RoomNameAdapter roomNameAdapter;

    /**
     * Backs roomNameAdapter directly, so it is cleared and refilled in place and the adapter is
     * notified, never replaced.
     */
    private final List<RoomResponse.Data.ListDTO> roomList = new ArrayList<>();
    /**
     * Refilled by parseFactory and handed to the factory popup; Util.getIndexById searches it to
     * map factoryId to a position.
     */
    private final List<FactoryManagerNameBean.DataDTO.ListDTO> factoryList = new ArrayList<>();
    /**
     * Guards the all-rooms button so that a tap while all rooms are already shown does not
     * refetch.
     */
    private boolean isShowAllFactory = true;
    /**
     * Rows currently in the table, and the list handed to stationPermissionAdapter, so positions
     * from adapter callbacks index into it. Each successful station response replaces its
     * contents.
     */
    private ArrayList<StationPermissionResponse.DataData> stationDataList = new ArrayList<>();
    private StationPermissionAdapter stationPermissionAdapter;

    /**
     * Switched only by tvChoose. While it is 1, the row checkboxes, the select-all box and the
     * invite bar are visible.
     */
    private int chooseType = 0; //0 正常 1选择

    /**
     * Set by the radio buttons of the share dialog and sent as the invite's poId. It is reset to 1
     * only when that dialog is built anew.
     */
    private int poId = 1; //1自有权限 2邀请权限
    /**
     * Set by the period buttons of the share dialog and sent as the invite's poTerm. Choosing the
     * first radio button puts it back to -1.
     */
    private int poTerm = -1; //-1永久 3，7这个期限

    /**
     * Null between uses: both of its buttons dismiss it and clear this field, so each
     * showShareDialog call builds a fresh dialog with its default selections.
     */
    private CommonDialog commonDialog1; //是否邀请
    /**
     * Cleared after either button is tapped, so showChooseInviteDialog builds it again for the
     * next invite.
     */
    private CommonDialog commonDialog; //选择邀请方式

    private Gson gson = new Gson();
    /**
     * Holds every request's subscription so that onDestroy can dispose of all requests still in
     * flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Every row fetched for the current factory, one per WFId, WRId and WSId triple, with the
     * choose flag that counts for invites. It is cleared only when another factory is picked, so
     * picks made in one room stay while other rooms are viewed. getInviteBean and the share dialog
     * read picks from here rather than from stationDataList.
     */
    private ArrayList<StationPermissionResponse.DataData> allStationDataList = new ArrayList<>();

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; refreshData is the subscriber.
        EventBus.getDefault().register(this);
        // The loading dialog stays up until the factory, room and station chain ends, or until any
        // step fails.
        showDialog(PermissionManagerActivity.this);

        // Fired before the view models below are created. This works because the response reaches
        // onNext through the main-thread scheduler, which posts it for later, after this method
        // has assigned factoryViewModel.
        postSelectAllFactory(0, pageNum, pageSize);

        factoryViewModel = new ViewModelProvider(this).get(FactoryViewModel.class);
        // Successful factory and room responses reach the screen only through these two LiveData
        // observers, which run parseFactory and parseRoom.
        factoryViewModel.getFactoryBean().observe(this, this::parseFactory);

        roomViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        roomViewModel.getRoomResponseMutableLiveData().observe(this, this::parseRoom);
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is missing, so a caller that leaves out factoryId starts
        // at 0 rather than the -1 sentinel. parseFactory then falls back to the first factory if 0
        // is not found in the list.
        factoryId = bundle.getInt("factoryId");
        if (bundle.containsKey("roomId")){
            // The room id arrives as a string and is parsed here. parseRoom later drops it if the
            // chosen factory has no room with that id.
            chooseRoomId = Integer.parseInt(bundle.getString("roomId"));
        }

        getBinding().titleBar.setTitle("权限管理");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRight("第三方集成");
        getBinding().titleBar.setLeftBtnListener(view -> {
            finish();
        });

        getBinding().titleBar.setTvRightListener(v -> {
            //第三方集成
            startActivity(PermissionManagerActivity.this, ThirdPartyActivity.class, false);
        });

        // Rooms show as a single horizontal strip of names.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        getBinding().roomRecyclerView.setLayoutManager(layoutManager);
        roomNameAdapter = new RoomNameAdapter(this, roomList);
        getBinding().roomRecyclerView.setAdapter(roomNameAdapter);
        // Picking a room keeps allStationDataList, so choices already made in other rooms of the
        // factory still count for the invite; only the shown rows change.
        roomNameAdapter.setOnItemClickListener(position -> {
            showDialog(PermissionManagerActivity.this);

            isShowAllFactory = false;
            getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));

            chooseRoomId = roomList.get(position).getId();
            getPermissionStation(pageNum, pageSize, factoryId, chooseRoomId);
        });

        //全部车间
        getBinding().tvAllFactory.setOnClickListener(v -> {
            if (!isShowAllFactory){
                showDialog(PermissionManagerActivity.this);

                isShowAllFactory = true;
                getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));

                // -2 is the position parseRoom also uses whenever no single room is selected.
                roomNameAdapter.setmSelectedPosition(-2);
                chooseRoomId = null;
                getPermissionStation(pageNum, pageSize, factoryId, chooseRoomId);
            }
        });

        //选择工厂
        getBinding().rlFactoryName.setOnClickListener(view -> {
            int index;
            // The popup gets -1 as its selected index while no factory is set, and otherwise the
            // position of factoryId in factoryList.
            if (factoryId == -1){
                index = -1;
            }else {
                index = Util.getIndexById(factoryList, factoryId);
            }

            new FactoryNamePopup(this, factoryList, false, index, new FactoryNamePopup.onChooseFactory() {
                @Override
                public void chooseFactory(int id, String value) {
                    // Picks belong to one factory, so stored rows are dropped first. Unchecking
                    // select-all afterwards, when it was checked, runs its listener, which clears
                    // the flags on the rows still shown.
                    allStationDataList.clear();
                    getBinding().checkbox.setChecked(false);

                    showDialog(PermissionManagerActivity.this);
                    getBinding().tvFactoryName.setText(value);
                    factoryId = id;
                    chooseRoomId = null;

                    // Only rooms are requested here. parseRoom fetches the stations once the rooms
                    // arrive, and because chooseRoomId is already null, the whole factory is
                    // shown.
                    postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(), id);
                }


            }).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .setBackgroundColor(0)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getBinding().ivUp.setImageResource(R.drawable.down);
                        }
                    })
                    .showPopupWindow(getBinding().rlFactoryName);
            // The arrow points up while the popup is open, and the dismiss listener turns it down
            // again.
            getBinding().ivUp.setImageResource(R.drawable.up);
        });

        //选择
        getBinding().tvChoose.setOnClickListener(v -> {
            // Toggles selection mode. Leaving it clears the choose flag on the listed and stored rows and
            // unchecks select-all.
            if (chooseType == 0){
                // Entering selection mode only reveals the checkboxes; existing choose flags are
                // left as they are.
                chooseType = 1;
                getBinding().tvChoose.setText("取消");
                getBinding().tvChoose.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                getBinding().checkbox.setVisibility(View.VISIBLE);
                getBinding().rlInvite.setVisibility(View.VISIBLE);
                stationPermissionAdapter.setChoose(true);
            }else {
                chooseType = 0;
                getBinding().tvChoose.setText("邀请");
                getBinding().tvChoose.setTextColor(getResources().getColor(R.color.color_5479FF));
                getBinding().checkbox.setVisibility(View.GONE);
                getBinding().rlInvite.setVisibility(View.GONE);

                // Flags are cleared in both lists because the stored copy is the one the share
                // dialog and getInviteBean read.
                for (StationPermissionResponse.DataData dataData : stationDataList){
                    dataData.setChoose(false);
                }
                for (StationPermissionResponse.DataData dataData : allStationDataList){
                    dataData.setChoose(false);
                }
                // When the box was checked, this runs its listener, which clears the flags again
                // and rebinds the adapter so the table redraws unchecked.
                getBinding().checkbox.setChecked(false);

                stationPermissionAdapter.setChoose(false);
            }
        });

        //全选
        getBinding().checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Select-all only picks rows whose poId is 1; the others stay unchosen. For example,
            // rows with poId 1, 2 and 1 end with rows 0 and 2 chosen. Unchecking clears every row
            // shown. Either way, only the current room's rows change.
            if (b){
                for (int i = 0; i < stationDataList.size(); i++){
                    if (stationDataList.get(i).getPoId() == 1){
                        stationDataList.get(i).setChoose(true);
                    }
                }

            }else {
                for (int i = 0; i < stationDataList.size(); i++){
                    stationDataList.get(i).setChoose(false);
                }
            }
            stationPermissionAdapter.setList(stationDataList);

            // The shown rows can be fresh objects from a later fetch, so flags are copied into
            // allStationDataList by matching the id triple rather than by reference.
            for (StationPermissionResponse.DataData dataData : stationDataList){
                for (StationPermissionResponse.DataData newData : allStationDataList){
                    if (Objects.equals(dataData.getWFId(), newData.getWFId())
                            && Objects.equals(dataData.getWRId(), newData.getWRId())
                            && Objects.equals(dataData.getWSId(), newData.getWSId())){
                        newData.setChoose(dataData.isChoose());
                    }
                }
            }
        });

        ViewGroup.LayoutParams managerParams = getBinding().tvManager.getLayoutParams();
        ViewGroup.LayoutParams checkParams = getBinding().tvCheck.getLayoutParams();
        // Both header cells take the screen width less dp_120. For example, a 1080 px screen with
        // dp_120 at 360 px gives each cell 720 px.
        int dp120 = (int) getResources().getDimension(R.dimen.dp_120);
        managerParams.width = getScreenWidth() - dp120;
        checkParams.width = getScreenWidth() - dp120;

        getBinding().tvManager.setLayoutParams(managerParams);
        getBinding().tvCheck.setLayoutParams(checkParams);

        stationPermissionAdapter = new StationPermissionAdapter();
        // The adapter gets the same screen width that was used to size the header cells above.
        stationPermissionAdapter.setScreenWidth(getScreenWidth());
        getBinding().rvStock.setAdapter(stationPermissionAdapter);
        stationPermissionAdapter.setList(stationDataList);

        //绑定表头滚动
        getBinding().rvStock.bindHeadScrollView(getBinding().swipeHorizontalView);

        // Opens the user list for the tapped row, passing its names, poId and dataType, the
        // current factoryId, and the row's three ids.
        stationPermissionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //详细信息
                Bundle bundle = new Bundle();
                bundle.putString("factory", stationDataList.get(i).getFactoryName());
                bundle.putString("room", stationDataList.get(i).getRoomName());
                bundle.putString("station", stationDataList.get(i).getName());
                bundle.putInt("poId", stationDataList.get(i).getPoId());
                bundle.putInt("dataType", stationDataList.get(i).getDataType());
                bundle.putInt("factoryId", factoryId);
                // The ids are objects, and getInviteBean checks getWRId for null. They are put as
                // Serializable, which accepts that null.
                bundle.putSerializable("wFId", stationDataList.get(i).getWFId());
                bundle.putSerializable("wRId", stationDataList.get(i).getWRId());
                bundle.putSerializable("wSId", stationDataList.get(i).getWSId());
                BaseBindingActivity.startActivity(PermissionManagerActivity.this, PermissionUserActivity.class, false, bundle);
            }
        });

        // A row checkbox updates the shown row and the stored row with the same id triple, because
        // invites are built from the stored list.
        stationPermissionAdapter.setOnCheckBoxChangedListener((position, b) -> {
            stationDataList.get(position).setChoose(b);

            for (StationPermissionResponse.DataData dataData : allStationDataList){
                if (Objects.equals(dataData.getWFId(), stationDataList.get(position).getWFId())
                        && Objects.equals(dataData.getWRId(), stationDataList.get(position).getWRId())
                        && Objects.equals(dataData.getWSId(), stationDataList.get(position).getWSId())){
                    dataData.setChoose(b);
                }
            }
        });

        //邀请
        getBinding().btnInvite.setOnClickListener(v -> {
            // The share dialog reads picks from allStationDataList, so rows chosen in rooms no
            // longer shown are included.
            showShareDialog();
        });

        // A scroll state of 0 shows the left indicator, and any other state hides it.
        stationPermissionAdapter.setOnScrollListener(scrollState -> {
            if (scrollState == 0) {
                getBinding().ivLeft.setVisibility(View.VISIBLE);
            } else {
                getBinding().ivLeft.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Width in pixels of the default display, used for the header cells and the adapter.
     */
    private int getScreenWidth(){
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels; // 屏幕宽度（像素）
    }

    /**
     * Requests the user's factories with the saved token and user id. A code of 200 goes to the
     * factory LiveData and so to parseFactory. Any other code shows the server message and ends
     * the loading dialog.
     */
    private void postSelectAllFactory(int isAll, int pageNum, int pageSize) {
        FactoryVo factoryVo = new FactoryVo(isAll, pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance().createRestClient().getApiService().postSelectAllFactory(SettingSP.getUserInfo().getData().getToken(), factoryVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactoryManagerNameBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each request in this class adds its subscription here, so onDestroy can
                        // cancel any request that is still pending.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull FactoryManagerNameBean factoryManagerNameBean) {
                        // Only code 200 counts as success. The body is pushed through the view
                        // model rather than handled here.
                        if (factoryManagerNameBean.getCode() == 200){
                            factoryViewModel.setFactoryBean(factoryManagerNameBean);
                        }else {
                            ToastUtils.showErrorImageToast(PermissionManagerActivity.this, factoryManagerNameBean.getMessage());
                            dismissDialog(PermissionManagerActivity.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or parsing failures only close the loading dialog. No message is
                        // shown, and the screen keeps its previous state.
                        dismissDialog(PermissionManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the rooms of one factory. A code of 200 goes to the room LiveData and so to
     * parseRoom, which in turn requests stations.
     */
    private void postSelectAllRoom(int isAll, int pageNum, int pageSize, int userId, int factoryId){
        RoomVo roomVo = new RoomVo(isAll, pageNum, pageSize, userId, factoryId);
        RestClientFactory.getInstance().createRestClient().getApiService().postSelectAllRoom(SettingSP.getUserInfo().getData().getToken(), roomVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull RoomResponse response) {
                        if (response.getCode() == 200){
                            roomViewModel.setRoomResponseMutableLiveData(response);
                        }else {
                            ToastUtils.showErrorImageToast(PermissionManagerActivity.this, response.getMessage());
                            dismissDialog(PermissionManagerActivity.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(PermissionManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches station permission rows for the factory, limited to roomId when it is not null. The
     * loading dialog closes on any reply, before the code is checked.
     */
    private void getPermissionStation(int pageNum, int pageSize, int factoryId, Integer roomId){
        RestClientFactory.getInstance().createRestClient().getApiService().getPermission(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize, SettingSP.getUserInfo().getData().getId(), factoryId, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StationPermissionResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull StationPermissionResponse response) {
                        dismissDialog(PermissionManagerActivity.this);

                        if (response.getCode() == 200){
                            // The shown list is replaced rather than appended, since each call
                            // loads one whole room or factory in a single page.
                            stationDataList.clear();
                            List<StationPermissionResponse.DataData> list = response.getData();

                            stationDataList.addAll(list);

                            // Merging must happen before the adapter gets the list, because it
                            // copies stored choose flags onto the fresh rows so that earlier picks
                            // reappear checked.
                            addNewStation(stationDataList);

                            stationPermissionAdapter.setList(stationDataList);
                        }else {
                            ToastUtils.showErrorImageToast(PermissionManagerActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(PermissionManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Merges a fresh fetch into allStationDataList, keyed on WFId, WRId and WSId compared with
     * Objects.equals, so null ids match null ids. The first pass appends rows not yet stored,
     * which makes the stored entry the same object as the shown one. The second pass copies each
     * stored flag onto the matching fresh row. Both passes compare every pair, so the cost grows
     * with the product of the two list sizes.
     */
    private void addNewStation(ArrayList<StationPermissionResponse.DataData> stationDataListTemp){
        for (StationPermissionResponse.DataData dataData : stationDataListTemp){
            // An empty store skips the search and takes the row directly. Otherwise a row is added
            // only when no stored row has the same triple.
            if (allStationDataList.size() != 0){
                boolean isExist = false;
                for (StationPermissionResponse.DataData dataData1 : allStationDataList){
                    if (Objects.equals(dataData.getWFId(), dataData1.getWFId())
                            && Objects.equals(dataData.getWRId(), dataData1.getWRId())
                            && Objects.equals(dataData.getWSId(), dataData1.getWSId())){
                        isExist = true;
                        break;
                    }
                }

                if (!isExist){
                    allStationDataList.add(dataData);
                }

            }else {
                allStationDataList.add(dataData);
            }
        }

        // For example, a row with ids 5, 8 and 20, chosen in room 8, is stored. After the user
        // views room 9 and returns, the server sends a new, unchosen object for 5, 8, 20. The
        // first pass skips it as already present, and this pass sets its flag to true from the
        // stored row.
        for (StationPermissionResponse.DataData dataData : allStationDataList){
            for (StationPermissionResponse.DataData dataData1 : stationDataListTemp){
                if (Objects.equals(dataData.getWFId(), dataData1.getWFId())
                && Objects.equals(dataData.getWRId(), dataData1.getWRId())
                && Objects.equals(dataData.getWSId(), dataData1.getWSId())){
                    dataData1.setChoose(dataData.isChoose());
                }
            }
        }
    }

    /**
     * Fills factoryList, settles which factory to show, then starts the room request. A null body
     * or list, or an empty list, hides the room strip and the table, shows the no-data view and
     * ends loading.
     */
    private void parseFactory(FactoryManagerNameBean factoryManagerNameBean){
        if (factoryManagerNameBean.getData() != null && factoryManagerNameBean.getData().getList() != null){
            factoryList.clear();
            factoryList.addAll(factoryManagerNameBean.getData().getList());

            if (factoryManagerNameBean.getData().getList().size() > 0){
                getBinding().llRoom.setVisibility(View.VISIBLE);
                getBinding().ivUp.setImageResource(R.drawable.down);

                // factoryId is resolved in three cases: unset (-1) takes the first factory, an id
                // found in the list is kept, and an id not found also falls back to the first. A
                // factory with poId 2 shows its factoryExplain when that is not empty, and its
                // name otherwise. Other factories always show the name.
                if (factoryId == -1){
                    factoryId = factoryList.get(0).getId();
                    if (factoryList.get(0).getPoId() == 2){
                        if (TextUtils.isEmpty(factoryList.get(0).getFactoryExplain())) {
                            getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                        }else {
                            getBinding().tvFactoryName.setText(factoryList.get(0).getFactoryExplain());
                        }
                    }else {
                        getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                    }
                } else if (Util.getIndexById(factoryList, factoryId)!= -1){
                    int factoryIndex = Util.getIndexById(factoryList, factoryId);
                    if (factoryList.get(factoryIndex).getPoId() == 2){
                        if (TextUtils.isEmpty(factoryList.get(factoryIndex).getFactoryExplain())) {
                            getBinding().tvFactoryName.setText(factoryList.get(factoryIndex).getName());
                        }else {
                            getBinding().tvFactoryName.setText(factoryList.get(factoryIndex).getFactoryExplain());
                        }
                    }else {
                        getBinding().tvFactoryName.setText(factoryList.get(factoryIndex).getName());
                    }

                } else {
                    factoryId = factoryList.get(0).getId();
                    if (factoryList.get(0).getPoId() == 2){
                        if (TextUtils.isEmpty(factoryList.get(0).getFactoryExplain())) {
                            getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                        }else {
                            getBinding().tvFactoryName.setText(factoryList.get(0).getFactoryExplain());
                        }
                    }else {
                        getBinding().tvFactoryName.setText(factoryList.get(0).getName());
                    }

                }

                // Uses factoryId as resolved above, so a refresh keeps the current factory when it
                // is still listed.
                postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(), factoryId);

                getBinding().rlAll.setVisibility(View.VISIBLE);
                getBinding().rlNoData.setVisibility(View.GONE);
            }else {
                // With no factories, nothing further is requested, so the loading dialog ends
                // here.
                dismissDialog(PermissionManagerActivity.this);

                getBinding().tvFactoryName.setText("工厂管理");
                getBinding().ivUp.setImageResource(R.drawable.setting);
                getBinding().llRoom.setVisibility(View.GONE);

                getBinding().rlAll.setVisibility(View.GONE);
                getBinding().rlNoData.setVisibility(View.VISIBLE);
            }
        }else {
            getBinding().tvFactoryName.setText("工厂管理");
            getBinding().ivUp.setImageResource(R.drawable.setting);
            getBinding().llRoom.setVisibility(View.GONE);

            dismissDialog(PermissionManagerActivity.this);

            getBinding().rlAll.setVisibility(View.GONE);
            getBinding().rlNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the room strip, resolves chooseRoomId against it and requests stations. An empty or
     * missing room list clears the table instead. The loading dialog is closed at the end of both
     * branches, even while the station request is still running.
     */
    private void parseRoom(RoomResponse response){
        if (response.getData() != null && response.getData().getList() != null){
            roomList.clear();
            roomList.addAll(response.getData().getList());
            roomNameAdapter.notifyDataSetChanged();

            //查询选中车间的工位权限
            if (response.getData().getList().size() > 0){
                // A remembered room that is not among this factory's rooms is dropped. A room id
                // from the launching bundle or from another factory therefore falls back to all
                // rooms.
                if (chooseRoomId != null && Util.getRoomIndexById(roomList, chooseRoomId) == -1){
                    chooseRoomId = null;
                }
                // Both branches pass chooseRoomId's current value, with null meaning the whole
                // factory.
                if (chooseRoomId == null){
                    getPermissionStation(pageNum, pageSize, factoryId, null);
                }else {
                    getPermissionStation(pageNum, pageSize, factoryId, chooseRoomId);
                }

                // The highlight follows the same rule. With no room chosen, the all-rooms button
                // is highlighted and the strip gets position -2. Otherwise the chosen room's
                // position is selected and the all-rooms button is greyed.
                if (chooseRoomId == null){
                    isShowAllFactory = true;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));

                    roomNameAdapter.setmSelectedPosition(-2);
                }else {
                    int roomIndex = Util.getRoomIndexById(roomList, chooseRoomId);
                    if (roomIndex != -1){
                        roomNameAdapter.setmSelectedPosition(roomIndex);

                        isShowAllFactory = false;
                        getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                        getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));

                        roomNameAdapter.notifyDataSetChanged();
                    }else {
                        isShowAllFactory = true;
                        getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                        getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));

                        roomNameAdapter.setmSelectedPosition(-2);
                    }
                }

                getBinding().rlNoData1.setVisibility(View.GONE);
                getBinding().rlInviteTop.setVisibility(View.VISIBLE);
            }else {
                //没有数据
                stationDataList.clear();
                // Clearing stationDataList alone would not redraw the table, so the adapter is
                // given the list again.
                stationPermissionAdapter.setList(stationDataList);

                getBinding().rlNoData1.setVisibility(View.VISIBLE);
                getBinding().rlInviteTop.setVisibility(View.GONE);
            }

            dismissDialog(PermissionManagerActivity.this);
        }else {
            stationDataList.clear();
            stationPermissionAdapter.setList(stationDataList);

            getBinding().rlNoData1.setVisibility(View.VISIBLE);
            getBinding().rlInviteTop.setVisibility(View.GONE);

            dismissDialog(PermissionManagerActivity.this);
        }
    }

    /**
     * Asks which permission kind to grant and for how long. Cancel and OK drop the dialog, so the
     * next call builds a new one, and poId and poTerm go back to its defaults.
     */
    public void showShareDialog(){
        // poId and poTerm return to 1 and -1 only here, when a fresh dialog is built.
        if (commonDialog1 == null) {
            commonDialog1 = new CommonDialog(PermissionManagerActivity.this, R.layout.dialog_share_permission, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
            poId = 1;
            poTerm = -1;
        }

        // OK moves on to the invite-method dialog. The picks, poId and poTerm are kept for
        // getInviteBean.
        commonDialog1.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel: {
                    commonDialog1.dismiss();
                    commonDialog1 = null;
                    break;
                }
                case R.id.tv_ok: {
                    commonDialog1.dismiss();
                    commonDialog1 = null;

                    showChooseInviteDialog();
                    break;
                }

            }
        });
        commonDialog1.show();

        RadioGroup radioGroup = commonDialog1.findViewById(R.id.radio);
        RelativeLayout rl_valid_period = commonDialog1.findViewById(R.id.rl_valid_period);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1: {
                        poId = 1;
                        poTerm = -1;
                        rl_valid_period.setVisibility(View.GONE);
                        break;
                    }
                    case R.id.rb_2: {
                        // Only the second option can show the validity period, and only when no
                        // chosen stored row has dataType 1. If any does, the period stays hidden
                        // and poTerm keeps its value, which is -1 for a freshly built dialog.
                        poId = 2;

                        boolean isReadOnly = false;
                        for (StationPermissionResponse.DataData dataData : allStationDataList){
                            if (dataData.isChoose()){
                                if (dataData.getDataType() == 1){
                                    isReadOnly = true;
                                }
                            }
                        }

                        if (!isReadOnly){
                            rl_valid_period.setVisibility(View.VISIBLE);
                        }

                        break;
                    }
                    default: {

                        break;
                    }
                }
            }
        });

        // The three period buttons act as one choice: each colors itself as selected, greys the
        // other two, and sets poTerm to -1, 7 or 3.
        TextView tv_permanent = commonDialog1.findViewById(R.id.tv_permanent);
        TextView tv_7_day = commonDialog1.findViewById(R.id.tv_7_day);
        TextView tv_3_day = commonDialog1.findViewById(R.id.tv_3_day);

        tv_permanent.setOnClickListener(view -> {
            tv_permanent.setTextColor(getResources().getColor(R.color.white));
            tv_permanent.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));
            tv_7_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_7_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv_3_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_3_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            poTerm = -1;
        });

        tv_7_day.setOnClickListener(view -> {
            tv_permanent.setTextColor(getResources().getColor(R.color.color_333333));
            tv_permanent.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv_7_day.setTextColor(getResources().getColor(R.color.white));
            tv_7_day.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));
            tv_3_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_3_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));

            poTerm = 7;
        });

        tv_3_day.setOnClickListener(view -> {
            tv_permanent.setTextColor(getResources().getColor(R.color.color_333333));
            tv_permanent.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv_7_day.setTextColor(getResources().getColor(R.color.color_333333));
            tv_7_day.setBackground(getResources().getDrawable(R.drawable.factory_gray_r4));
            tv_3_day.setTextColor(getResources().getColor(R.color.white));
            tv_3_day.setBackground(getResources().getDrawable(R.drawable.factory_5c78ff_r4));

            poTerm = 3;
        });
    }

    /**
     * Offers two ways to deliver the invite. Both send the same packed data and differ only in the
     * type passed to setOtherParameters.
     */
    private void showChooseInviteDialog(){
        if (commonDialog == null) {
            commonDialog = new CommonDialog(PermissionManagerActivity.this, R.layout.dialog_choose_invite, new int[]{R.id.tv_share_invite, R.id.tv_soon_invite}, Gravity.CENTER, true);
        }

        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            // The invite is packed when a button is tapped, so it reflects the picks, poId and
            // poTerm at that moment. It is turned into JSON, wrapped as a string in InviteParam
            // with a fixed type path, and the wrapper is turned into JSON again.
            InviteBean inviteBean = getInviteBean();
            String data =  gson.toJson(inviteBean);
            InviteParam param = new InviteParam();
            param.setType("/share/setOtherParameters");
            param.setData(data);

            switch (view.getId()) {
                case R.id.tv_share_invite: {
                    setOtherParameters(gson.toJson(param), 1);
                    commonDialog.dismiss();
                    commonDialog = null;
                    break;
                }
                case R.id.tv_soon_invite: {
                    setOtherParameters(gson.toJson(param), 2);
                    commonDialog.dismiss();
                    commonDialog = null;
                    break;
                }

            }
        });
        commonDialog.show();
    }

    /**
     * Posts the packed invite with a time value of 7200 and turns the returned data into a link.
     * Type 1 hands the link to the system share sheet as plain text. Any other type opens
     * InviteCodeActivity with the link in the url extra.
     */
    private void setOtherParameters(String dataStr, int type){
        showDialog(PermissionManagerActivity.this);
        OtherParameters otherParameters = new OtherParameters();
        otherParameters.setDataStr(dataStr);
        otherParameters.setTime(7200);

        RestClientFactory.getInstance().createRestClient().getApiService().setOtherParameters(SettingSP.getUserInfo().getData().getToken(), otherParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull InviteResponse response) {
                        dismissDialog(PermissionManagerActivity.this);

                        if (response.getCode() == 200){
                            try {
                                // The link is the fixed download address plus a data parameter
                                // that the Util helpers build from the response data.
                                String url = "https://download.example/app_download.php?data=" + Util.getPermissionCodeData("30", Util.stringToHex(response.getData()));
                                if (type == 1){
                                    Intent textIntent = new Intent();
                                    textIntent.setAction(Intent.ACTION_SEND);
                                    textIntent.putExtra(Intent.EXTRA_TEXT, url);
                                    textIntent.setType("text/plain");
                                    PermissionManagerActivity.this.startActivity(Intent.createChooser(textIntent, " "));
                                }else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    BaseBindingActivity.startActivity(PermissionManagerActivity.this, InviteCodeActivity.class, false, bundle);
                                }
                            } catch (Exception e) {
                                // Any exception from building the link or starting the next screen
                                // is rethrown unchecked from onNext.
                                throw new RuntimeException(e);
                            }
                        }else {
                            ToastUtils.showErrorImageToast(PermissionManagerActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(PermissionManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Packs the chosen stored rows into three id lists for factories, rooms and stations, plus the
     * dialog's poId and poTerm, the current time and the user id. Each entry carries its own
     * poTerm. In the lists, 1 marks an id taken from a chosen row at that level, and 2 marks an id
     * added only as the parent of a chosen lower row. A later row at that level raises 2 to 1,
     * never the reverse.
     */
    public InviteBean getInviteBean(){
        List<InviteBean.IdsData> wFIds = new ArrayList<>();
        List<InviteBean.IdsData> wRIds = new ArrayList<>();
        List<InviteBean.IdsData> wSIds = new ArrayList<>();

        // For example, take factoryId 5 and chosen rows A (dataType 1, WFId 5, no room), B
        // (dataType 1, WFId 5, WRId 8) and C (dataType 2, WRId 8, WSId 20). The result is
        // factories [5 with 1], rooms [8 with 1] and stations [20 with 1]. Had only C been chosen,
        // it would be factories [5 with 2], rooms [8 with 2] and stations [20 with 1].
        for (StationPermissionResponse.DataData dataData : allStationDataList){
            if (dataData.isChoose()){
                if (dataData.getDataType() == 1){
                    // A chosen row of dataType 1 with no room id yields a factory entry with
                    // poTerm 1, either set on an existing entry or newly added.
                    if (dataData.getWRId() == null){
                        boolean isExist = false;
                        for (int i = 0; i < wFIds.size(); i++){
                            if (Objects.equals(wFIds.get(i).getWFId(), dataData.getWFId())){
                                isExist = true;
                                wFIds.get(i).setPoTerm(1);
                                break;
                            }
                        }

                        if (!isExist){
                            InviteBean.IdsData idsData = new InviteBean.IdsData();
                            idsData.setWFId(dataData.getWFId());
                            idsData.setPoTerm(1);
                            wFIds.add(idsData);
                        }

                    }else {
                        // With a room id, the factory is added as a parent with 2 only if it is
                        // missing, and the room gets 1.
                        boolean isExistWF = false;
                        for (int i = 0; i < wFIds.size(); i++){
                            if (Objects.equals(wFIds.get(i).getWFId(), dataData.getWFId())){
                                isExistWF = true;
                                break;
                            }
                        }

                        if (!isExistWF){
                            InviteBean.IdsData idsData = new InviteBean.IdsData();
                            idsData.setWFId(dataData.getWFId());
                            idsData.setPoTerm(2);
                            wFIds.add(idsData);
                        }

                        boolean isExistWR = false;
                        for (int i = 0; i < wRIds.size(); i++){
                            if (Objects.equals(wRIds.get(i).getwRId(), dataData.getWRId())){
                                isExistWR = true;
                                wRIds.get(i).setPoTerm(1);
                                break;
                            }
                        }

                        if (!isExistWR){
                            InviteBean.IdsData idsData = new InviteBean.IdsData();
                            idsData.setwRId(dataData.getWRId());
                            idsData.setPoTerm(1);
                            wRIds.add(idsData);
                        }
                    }
                }else {
                    // For rows of any other dataType, the factory entry uses the activity's
                    // factoryId rather than the row's WFId. The room and the factory are added as
                    // parents with 2 only if missing, and each chosen row adds one station entry
                    // with 1.
                    boolean isExistWF = false;
                    for (int i = 0; i < wFIds.size(); i++){
                        if (wFIds.get(i).getWFId() == factoryId){
                            isExistWF = true;
                            break;
                        }
                    }
                    if (!isExistWF){
                        InviteBean.IdsData idsData = new InviteBean.IdsData();
                        idsData.setWFId(factoryId);
                        idsData.setPoTerm(2);
                        wFIds.add(idsData);
                    }

                    boolean isExistWR = false;
                    for (int i = 0; i < wRIds.size(); i++){
                        if (Objects.equals(wRIds.get(i).getwRId(), dataData.getWRId())){
                            isExistWR = true;
                            break;
                        }
                    }
                    if (!isExistWR){
                        InviteBean.IdsData idsData = new InviteBean.IdsData();
                        idsData.setwRId(dataData.getWRId());
                        idsData.setPoTerm(2);
                        wRIds.add(idsData);
                    }

                    InviteBean.IdsData idsData = new InviteBean.IdsData();
                    idsData.setwSId(dataData.getWSId());
                    idsData.setPoTerm(1);
                    wSIds.add(idsData);
                }
            }
        }

        InviteBean inviteBean = new InviteBean();
        inviteBean.setPoId(poId);
        inviteBean.setPoTerm(poTerm);
        inviteBean.setWFIds(wFIds);
        inviteBean.setWSIds(wSIds);
        inviteBean.setWRIds(wRIds);
        // The time is the wall clock in milliseconds when the invite is packed.
        inviteBean.setTime(System.currentTimeMillis());
        inviteBean.setSUId(SettingSP.getUserInfo().getData().getId());
        return inviteBean;
    }

    /**
     * Runs on the main thread for each RefreshStationPermissionEvent and restarts the whole chain
     * from the factory request. factoryId and chooseRoomId are kept, so the same factory and room
     * return when still present. allStationDataList is not cleared, so picks carry over through
     * addNewStation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshStationPermissionEvent event){
        postSelectAllFactory(0, pageNum, pageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing of pending requests stops their callbacks from reaching views after the
        // activity is gone. The lists and dialog fields are cleared afterwards.
        compositeDisposable.dispose();
        factoryList.clear();
        roomList.clear();
        stationDataList.clear();
        commonDialog = null;
        commonDialog1 = null;
    }
}
