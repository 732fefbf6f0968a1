/*
 * Shows the terminals of one factory, grouped in an expandable list, with a horizontal strip of
 * room chips and a factory picker above it. Loading is a chain. The factory list request publishes
 * into FactoryViewModel, and its observer runs parseFactory. That settles factoryId and requests
 * rooms, whose response goes through RoomViewModel to parseRoom, which finally requests terminals
 * for the factory and the chosen room, or all rooms. Chip clicks, the factory popup, deletions and
 * DeleteTerminalEvent re-enter this chain part-way. The shared state is factoryId, chooseRoomId
 * and the three backing lists, which are refilled in place so their adapters keep working.
 */
package com.jalvivik.an.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.RoomNameAdapter;
import com.jalvivik.an.adapter.TerminalExpandListAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DelOrresParam;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactoryVo;
import com.jalvivik.an.bean.NewTerminalBean;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.RoomVo;
import com.jalvivik.an.databinding.ActivityTerminalManagerBinding;
import com.jalvivik.an.event.DeleteTerminalEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.FactoryNamePopup;
import com.jalvivik.an.viewmodel.FactoryViewModel;
import com.jalvivik.an.viewmodel.RoomViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * The screen keeps its lists and selection in fields and drives every request through RxJava, with
 * responses delivered on the main thread.
 */
public class TerminalManagerActivity extends BaseBindingActivity<ActivityTerminalManagerBinding> {

    private String isFrom;

    private TerminalExpandListAdapter adapter;
    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never reassigned;
     * the terminal click handler indexes it by group and child position.
     */
    List<NewTerminalBean.DataData> terminalBeanList = new ArrayList<>();

    private RoomNameAdapter roomNameAdapter;
    /**
     * Backs RoomNameAdapter; a chip click position indexes straight into this list to find the
     * room id.
     */
    private final List<RoomResponse.Data.ListDTO> roomList = new ArrayList<>();
    /**
     * Backs the factory popup and the index lookups in parseFactory and the picker; refilled in
     * place on each factory response.
     */
    private final List<FactoryManagerNameBean.DataDTO.ListDTO> factoryList = new ArrayList<>();

    private FactoryViewModel factoryViewModel;
    private RoomViewModel roomViewModel;

    /**
     * Collects the subscription of every request made here, so onDestroy can dispose any that are
     * still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * -1 means no factory chosen yet; parseFactory then falls back to the first factory in the
     * response.
     */
    private int factoryId = -1;
    /**
     * Null means all rooms of the factory; it is passed unchanged as the roomId of the terminal
     * request.
     */
    private Integer chooseRoomId = null;

    /**
     * Fixed paging for the factory and room requests: page 1 with up to 100 entries; nothing in
     * this class advances the page.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * Tracks whether the all-rooms chip is active, so a repeated click on it does not start
     * another request.
     */
    private boolean isShowAllFactory = true;

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so getDeleteEvent only receives events
        // while the screen exists.
        EventBus.getDefault().register(TerminalManagerActivity.this);
        // Starts the load chain. The result reaches parseFactory only through factoryViewModel,
        // which the next lines assign, and the main-thread delivery of the callback follows them.
        postSelectAllFactory(0, pageNum, pageSize);

        factoryViewModel = new ViewModelProvider(this).get(FactoryViewModel.class);
        // Each factory response set into the ViewModel is parsed here; parseFactory then starts
        // the room request.
        factoryViewModel.getFactoryBean().observe(this, new Observer<FactoryManagerNameBean>() {
            @Override
            public void onChanged(FactoryManagerNameBean factoryRespGet) {
                parseFactory(factoryRespGet);
            }
        });

        roomViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        // Each room response lands here; parseRoom then requests the terminals.
        roomViewModel.getRoomResponseMutableLiveData().observe(this, new Observer<RoomResponse>() {
            @Override
            public void onChanged(RoomResponse roomResponse) {
                parseRoom(roomResponse);
            }
        });

    }

    @Override
    protected void initView() {
        // The caller's extras set the first selection. getInt yields 0 when "factoryId" is absent,
        // so the -1 default is replaced and parseFactory takes its lookup path.
        Bundle bundle = this.getIntent().getExtras();
        isFrom = bundle.getString("isFrom");
        factoryId = bundle.getInt("factoryId");
        if (bundle.containsKey("roomId")) {
            // The room id arrives as a string and is parsed, so parseRoom can preselect that chip.
            chooseRoomId = Integer.parseInt(bundle.getString("roomId"));
        }

        getBinding().titleBar.setTitle("终端管理");
        getBinding().titleBar.setTvRight("终端升级");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // The right-hand title text opens the terminal upgrade screen without closing this one.
        getBinding().titleBar.setTvRightListener(v -> startActivity(TerminalManagerActivity.this, TerminalOTAManagerActivity.class,
                false));

        // Room chips scroll sideways in a single row.
        LinearLayoutManager developLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false);
        getBinding().roomRecyclerView.setLayoutManager(developLayoutManager);
        roomNameAdapter = new RoomNameAdapter(this, roomList);
        getBinding().roomRecyclerView.setAdapter(roomNameAdapter);

        // Removes the default group arrow and dividers, leaving the look to
        // TerminalExpandListAdapter.
        getBinding().expandlistview.setGroupIndicator(null);
        getBinding().expandlistview.setDivider(null);

        adapter = new TerminalExpandListAdapter(this, terminalBeanList);
        getBinding().expandlistview.setAdapter(adapter);

        // Switches back to all rooms of the current factory: restyles the chip as active, clears
        // the chip selection and reloads terminals with a null room.
        getBinding().tvAllFactory.setOnClickListener(v -> {
            if (!isShowAllFactory) {
                showDialog(TerminalManagerActivity.this);
                isShowAllFactory = true;
                getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                // The same -2 is set in parseRoom whenever no room is chosen.
                roomNameAdapter.setmSelectedPosition(-2);
                chooseRoomId = null;
                getTerminalList(0, factoryId, null);
            }
        });

        getBinding().rlFactoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives the popup the index of the current factory, or -1 when none is chosen, so
                // it can mark the current entry.
                int chooseNum;
                if (factoryId == -1) {
                    chooseNum = -1;
                } else {
                    chooseNum = Util.getIndexById(factoryList, factoryId);
                }
                FactoryNamePopup mPopup = new FactoryNamePopup(TerminalManagerActivity.this,
                        factoryList, false, chooseNum, new FactoryNamePopup.onChooseFactory() {
                    @Override
                    public void chooseFactory(int factoryIds, String factoryName) {
                        // Picking a factory clears the room choice and reloads rooms rather than
                        // terminals. parseRoom then requests the terminals for all rooms, because
                        // chooseRoomId is null.
                        showDialog(TerminalManagerActivity.this);
                        getBinding().tvFactoryName.setText(factoryName);
                        factoryId = factoryIds;
                        chooseRoomId = null;
                        postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(),
                                factoryIds);

                    }
                });
                // The popup opens below the factory row. The arrow icon shows up while it is open
                // and is set back to down on dismiss.
                mPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                getBinding().ivUp.setImageResource(R.drawable.down);
                            }
                        });
                mPopup.showPopupWindow(getBinding().rlFactoryName);
                getBinding().ivUp.setImageResource(R.drawable.up);
            }
        });

        // Selecting a room marks the all-rooms chip inactive, so a later click on it is accepted,
        // then loads only that room's terminals.
        roomNameAdapter.setOnItemClickListener(position -> {
            showDialog(TerminalManagerActivity.this);
            chooseRoomId = roomList.get(position).getId();
            isShowAllFactory = false;
            getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
            getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
            getTerminalList(0, factoryId, chooseRoomId);
        });

        // Opens terminal details with the ids of the tapped child and the poId of its group.
        adapter.setOnItemClick((groupPosition, childPosition) -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("tId", terminalBeanList.get(groupPosition).getTerminalVos().get(childPosition).getId());
            // Online state and battery are only sent when the terminal has info; otherwise those
            // extras are left out.
            if (terminalBeanList.get(groupPosition).getTerminalVos().get(childPosition).getInfo() != null) {
                bundle1.putInt("state", terminalBeanList.get(groupPosition).getTerminalVos().get(childPosition).getInfo().getOnline());
                bundle1.putInt("battery", terminalBeanList.get(groupPosition).getTerminalVos().get(childPosition).getInfo().getBattery());
            }
            bundle1.putInt("poId", terminalBeanList.get(groupPosition).getPoId());
            bundle1.putInt("wSId", terminalBeanList.get(groupPosition).getTerminalVos().get(childPosition).getWSId());
            startActivity(TerminalManagerActivity.this, TerminalDetailsActivity.class,
                    false, bundle1);
        });

    }

    /**
     * Requests the factories visible to the logged-in user, authorised by the stored token. A 200
     * response is handed to factoryViewModel, and the loading dialog stays up because the chain
     * continues. Any other code dismisses it and shows the server message. A transport error only
     * dismisses it.
     */
    private void postSelectAllFactory(int poId, int pageNum, int pageSize) {
        showDialog(this);
        FactoryVo request = new FactoryVo(poId, pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance().createRestClient()
                .getApiService()
                .postSelectAllFactory(SettingSP.getUserInfo().getData().getToken(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<FactoryManagerNameBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull FactoryManagerNameBean response) {
                        if (response.getCode() == 200) {
                            factoryViewModel.setFactoryBean(response);
                        } else {
                            dismissDialog(TerminalManagerActivity.this);
                            ToastUtils.showErrorImageToast(TerminalManagerActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Requests the rooms of one factory. It shows no dialog itself; the callers show it, and
     * parseRoom or a failure path dismisses it. A non-200 code dismisses the dialog without a
     * message.
     */
    private void postSelectAllRoom(int poId, int pageNum, int pageSize, int userId, int factoryId) {
        RoomVo request = new RoomVo(poId, pageNum, pageSize, userId, factoryId);
        RestClientFactory.getInstance().createRestClient()
                .getApiService()
                .postSelectAllRoom(SettingSP.getUserInfo().getData().getToken(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<RoomResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull RoomResponse response) {
                        if (response.getCode() == 200) {
                            roomViewModel.setRoomResponseMutableLiveData(response);
                        } else {
                            dismissDialog(TerminalManagerActivity.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches terminals grouped for display. A null roomId asks for every room of the factory.
     * Both response outcomes and any transport error end by dismissing the loading dialog.
     */
    private void getTerminalList(int poId, int factoryId, Integer roomId) {
        RestClientFactory.getInstance()
                .createRestClient().getApiService().getTerminalList(SettingSP.getUserInfo().getData().getToken(),
                        poId, factoryId, roomId, SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<NewTerminalBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull NewTerminalBean response) {
                        if (response.getCode() == 200) {
                            // Refilled in place because the adapter holds this list reference.
                            terminalBeanList.clear();
                            terminalBeanList.addAll(response.getData());
                            // An empty result hides the list and shows the empty view; a non-empty
                            // one does the reverse.
                            if (terminalBeanList.size() == 0) {
                                getBinding().expandlistview.setVisibility(View.GONE);
                                getBinding().rlNoData1.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().expandlistview.setVisibility(View.VISIBLE);
                                getBinding().rlNoData1.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showErrorImageToast(TerminalManagerActivity.this, response.getMessage());
                        }
                        dismissDialog(TerminalManagerActivity.this);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Turns a factory response into the header and the current factory, then starts the room
     * request. A missing data or list, or an empty list, hides the room strip and content and
     * shows the empty view instead.
     */
    private void parseFactory(FactoryManagerNameBean factoryRespGet) {
        if (factoryRespGet.getData() != null && factoryRespGet.getData().getList() != null) {
            factoryList.clear();
            factoryList.addAll(factoryRespGet.getData().getList());
            // Only a non-empty list sets a factory and continues to the room request; the empty
            // case ends the chain and closes the dialog.
            if (factoryRespGet.getData().getList().size() > 0) {
                getBinding().llRoom.setVisibility(View.VISIBLE);
                getBinding().ivUp.setImageResource(R.drawable.down);
                // With no factory chosen, the first one is taken. For example, a first entry with
                // id 7, poId 2 and a non-empty factoryExplain sets factoryId to 7 and shows the
                // explain text. With an empty explain text, or any other poId, the name is shown.
                if (factoryId == -1) {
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
                    // A factory id from the caller is kept only if it appears in the response;
                    // when the lookup yields -1, the else branch falls back to the first factory.
                    if (Util.getIndexById(factoryList, factoryId) != -1) {
                        int i = Util.getIndexById(factoryList, factoryId);
                        // The same name rule as above applies to the found entry: poId 2 prefers a
                        // non-empty factoryExplain over the name.
                        if (factoryList.get(i).getPoId() == 2) {
                            if (TextUtils.isEmpty(factoryList.get(i).getFactoryExplain())) {
                                getBinding().tvFactoryName.setText(factoryList.get(i).getName());
                            } else {
                                getBinding().tvFactoryName.setText(factoryList.get(i).getFactoryExplain());
                            }
                        } else {
                            getBinding().tvFactoryName.setText(factoryList.get(i).getName());
                        }
                    } else {
                        // The requested factory is not in this list, so the first factory replaces
                        // it, using the same display rule.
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
                    }
                }
                // Rooms for the settled factoryId; their response continues the chain in
                // parseRoom.
                postSelectAllRoom(0, pageNum, pageSize, SettingSP.getUserInfo().getData().getId(),
                        factoryId);
                getBinding().rlAll.setVisibility(View.VISIBLE);
                getBinding().rlNoData.setVisibility(View.GONE);
            } else {
                // Ending here must close the dialog that postSelectAllFactory opened, because no
                // further request will.
                dismissDialog(TerminalManagerActivity.this);
                getBinding().tvFactoryName.setText("工厂管理");
                getBinding().ivUp.setImageResource(R.drawable.setting);
                getBinding().llRoom.setVisibility(View.GONE);
                getBinding().rlAll.setVisibility(View.GONE);
                getBinding().rlNoData.setVisibility(View.VISIBLE);
            }

        } else {
            getBinding().tvFactoryName.setText("工厂管理");
            getBinding().ivUp.setImageResource(R.drawable.setting);
            getBinding().llRoom.setVisibility(View.GONE);
            dismissDialog(TerminalManagerActivity.this);
            getBinding().rlAll.setVisibility(View.GONE);
            getBinding().rlNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the room strip and requests terminals for the current factory, with the chosen room or
     * all rooms. It then styles the all-rooms chip to match chooseRoomId. With no rooms, or no
     * data, the terminal list is emptied locally and no terminal request is made.
     */
    private void parseRoom(RoomResponse roomResponse) {
        if (roomResponse.getData() != null && roomResponse.getData().getList() != null) {
            roomList.clear();
            roomList.addAll(roomResponse.getData().getList());
            roomNameAdapter.notifyDataSetChanged();
            if (roomResponse.getData().getList().size() > 0) {
                getBinding().expandlistview.setVisibility(View.VISIBLE);
                getBinding().rlNoData1.setVisibility(View.GONE);
                // Both branches pass chooseRoomId as is; when it is null, the request covers the
                // whole factory.
                if (chooseRoomId == null) {
                    getTerminalList(0, factoryId, null);
                } else {
                    getTerminalList(0, factoryId, chooseRoomId);
                }
                // With no room chosen, the all-rooms chip is shown active and the chip selection
                // is cleared, matching the all-rooms click handler.
                if (chooseRoomId == null) {
                    isShowAllFactory = true;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_5479ff_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.white));
                    roomNameAdapter.setmSelectedPosition(-2);
                } else {
                    // A room chosen earlier, from the intent or a previous click, is located in
                    // the fresh list, then marked and scrolled into view.
                    int i = Util.getRoomIndexById(roomList, chooseRoomId);
                    roomNameAdapter.setmSelectedPosition(i);
                    isShowAllFactory = false;
                    getBinding().tvAllFactory.setBackground(getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                    getBinding().tvAllFactory.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    getBinding().roomRecyclerView.scrollToPosition(i);
                    roomNameAdapter.notifyDataSetChanged();
                }
            } else {
                // The old factory's terminals are cleared so they do not stay on screen under a
                // factory with no rooms.
                terminalBeanList.clear();
                adapter.notifyDataSetChanged();
                getBinding().expandlistview.setVisibility(View.GONE);
                getBinding().rlNoData1.setVisibility(View.VISIBLE);
            }

            // Closes the dialog once the rooms are applied; the terminal request above dismisses
            // it again when it finishes.
            dismissDialog(TerminalManagerActivity.this);
        } else {
            terminalBeanList.clear();
            adapter.notifyDataSetChanged();
            getBinding().expandlistview.setVisibility(View.GONE);
            getBinding().rlNoData1.setVisibility(View.VISIBLE);
            dismissDialog(TerminalManagerActivity.this);
        }
    }

    /**
     * Asks for confirmation before deleting a terminal; only the delete button sends the request.
     * The name is put into the prompt, and the reason is passed through to the server.
     */
    public void showDeleteDialog(int tId, String reason, String name) {
        final CommonDialog dialog = new CommonDialog(this,
                R.layout.dialog_delete_factory, new int[]{R.id.tv_cancel, R.id.tv_delete},
                Gravity.CENTER, true);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_delete:
                    // The request is sent before the dialog closes; its own loading dialog and
                    // reload follow asynchronously.
                    postDeleteTerminal(tId, reason);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });
        dialog.show();
        // Title and prompt are filled in after show, in the inflated dialog_delete_factory layout.
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvTitle.setText("删除终端");
        TextView tvTips = (TextView) dialog.findViewById(R.id.tv_tips);
        tvTips.setText("确定要删除确定删除终端" + name + "?将不再统计数据");
    }

    /**
     * Sends the delete request with a fixed second argument of 1. On code 200 it reloads terminals
     * with the current factory and room filter; otherwise it shows the server message. Both
     * outcomes, and any transport error, dismiss the dialog.
     */
    private void postDeleteTerminal(int tId, String reason) {
        showDialog(this);
        DelOrresParam param = new DelOrresParam(tId, 1, reason);
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postDeleteOrrestore(SettingSP.getUserInfo().getData().getToken(),
                        param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (response.getCode() == 200) {
                            // Reloads with the current factory and room filter, so the list stays
                            // on the same view without the deleted terminal.
                            getTerminalList(0, factoryId, chooseRoomId);
                        } else {
                            ToastUtils.showErrorImageToast(TerminalManagerActivity.this, response.getMessage());
                        }
                        dismissDialog(TerminalManagerActivity.this);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(TerminalManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posted on the main thread because it touches the adapter and views. Any DeleteTerminalEvent
     * reloads the list with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeleteEvent(DeleteTerminalEvent event) {
        getTerminalList(0, factoryId, chooseRoomId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and disposing here stop events and responses that still arrive from
        // reaching the views of a destroyed screen.
        EventBus.getDefault().unregister(TerminalManagerActivity.this);
        compositeDisposable.dispose();
    }
}
