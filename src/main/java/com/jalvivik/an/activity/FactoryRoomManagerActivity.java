/*
 * Lists one factory's rooms in two lists, undeleted and deleted, and lets the user add, rename,
 * delete or restore a room through dialogs. initView reads the factory id from the intent and
 * starts the undeleted fetch. Each successful fetch result goes into the RoomViewModel LiveData.
 * The observer set up in initData fills the undeleted list, sets lie to 1 and chains the deleted
 * fetch. A rename resets both lists and lie, then refetches in the same order, while add, delete
 * and restore post an EventBus event and close the screen.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.RoomDeleteListAdapter;
import com.jalvivik.an.adapter.RoomListAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactoryRoomResponse;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.RoomVo;
import com.jalvivik.an.databinding.ActivityFactoryWorkshopManagerBinding;
import com.jalvivik.an.event.AddRoomEvent;
import com.jalvivik.an.event.DeleteRoomEvent;
import com.jalvivik.an.event.RefreshRoomData;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.viewmodel.RoomViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//车间管理
public class FactoryRoomManagerActivity extends BaseBindingActivity<ActivityFactoryWorkshopManagerBinding> {

    /**
     * Stays -1 when the intent has no factoryId extra; then no fetch is started and the add dialog
     * sends nothing.
     */
    private int factoryId; //工厂id
    /**
     * "new" opens the add dialog once after the first full load; it is then switched to "add" so
     * later reloads do not open it again.
     */
    private String from; //页面来源
    private RoomListAdapter adapter; //未删除车间列表
    private RoomDeleteListAdapter roomDeleteListAdapter; //已删除车间列表
    /**
     * The adapters are built around these two list objects, which are never reassigned; they are
     * cleared and refilled in place, followed by notifyDataSetChanged.
     */
    private List<RoomResponse.Data.ListDTO> unDeleteRoomList = new ArrayList<>(); //未删除车间
    private List<RoomResponse.Data.ListDTO> deleteRoomList = new ArrayList<>(); //已删除车间
    /**
     * Shared with the LiveData observer to tell which fetch a response answers. Every refetch path
     * resets it to 0 first, so the first reply lands in the undeleted list.
     */
    private int lie = 0; //0表示未删除车间，1表示已删除车间
    /**
     * Reassigned each time an add or edit dialog is shown, and read by that dialog's OK handler,
     * so it always points at the field of the dialog opened last.
     */
    private EditText etFactory; //车间名称弹窗中的EditText
    private RoomViewModel roomViewModel; //车间数据ViewModel
    private boolean mIsBottom = true; // 记录已删除车间列表的状态，true 表示下次点击展开

    /**
     * Registers the single observer that sequences both fetches. A lie 0 response fills the
     * undeleted list and requests the deleted rooms. The lie 1 response fills the deleted list,
     * chooses between the data and empty views, and may open the add dialog.
     */
    @Override
    protected void initData() {
        roomViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
        // Both room requests push into this one LiveData, so the lie field, not the response,
        // tells which list arrived. Undeleted rooms are always fetched first with lie 0, and the
        // deleted fetch is only started from here.
        // A value already held by the ViewModel belongs to an earlier screen instance and is skipped.
        final RoomResponse staleResponse = roomViewModel.getRoomResponseMutableLiveData().getValue();
        roomViewModel.getRoomResponseMutableLiveData().observe(this, roomResponse -> {
            // The check compares object identity, so only the exact object held at registration is
            // skipped; any new response passes, even one with equal data.
            if (roomResponse == staleResponse) {
                return;
            }
            //先获取未删除车间，再获取已删除车间
            if (lie == 0) { //获取未删除车间数据
                // A null data or list leaves the undeleted list untouched, but the event is still
                // posted and the deleted fetch still starts.
                if (roomResponse.getData() != null && roomResponse.getData().getList() != null) {
                    unDeleteRoomList.addAll(roomResponse.getData().getList());
                    adapter.notifyDataSetChanged();
                }
                // Other screens receive the whole undeleted response through EventBus, even when
                // its list is null.
                EventBus.getDefault().post(new RefreshRoomData(roomResponse));
                // Set before the next request is sent, so its reply, which arrives later on the
                // main thread, takes the else branch.
                lie = 1;
                //请求已删除车间数据
                postSelectAllRoom(1, 1, 100, SettingSP.getUserInfo().getData().getId(), factoryId);
            } else { //获取已删除车间数据
                // When the deleted list is null or empty, the whole rlDelete panel is hidden,
                // including the bar that expands it.
                if (roomResponse.getData() != null && roomResponse.getData().getList() != null && roomResponse.getData().getList().size() > 0) {
                    deleteRoomList.addAll(roomResponse.getData().getList());
                    roomDeleteListAdapter.notifyDataSetChanged();
                    getBinding().rlDelete.setVisibility(View.VISIBLE);
                } else {
                    getBinding().rlDelete.setVisibility(View.GONE);
                }
                //判断是否有数据
                if (unDeleteRoomList.size() == 0 && deleteRoomList.size() == 0) {
                    getBinding().llData.setVisibility(View.GONE);
                    getBinding().rlNoData.setVisibility(View.VISIBLE);
                } else {
                    getBinding().llData.setVisibility(View.VISIBLE);
                    getBinding().rlNoData.setVisibility(View.GONE);
                }
                dismissDialog(this);
                //来源为new时弹出添加车间弹窗
                if (from.equals("new")) {
                    addRoomDialog();
                    // Switching from "new" to "add" keeps a later rename reload, which runs this
                    // branch again, from reopening the dialog.
                    from = "add";
                }
            }
        });
    }

    /**
     * Reads the intent extras, starts the lie 0 fetch, sets up the title bar by role, and wires
     * both adapters to their edit, delete and restore dialogs.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        factoryId = intent.getIntExtra("factoryId", -1);
        from = intent.getStringExtra("from");
        // Defaults to 1 when the extra is absent, so the "添加" button is shown in that case.
        int poId = intent.getIntExtra("poId", 1);
        //获取未删除车间数据
        if (factoryId != -1) {
            showDialog(this);
            // The loading dialog shown above is closed by postSelectAllRoom on a 200 reply, an
            // error code or a network error.
            postSelectAllRoom(0, 1, 100, SettingSP.getUserInfo().getData().getId(), factoryId);
        }
        //根据角色展示添加按钮
        getBinding().titleBar.setTitle("车间管理");
        if (poId == 1) {
            getBinding().titleBar.setTvRightVisible(View.VISIBLE);
            getBinding().titleBar.setTvRight("添加");
        } else {
            getBinding().titleBar.setTvRightVisible(View.GONE);
        }

        getBinding().titleBar.setLeftBtnListener(view -> finish());
        getBinding().titleBar.setTvRightListener(view -> addRoomDialog());

        //设置未删除车间列表
        getBinding().recyclerViewExist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomListAdapter(this, unDeleteRoomList);
        getBinding().recyclerViewExist.setAdapter(adapter);
        // The position is captured when the row is tapped; the OK handler later reads
        // unDeleteRoomList at that same position.
        adapter.setRoomListOnEditClickListener(position -> {
            CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_edit_room, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
            commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick(CommonDialog dialog, View view) {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {
                        commonDialog.dismiss();
                    } else if (id == R.id.tv_ok) {
                        // Trimming only decides whether the name is empty; the untrimmed text is
                        // sent, so "  A " is sent with its spaces, while "   " is rejected.
                        if (!TextUtils.isEmpty(etFactory.getText().toString().trim())) {
                            String name = etFactory.getText().toString();
                            // Sends this screen's factoryId, while the delete and restore calls
                            // send the room's own WFid.
                            postUpdateRoom(name, factoryId, unDeleteRoomList.get(position).getId());
                            commonDialog.dismiss();
                        } else {
                            ToastUtils.showErrorImageToast(FactoryRoomManagerActivity.this, "请输入车间名称");
                        }
                    }
                }
            });
            commonDialog.show();
            // The field is looked up after show(), and the OK handler reads it when the button is
            // pressed.
            etFactory = (EditText) commonDialog.findViewById(R.id.et_factory_name);
            etFactory.setText(unDeleteRoomList.get(position).getName());
            // setFilters replaces any filters declared in the layout, such as a maxLength, with
            // this single filter.
            etFactory.setFilters(new InputFilter[] {new ChineseEnglishInputFilter()});
        });
        adapter.setRoomListOnDeleteClickListener(new RoomListAdapter.RoomListOnDeleteClickListener() {
            @Override
            public void onItemDelete(int position) {
                CommonDialog commonDialog = new CommonDialog(FactoryRoomManagerActivity.this, R.layout.dialog_delete_factory, new int[]{R.id.tv_cancel, R.id.tv_delete}, Gravity.CENTER, true);
                commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CommonDialog dialog, View view) {
                        int id = view.getId();
                        if (id == R.id.tv_cancel) {
                            commonDialog.dismiss();
                        } else if (id == R.id.tv_delete) {
                            // Operate type 1 means delete; the room's WFid is passed as the
                            // factory id.
                            postDeleteOrRestoreFactory(1, unDeleteRoomList.get(position).getWFid(), unDeleteRoomList.get(position).getId());
                            commonDialog.dismiss();
                        }
                    }
                });
                commonDialog.show();
                TextView tvTitle = (TextView) commonDialog.findViewById(R.id.tv_title);
                tvTitle.setText("删除车间");
                TextView tvTips = (TextView) commonDialog.findViewById(R.id.tv_tips);
                // The room name is wrapped in Chinese quotation marks inside the confirmation
                // text.
                tvTips.setText("确定要删除“" + unDeleteRoomList.get(position).getName() + "”吗");
            }
        });

        //设置已删除车间列表
        getBinding().recyclerViewDelete.setLayoutManager(new LinearLayoutManager(this));
        roomDeleteListAdapter = new RoomDeleteListAdapter(this, deleteRoomList);
        getBinding().recyclerViewDelete.setAdapter(roomDeleteListAdapter);
        roomDeleteListAdapter.setRoomListOnRestoreClickListener(new RoomDeleteListAdapter.RoomListOnRestoreClickListener() {
            @Override
            public void onItemRestore(int position) {
                CommonDialog commonDialog = new CommonDialog(FactoryRoomManagerActivity.this, R.layout.dialog_restore_factory, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
                commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CommonDialog dialog, View view) {
                        int id = view.getId();
                        if (id == R.id.tv_cancel) {
                            commonDialog.dismiss();
                        } else if (id == R.id.tv_ok) {
                            // Operate type 0 means restore, for a row taken from the deleted list.
                            postDeleteOrRestoreFactory(0, deleteRoomList.get(position).getWFid(), deleteRoomList.get(position).getId());
                            commonDialog.dismiss();
                        }
                    }
                });
                commonDialog.show();
                TextView tvTips = (TextView) commonDialog.findViewById(R.id.tv_tips);
                tvTips.setText("确定要恢复“" + deleteRoomList.get(position).getName() + "”数据吗");
            }
        });
        getBinding().rlHasDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current state; onTitleClick flips mIsBottom, so taps alternate
                // between expand and collapse.
                onTitleClick(mIsBottom);
            }
        });
    }

    /**
     * 根据工厂ID创建新的车间
     * @param name
     * @param factoryId
     */
    private void postInsertRoom(String name, int factoryId) {
        showDialog(this);
        RoomBean factoryBean = new RoomBean();
        factoryBean.setWFId(factoryId);
        factoryBean.setUid(SettingSP.getUserInfo().getData().getId());
        factoryBean.setName(name);
        RestClientFactory.getInstance().createRestClient().getApiService().postInsertRoom(SettingSP.getUserInfo().getData().getToken(), factoryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactoryRoomResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FactoryRoomResponse factoryRoomResponse) {
                        dismissDialog(FactoryRoomManagerActivity.this);
                        // On code 200 both lists and lie are reset, the new room's id goes out in
                        // AddRoomEvent, and the screen closes instead of reloading.
                        if (factoryRoomResponse.getCode() == 200) {
                            ToastUtils.showImageToast(FactoryRoomManagerActivity.this, "添加成功");
                            unDeleteRoomList.clear();
                            deleteRoomList.clear();
                            lie = 0;
                            EventBus.getDefault().post(new AddRoomEvent(factoryRoomResponse.getData().getId()));
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(FactoryRoomManagerActivity.this, factoryRoomResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only closes the loading dialog; no message is shown.
                        dismissDialog(FactoryRoomManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取指定工厂下面全部车间
     * @param lie 0表示未删除车间，1表示已删除车间
     * @param pageNum
     * @param pageSize
     * @param uid
     * @param factoryId
     */
    private void postSelectAllRoom(int lie, int pageNum, int pageSize, int uid, int factoryId) {
        // The lie parameter only picks which list the server returns. How the reply is routed
        // depends on the field, which every caller sets to the same value beforehand.
        RoomVo factoryVo = new RoomVo(lie, pageNum, pageSize, uid, factoryId);
        RestClientFactory.getInstance().createRestClient().getApiService().postSelectAllRoom(SettingSP.getUserInfo().getData().getToken(), factoryVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RoomResponse roomResponse) {
                        dismissDialog(FactoryRoomManagerActivity.this);
                        if (roomResponse.getCode() == 200) {
                            // Only a 200 reply reaches the LiveData. If the lie 0 request fails,
                            // the deleted fetch is never requested and the chain stops there.
                            roomViewModel.setRoomResponseMutableLiveData(roomResponse);
                        } else {
                            ToastUtils.showErrorImageToast(FactoryRoomManagerActivity.this, roomResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error likewise ends the chain, leaving both lists as they
                        // were.
                        dismissDialog(FactoryRoomManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改车间名称
     * @param name
     * @param factoryId
     * @param roomId
     */
    private void postUpdateRoom(String name, int factoryId, int roomId) {
        showDialog(this);
        RoomBean factoryBean = new RoomBean();
        factoryBean.setWFId(factoryId);
        factoryBean.setUid(SettingSP.getUserInfo().getData().getId());
        factoryBean.setName(name);
        factoryBean.setId(roomId);
        RestClientFactory.getInstance().createRestClient().getApiService().postUpdateRoom(SettingSP.getUserInfo().getData().getToken(), factoryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(FactoryRoomManagerActivity.this);
                        if (baseResponse.getCode() == 200) {
                            // The observer appends with addAll, so both lists must be cleared
                            // first. For example, 3 rooms would otherwise show as 6 after the
                            // reload.
                            unDeleteRoomList.clear();
                            deleteRoomList.clear();
                            lie = 0;
                            //修改车间名称成功，重新获取一次数据
                            if (factoryId != -1) {
                                // factoryId here is the parameter, which the edit dialog fills
                                // with the screen's factoryId.
                                postSelectAllRoom(lie, 1, 100, SettingSP.getUserInfo().getData().getId(), factoryId);
                            }
                        } else {
                            ToastUtils.showErrorImageToast(FactoryRoomManagerActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryRoomManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除或恢复车间
     * @param operateType 0表示恢复，1表示删除
     * @param factoryId
     * @param roomId
     */
    private void postDeleteOrRestoreFactory(int operateType, int factoryId, int roomId) {
        showDialog(this);
        RoomBean factoryBean = new RoomBean();
        factoryBean.setWFId(factoryId);
        factoryBean.setUid(SettingSP.getUserInfo().getData().getId());
        factoryBean.setId(roomId);
        // The lie field of the request carries the operate type: 1 deletes and 0 restores.
        factoryBean.setLie(operateType);
        RestClientFactory.getInstance().createRestClient().getApiService().postDeleteRestoreRoom(SettingSP.getUserInfo().getData().getToken(), factoryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(FactoryRoomManagerActivity.this);
                        if (baseResponse.getCode() == 200) {
                            if (operateType == 0) {
                                ToastUtils.showImageToast(FactoryRoomManagerActivity.this, "恢复成功");
                            } else {
                                ToastUtils.showImageToast(FactoryRoomManagerActivity.this, "删除成功");
                            }
                            // The same DeleteRoomEvent, with the room id, is posted for both
                            // restore and delete.
                            EventBus.getDefault().post(new DeleteRoomEvent(roomId));
                            unDeleteRoomList.clear();
                            deleteRoomList.clear();
                            lie = 0;
                            // Closes the screen rather than refreshing; the lists and lie are
                            // reset first.
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(FactoryRoomManagerActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryRoomManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 添加车间弹窗
     */
    private void addRoomDialog() {
        CommonDialog commonDialog = new CommonDialog(FactoryRoomManagerActivity.this, R.layout.dialog_add_room, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    commonDialog.dismiss();
                } else if (id == R.id.tv_ok) {
                    // Uses the same rule as the edit dialog: trimmed text decides emptiness, and
                    // the raw text is sent.
                    if (!TextUtils.isEmpty(etFactory.getText().toString().trim())) {
                        String name = etFactory.getText().toString();
                        // With factoryId at -1, the dialog closes and nothing is sent.
                        if (factoryId != -1) {
                            postInsertRoom(name, factoryId);
                        }
                        commonDialog.dismiss();
                    } else {
                        ToastUtils.showErrorImageToast(FactoryRoomManagerActivity.this, "请输入车间名称");
                    }
                }
            }
        });
        commonDialog.show();
        etFactory = (EditText) commonDialog.findViewById(R.id.et_factory_name);
        etFactory.setFilters(new InputFilter[] {new ChineseEnglishInputFilter()});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 展开或收起已删除车间列表
     * @param isBottom true 表示展开，false 表示收起
     */
    public void onTitleClick(boolean isBottom) {
        // Stores the opposite state, so the next tap on rlHasDelete reverses this one.
        mIsBottom = !isBottom;
        // 获取屏幕高度 (可见区域)
        int screenHeight = getWindow().getDecorView().getHeight();
        int halfScreenHeight = screenHeight / 2;
        // The deleted list is sized to half the decor height minus 77dp. For example, at 2000px
        // and density 3 this gives 1000 - 231 = 769px.
        int bottomHeight = halfScreenHeight - dpToPx(77F);
        ViewGroup.LayoutParams layoutParams = getBinding().recyclerViewDelete.getLayoutParams();
        layoutParams.height = bottomHeight;
        getBinding().recyclerViewDelete.setLayoutParams(layoutParams);
        // Visibility and height are set before the layout listener runs, so the heights it reads
        // reflect this tap.
        getBinding().recyclerViewDelete.setVisibility(isBottom ? View.VISIBLE : View.GONE);
        int[] rvHeight = {0};
        // Runs after the next layout pass and removes itself on first call, so each tap adds one
        // listener that fires once.
        getBinding().recyclerViewDelete.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 确保布局完成后移除监听器
                getBinding().recyclerViewDelete.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 现在可以安全地获取 RecyclerView 的高度了
                rvHeight[0] = getBinding().recyclerViewDelete.getHeight();
                // 把已删除车间那一栏上移 屏幕高度的一半 - 本身这一栏的高度
                int hasDeleteHeight = getBinding().rlDelete.getHeight();
                // The panel slides up by half the decor height minus its own height. For example,
                // 1000 - 150 = 850px gives a translation of -850 when expanding, and collapsing
                // returns it to 0.
                int hasDeleteHeightSecond = getWindow().getDecorView().getHeight() / 2;
                getBinding().rlDelete.animate()
                        .translationY(isBottom ? -(hasDeleteHeightSecond - hasDeleteHeight) : 0)
                        .start();
                // The arrow icon shows shouqi while expanded and zhankai while collapsed.
                getBinding().ivHasDelete.setImageResource(isBottom ? R.drawable.shouqi : R.drawable.zhankai);

                if (isBottom) {
                    // 获取屏幕高度 (可见区域)
                    int screenHeight = getWindow().getDecorView().getHeight();
                    int halfScreenHeight = screenHeight / 2;
                    int llTitleHeight = getBinding().llTitle.getHeight();
                    // 计算新的高度
                    int newHeight = halfScreenHeight - dpToPx(76F) - llTitleHeight;
                    // 修改 recyclerViewExist 的高度
                    ViewGroup.LayoutParams layoutParamsExist = getBinding().recyclerViewExist.getLayoutParams();
                    layoutParamsExist.height = newHeight;
                    getBinding().recyclerViewExist.setLayoutParams(layoutParamsExist);
                } else {
                    ViewGroup.LayoutParams layoutParamsExist2 = getBinding().recyclerViewExist.getLayoutParams();
                    // Collapsing gives the undeleted list back its MATCH_PARENT height.
                    layoutParamsExist2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getBinding().recyclerViewExist.setLayoutParams(layoutParamsExist2);
                }
            }
        });
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
     * example, 77dp at density 2.75 gives 211.75 + 0.5, which truncates to 212.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
