/*
 * Shows a three-level station tree fetched for the signed-in user and the station id passed in the
 * launching intent, lets the user tick leaf entries, and after a confirm dialog posts a sync
 * request carrying the ticked leaf ids. initData reads the extras, wires the title bar and
 * adapter, then calls getSelectList, which appends the reply to parentList and notifies the
 * adapter. The title bar's right button opens the dialog through showRightBtn. Its OK handler
 * gathers ids with getIdList and calls postStationSyncws, which closes the screen on a 200 reply.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ExpandableListAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.SyncStationParam;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigSycnBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FactoryDeviceConfigSyncActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigSycnBinding> {

    private ExpandableListAdapter adapter;
    /**
     * Station id read from the "id" extra; sent both as the tree query parameter and as the source
     * station of the sync.
     */
    private int wSId;
    /**
     * Read from the "syncType" extra and sent as a one-element list in the sync request.
     */
    private int syncType;
    private CommonDialog commonDialog;
    /**
     * Handed to the adapter at construction; getSelectList appends into it before notifying the
     * adapter.
     */
    private final List<FactorySubsetBean.DataData> parentList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt yields 0 for a missing key, so absent extras become 0 rather than failing
        // here.
        wSId = bundle.getInt("id");
        syncType = bundle.getInt("syncType");
        getBinding().titleBar.setTitle("同步");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightListener(v -> showRightBtn());
        getBinding().expandlistview.setGroupIndicator(null);
        getBinding().expandlistview.setDivider(null);
        adapter = new ExpandableListAdapter(FactoryDeviceConfigSyncActivity.this, parentList);
        getBinding().expandlistview.setAdapter(adapter);
        // Runs after the adapter is attached, because the reply handler calls
        // adapter.notifyDataSetChanged().
        getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId(),
                wSId);
    }

    //获取工站树
    public void getSelectList(String token, int id, Integer wSId) {
        // Work runs on the io scheduler and results arrive on the main thread, so the callbacks
        // can touch views directly.
        RestClientFactory.getInstance().createRestClient().getApiService().getAllStationPermissions(token, id, wSId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactorySubsetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FactorySubsetBean bean) {
                        if (bean.getCode() == 200) {
                            // Appends rather than replaces; on this screen it runs once, from
                            // initData.
                            parentList.addAll(bean.getData());
                            // An empty tree hides the list and the right button, so the confirm
                            // dialog cannot be opened with nothing to choose.
                            if (parentList.size() == 0) {
                                getBinding().expandlistview.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                                getBinding().titleBar.setTvRightVisible(View.GONE);
                            } else {
                                getBinding().expandlistview.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                                getBinding().titleBar.setTvRightVisible(View.VISIBLE);

                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A non-200 code leaves view visibility as it was and shows the
                            // server's message.
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigSyncActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request gets the same empty state as an empty tree, plus a
                        // fixed error toast.
                        getBinding().expandlistview.setVisibility(View.GONE);
                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                        getBinding().titleBar.setTvRightVisible(View.GONE);
                        ToastUtils.showErrorImageToast(FactoryDeviceConfigSyncActivity.this, "获取工站失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //同步数据
    public void postStationSyncws(int syncType, int wSId, List<Integer> wSIds) {
        SyncStationParam stationParam = new SyncStationParam();
        stationParam.setWSId(wSId);
        // The single sync type is wrapped because the request field holds a list.
        stationParam.setSyncType(java.util.Collections.singletonList(syncType));
        stationParam.setWSIds(wSIds);
        // The progress dialog opened here is dismissed in both onNext and onError.
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postStationSyncws(SettingSP.getUserInfo().getData().getToken(), stationParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        dismissDialog(FactoryDeviceConfigSyncActivity.this);
                        // Only code 200 closes the screen; any other code keeps it open so the
                        // user can retry.
                        if (response.getCode() == 200) {
                            ToastUtils.showImageToast(FactoryDeviceConfigSyncActivity.this, "同步成功");
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigSyncActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceConfigSyncActivity.this);
                        ToastUtils.showErrorImageToast(FactoryDeviceConfigSyncActivity.this, "同步失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Walks group, then child, then grandchild, and keeps the id of each grandchild whose isSelect
     * is true; selection on the upper two levels is not read. For example, one group whose single
     * child holds leaves with ids 4, 7 and 9, with 4 and 9 ticked, gives [4, 9] in tree order.
     * Nothing ticked gives an empty list.
     */
    private ArrayList<Integer> getIdList() {
        ArrayList<Integer> idList = new ArrayList<>();
        for (int x = 0; x < adapter.getParentList().size(); x++) {
            FactorySubsetBean.DataData treeParagraphModel = adapter.getParentList().get(x);
            for (int i = 0; i < treeParagraphModel.getChildlist().size(); i++) {
                FactorySubsetBean.DataData.ChildlistDataX treeParagraphListChildModel = treeParagraphModel.getChildlist().get(i);
                for (int z = 0; z < treeParagraphListChildModel.getChildlist().size(); z++) {
                    FactorySubsetBean.DataData.ChildlistDataX.ChildlistData model = treeParagraphListChildModel.getChildlist().get(z);
                    if (model.isSelect()) {
                        idList.add(model.getId());
                    }
                }
            }
        }
        return idList;
    }

    public void showRightBtn() {
        // Created once on first use and reused on later taps.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this, R.layout.dialog_sign_in_tips,
                    new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        }
        // The click listener is set again on every tap, replacing the previous one.
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_ok:
                        // With no leaf ticked, a toast is shown and no request is sent; the dialog
                        // closes either way.
                        if (getIdList().size() > 0) {
                            postStationSyncws(syncType, wSId, getIdList());
                        } else {
                            ToastUtils.showErrorImageToast(FactoryDeviceConfigSyncActivity.this, "请选择工站");
                        }
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                }
            }
        });
        commonDialog.show();
        TextView tvTitle = (TextView) commonDialog.findViewById(R.id.tv_title);
        TextView tvTips = (TextView) commonDialog.findViewById(R.id.tv_tips);
        TextView tvOk = (TextView) commonDialog.findViewById(R.id.tv_ok);
        // Title, tip and OK labels are set on each opening, after show().
        tvTitle.setText("同步");
        tvTips.setText("是否将信息同步到已选工站？");
        tvOk.setText("确定");
    }

}
