/*
 * Shows a list of stations that the user can mark as cared-for and reorder, and sends each change
 * to the server. The rows come from one of two places: a home-list request when the extra "from"
 * is "homeFragment", or a sticky AttentionEvent delivered when initView registers with EventBus.
 * stationDataList is the shared state. The adapter is fed from it, the care toggle, pin-to-top and
 * drag handlers rewrite it, and each successful reload replaces its contents. Each write shows a
 * progress dialog. It is dismissed directly in the home flow, or otherwise after
 * getCareStationList reloads the list.
 */
package com.jalvivik.an.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.EditFactoryAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.AttentionEvent;
import com.jalvivik.an.bean.CareBean;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.SortStationBean;
import com.jalvivik.an.databinding.ActivityAttentionBinding;
import com.jalvivik.an.event.RefreshStationDta;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFactoryActivity extends BaseBindingActivity<ActivityAttentionBinding> {

    private EditFactoryAdapter adapter;
    /**
     * Backing rows for the adapter. Pin-to-top replaces it with a new ArrayList, and each
     * successful reload clears and refills it in place.
     */
    private ArrayList<RoomDataListBean.DataData.ListData> stationDataList = new ArrayList<>();
    /**
     * Fixed paging: every request asks for page 1 with up to 100 rows, and later pages are never
     * requested.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    private Integer factoryId;
    private boolean isShow;
    /**
     * Room filter for the home list. It is null when the extra chooseRoomId is absent; otherwise
     * it is parsed from its String form, so a non-numeric value throws NumberFormatException.
     */
    private Integer chooseRoomId;
    private String isFrom;
    private RoomDataListBean.DataData.ListData changeData;
    /**
     * Id of the row last pinned or dragged, sent as the first argument of postSortStation. Its
     * default of 0 makes clearView skip the sort request.
     */
    private int id;

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter = new EditFactoryAdapter(isShow);
        adapter.setList(stationDataList);
        getBinding().recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        // The extras bundle and the "from" key must be present, or these calls throw. Any value
        // other than "homeFragment" skips the request, leaving the list to be filled by the sticky
        // AttentionEvent.
        Bundle bundle = this.getIntent().getExtras();
        isFrom = bundle.getString("from");
        if(isFrom.equals("homeFragment")){
            factoryId = bundle.getInt("factoryId");

            if(bundle.containsKey("chooseRoomId")){
                chooseRoomId = Integer.parseInt(bundle.getString("chooseRoomId"));
            }else{
                chooseRoomId = null;
            }

            isShow = true;
            // Loads the factory's stations for the signed-in user. chooseRoomId may be null, and
            // no parent id is passed.
            getStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize, factoryId, SettingSP.getUserInfo().getData().getId(),chooseRoomId,null);
        }
        getBinding().titleBar.setTitle("编辑");
        // Back posts RefreshStationDta and then finishes, whether or not anything changed.
        getBinding().titleBar.setLeftBtnListener(view ->{
            EventBus.getDefault().post(new RefreshStationDta());
            AttentionFactoryActivity.this.finish();
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_edit://编辑
                        // Flips care 0 to 1 and 1 to 0 on the row before the request returns; any
                        // other value is sent unchanged. On a network error, postCareStation's
                        // onError flips it back by matching wSId.
                        int src = stationDataList.get(position).getCare();
                        if (src == 0) {
                            src = 1;
                        }else if (src == 1){
                            src = 0;
                        }
                        stationDataList.get(position).setCare(src);
                        postCareStation(src, SettingSP.getUserInfo().getData().getId(), stationDataList.get(position).getwSId());
                        break;
                    case R.id.iv_edit_top:
                        //置顶
                        id = stationDataList.get(position).getId();
                        // Animates the row to the top, then rebuilds the list with that row first
                        // and the rest in their old order. Rows are compared by reference, so
                        // equal-looking rows are kept. For rows A,B,C with C tapped at position 2,
                        // the new order is C,A,B, and the request carries the ids C,A,B with
                        // target 1.
                        adapter.notifyItemMoved(position, 0);
                        ArrayList<RoomDataListBean.DataData.ListData> oldList = new ArrayList<>();
                        RoomDataListBean.DataData.ListData listData = stationDataList.get(position);
                        oldList.add(listData);
                        for (RoomDataListBean.DataData.ListData bean : stationDataList) {
                            if (bean != listData) {
                                oldList.add(bean);
                            }
                        }
                        // The list object itself is swapped, which is why the adapter is handed it
                        // again below.
                        stationDataList = oldList;
                        List<Integer> listId = new ArrayList<>();
                        for (int i = 0; i < stationDataList.size(); i++) {
                            listId.add(stationDataList.get(i).getId());
                        }
                        adapter.setList(stationDataList);
                        postSortStation(id, 1, listId);
                        break;
                }
            }
        });

        setItemTouch();
    }
    /**
     * Sticky, so an AttentionEvent posted before this activity registered is delivered during
     * register() in initView, after the adapter already exists. Its rows are appended to whatever
     * the list already holds, and the empty-state views are toggled on the combined size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAttentionEvent(AttentionEvent event) {
        stationDataList.addAll(event.getStationDataList());
        isShow = false;
        if(stationDataList.size() == 0){
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().rlTitle.setVisibility(View.GONE);
            getBinding().rlNoData.setVisibility(View.VISIBLE);
        }else{
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getBinding().rlTitle.setVisibility(View.VISIBLE);
            getBinding().rlNoData.setVisibility(View.GONE);

        }
        if(adapter != null){
            adapter.setList(stationDataList);
        }
    }
    /**
     * Allows vertical drag only; the swipe flags are 0, so onSwiped has nothing to do. onMove
     * keeps stationDataList in step with each step of a drag, and clearView sends one sort request
     * when the drag ends.
     */
    private void setItemTouch(){

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

            // Position where the current drag started, or NO_POSITION between drags. Because of
            // this, onMove records id and changeData on the first move of each drag only.
            private int initialSelectedPosition = RecyclerView.NO_POSITION;
            // Set by the last onMove call of a drag: true when that step moved between two
            // different positions.
            private boolean isChanged;

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // 手指拖动item时
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                if (initialSelectedPosition == RecyclerView.NO_POSITION) {
                    initialSelectedPosition = source.getAdapterPosition();
                    id = stationDataList.get(initialSelectedPosition).getId();
                    changeData = stationDataList.get(initialSelectedPosition);
                }

                final int fromPos = source.getAdapterPosition();
                final int toPos = target.getAdapterPosition();
                if(fromPos == toPos){
                    isChanged = false;
                }else{
                    isChanged = true;
                }
                adapter.moveItem(fromPos,toPos);
                adapter.notifyItemMoved(fromPos, toPos);
                // Moves the dragged row one place at a time. A drag from 1 to 3 runs swap(1,2),
                // then swap(2,3), turning A,B,C,D into A,C,D,B.
                if (fromPos < toPos) {
                    // 往下拖
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(stationDataList, i, i + 1);
                    }
                } else {
                    // 往上拖
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(stationDataList, i, i - 1);
                    }
                }

                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Tints the row only when a drag starts; clearView resets the background to
                // transparent.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // 改变背景色
                    viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.color_99f7f7f7));
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // 当拖拽完成时
                initialSelectedPosition = RecyclerView.NO_POSITION;
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                // The target sent to the server is the drop position plus one, held to at most the
                // list size. With 5 rows, a drop at position 2 sends 3, and a drop at position 4
                // computes 5, which equals the size and stays 5. Pin-to-top sends 1 on the same
                // scale.
                int posNext = viewHolder.getAdapterPosition() + 1;

                if (posNext >= stationDataList.size()){
                    posNext = stationDataList.size();
                }
                List<Integer> listId = new ArrayList<>();
                if(stationDataList != null){
                for(int i =0;i<stationDataList.size();i++){
                    listId.add(stationDataList.get(i).getId());
                }
                }
                // Skipped when no row id has been recorded or the last move step was a no-op.
                // isChanged is then cleared for the next drag.
                if(id != 0 && isChanged){
                    postSortStation(id,posNext,listId);
                }
                isChanged = false;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(getBinding().recyclerView);
    }
    /**
     * Shows the dialog and sends the new care value for one station. On code 200, the dialog is
     * dismissed here in the home flow, or by getCareStationList otherwise. The list is then
     * redrawn and RefreshStationDta is posted. A non-200 code shows the server's message.
     */
    private void postCareStation(int care,int userId,int wSId){
        showDialog(this);
        CareBean bean = new CareBean(care,userId,wSId);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postCareStation(SettingSP.getUserInfo().getData().getToken(), bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        if(bean.getCode() == 200){
                            if(!isFrom.equals("homeFragment")){
                                getCareStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
                            }else {
                                dismissDialog(AttentionFactoryActivity.this);
                            }
                            adapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new RefreshStationDta());
                        }else {
                            ToastUtils.showErrorImageToast(AttentionFactoryActivity.this,bean.getMessage());
                            dismissDialog(AttentionFactoryActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure, reverts the early toggle on each row with this
                        // wSId and redraws the list.
                        for (RoomDataListBean.DataData.ListData item : stationDataList) {
                            if (item.getwSId() == wSId) {
                                if (care == 1) {
                                    item.setCare(0);
                                } else if (care == 0) {
                                    item.setCare(1);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        ToastUtils.showErrorImageToast(AttentionFactoryActivity.this,"设置失败");
                        dismissDialog(AttentionFactoryActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends the moved row's id, its target position and the full id order. Outside the home flow,
     * a successful reply reloads the care list, and that reload dismisses the dialog; in the home
     * flow the local order is kept.
     */
    private void postSortStation(int wsId,int targetId,List<Integer> list){
        showDialog(this);
        SortStationBean bean = new SortStationBean(wsId,targetId,list);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSetSortStation(SettingSP.getUserInfo().getData().getToken(), bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        if(bean.getCode() == 200){
                            if(!isFrom.equals("homeFragment")){
                                getCareStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
                            }else {
                                dismissDialog(AttentionFactoryActivity.this);
                            }
                        }else {
                            ToastUtils.showErrorImageToast(AttentionFactoryActivity.this,bean.getMessage());
                            dismissDialog(AttentionFactoryActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(AttentionFactoryActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void initData() {

    }
    /**
     * Reloads the user's cared-for stations and replaces the list on code 200. It shows no dialog
     * of its own; outside the home flow, it is the step that dismisses the dialog shown by the
     * post methods.
     */
    public void getCareStationList(String token, int pageNum, int pageSize, int userId) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getCareList(token,pageNum,pageSize,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RoomDataListBean bean) {
                        if(bean.getCode() == 200){
                            stationDataList.clear();
                            stationDataList.addAll(bean.getData().getList());
                        }
                        adapter.setList(stationDataList);
                        dismissDialog(AttentionFactoryActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(AttentionFactoryActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Shows the dialog and loads one page of a factory's stations, optionally filtered by room and
     * parent id. On code 200 the list is replaced, and the empty view is shown when no rows come
     * back. The adapter is refreshed and the dialog dismissed whatever the code.
     */
    public void getStationList(String token, int pageNum, int pageSize, int factoryId, int uerId, Integer RId,String pId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getHomeList(token,pageNum,pageSize,factoryId,uerId, RId,pId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RoomDataListBean bean) {
                        if(bean.getCode() == 200){
                            stationDataList.clear();
                            stationDataList.addAll(bean.getData().getList());
                            if(stationDataList.size() == 0){
                                getBinding().recyclerView.setVisibility(View.GONE);
                                getBinding().rlTitle.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            }else{
                                getBinding().recyclerView.setVisibility(View.VISIBLE);
                                getBinding().rlTitle.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                        }
                        adapter.setList(stationDataList);
                        dismissDialog(AttentionFactoryActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(AttentionFactoryActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unregisters from EventBus, matching the register in initView, then empties the list.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(stationDataList != null){
            stationDataList.clear();
        }
    }
}
