/*
 * Lists a user's factories in two groups, the ones in use and the deleted ones, and lets the user
 * add, edit, delete or restore them, with a device location stored as each factory's address.
 * Every load takes two server calls in order: `postSelectAllFactory` with `lie` 0 fills
 * `undeleteList`, and the ViewModel observer then sets `lie` to 1 and asks again to fill
 * `deleteList`. Each network result reaches the UI only through `FactoryViewModel`'s LiveData or
 * through EventBus events sent to other screens. Location requests go through
 * PermissionsDispatcher and the AMap location client. The result comes back through a main-thread
 * `Handler` that writes the address into the most recently built dialog.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalvivik.an.R;
import com.jalvivik.an.adapter.FactoryDeleteListAdapter;
import com.jalvivik.an.adapter.FactoryListAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactoryVo;
import com.jalvivik.an.bean.ListDTO;
import com.jalvivik.an.databinding.ActivityFactoryManagerBinding;
import com.jalvivik.an.event.AddFactoryEvent;
import com.jalvivik.an.event.DeleteFactoryEvent;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.event.RefreshFactoryData;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.viewmodel.FactoryViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FactoryManagerActivity extends BaseBindingActivity<ActivityFactoryManagerBinding> implements
        AMapLocationListener {


    private FactoryListAdapter adapter;
    private FactoryDeleteListAdapter factoryDeleteListAdapter;
    /**
     * Backing lists handed to the two adapters at creation. They are changed in place and followed
     * by `notifyDataSetChanged`. Because the observer only appends with `addAll`, every reload
     * must first clear both lists, or rows would show twice.
     */
    private List<FactoryManagerNameBean.DataDTO.ListDTO> undeleteList = new ArrayList<>();
    private List<FactoryManagerNameBean.DataDTO.ListDTO> deleteList = new ArrayList<>();
    /**
     * Holds the phase of the two-step load and is also the value sent to the server. The observer
     * appends a result to `undeleteList` while this is 0, and to `deleteList` for any other value.
     */
    private int lie=0;

    private FactoryViewModel factoryViewModel;
    /**
     * No code here changes `pageNum`, so only the first page of at most 100 factories is ever
     * requested for each group.
     */
    private int pageNum=1;
    private int pageSize=100;
    /**
     * These dialog views are shared by the add and edit dialogs and are reassigned each time one
     * is built, so they always point into the most recent dialog. `tvFactoryAddress` belongs to
     * the add dialog and `tvFactoryAddress1` to the edit dialog.
     */
    private EditText etFactory;
    private TextView tvFactoryAddress;
    private EditText etFactoryAddress1;
    private TextView tvFactoryAddress1;
    private ImageView ivRefresh;
    /**
     * Built once by `showDialog(boolean)` and then reused. The dialogs in the delete, restore and
     * location-tip handlers declare locals of the same name, which hide this field, so they never
     * replace it.
     */
    private CommonDialog commonDialog;
    private RotateAnimation rotateAnimation;

    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption = null;
    /**
     * Launch extra read in `initData`. When it equals "new", the first full load opens the add
     * dialog automatically, then the value is changed to "add" so later reloads don't open it
     * again.
     */
    private String from;
    /**
     * Last address from a successful location fix. The handler copies it into the dialogs, and
     * `addFactoryDialog` uses it to prefill a new dialog.
     */
    private String address;
    private static final int REQUEST_CODE_GPS_SETTINGS = 1;
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;
    /**
     * Starts true, meaning the deleted-list panel is collapsed. `onTitleClick` receives the
     * current value and stores its inverse, so each tap flips the panel.
     */
    private boolean mIsBottom = true;


    @Override
    protected void initData() {

        // The ViewModel outlives configuration changes, so its LiveData may already hold a bean
        // from an earlier instance of this activity.
        factoryViewModel = new ViewModelProvider(this).get(FactoryViewModel.class);
        // The value read before observing is the one LiveData would replay to the new observer at
        // once. `onChanged` skips it by identity, so only responses to the requests this instance
        // sends are shown.
        final FactoryManagerNameBean retainedBean = factoryViewModel.getFactoryBean().getValue();
        factoryViewModel.getFactoryBean().observe(this, new androidx.lifecycle.Observer<FactoryManagerNameBean>() {
            @Override
            public void onChanged(FactoryManagerNameBean factoryManagerNameBean) {
                // A fresh `lie` 0 request is sent just below. Acting on a replayed bean would fill
                // the lists from stale data and start a second, duplicate request chain.
                if (factoryManagerNameBean == retainedBean) {
                    return;
                }
                // First step: the response to the `lie` 0 query. It fills the in-use list, then
                // starts the second query for deleted factories.
                if (lie==0){
                    if (factoryManagerNameBean.getData()!=null&&factoryManagerNameBean.getData().getList()!=null){
                        undeleteList.addAll(factoryManagerNameBean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                    // Sent even when the data or list is null, so listeners on other screens
                    // receive the first-step bean whatever it holds.
                    EventBus.getDefault().post(new RefreshFactoryData(factoryManagerNameBean));
                    // Must be set before the call below. The second response reaches this same
                    // observer, and this value sends it into the deleted-list branch.
                    lie=1;
                    // The loading dialog opened for the first request stays up, because only the
                    // second branch and the error paths dismiss it.
                    postSelectAllFactory(lie, pageNum, pageSize);
                }else{
                    // The deleted-items panel `rlDelete` is shown only when at least one deleted
                    // factory came back. An empty or null list hides it.
                    if (factoryManagerNameBean.getData()!=null&&factoryManagerNameBean.getData().getList()!=null&&factoryManagerNameBean.getData().getList().size()>0){
                        deleteList.addAll(factoryManagerNameBean.getData().getList());
                        factoryDeleteListAdapter.notifyDataSetChanged();
                        getBinding().rlDelete.setVisibility(View.VISIBLE);
                    }else{
                        getBinding().rlDelete.setVisibility(View.GONE);
                    }

                    // Both lists are checked only after the second step, so the no-data view
                    // appears only when neither query returned any row.
                    if (undeleteList.size()==0&&deleteList.size()==0){
                       getBinding().llData.setVisibility(View.GONE);
                       getBinding().rlNoData.setVisibility(View.VISIBLE);
                    }else{
                        getBinding().llData.setVisibility(View.VISIBLE);
                        getBinding().rlNoData.setVisibility(View.GONE);
                    }
                    // Ends the two-step load started by `postSelectAllFactory`. This closes the
                    // dialog opened by the first call's `showDialog(this)`.
                    dismissDialog(FactoryManagerActivity.this);

                    // Example: the activity is launched with "from" = "new". After the first full
                    // load, this opens the add dialog once and changes `from` to "add". Any later
                    // reload after an edit then leaves it alone.
                    if ("new".equals(from)){
                        addFactoryDialog();
                        from="add";
                    }
                }
            }
        });
        // The observer is registered above, before this first request, so the response always
        // finds it in place. `from` is read further down and is still set in time, because the
        // response arrives only after `initData` returns.
        lie=0;
        postSelectAllFactory(lie, pageNum, pageSize);


        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRight("添加");

        getBinding().titleBar.setTitle("工厂管理");
        getBinding().titleBar.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read only by the observer, which runs after the asynchronous load completes, never
        // during this method.
        from = getIntent().getStringExtra("from");

        getBinding().titleBar.setTvRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFactoryDialog();
            }
        });


        getBinding().recyclerViewExist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FactoryListAdapter(this, undeleteList);
        getBinding().recyclerViewExist.setAdapter(adapter);

        // The edit dialog serves two kinds of rows. Rows with `getPoId() == 1` edit the factory
        // name and can refresh the address. All other rows edit only the remark text, shown from
        // `getFactoryExplain`, and hide the refresh icon.
        adapter.setFactoryListOnEditClickListener(position -> {
                CommonDialog dialog = new CommonDialog(FactoryManagerActivity.this,
                        R.layout.dialog_add_factory_2,new int[]{R.id.tv_cancel,
                        R.id.tv_ok}, Gravity.CENTER,false);
                dialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CommonDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                // Clears the pending delayed `stopAnima` and any queued address
                                // message. Otherwise a location result arriving after the dialog
                                // closes would still write into its view.
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                                stopAnima();
                                dialog.dismiss();
                                break;
                            case R.id.tv_ok:
                                String factory = etFactory.getText().toString().trim();
                                if (TextUtils.isEmpty(factory)) {
                                    // The empty-input message depends on which field the dialog is
                                    // editing: the name for `poId` 1, the remark otherwise.
                                    if (undeleteList.get(position).getPoId()==1){
                                        ToastUtils.showErrorImageToast(FactoryManagerActivity.this, "请输入工厂名称");
                                    }else{
                                        ToastUtils.showErrorImageToast(FactoryManagerActivity.this, "请输入备注");
                                    }

                                    return;
                                }

                                // The address view starts with the row's stored address, so this
                                // check fails only when that address is empty and no location
                                // refresh filled it.
                                String address1 = tvFactoryAddress1.getText().toString().trim();

                                if (TextUtils.isEmpty(address1)) {
                                    ToastUtils.showErrorImageToast(FactoryManagerActivity.this, "未获取到地址，请重新获取");
                                    return;
                                }

                                // For `poId` 1, the empty remark sends `postUpdateFactory` to its
                                // name-and-address request. For any other row, the typed text is
                                // passed as the remark, which selects the remark-only request. For
                                // example, typing "A" for a `poId` 2 row sends remark "A" with the
                                // row id.
                                if (undeleteList.get(position).getPoId()==1){
                                    postUpdateFactory(factory, address1, undeleteList.get(position).getId(),"");
                                }else{
                                    postUpdateFactory(factory, address1, undeleteList.get(position).getId(),factory);
                                }

                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                                stopAnima();
                                dialog.dismiss();
                                break;
                        }

                    }
                });
                dialog.show();

                // These views exist only after `show()`, so each lookup must follow it. Assigning
                // the shared fields lets the handler and the OK branch above reach this dialog.
                etFactory = dialog.findViewById(R.id.et_factory_name);
                TextView tvTitle = dialog.findViewById(R.id.tv_title);
                tvTitle.setText("编辑工厂");


                // 在创建 EditText 后设置输入过滤器
                InputFilter[] filters = new InputFilter[] { new ChineseEnglishInputFilter() };
                // Swaps out any filters the layout set on the field for
                // `ChineseEnglishInputFilter` alone.
                etFactory.setFilters(filters);

                tvFactoryAddress1 = dialog.findViewById(R.id.tv_factory_address);
                // Prefilled from the row, so saving without a refresh keeps the stored address.
                tvFactoryAddress1.setText(undeleteList.get(position).getAddress());
                ivRefresh = dialog.findViewById(R.id.iv_refresh_1);
                // A refresh needs the device location service first. Without it, the user is sent
                // to the settings prompt, and on return `onActivityResult` starts the location
                // request.
                ivRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.checkGPSIsOpen(FactoryManagerActivity.this)){
                            FactoryManagerActivityPermissionsDispatcher.getLocationWithPermissionCheck(FactoryManagerActivity.this);
                            startRefreshAddress();
                        }else{
                            showDialog(true);
                        }

                    }
                });

                // Making the icon non-clickable and invisible for remark rows stops them from
                // starting a location request.
                if (undeleteList.get(position).getPoId()==1){
                    ivRefresh.setVisibility(View.VISIBLE);
                    ivRefresh.setClickable(true);
                    etFactory.setText(undeleteList.get(position).getName());
                    etFactory.setHint("请输入工厂名称");
                }else{
                    etFactory.setHint("请输入备注");
                    etFactory.setText(undeleteList.get(position).getFactoryExplain());
                    ivRefresh.setVisibility(View.INVISIBLE);
                    ivRefresh.setClickable(false);
                }


        });

        // Confirms first, then sends the request with operation 1. The result handler closes this
        // activity when it succeeds.
        adapter.setFactoryListOnDeleteClickListener(position -> {
                CommonDialog commonDialog = new CommonDialog(FactoryManagerActivity.this,
                        R.layout.dialog_delete_factory,new int[]{R.id.tv_cancel,
                        R.id.tv_delete}, Gravity.CENTER,true);
                commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CommonDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                commonDialog.dismiss();
                                break;
                            case R.id.tv_delete:
                                postDeleteOrRestoreFactory(undeleteList.get(position).getId(),1);
                                commonDialog.dismiss();
                                break;
                        }

                    }
                });
                commonDialog.show();

                TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
                tvTips.setText("确定要删除“" + undeleteList.get(position).getName() + "”吗");
        });

        // Opens the factory's detail screen. The remark is passed when present and the name
        // otherwise. Example: a row with remark "B" and name "A" passes "B".
        adapter.setOnItemClick(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("factoryName", TextUtils.isEmpty(undeleteList.get(position).getFactoryExplain()) ? undeleteList.get(position).getName() : undeleteList.get(position).getFactoryExplain());

                startActivity(FactoryManagerActivity.this, FactoryVipActivity.class, false, bundle);
        });


        // Set up like the in-use list, but backed by `deleteList`. Its restore action sends
        // operation 0 instead of 1.
        getBinding().recyclerViewDelete.setLayoutManager(new LinearLayoutManager(this));
        factoryDeleteListAdapter = new FactoryDeleteListAdapter(this, deleteList);
        getBinding().recyclerViewDelete.setAdapter(factoryDeleteListAdapter);

        factoryDeleteListAdapter.setFactoryListOnRestoreClickListener(position -> {
                CommonDialog commonDialog = new CommonDialog(FactoryManagerActivity.this,
                        R.layout.dialog_restore_factory,new int[]{R.id.tv_cancel,
                        R.id.tv_ok}, Gravity.CENTER,true);
                commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick(CommonDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                commonDialog.dismiss();
                                break;
                            case R.id.tv_ok:
                                // Operation 0 restores the factory. Success is handled by the same
                                // path as delete, which also closes this activity.
                                postDeleteOrRestoreFactory(deleteList.get(position).getId(),0);
                                commonDialog.dismiss();
                                break;
                        }

                    }
                });
                commonDialog.show();

                TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
                tvTips.setText("确定要恢复“" + deleteList.get(position).getName() + "”数据吗");
        });

        // Same label rule as the in-use list's item click: the remark when present, otherwise the
        // name.
        factoryDeleteListAdapter.setOnItemClick(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("factoryName", TextUtils.isEmpty(deleteList.get(position).getFactoryExplain()) ? deleteList.get(position).getName() : deleteList.get(position).getFactoryExplain());

                startActivity(FactoryManagerActivity.this, FactoryVipActivity.class, false, bundle);
        });
    }

    @Override
    protected void initView() {
        // Passes the current state and lets `onTitleClick` flip it, so taps alternate between
        // expanding and collapsing the deleted list.
        getBinding().rlHasDelete.setOnClickListener(v -> {
            onTitleClick(mIsBottom);
        });
    }


    /**
     * Creates a factory owned by the logged-in user. The user id and token come from `SettingSP`,
     * whose stored user info must exist before this screen is used.
     */
    private void postInsertFactory(String name,String address) {
        FactoryBean factoryBean=new FactoryBean(name,SettingSP.getUserInfo().getData().getId(),address,null);
        RestClientFactory.getInstance().createRestClient().getApiService().postInsertFactory(SettingSP.getUserInfo().getData().getToken(),factoryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(ListDTO listDTO) {
                        // On success, this screen closes and sends an `AddFactoryEvent` carrying
                        // the response for other screens to handle. Clearing the lists and
                        // resetting `lie` leave no half-loaded state behind.
                        if (listDTO.getCode()==200){
                            undeleteList.clear();
                            deleteList.clear();
                            lie=0;
                            ToastUtils.showImageToast(FactoryManagerActivity.this, "添加成功");
                            EventBus.getDefault().post(new AddFactoryEvent(listDTO));

                            finish();
                        }else {
                            ToastUtils.showErrorImageToast(FactoryManagerActivity.this, listDTO.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryManagerActivity.this);
                        ToastUtils.showErrorImageToast(FactoryManagerActivity.this, "添加失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    /**
     * Sends the query with the given `lie` and pushes a successful response into the ViewModel,
     * where the `initData` observer does all UI work. A non-200 code or an error ends the chain,
     * so the second step never runs.
     */
    private void postSelectAllFactory(int lie, int pageNum, int pageSize) {
        showDialog(this);
        // The query is scoped to the logged-in user's id, and `lie` decides which group of
        // factories the server returns.
        FactoryVo factoryVo = new FactoryVo(lie,pageNum,pageSize,SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance().createRestClient().getApiService().postSelectAllFactory(SettingSP.getUserInfo().getData().getToken(),factoryVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactoryManagerNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(FactoryManagerNameBean factoryManagerNameBean) {
                        if (factoryManagerNameBean.getCode()==200){
                            // `setFactoryBean` stores a new bean instance, so the identity check
                            // in the observer never skips it.
                            factoryViewModel.setFactoryBean(factoryManagerNameBean);
                        }else{
                            ToastUtils.showErrorImageToast(FactoryManagerActivity.this, factoryManagerNameBean.getMessage());
                            dismissDialog(FactoryManagerActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows no message and only closes the loading dialog,
                        // leaving the lists as they were.
                        dismissDialog(FactoryManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Picks the request body by the remark argument. An empty remark (as for `poId` 1 rows) sends
     * name, address, id and user id. A non-empty remark sends only remark, id and user id.
     */
    private void postUpdateFactory(String name,String address,int id,String remark) {
        FactoryBean factoryBean;
        if (TextUtils.isEmpty(remark)){
            factoryBean=new FactoryBean(name,address,id,SettingSP.getUserInfo().getData().getId());
        }else{
            factoryBean=new FactoryBean(remark,id,SettingSP.getUserInfo().getData().getId());
        }
        RestClientFactory.getInstance().createRestClient().getApiService().postUpdateFactory(SettingSP.getUserInfo().getData().getToken(),factoryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success, both lists are cleared before the two-step reload. Without
                        // this, `addAll` in the observer would add every row a second time. A
                        // `RefreshEvent` lets other screens reload too.
                        if (baseResponse.getCode()==200){
                            undeleteList.clear();
                            deleteList.clear();
                            lie=0;
                            EventBus.getDefault().post(new RefreshEvent());

                            postSelectAllFactory(lie, pageNum, pageSize);
                        }else {
                            ToastUtils.showErrorImageToast(FactoryManagerActivity.this, baseResponse.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryManagerActivity.this);
                        ToastUtils.showErrorImageToast(FactoryManagerActivity.this, "修改失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * One endpoint serves both actions. `operation` is sent as the bean's `lie` value: 1 for a
     * delete from the in-use list, 0 for a restore from the deleted list.
     */
    private void postDeleteOrRestoreFactory(int id,int operation) {

        showDialog(this);
        FactoryBean factoryBean=new FactoryBean();
        factoryBean.setId(id);
        factoryBean.setLie(operation);
        RestClientFactory.getInstance().createRestClient().getApiService().postDeleteFactory(SettingSP.getUserInfo().getData().getToken(),factoryBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        // Dismissed before the code check, so the loading dialog closes on both
                        // outcomes.
                        dismissDialog(FactoryManagerActivity.this);
                        if (baseResponse.getCode()==200){
                            if (operation==0){
                                ToastUtils.showImageToast(FactoryManagerActivity.this, "恢复成功");
                            }else{
                                ToastUtils.showImageToast(FactoryManagerActivity.this, "删除成功");
                            }
                            // A `DeleteFactoryEvent` with the id is sent for restores as well as
                            // deletes, and then the activity closes rather than reloading.
                            EventBus.getDefault().post(new DeleteFactoryEvent(id));
                            undeleteList.clear();
                            deleteList.clear();
                            lie=0;
                            finish();
                        }else {
                            ToastUtils.showErrorImageToast(FactoryManagerActivity.this, baseResponse.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Runs only once both location permissions are granted. Code here calls it only through
     * `getLocationWithPermissionCheck`.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void getLocation() {
        startLocation();
    }

    /**
     * Shown when the system says an explanation is due. The dialog's OK calls `request.proceed()`
     * to ask again, and cancel only closes it.
     */
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showLocationRational(PermissionRequest request) {
        showLocationTipsSettingDialog(request);

    }

    /**
     * A plain denial is only logged. The refresh animation may still be spinning, and it stops
     * when its 4000 ms delay runs out.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationDenied() {
        Log.d("permisstion", "onLocationDenied");

    }

    /**
     * Reached after "don't ask again", when the system dialog can no longer appear, so the user is
     * sent to the app settings page instead.
     */
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationNever() {
        gotoSettingDialog();
    }

    /**
     * Creates the client and its options only once and reuses them, so repeated refreshes
     * reconfigure the same client and start it again. Each start asks for a single high-accuracy
     * fix, and the result arrives in `onLocationChanged`.
     */
    private void startLocation(){
        //初始化定位
        try {
            // The listener is attached only when the client is created, and the client lives until
            // `onDestroy` nulls it.
            if (null == mlocationClient) {
                mlocationClient = new AMapLocationClient(this);
                //设置定位回调监听
                mlocationClient.setLocationListener(this);
            }
        } catch (Exception e) {
            // Any exception from creating the client propagates unchecked instead of leaving
            // `mlocationClient` null for the calls below.
            throw new RuntimeException(e);
        }
        //初始化AMapLocationClientOption对象
        if (null == mLocationOption) {
            mLocationOption = new AMapLocationClientOption();
        }

        //设置定位模式为高精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔
        mLocationOption.setInterval(2000);
        //设置单次定位

        mLocationOption.setOnceLocation(true);

        // The options must be set before `startLocation()` for this request to use them.
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * Created with the activity, so it uses the looper of the thread that builds the activity,
     * which for activities is the main thread. That makes it safe for `handleMessage` to touch
     * views.
     */
    Looper looper=Looper.myLooper();
    Handler handler=new Handler(looper){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The last fix stored in address goes to the address views of the most recently
            // built add dialog (tvFactoryAddress) and edit dialog (tvFactoryAddress1).
            if (tvFactoryAddress!=null){
                tvFactoryAddress.setText(address);
            }
            if (tvFactoryAddress1!=null){
                tvFactoryAddress1.setText(address);
            }
        }
    };

    /**
     * A fix with error code 0 updates `address` and posts message 1 to the handler, so the text
     * views change on the main thread. Any other code is only logged, and the dialog keeps its
     * current text.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                address=amapLocation.getAddress();
                // The message carries no payload. The handler reads the `address` field when it
                // runs, so it always shows the latest fix.
                handler.sendEmptyMessage(1);
                Log.d("gdAddress",address);
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError","location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }

    }

    /**
     * Builds a fresh rotation around the icon's centre each call, one full turn per 4000 ms at
     * constant speed.
     */
    private void startAnima(){
         rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4000);//设置动画持续周期
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of 1 allows a second turn, but `startRefreshAddress` clears the animation
        // after 4000 ms, so one turn is shown.
        rotateAnimation.setRepeatCount(1);//设置重复次数
        if (ivRefresh != null&&rotateAnimation!=null){
            ivRefresh.startAnimation(rotateAnimation);
        }
    }
    /**
     * Both checks matter. Before any refresh, `rotateAnimation` is still null, and before any
     * dialog, `ivRefresh` is null.
     */
    private void stopAnima(){

        if (ivRefresh != null&&rotateAnimation!=null){
            ivRefresh.clearAnimation();
        }
    }


    /**
     * Pairs the spinning icon with a location request. The stop is queued on `handler`, so
     * cancelling a dialog or `onDestroy` can remove it along with pending address messages.
     */
    private void startRefreshAddress(){
        startAnima();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopAnima();
            }
        },4000);
    }

    /**
     * One reused dialog with two modes. With false it asks whether to leave and finishes the
     * activity on OK. With true it asks to turn on location services and opens the system location
     * settings.
     */
    public void showDialog(boolean isLocationService) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this,
                    R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel,
                    R.id.tv_ok}, Gravity.CENTER,true);
        }

        // The listener is replaced on every call, so the `isLocationService` captured by the
        // latest call decides what OK does.
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        if (!isLocationService) {

                            commonDialog.dismiss();
                            finish();
                        }else{
                            // The result returns to `onActivityResult` with
                            // `REQUEST_CODE_GPS_SETTINGS`, where the GPS provider is checked
                            // again.
                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(locationIntent, REQUEST_CODE_GPS_SETTINGS);
                            commonDialog.dismiss();

                        }
                        break;
                }

            }
        });

        commonDialog.show();
        TextView tvTitle = commonDialog.findViewById(R.id.tv_title);
        TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
        TextView tvOk = commonDialog.findViewById(R.id.tv_ok);
        // Texts are set after `show()` each time, because the dialog is reused and the previous
        // mode's text would otherwise remain.
        if (!isLocationService) {
            tvTitle.setText("退出编辑");
            tvTips.setText("是否退出本次签入编辑?");
            tvOk.setText("是");
        }else{
            tvTitle.setText("开启手机定位服务");
            tvTips.setText("获取位置信息，需要开启定位服务，是否允许开启位置服务？");
            tvOk.setText("允许");
        }
        // Removes the keep-screen-on flag from this dialog's window so it doesn't hold the screen
        // awake.
        commonDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Handles return from the two settings pages this screen opens. Each path sends location work
     * back through the permission check instead of calling `startLocation` directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 检查从哪个请求码返回
        if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            // 处理从GPS设置页面返回的结果
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Only the GPS provider counts here. If it is off on return, the user just gets a
            // warning toast and no location request starts.
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                FactoryManagerActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
                startRefreshAddress();
            } else {
                ToastUtils.showErrorImageToast(this, "未开启定位，可能导致定位不可用");
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            // 处理从权限请求设置界面返回的结果
            // 再次检查权限状态，然后执行相应操作
            FactoryManagerActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to the PermissionsDispatcher helper, which calls `getLocation` on a
        // grant or the denied or never-ask method otherwise.
        FactoryManagerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Releases the location client and nulls it, so a new client would be built if location were
     * requested again. Clearing the handler stops a queued `stopAnima` or address update from
     * reaching views after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient=null;
        }

        if (rotateAnimation!=null){
            rotateAnimation.cancel();
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Builds the add dialog and starts a location request right away when permission is held.
     * Otherwise it first explains why location is needed. The first tap on OK after a name and
     * address are present sends the insert.
     */
    private void addFactoryDialog(){

        CommonDialog dialog = new CommonDialog(FactoryManagerActivity.this,
                R.layout.dialog_add_factory_2,new int[]{R.id.tv_cancel,
                R.id.tv_ok}, Gravity.CENTER,false);
        dialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        String factory = etFactory.getText().toString().trim();
                        if (TextUtils.isEmpty(factory)) {
                            ToastUtils.showErrorImageToast(FactoryManagerActivity.this, "请输入工厂名称");
                            return;
                        }

                        String address = tvFactoryAddress.getText().toString().trim();

                        if (TextUtils.isEmpty(address)) {
                            ToastUtils.showErrorImageToast(FactoryManagerActivity.this, "未获取到定位,请重新获取");
                            return;
                        }

                        postInsertFactory(etFactory.getText().toString().trim(),tvFactoryAddress.getText().toString().trim());
                        dialog.dismiss();
                        break;
                }

            }
        });
        dialog.show();
        // Looked up before the location request below so `startAnima` has the icon to spin. The
        // views `startAnima` needs are found after `show()`.
        ivRefresh = dialog.findViewById(R.id.iv_refresh_1);


        // Checks permission itself instead of relying on the dispatcher, so that without
        // permission the app's own explanation dialog appears before any system prompt.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)){
            FactoryManagerActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
            startRefreshAddress();
        }else{
            showLocationTipsDialog();
        }



        // Assigned after the location request starts, which still works. Handler messages run on
        // this same main thread only after this method returns, so `tvFactoryAddress` is set
        // before any address is written.
        etFactory = dialog.findViewById(R.id.et_factory_name);

        tvFactoryAddress = dialog.findViewById(R.id.tv_factory_address);
        tvFactoryAddress.setVisibility(View.VISIBLE);
        // Prefills the address from an earlier fix, so a new dialog can show one before the fresh
        // request completes.
        if (!TextUtils.isEmpty(address)){
            tvFactoryAddress.setText(address);
        }

        // The refresh icon runs the same permission branch as dialog creation, either fetching
        // again or showing the explanation dialog.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionUtils.hasSelfPermissions(FactoryManagerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)){
                    FactoryManagerActivityPermissionsDispatcher.getLocationWithPermissionCheck(FactoryManagerActivity.this);
                    startRefreshAddress();
                }else{
                    showLocationTipsDialog();
                }
            }
        });

    }


    /**
     * Informs the user only. Its one button leads to the location request when the location
     * service is on, or to the location-settings prompt when it is off.
     */
    private void showLocationTipsDialog() {

        CommonDialog commonDialog = new CommonDialog(this,
                R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER,false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {

                    case R.id.tv_know:
                        commonDialog.dismiss();
                        // Checked after dismissal, so the settings prompt, if needed, opens
                        // without this dialog behind it.
                        if (Util.checkGPSIsOpen(FactoryManagerActivity.this)){
                            FactoryManagerActivityPermissionsDispatcher.getLocationWithPermissionCheck(FactoryManagerActivity.this);
                            startRefreshAddress();
                        }else{
                            showDialog(true);
                        }
                        break;
                }

            }
        });
        commonDialog.show();
        TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
        tvTips.setText("新建工厂需要上传定位信息,以便管理工厂,请您知悉");
    }



    /**
     * Rationale dialog for the permission request. Only OK continues the pending request, and
     * cancel leaves it unanswered.
     */
    private void showLocationTipsSettingDialog(PermissionRequest request) {

        CommonDialog dialog = new CommonDialog(this,
                R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel,
                R.id.tv_ok}, Gravity.CENTER,false);
        dialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_ok:

                        dialog.dismiss();
                        request.proceed();
                        break;
                }

            }
        });
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("获取用户的定位,方便确认此工厂的位置，为正常使用该功能，请允许定位权限");
    }


    /**
     * Opens this app's system settings page. The result comes back under
     * `REQUEST_CODE_PERMISSION_REQUEST`, and the permission check runs again there.
     */
    private void gotoSettingDialog() {

        CommonDialog dialog = new CommonDialog(this,
                R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel,
                R.id.tv_ok}, Gravity.CENTER,false);
        dialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_ok:

                        dialog.dismiss();
                        Intent intent = new Intent();
                        // The "package" URI with this app's package name makes the settings screen
                        // open on this app's own details page.
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                        startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
                        break;
                }

            }
        });
        dialog.show();
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvOk.setText("去设置");
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("获取用户的定位,方便确认此工厂的位置，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
    }

    /**
     * Expands or collapses the deleted-factory panel by resizing both lists and sliding
     * `rlDelete`. Work that depends on measured sizes is deferred until the next layout pass.
     */
    public void onTitleClick(boolean isBottom) {
        // `isBottom` is the state before the tap: true means collapsed, so this call expands.
        mIsBottom = !isBottom;
        // Half the window height. Example: a 2000 px decor view gives 1000 px, and at density 3
        // the 77 dp margin is 231 px, so the deleted list's height is set to 769 px.
        int contentHeight = getWindow().getDecorView().getHeight() / 2;
        int titleHeight = getBinding().llTitle.getHeight();
        int maxHeight = contentHeight - dpToPx(77);

        ViewGroup.LayoutParams layoutParams1 = getBinding().recyclerViewDelete.getLayoutParams();
        layoutParams1.height = maxHeight;
        getBinding().recyclerViewDelete.setLayoutParams(layoutParams1);
        // The list is shown only when expanding. When collapsing, it is hidden while keeping the
        // height just set.
        getBinding().recyclerViewDelete.setVisibility(isBottom?View.VISIBLE:View.GONE);

        int[] rvHeight  = new int[]{0};
        // The height of `rlDelete` is correct only after the visibility and size changes above are
        // laid out. The listener removes itself at once, so it runs for only one layout pass per
        // tap.
        getBinding().recyclerViewDelete.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 布局完成，视图的高度已经确定
                // 获取新的高度
                getBinding().recyclerViewDelete.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // `rvHeight` is written here, but the steps after this use the panel height
                // instead.
                rvHeight[0] = getBinding().recyclerViewDelete.getHeight();
                // 这里可以根据需要执行动画或其他操作
                int totalHeight = getBinding().rlDelete.getHeight();
                int contentHeight = getWindow().getDecorView().getHeight() / 2;
                // When expanding, the panel moves up by the gap between half the window and its
                // own height. Example: 1000 px half-window and a 900 px panel give -100 px. When
                // collapsing, it returns to 0.
                getBinding().rlDelete.animate().translationY(isBottom?-(contentHeight - totalHeight):0).start();

                // The arrow icon switches to match the new state: `shouqi` when expanded and
                // `zhankai` when collapsed.
                getBinding().ivHasDelete.setImageResource(isBottom ? R.drawable.shouqi : R.drawable.zhankai);

                if (isBottom){
                    ViewGroup.LayoutParams layoutParams2 = getBinding().recyclerViewExist.getLayoutParams();
                    // While expanded, the in-use list shares the top half. Example: a 1000 px
                    // half-window, 76 dp = 228 px at density 3, and a 120 px title leave 652 px.
                    // When collapsed, it fills its parent again.
                    layoutParams2.height = contentHeight - dpToPx(76) - getBinding().llTitle.getHeight();
                    getBinding().recyclerViewExist.setLayoutParams(layoutParams2);
                }else {
                    ViewGroup.LayoutParams layoutParams2 = getBinding().recyclerViewExist.getLayoutParams();
                    layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getBinding().recyclerViewExist.setLayoutParams(layoutParams2);
                }

                }
        });



    }

    /**
     * Converts dp to pixels with the display density and rounds to the nearest pixel by adding 0.5
     * before truncating. Example: 77 dp at density 2.75 is 211.75, plus 0.5 is 212.25, giving 212.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

}
