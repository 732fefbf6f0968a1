/*
 * Shows a factory's stations as a sortable, filterable table and keeps the factory picker, room
 * bar and empty or offline panels in step with it. Loading runs as a chain. postSelectAllFactory
 * fetches factories into FactoryViewModel, and its observer calls parseFactory, which settles
 * factoryId and calls postSelectAllRoom. That result reaches parseRoom through RoomViewModel, and
 * parseRoom settles chooseRoomId (or all rooms) and calls getStationList, which appends pages to
 * the static stationDataList. Pull-to-refresh, network return and the EventBus events for added or
 * deleted factories and rooms restart from the factory request, while room picks, search and
 * load-more rerun only the station step. Column sorting works on a copy and setFilter passes the
 * table a predicate, so neither reorders or trims stationDataList.
 */
package com.jalvivik.an.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.AddWorkStationActivity;
import com.jalvivik.an.activity.AttentionFactoryActivity;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.FactoryManagerActivity;
import com.jalvivik.an.activity.FactoryRoomManagerActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.QRCodeTestActivity;
import com.jalvivik.an.adapter.RoomNameAdapter;
import com.jalvivik.an.adapter.StockAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactoryVo;
import com.jalvivik.an.bean.FilterTypeBean;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.RoomVo;
import com.jalvivik.an.bean.SearchEvent;
import com.jalvivik.an.bean.SelectTerminalBean;
import com.jalvivik.an.databinding.FragmentHomeBinding;
import com.jalvivik.an.event.AddFactoryEvent;
import com.jalvivik.an.event.AddRoomEvent;
import com.jalvivik.an.event.DeleteFactoryEvent;
import com.jalvivik.an.event.DeleteRoomEvent;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.event.RefreshFactoryData;
import com.jalvivik.an.event.RefreshRoomData;
import com.jalvivik.an.event.RefreshStationDta;
import com.jalvivik.an.event.ScanEvent;
import com.jalvivik.an.utils.ClickUtils;
import com.jalvivik.an.utils.FactoryManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.AddWorkShopPopup;
import com.jalvivik.an.view.FactoryGuidePopup;
import com.jalvivik.an.view.FactoryNamePopup;
import com.jalvivik.an.view.RoomControlPopup;
import com.jalvivik.an.view.RoomGuidePopup;
import com.jalvivik.an.view.StationGuidePopup;
import com.jalvivik.an.viewmodel.FactoryViewModel;
import com.jalvivik.an.viewmodel.RoomViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> {

    /**
     * Table of stations. It receives either stationDataList itself or a sorted copy of it, plus an
     * optional filter predicate from setFilter.
     */
    private StockAdapter adapter;
    /**
     * Both view models are scoped to this fragment. The network callbacks and the EventBus refresh
     * handlers push beans into them, and the observers set up in initData turn each bean into
     * screen state.
     */
    private FactoryViewModel factoryViewModel;
    private RoomViewModel roomViewModel;

    /**
     * Rooms of the current factory. The same instance is given to RoomNameAdapter, so parseRoom
     * refills it with clear and addAll and then notifies the adapter instead of swapping the list.
     */
    private final List<RoomResponse.Data.ListDTO> roomList = new ArrayList<>();
    /**
     * Factories from the last factory response, in server order. Index lookups through Util and
     * the first-factory fallback in parseFactory read it.
     */
    private final List<FactoryManagerNameBean.DataDTO.ListDTO> factoryList = new ArrayList<>();
    /**
     * -1 means no factory is chosen. Every real choice is also written to SettingSP, so it
     * survives to the next initView.
     */
    private int factoryId = -1;
    /**
     * null means the all-rooms tab. Otherwise it holds a room id, which parseRoom checks against
     * the fresh room list.
     */
    private Integer chooseRoomId = null;
    /**
     * Neither field is changed anywhere in this class, so factory and room lists are always asked
     * for as page 1 of 100.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * Paging of the station table. Load-more raises stationPageNum, and resetStationPage puts it
     * back to 1 with a size of 20.
     */
    private int stationPageNum = 1;
    private int stationPageSize = 20;
    /**
     * Cleared when a page comes back with fewer than 20 rows. Once false, pulling up only shows
     * the no-more-data footer.
     */
    private boolean hasStationNextPage = true;
    /**
     * The search key of the first station page, which the later pages keep.
     */
    private String searchKey;
    private RoomNameAdapter roomNameAdapter;
    /**
     * True while the all-rooms tab is highlighted. Clicking that tab when this is already true
     * does nothing.
     */
    private boolean isShowAllFactory = true;
    /**
     * btnCreateData reads it. 0 opens factory creation, 1 opens room management for the current
     * factory, 2 opens station creation, and -1 does nothing.
     */
    private int dateType = -1; // -1代表有数据 0代表无工厂  1代表无车间 2代表无工站
    /**
     * Accumulated station rows of all pages loaded since the last resetStationPage. It is static,
     * so one list is shared by every instance of this fragment.
     */
    public static ArrayList<RoomDataListBean.DataData.ListData> stationDataList = new ArrayList<>();
    /**
     * Set from outside through setDrawerCallback and called without a null check when the filter
     * button is tapped.
     */
    private DrawerCallback drawerCallback;
    /**
     * Every request subscription is added here, so onDestroy can cancel the pending ones together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Current factory id, or -1 when none is chosen.
     */
    public int getFactoryId() {
        return factoryId;
    }

    /**
     * Current room id, or null while all rooms are shown.
     */
    public Integer getChooseRoomId() {
        return chooseRoomId;
    }

    @Override
    public void initView() {

        // The two header cells get the screen width minus the dp_112 dimension in pixels. For
        // example, a 1080 px screen with dp_112 resolving to 336 px gives 744 px.
        ViewGroup.LayoutParams layoutParams = getBinding().rlItemTop2.rlTop2.getLayoutParams();
        int wight = (int) getResources().getDimension(R.dimen.dp_112);
        layoutParams.width = getScreenWidth() - wight;
        getBinding().rlItemTop2.rlTop2.setLayoutParams(layoutParams);
        // The same LayoutParams object is set on both rows, so a later change to one width would
        // change both.
        getBinding().rlItemTop3.rlTop3.setLayoutParams(layoutParams);

        // Restores the last chosen factory. parseFactory replaces it with the first factory when
        // it is -1, and isNoData does the same when the stored id is no longer listed.
        factoryId = SettingSP.getFactoryId();
        // A pull-down reloads the whole chain from the factory list. The station page is reset
        // first, so the rows fetched at the end start from page 1.
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> {
            resetStationPage();
            postSelectAllFactory(0, pageNum, pageSize);
        });

        getBinding().smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The next page number is raised before the request is sent. If the request fails,
            // getStationList lowers it again, so the same page is retried on the next pull.
            if (hasStationNextPage) {
                stationPageNum++;
                // Load-more pages are requested with the search key of page 1.
                getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, searchKey);
            } else {
                // Reached only after a short page has cleared hasStationNextPage, so no request is
                // sent.
                getBinding().smartRefresh.setNoMoreData(true);
            }
        });
        // Switches the table to every room of the factory: a room id of null and no search key.
        // When already in that mode the click is ignored.
        getBinding().tvAllFactory.setOnClickListener(view -> {
            if (!isShowAllFactory) {
                isShowAllFactory = true;
                getBinding().tvAllFactory.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.factory_5479ff_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                // -2 is the position given to the room bar whenever the all-rooms tab is selected,
                // here and in parseRoom.
                roomNameAdapter.setmSelectedPosition(-2);
                chooseRoomId = null;
                adapter.showRoom(true);
                resetStationPage();
                // The search key is dropped here. Since this is a page-1 request, later load-more
                // pages also go out without one.
                getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, null);
            }

        });
        // Horizontal room bar. Each item maps by position to roomList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        roomNameAdapter = new RoomNameAdapter(requireActivity(), roomList);
        getBinding().recyclerView.setAdapter(roomNameAdapter);
        // Picking a room leaves all-rooms mode and reloads page 1 for that room. showRoom(false)
        // is given to the table while a single room is shown.
        roomNameAdapter.setOnItemClickListener(position -> {
            adapter.showRoom(false);
            isShowAllFactory = false;
            getBinding().tvAllFactory.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.factory_eeeeee_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
            // The room id comes from the shared roomList at the clicked position, so the list and
            // the bar must hold the same order.
            chooseRoomId = roomList.get(position).getId();
            resetStationPage();
            getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, null);
        });

        // With factories loaded, this opens the picker with the current factory preselected (-1
        // when none). With no factories it opens factory creation instead.
        getBinding().rlFactoryName.setOnClickListener(view -> {
            int factoryPosition;
            if (factoryId == -1) {
                factoryPosition = -1;
            } else {
                factoryPosition = Util.getIndexById(factoryList, factoryId);
            }
            // The arrow icon turns to up while the picker is open, and the dismiss listener turns
            // it back to down.
            if (factoryList != null && factoryList.size() > 0) {
                getBinding().ivUp.setImageResource(R.drawable.up);
                new FactoryNamePopup(requireActivity(), factoryList, true, factoryPosition, new FactoryNamePopup.onChooseFactory() {
                    @Override
                    public void chooseFactory(int factoryId, String factoryName) {// 当前选中工厂
                        // The parameter hides the field of the same name, so HomeFragment.this is
                        // needed to store the choice. The chosen room is cleared, so parseRoom
                        // shows all rooms of the new factory.
                        getBinding().tvFactoryName.setText(factoryName);
                        HomeFragment.this.factoryId = factoryId;
                        SettingSP.setFactoryId(HomeFragment.this.factoryId);
                        chooseRoomId = null;
                        // Only rooms are refetched, not factories. The station table follows once
                        // parseRoom runs.
                        postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(), factoryId);
                    }
                })
                        .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackgroundColor(0)
                        .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // The check is repeated because factoryList may have been refilled
                                // or cleared while the popup was open.
                                if (factoryList != null && factoryList.size() > 0) {
                                    getBinding().ivUp.setImageResource(R.drawable.down);
                                }
                            }
                        })
                        .showPopupWindow(getBinding().rlFactoryName);
            } else {
                // The from extra with value new is the same one btnCreateData sends when there are
                // no factories.
                Intent intent = new Intent(requireActivity(), FactoryManagerActivity.class);
                intent.putExtra("from", "new");
                startActivity(intent);
            }
        });

        // Opens the room popup with the current room's position in roomList, or -1 in all-rooms
        // mode, plus the factory's poId.
        getBinding().ivShopControl.setOnClickListener(view -> {

            int position;
            if (chooseRoomId == null) {
                position = -1;
            } else {
                position = Util.getRoomIndexById(roomList, chooseRoomId);
            }
            int factoryIndex = Util.getHomeFactoryIndexById(factoryList, factoryId);

            // poId falls back to 1 when the current factory is not found in factoryList.
            Integer poId = 1;
            if (factoryIndex != -1) {
                poId = factoryList.get(factoryIndex).getPoId();
            }
            new RoomControlPopup(requireActivity(), roomList, true, factoryId, position, poId, new RoomControlPopup.OnRoomChoose() {
                @Override
                public void chooseRoom(int roomId, String roomName, int roomPosition) {
                    // The popup reports the room's position too, so the bar is highlighted and
                    // scrolled without searching roomList again.
                    chooseRoomId = roomId;
                    roomNameAdapter.setmSelectedPosition(roomPosition);
                    isShowAllFactory = false;
                    getBinding().tvAllFactory.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.factory_eeeeee_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    getBinding().recyclerView.scrollToPosition(roomPosition);
                    roomNameAdapter.notifyDataSetChanged();
                    resetStationPage();
                    // Reloads page 1 for the picked room with no search key.
                    getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, null);
                }

            })
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                    .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    .setBackgroundColor(0)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {


                        }
                    })
                    .showPopupWindow(getBinding().ivShopControl);

        });
        // Hands the room list to the FactoryManager singleton before opening the add popup, so
        // screens started from that popup can read it.
        getBinding().ivAdd.setOnClickListener(view -> {
            FactoryManager.getInstance().setRoomList(roomList);
            // Despite the name, this is true when at least one room is listed.
            boolean isRoomNull = roomList != null && roomList.size() > 0;

            new AddWorkShopPopup(requireActivity(), factoryId, isRoomNull).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                    .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    .setBackgroundColor(0)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {


                        }
                    }).showPopupWindow(getBinding().ivAdd);

        });
        getBinding().ivScan.setOnClickListener(view -> {
            scan();
        });
        // setDrawerCallback must have been called before this button can be tapped.
        getBinding().rlShaixuan.setOnClickListener(view -> {
            drawerCallback.onOpenDrawer();
        });

        // 搜索框
        getBinding().etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // When the field loses focus, MainActivity.updateWindowFlags(true) is called and
                // the keyboard is hidden. The click handler below calls it with false before
                // showing the keyboard.
                if (!hasFocus) {
                    ((MainActivity) requireActivity()).updateWindowFlags(true);
                    getBinding().etSearch.clearFocus();
                    ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        // requestFocus comes before showSoftInput, since the keyboard is requested for the focused
        // field.
        getBinding().etSearch.setOnClickListener(view -> {
            ((MainActivity) requireActivity()).updateWindowFlags(false);
            getBinding().etSearch.requestFocus();
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(getBinding().etSearch, InputMethodManager.SHOW_IMPLICIT);
        });

        // Tapping the outer layout only hides the keyboard. Focus is left as it is.
        getBinding().rlAll.setOnClickListener(view -> {
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getBinding().etSearch.getWindowToken(), 0);

        });

        // 表格
        adapter = new StockAdapter();
        // The table is given the screen width and is put in home mode with the room shown, the
        // same state the all-rooms tab sets.
        getBinding().rvStock.setAdapter(adapter);
        adapter.setScreenWidth(getScreenWidth());
        adapter.setmIsHome(true);
        adapter.showRoom(true);

        // Ties the table's horizontal scrolling to the header scroll view, so the columns stay
        // under their titles.
        getBinding().rvStock.bindHeadScrollView(getBinding().swipeHorizontalView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转工站详情页
            Intent intent = new Intent(requireActivity(), FactoryDeviceDetailActivity.class);
            Bundle bundle = new Bundle();
            // The shown list may be a sorted copy, so the row is taken from the adapter.
            RoomDataListBean.DataData.ListData item = (RoomDataListBean.DataData.ListData) adapter.getItem(position);
            // The detail screen gets the station's wSId and poId, plus the from_main marker under
            // the to_device_detail key.
            bundle.putInt("station", item.getwSId());
            bundle.putInt("poId", item.getPoId());
            bundle.putString("to_device_detail", "from_main");

            intent.putExtras(bundle);
            startActivity(intent);
        });
        // The left hint icon is shown only while the reported scroll state is 0.
        adapter.setOnScrollListener(mScrollState -> {
            if (mScrollState == 0) {
                getBinding().ivLeft.setVisibility(View.VISIBLE);
            } else {
                getBinding().ivLeft.setVisibility(View.GONE);
            }
        });
        getBinding().tvEdit.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "homeFragment");
            bundle.putInt("factoryId", factoryId);
            // The room id is passed as a string, and only when a room is chosen. In all-rooms mode
            // the key is left out.
            if (chooseRoomId != null) {
                bundle.putString("chooseRoomId", "" + chooseRoomId);
            }
            startActivity(requireActivity(), AttentionFactoryActivity.class, false, bundle);
        });
        // The deleted-stations dialog is opened only when ClickUtils.isFastClick() returns true.
        getBinding().rlHasDeleteDevice.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                StationDeleteFragment stationDeleteFragment = new StationDeleteFragment();
                stationDeleteFragment.show(getChildFragmentManager(), "stationDeleteFragment");// 添加Fragment 语句
            }
        });

        getBinding().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    resetStationPage();
                    // The typed text goes to a page-1 request, where getStationList stores it as
                    // searchKey for later pages. An empty field is sent as an empty key, not null.
                    getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, getBinding().etSearch.getText().toString());
                    getBinding().etSearch.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // What the button starts depends on the last empty state recorded in dateType.
        getBinding().btnCreateData.setOnClickListener(view -> {
            switch (dateType){
                case -1:

                    break;
                // No factory exists, so factory creation is opened.
                case 0:
                    Intent intent0 = new Intent(requireActivity(), FactoryManagerActivity.class);
                    intent0.putExtra("from", "new");
                    startActivity(intent0);
                    break;
                // No rooms in the current factory: room management is opened with the factory id
                // and its poId, which falls back to 1 when the factory is not listed.
                case 1:
                    int factoryIndex = Util.getHomeFactoryIndexById(factoryList, factoryId);
                    Integer poId = 1;
                    if (factoryIndex != -1) {
                        poId = factoryList.get(factoryIndex).getPoId();
                    }
                    Intent intent1 = new Intent(requireActivity(), FactoryRoomManagerActivity.class);
                    intent1.putExtra("factoryId", factoryId);
                    intent1.putExtra("from", "new");
                    intent1.putExtra("poId", poId);
                    startActivity(intent1);
                    break;
                // No stations: the room list is handed to FactoryManager first, and the factory id
                // goes under the to_login key.
                case 2:
                    FactoryManager.getInstance().setRoomList(roomList);
                    startActivity(new Intent(requireActivity(), AddWorkStationActivity.class).putExtra("to_login", factoryId));
                    break;
            }

        });

        // Attaches the column header sort handlers. They share one copy list created inside
        // initSortStation.
        initSortStation();
    }

    @Override
    public void initData() {
        // Guarded so a repeated initData does not register twice with EventBus. onDestroy is the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The observers are tied to this fragment's lifecycle, so beans set while it is not active
        // are delivered when it becomes active.
        factoryViewModel = new ViewModelProvider(this).get(FactoryViewModel.class);
        factoryViewModel.getFactoryBean().observe(this, new Observer<FactoryManagerNameBean>() {
            @Override
            public void onChanged(FactoryManagerNameBean bean) {
                parseFactory(bean);
            }
        });

        roomViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        roomViewModel.getRoomResponseMutableLiveData().observe(this, new Observer<RoomResponse>() {
            @Override
            public void onChanged(RoomResponse data) {
                parseRoom(data);
            }
        });
        // First load. It goes through the chain, ending with the station table for the stored or
        // first factory.
        postSelectAllFactory(0, pageNum, pageSize);
    }

    @Override
    protected void onNetworkConnected() {
        super.onNetworkConnected();
        // On reconnect the data area is shown again and the whole chain is reloaded.
        getBinding().rlNoNetwork.setVisibility(View.GONE);
        getBinding().rlAllData.setVisibility(View.VISIBLE);
        postSelectAllFactory(0, pageNum, pageSize);

    }

    @Override
    protected void onNetworkDisConnected() {
        super.onNetworkDisConnected();
        // The data and no-data panels are both hidden so only the offline panel shows.
        getBinding().rlNoNetwork.setVisibility(View.VISIBLE);
        getBinding().rlAllData.setVisibility(View.GONE);
        getBinding().rlNoData.setVisibility(View.GONE);

    }

    /**
     * First step of the chain. A loading dialog is shown here and dismissed either on failure or
     * later in parseFactory, parseRoom or getStationList.
     */
    private void postSelectAllFactory(int selectType, int pageNum, int pageSize) {
        ((MainActivity) requireActivity()).showDialog(requireActivity());

        // Asks for the current user's factories. selectType and paging come from the caller, and
        // every caller in this class passes 0, 1 and 100.
        FactoryVo factoryParamsVo = new FactoryVo(selectType, pageNum, pageSize, SettingSP.getUserInfo().getData().getId());

        // The request runs on the IO scheduler and its result is handled on the main thread,
        // because the callbacks update views.
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSelectAllFactory(SettingSP.getUserInfo().getData().getToken(), factoryParamsVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new io.reactivex.Observer<FactoryManagerNameBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registered so onDestroy can cancel the request if it is still
                                // pending.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(@NonNull FactoryManagerNameBean factoryManagerNameBean) {
                                if (!Util.isNetworkAvailable(requireActivity())) {
                                    getBinding().rlNoNetwork.setVisibility(View.GONE);
                                }
                                // On code 200 the bean goes to the view model, and parseFactory
                                // takes over. The dialog stays open for the next request.
                                if (factoryManagerNameBean.getCode() == 200) {
                                    factoryViewModel.setFactoryBean(factoryManagerNameBean);

                                } else {
                                    // Any other code ends the chain here: the server message is
                                    // shown, and the dialog and refresh header are closed.
                                    ToastUtils.showErrorImageToast(requireActivity(), factoryManagerNameBean.getMessage());
                                    ((MainActivity) requireActivity()).dismissDialog(requireActivity());
                                    getBinding().smartRefresh.finishRefresh();
                                }


                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // On a failed request the table is emptied. The factory and room
                                // lists are left as they were.
                                getBinding().smartRefresh.finishRefresh();
                                ((MainActivity) requireActivity()).dismissDialog(requireActivity());
                                stationDataList.clear();
                                adapter.setList(stationDataList);

                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    /**
     * Second step of the chain. The result reaches parseRoom through RoomViewModel on code 200.
     * Other codes and errors close the dialog and the refresh header.
     */
    private void postSelectAllRoom(int selectType, int pageNum, int pageSize, int userId, int factoryId) {

        ((MainActivity) requireActivity()).showDialog(requireActivity());

        // The factory id is passed in rather than read from the field, so the popup callback can
        // send its own choice.
        RoomVo roomParamsVo = new RoomVo(selectType, pageNum, pageSize, userId, factoryId);

        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSelectAllRoom(SettingSP.getUserInfo().getData().getToken(), roomParamsVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new io.reactivex.Observer<RoomResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);

                            }

                            @Override
                            public void onNext(@NonNull RoomResponse roomResponse) {
                                // Only a 200 response reaches the view model. parseRoom then
                                // requests stations, and that request dismisses the dialog.
                                if (roomResponse.getCode() == 200) {
                                    roomViewModel.setRoomResponseMutableLiveData(roomResponse);
                                } else {
                                    ToastUtils.showErrorImageToast(requireActivity(), roomResponse.getMessage());

                                    getBinding().smartRefresh.finishRefresh();
                                    ((MainActivity) requireActivity()).dismissDialog(requireActivity());

                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // On a failed request the room bar and the table keep their
                                // previous contents.
                                getBinding().smartRefresh.finishRefresh();

                                ((MainActivity) requireActivity()).dismissDialog(requireActivity());

                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );

    }

    // 获取车间工站数据
    public void getStationList(String token, int pageNum, int pageSize, int factoryId, int userId, Integer roomId, String searchKey) {
        ((MainActivity) requireActivity()).showDialog(requireActivity());
        // Only a page-1 request records its key. Load-more reads it back, so every page of a
        // search uses the same key.
        if (pageNum == 1) {
            this.searchKey = searchKey;
        }

        // roomId may be null, meaning every room of the factory. searchKey may also be null.
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getHomeList(token, pageNum, pageSize, factoryId, userId, roomId, searchKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new io.reactivex.Observer<RoomDataListBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(@NonNull RoomDataListBean roomDataListBean) {
                                // Called before the code check, so the load-more footer stops on
                                // every response, successful or not.
                                getBinding().smartRefresh.finishLoadMore();
                                if (roomDataListBean.getCode() == 200) {
                                    // Fresh rows arrive in server order, so all sort arrows are
                                    // put back to neutral.
                                    resetShape();
                                    // A page shorter than 20 rows is taken as the last one. For
                                    // example, pages of 20 and then 7 leave 27 rows with
                                    // hasStationNextPage false.
                                    if (roomDataListBean.getData().getList().size() < 20) {
                                        hasStationNextPage = false;
                                    }
                                    // Rows are appended, so a page-1 call must be preceded by
                                    // resetStationPage, or the new rows would follow the old ones.
                                    stationDataList.addAll(roomDataListBean.getData().getList());
                                    Log.e("stationDataList", "" + stationDataList.size());
                                    if (adapter != null) {
                                        // The table is given the full list, not a sorted copy, so
                                        // any sort order chosen earlier is dropped.
                                        adapter.setList(stationDataList);
                                    }
                                    // Emptiness is judged on the whole list, not this page. A
                                    // later page that comes back empty still leaves the table
                                    // visible.
                                    if (stationDataList.size()==0){
                                        dateType = 2;
                                        // 展示无数据弹窗
                                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                                        getBinding().rvStock.setVisibility(View.GONE);
                                        getBinding().rlBottom.setVisibility(View.GONE);
                                        getBinding().llTopRoot.setVisibility(View.GONE);
                                        getBinding().btnCreateData.setText("新建工站");
                                    } else {
                                        dateType = -1;
                                        getBinding().rlNoData.setVisibility(View.GONE);
                                        getBinding().rvStock.setVisibility(View.VISIBLE);
                                        getBinding().rlBottom.setVisibility(View.VISIBLE);
                                        getBinding().llTopRoot.setVisibility(View.VISIBLE);
                                        getBinding().btnCreateData.setText("新建工站");
                                    }
                                } else {
                                    // pageNum here is the parameter. A failed load-more lowers
                                    // stationPageNum only if no reset or newer page has changed it
                                    // since, so a fresh page 1 is not undone.
                                    if (pageNum > 1 && stationPageNum == pageNum) {
                                        stationPageNum--;
                                    }
                                    ToastUtils.showErrorImageToast(((MainActivity) requireActivity()), roomDataListBean.getMessage());
                                }
                                // The refresh header is finished only while the activity is not
                                // finishing.
                                if (!requireActivity().isFinishing()) {
                                    getBinding().smartRefresh.finishRefresh();
                                }
                                ((MainActivity) requireActivity()).dismissDialog(requireActivity());
                                // The first-run guides come from SettingSP flags. At most one is
                                // shown per response, in the order factory, room, station, and
                                // each show method clears its flag first.
                                if (SettingSP.getIsFirstFactory()) {// 判断新用户提示
                                    showFirstFactory();
                                } else if (SettingSP.getIsFirstRoom()) {
                                    showFirstRoom();
                                } else if (SettingSP.getIsFirstStation()) {
                                    showFirstStation();
                                }


                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Same rollback as a failed response: for example, page 3 fails
                                // while stationPageNum is still 3, so it goes back to 2 and the
                                // next pull asks for page 3 again.
                                if (pageNum > 1 && stationPageNum == pageNum) {
                                    stationPageNum--;
                                }
                                getBinding().smartRefresh.finishRefresh();
                                getBinding().smartRefresh.finishLoadMore();

                                ((MainActivity) requireActivity()).dismissDialog(requireActivity());

                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    /**
     * Feeds a factory bean from another screen straight into the chain through parseFactory,
     * without a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFactory(RefreshFactoryData refreshFactoryData) {
        factoryViewModel.setFactoryBean(refreshFactoryData.getFactoryManagerNameBean());
    }

    /**
     * Same for rooms: parseRoom runs with the given response and then reloads stations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRoom(RefreshRoomData refreshRoomData) {
        roomViewModel.setRoomResponseMutableLiveData(refreshRoomData.getRoomResponse());
    }

    /**
     * Reloads page 1 of the current factory and room. The search key is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStation(RefreshStationDta refreshStationDta) {
        resetStationPage();
        getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, null);
    }

    /**
     * Starts the refresh header's own refresh, which runs the listener set in initView and so
     * reloads from factories.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent refreshFactoryData) {
        getBinding().smartRefresh.autoRefresh();
    }

    /**
     * The new factory becomes current and is stored in SettingSP before the reload, so
     * parseFactory keeps it instead of picking the first factory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFactoryEvent(AddFactoryEvent factoryContentVo) {
        factoryId = factoryContentVo.getListDTO().getData().getId();
        SettingSP.setFactoryId(factoryId);
        postSelectAllFactory(0, pageNum, pageSize);
    }

    /**
     * When the current factory was deleted, factoryId goes to -1, so parseFactory picks the first
     * remaining factory. In both cases the chain reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteFactoryEvent(DeleteFactoryEvent factoryContentVo) {
        if (factoryContentVo.getFactoryId() == factoryId) {
            factoryId = -1;
            postSelectAllFactory(0, pageNum, pageSize);
        } else {
            postSelectAllFactory(0, pageNum, pageSize);
        }

    }

    /**
     * The new room becomes the chosen one before the reload, so parseRoom highlights it if it is
     * listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRoomEvent(AddRoomEvent addRoomEvent) {
        chooseRoomId = addRoomEvent.getRoomId();
        postSelectAllFactory(0, pageNum, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteRoomEvent(DeleteRoomEvent deleteRoomEvent) {// 删除车间之后 如果当前车间是则需把当前车间改为空

        // If the deleted room was the chosen one, the choice is cleared so parseRoom falls back to
        // all rooms. In every branch the chain reloads.
        if (chooseRoomId == null) {
            postSelectAllFactory(0, pageNum, pageSize);
        } else if (chooseRoomId.intValue() == deleteRoomEvent.getRoomId()) {
            chooseRoomId = null;
            postSelectAllFactory(0, pageNum, pageSize);
        } else {
            postSelectAllFactory(0, pageNum, pageSize);
        }

    }

    /**
     * Carries a device id from a search elsewhere. selectTerminalByDID looks up its station and
     * opens the detail screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSearchEvent(SearchEvent searchEvent) {
        selectTerminalByDID(searchEvent.getDeId());
    }

    /**
     * Called by the factory observer with each new bean. It rebuilds factoryList, settles
     * factoryId and either shows the no-factory state or moves on to the room request.
     */
    private void parseFactory(FactoryManagerNameBean factoryManagerNameBean) {

        // Cleared before the null check, so a response without data also leaves the picker with no
        // factories.
        factoryList.clear();
        // A missing data block or list is treated like an empty list: the no-factory screen, an
        // empty table, and the dialog and refresh header closed.
        if (factoryManagerNameBean.getData() == null || factoryManagerNameBean.getData().getList() == null) {

            if (SettingSP.getIsFirstFactory()) {
                showFirstFactory();
            }
            // 展示无数据弹窗
            // 作为无数据界面
            isNoData(true);
            stationDataList.clear();
            adapter.setList(stationDataList);
            ((MainActivity) requireActivity()).dismissDialog(requireActivity());
            if (!requireActivity().isFinishing()) {
                getBinding().smartRefresh.finishRefresh();
            }
            return;
        }

        // Kept in server order, so index 0 is the factory picked when none is stored.
        factoryList.addAll(factoryManagerNameBean.getData().getList());


        if (factoryManagerNameBean.getData().getList().size() > 0) {
            //当工厂id为-1时，选择第一个工厂id展示
            if (factoryId == -1) {
                // The pick is stored right away, so the next start and the room request use the
                // same factory.
                factoryId = factoryList.get(0).getId();
                SettingSP.setFactoryId(factoryId);
            }
            // 当列表存在工厂，则隐藏无数据页面
            isNoData(false);
            // isNoData may reset factoryId to -1 and fetch the factories again.
            if (factoryId != -1) {
                postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(), factoryId);
            }
        } else {
            ((MainActivity) requireActivity()).dismissDialog(requireActivity());
            // Empty list: the chain stops here, so the dialog and refresh header are closed before
            // the no-factory screen is shown.
            if (!requireActivity().isFinishing()) {
                getBinding().smartRefresh.finishRefresh();
            }
            //展示无数据页面
            isNoData(true);
            // The shared station list is also cleared, so no rows from an earlier factory stay on
            // screen.
            stationDataList.clear();
            adapter.setList(stationDataList);
            if (SettingSP.getIsFirstFactory()) {
                showFirstFactory();
            }

        }
    }


    /**
     * Called by the room observer. It refills roomList and either shows the no-room state or picks
     * the room (or all rooms) and requests page 1 of stations.
     */
    private void parseRoom(RoomResponse roomResponse) {

        // A missing data block is handled like an empty list, but here the room list is also
        // cleared. The empty-list branch below leaves roomList as just refilled, which is already
        // empty.
        if (roomResponse.getData() == null || roomResponse.getData().getList() == null) {
            if (SettingSP.getIsFirstFactory()) {
                showFirstFactory();
            } else if (SettingSP.getIsFirstRoom()) {
                showFirstRoom();
            }
            // Marks the no-room state, so btnCreateData would open room management. The button
            // itself is hidden here.
            dateType = 1;
            // 展示无数据弹窗
            getBinding().rlNoData.setVisibility(View.VISIBLE);
            getBinding().rvStock.setVisibility(View.GONE);
            getBinding().rlBottom.setVisibility(View.GONE);
            getBinding().btnCreateData.setText("新建车间");
            getBinding().btnCreateData.setVisibility(View.GONE);
            isShowAllFactory = true;
            getBinding().tvAllFactory.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.factory_5479ff_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
            // Back to all-rooms mode, so the next room list starts with the tab highlighted.
            roomNameAdapter.setmSelectedPosition(-2);

            // The bar is emptied and notified in place, since RoomNameAdapter holds this same
            // list.
            roomList.clear();
            roomNameAdapter.notifyDataSetChanged();
            stationDataList.clear();
            adapter.setList(stationDataList);
            ((MainActivity) requireActivity()).dismissDialog(requireActivity());
            if (!requireActivity().isFinishing()) {
                getBinding().smartRefresh.finishRefresh();
            }

            return;
        }

        // 从接口获取车间，把车间集合给予roomList
        roomList.clear();
        // The previous rooms are replaced in place, then the bar is notified before any position
        // is set on it.
        roomList.addAll(roomResponse.getData().getList());
        roomNameAdapter.notifyDataSetChanged();


        if (roomResponse.getData().getList().size() > 0) {
            // No room chosen: the tab is highlighted and stations of every room are requested with
            // a room id of null.
            if (chooseRoomId == null) {
                isShowAllFactory = true;
                getBinding().tvAllFactory.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.factory_5479ff_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                roomNameAdapter.setmSelectedPosition(-2);

                resetStationPage();
                getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), null, null);
            } else {
                // A chosen room that is still listed is highlighted and scrolled into view.
                int index = Util.getRoomIndexById(roomList, chooseRoomId);
                if (index != -1) {
                    roomNameAdapter.setmSelectedPosition(index);
                    isShowAllFactory = false;
                    getBinding().tvAllFactory.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.factory_eeeeee_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    getBinding().recyclerView.scrollToPosition(index);
                    roomNameAdapter.notifyDataSetChanged();

                } else {
                    // The chosen room is no longer listed, so stations of the first listed room
                    // are requested instead.
                    chooseRoomId = roomList.get(0).getId();
                }
                resetStationPage();
                getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, null);
            }

            // 当列表存在车间，隐藏无数据界面，刷新表格
            dateType = -1;
            // The table panels are shown at once, before the station rows arrive. getStationList
            // switches back to the empty panel if no rows come.
            getBinding().rlNoData.setVisibility(View.GONE);
            getBinding().rvStock.setVisibility(View.VISIBLE);
            getBinding().rlBottom.setVisibility(View.VISIBLE);
            // The create button stays hidden while rooms exist.
            getBinding().btnCreateData.setVisibility(View.GONE);
            getBinding().btnCreateData.setText("新建车间");


        } else {
            // No rooms: the factory guide takes priority over the room guide, and the chain ends
            // here, so the dialog and refresh header are closed.
            if (SettingSP.getIsFirstFactory()) {
                showFirstFactory();
            } else if (SettingSP.getIsFirstRoom()) {
                showFirstRoom();
            }
            dateType = 1;
            // 展示无数据弹窗
            getBinding().rlNoData.setVisibility(View.VISIBLE);
            getBinding().rvStock.setVisibility(View.GONE);
            getBinding().btnCreateData.setVisibility(View.GONE);
            getBinding().btnCreateData.setText("新建车间");
            getBinding().rlBottom.setVisibility(View.GONE);
            ((MainActivity) requireActivity()).dismissDialog(requireActivity());
            if (!requireActivity().isFinishing()) {
                getBinding().smartRefresh.finishRefresh();
            }
            stationDataList.clear();
            adapter.setList(stationDataList);
            isShowAllFactory = true;
            getBinding().tvAllFactory.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.factory_5479ff_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
            roomNameAdapter.setmSelectedPosition(-2);
        }


    }

    /**
     * Unregistering from EventBus stops the event handlers from running after destruction.
     * Clearing the disposables cancels pending requests, so their callbacks do not touch the gone
     * view.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }


    // 是为true
    private void isNoData(boolean isNoFactory) {
        // Switches the header between the no-factory state (dateType 0, management label, room bar
        // and add button hidden) and the normal state with the current factory's name.
        if (isNoFactory) {// 无工厂数据
            dateType = 0;
            getBinding().btnCreateData.setText("新建工厂");
            getBinding().btnCreateData.setVisibility(View.GONE);

            // With no factories, the picker's arrow becomes a settings icon, and the click handler
            // opens factory management.
            getBinding().ivUp.setImageResource(R.drawable.setting);
            getBinding().tvFactoryName.setText("工厂管理");
            getBinding().ivAdd.setVisibility(View.GONE);
            getBinding().llRoom.setVisibility(View.GONE);
            getBinding().llTopRoot.setVisibility(View.GONE);
            getBinding().line3.setVisibility(View.GONE);
            getBinding().viewLine.setVisibility(View.GONE);
            getBinding().rlNoData.setVisibility(View.VISIBLE);
        } else {// 有工厂数据
            dateType = -1;
            getBinding().btnCreateData.setText("新建工厂");
            getBinding().btnCreateData.setVisibility(View.GONE);
            getBinding().ivUp.setImageResource(R.drawable.down);
            // The name shown is factoryExplain when poId is 2 and the explain text is not empty.
            // Otherwise it is the factory's name.
            if (factoryId == -1) {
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
                if (factoryList != null) {
                    int index = Util.getIndexById(factoryList, factoryId);
                    // The current factory is not in the fresh list, for example a stored id of a
                    // factory that was removed. factoryId goes to -1 and factories are fetched
                    // again, so parseFactory picks the first one.
                    if (index == -1) {
                        factoryId = -1;
                        postSelectAllFactory(0, pageNum, pageSize);
                        return;
                    }
                    // Same lookup as index, so it is found here. The poId rule for the label
                    // matches the -1 branch above.
                    int index1 = Util.getIndexById(factoryList, factoryId);
                    if (factoryList.get(index1).getPoId() == 2) {
                        if (TextUtils.isEmpty(factoryList.get(index1).getFactoryExplain())) {
                            getBinding().tvFactoryName.setText(factoryList.get(index1).getName());
                        } else {
                            getBinding().tvFactoryName.setText(factoryList.get(index1).getFactoryExplain());
                        }
                    } else {
                        getBinding().tvFactoryName.setText(factoryList.get(index1).getName());
                    }
                } else {
                    factoryId = -1;
                    postSelectAllFactory(0, pageNum, pageSize);
                }


            }
            // Reached also after the else branch that starts a refetch, so the room controls are
            // shown while that request runs.
            getBinding().ivAdd.setVisibility(View.VISIBLE);
            getBinding().llRoom.setVisibility(View.VISIBLE);

            getBinding().line3.setVisibility(View.VISIBLE);
            getBinding().viewLine.setVisibility(View.VISIBLE);
            getBinding().rlNoData.setVisibility(View.GONE);
        }


    }

    // 是为true
    private void isNoNet(boolean isNoNet) {
        // true shows only the offline panel with the management label. false swaps it back for the
        // no-data panel.
        if (isNoNet) {// 无网络
            getBinding().ivUp.setImageResource(R.drawable.setting);
            getBinding().tvFactoryName.setText("工厂管理");
            getBinding().ivAdd.setVisibility(View.GONE);
            getBinding().llRoom.setVisibility(View.GONE);
            getBinding().llTopRoot.setVisibility(View.GONE);
            getBinding().line3.setVisibility(View.GONE);
            getBinding().viewLine.setVisibility(View.GONE);
            getBinding().rlNoData.setVisibility(View.GONE);
            getBinding().rlNoNetwork.setVisibility(View.VISIBLE);
        } else {// 有网络
            getBinding().rlNoData.setVisibility(View.VISIBLE);
            getBinding().rlNoNetwork.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the station detail of a terminal found by device id. The dialog is closed before the
     * result is checked, so both outcomes end it.
     */
    private void selectTerminalByDID(String deId) {

        ((MainActivity) requireActivity()).showDialog((MainActivity) requireActivity());
        RestClientFactory.getInstance().createRestClient().getApiService()
                .selectTerminalByDID(SettingSP.getUserInfo().getData().getToken(), deId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new io.reactivex.Observer<SelectTerminalBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(@NonNull SelectTerminalBean selectTerminalBean) {

                                ((MainActivity) requireActivity()).dismissDialog((MainActivity) requireActivity());
                                if (selectTerminalBean.getCode() == 200) {
                                    Intent intent = new Intent(requireActivity(), FactoryDeviceDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("station", selectTerminalBean.getData().getWSId());
                                    // state is added only when the response has one, so the detail
                                    // screen gets no state entry otherwise.
                                    if (selectTerminalBean.getData().getState() != null) {
                                        bundle.putInt("state", selectTerminalBean.getData().getState());
                                    }
                                    bundle.putInt("poId",selectTerminalBean.getData().getPoId());
                                    bundle.putString("to_device_detail", "from_main");

                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showErrorImageToast(requireActivity(), selectTerminalBean.getMessage());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                ((MainActivity) requireActivity()).dismissDialog((MainActivity) requireActivity());

                            }

                            @Override
                            public void onComplete() {

                            }
                        }
                );
    }

    /**
     * Each header cycles through three orders on repeated taps, tracked by its own clickCount
     * field. All headers sort the same copy of stationDataList.
     */
    private void initSortStation() {

        // One copy shared by every header. Each tap refills it from stationDataList, so a sort
        // always starts from server order and never reorders the loaded rows.
        ArrayList<RoomDataListBean.DataData.ListData> stationDataList1 = new ArrayList<>();

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().rlItemTop2.ivRightScroll.setOnClickListener(view -> {
            // Clears every other header's arrow, so only the tapped column shows one.
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_1++;
            // Tap count modulo 3 picks the order: 1 is descending, 2 ascending, 0 server order.
            // For example, taps 1, 2 and 3 give descending, ascending and back to unsorted.
            if (clickCount_1 % 3 == 0) {
                getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_1 % 3 == 1) {

                // Compares the production of the last entry in each row's getSheetVos, highest
                // first.
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o2.getSheetVos().get(o2.getSheetVos().size() - 1).getProduction(), o1.getSheetVos().get(o1.getSheetVos().size() - 1).getProduction()));
                getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o1.getSheetVos().get(o1.getSheetVos().size() - 1).getProduction(), o2.getSheetVos().get(o2.getSheetVos().size() - 1).getProduction()));
                getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape_up);
            }

            // The table shows the copy, which is why row clicks read the item from the adapter
            // rather than from stationDataList.
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().rlItemTop3.rlCur.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_2++;
            if (clickCount_2 % 3 == 0) {
                getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_2 % 3 == 1) {
                // Same cycle, compared on the work value of the last entry in getSheetCheckVos.
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o2.getSheetCheckVos().get(o2.getSheetCheckVos().size() - 1).getWork(), o1.getSheetCheckVos().get(o1.getSheetCheckVos().size() - 1).getWork()));

                getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o1.getSheetCheckVos().get(o1.getSheetCheckVos().size() - 1).getWork(), o2.getSheetCheckVos().get(o2.getSheetCheckVos().size() - 1).getWork()));
                getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlChanNeng.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_3++;
            if (clickCount_3 % 3 == 0) {
                getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_3 % 3 == 1) {
                // Sorted on the row's production total. The Integer.compare arguments are swapped
                // for descending.
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o2.getProductionSum(), o1.getProductionSum()));

                getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o1.getProductionSum(), o2.getProductionSum()));
                getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlGood.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_4++;
            if (clickCount_4 % 3 == 0) {
                getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_4 % 3 == 1) {
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o2.getGoodSum(), o1.getGoodSum()));

                getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o1.getGoodSum(), o2.getGoodSum()));
                getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlNoGood.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_5++;
            if (clickCount_5 % 3 == 0) {
                getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_5 % 3 == 1) {
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o2.getNoGoodSum(), o1.getNoGoodSum()));

                getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Integer.compare(o1.getNoGoodSum(), o2.getNoGoodSum()));
                getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlJiaDong.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_6++;
            if (clickCount_6 % 3 == 0) {
                getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_6 % 3 == 1) {
                // Rates are compared with Double.compare, which also orders NaN consistently.
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o2.getUtilizationRateSum(), o1.getUtilizationRateSum()));

                getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o1.getUtilizationRateSum(), o2.getUtilizationRateSum()));
                getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlGoodRate.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_7++;
            if (clickCount_7 % 3 == 0) {
                getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_7 % 3 == 1) {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o2.getGoodRateSum(), o1.getGoodRateSum()));

                getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o1.getGoodRateSum(), o2.getGoodRateSum()));
                getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlProduction.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_8++;
            if (clickCount_8 % 3 == 0) {
                getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_8 % 3 == 1) {
                // The counts are widened to double for Double.compare. The order is the same as
                // comparing them as whole numbers.
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o2.getCheckPNum(), o1.getCheckPNum()));

                getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o1.getCheckPNum(), o2.getCheckPNum()));
                getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);

        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlWeiXiu.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_9++;
            if (clickCount_9 % 3 == 0) {
                getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_9 % 3 == 1) {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o2.getCheckWNum(), o1.getCheckWNum()));

                getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o1.getCheckWNum(), o2.getCheckWNum()));
                getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);

        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlXunJian.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_10++;
            if (clickCount_10 % 3 == 0) {
                getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_10 % 3 == 1) {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o2.getCheckINum(), o1.getCheckINum()));

                getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o1.getCheckINum(), o2.getCheckINum()));
                getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        /*
        侧边排序方式：0：无序，1：降序，2：升序
         */
        getBinding().llTitleStock.rlKeep.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_11++;
            if (clickCount_11 % 3 == 0) {
                getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_11 % 3 == 1) {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o2.getCheckUNum(), o1.getCheckUNum()));

                getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> Double.compare(o1.getCheckUNum(), o2.getCheckUNum()));
                getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

        getBinding().llTitleStock.rlState.setOnClickListener(view -> {
            resetShape();
            stationDataList1.clear();
            stationDataList1.addAll(stationDataList);
            clickCount_12++;
            if (clickCount_12 % 3 == 0) {
                getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape);
                stationDataList1.clear();
                stationDataList1.addAll(stationDataList);
            } else if (clickCount_12 % 3 == 1) {
                // State names are compared as strings in natural String order, so the order
                // follows the text of the name, not the state number.
                Collections.sort(stationDataList1, (o1, o2) -> o2.getStateName().compareTo(o1.getStateName()));

                getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape_down);

            } else {
                Collections.sort(stationDataList1, (o1, o2) -> o1.getStateName().compareTo(o2.getStateName()));
                getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(stationDataList1);
        });

    }


    /**
     * One tap counter per sortable header, used modulo 3. They are not reset when new rows load,
     * so the next tap continues that column's cycle.
     */
    private int clickCount_1 = 0;
    private int clickCount_2 = 0;
    private int clickCount_3 = 0;
    private int clickCount_4 = 0;
    private int clickCount_5 = 0;
    private int clickCount_6 = 0;
    private int clickCount_7 = 0;
    private int clickCount_8 = 0;
    private int clickCount_9 = 0;
    private int clickCount_10 = 0;
    private int clickCount_11 = 0;
    private int clickCount_12 = 0;


    /**
     * Puts every sort arrow back to the neutral image. Called before each sort and after each
     * successful station page.
     */
    private void resetShape() {
        getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape);
        getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeChanNengBaseLine.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeChanNengRate.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeGoodRateBaseLine.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeJiaDongBaseLine.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape);
    }

    /**
     * Width in pixels of the activity's default display, used for header cell sizes and table
     * layout.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Must run before any page-1 station request. It empties the shared list that getStationList
     * appends to and lets load-more run again.
     */
    private void resetStationPage() {
        stationPageNum = 1;
        stationPageSize = 20;
        hasStationNextPage = true;
        stationDataList.clear();
    }


    /**
     * Clears the first-run flag before showing, so each guide appears once even if several
     * responses try to show it.
     */
    private void showFirstFactory() {
        SettingSP.setIsFirstFactory(false);// 更改shared值
        FactoryGuidePopup factoryGuidePopup = new FactoryGuidePopup(requireActivity());
        factoryGuidePopup.setBackgroundColor(getResources().getColor(R.color.black_70)).showPopupWindow();

    }

    private void showFirstRoom() {
        SettingSP.setIsFirstRoom(false);// 更改shared值
        RoomGuidePopup roomGuidePopup = new RoomGuidePopup(requireActivity());
        roomGuidePopup.setBackgroundColor(getResources().getColor(R.color.black_70)).showPopupWindow();
    }

    private void showFirstStation() {
        SettingSP.setIsFirstStation(false);
        StationGuidePopup stationGuidePopup = new StationGuidePopup(requireActivity());
        stationGuidePopup.setBackgroundColor(getResources().getColor(R.color.black_70)).showPopupWindow();
    }

    public void updateData(String roomId) {

    }

    /**
     * Implemented by the host to open the filter drawer when the filter button is tapped.
     */
    public interface DrawerCallback {
        void onOpenDrawer();
    }

    public void setDrawerCallback(DrawerCallback drawerCallback) {
        this.drawerCallback = drawerCallback;
    }

    /** The station state of each choice of the 状态 group, in order; no station state is 巡检. */
    private static final List<Integer> FILTER_STATES = Arrays.asList(1, 2, null, 4, 5, 0);

    /**
     * Applies the filter drawer's choices (groups in FilterTypeBean.getFilterTypeBeanList order) to
     * the board: a station passes a group when it is one of the group's ticked choices, and must
     * pass every group with a tick. With apply off or nothing ticked every station shows; with
     * onlyRim the stations stay and those that pass get a frame.
     */
    public void setFilter(List<FilterTypeBean> groups, boolean apply, boolean onlyRim) {
        // One list of ticked types per group, kept at the group's index, so filterType can map
        // position i to the right row field.
        List<List<Integer>> chosen = new ArrayList<>();
        boolean any = false;
        for (FilterTypeBean group : groups) {
            List<Integer> types = new ArrayList<>();
            for (FilterTypeBean.ItemBean item : group.getItemBeanList()) {
                if (item.isChoose()) {
                    types.add(item.getType());
                }
            }
            // Records whether any group has at least one tick. With none, the table gets no
            // predicate at all.
            any |= !types.isEmpty();
            chosen.add(types);
        }
        // The predicate is built once here and reads the captured chosen lists for each row when
        // the table calls it.
        adapter.setFilter(apply && any ? item -> {
            for (int i = 0; i < chosen.size(); i++) {
                // Groups without ticks are skipped without calling filterType. A null from
                // filterType also lets the row through that group.
                Integer type = chosen.get(i).isEmpty() ? null : filterType(i, item);
                if (type != null && !chosen.get(i).contains(type)) {
                    return false;
                }
            }
            return true;
        } : null, onlyRim);
    }

    /**
     * The choice (its type) of the group at this position that the row is, from the fields the row
     * shows: the state, each rate or 产能 against its base line, people checked in. null where no
     * field of the row can tell (生产 达标/未达标: the row has no base line for 生产).
     */
    private static Integer filterType(int group, RoomDataListBean.DataData.ListData item) {
        // Each case yields the type of the choice the row falls into. In the two-way groups, 0
        // means the value reaches its base line or count, and 1 means it does not.
        switch (group) {
            case 0:
                // State is the position in FILTER_STATES: for example, state 4 gives 3. A null or
                // unlisted state gives -1, so the row is dropped unless -1 is among the ticked
                // types.
                return item.getState() == null ? -1 : FILTER_STATES.indexOf(item.getState());
            case 1:
                // A good rate equal to the row's yield rate counts as reaching it, giving 0.
                return item.getGoodRateSum() >= item.getYieldRate() ? 0 : 1;
            case 2:
                return item.getUtilizationRateSum() >= item.getCropRate() ? 0 : 1;
            case 3:
                // The line is half the standard number, or 0 when the row has none. With a
                // standard of 40, production sums of 20 or more give 0.
                return item.getProductionSum() >= (item.getStandardNum() == null ? 0 : item.getStandardNum()) / 2 ? 0 : 1;
            case 5:
                // Cases 5 to 7 give 0 when the count is above zero and 1 when it is zero.
                return item.getCheckWNum() > 0 ? 0 : 1;
            case 6:
                return item.getCheckINum() > 0 ? 0 : 1;
            case 7:
                return item.getCheckPNum() > 0 ? 0 : 1;
            // Group 4 and any index past 7 land here. A tick in such a group never excludes a row.
            default:
                return null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshScanEvent(ScanEvent event) {

    }

    /**
     * Runs a page-1 search with the given key, which becomes searchKey for later pages.
     */
    public void floatViewSearchClick(String key) {
        resetStationPage();
        getStationList(SettingSP.getUserInfo().getData().getToken(), stationPageNum, stationPageSize, factoryId, SettingSP.getUserInfo().getData().getId(), chooseRoomId, key);
    }

    /**
     * The user search-or-sign flag is set to false in SettingSP before the scanner screen is
     * started.
     */
    public void scan() {
        SettingSP.setUserSearchOrSign(false);
        startActivity(requireActivity(), QRCodeTestActivity.class, false);
    }
}
