/*
 * Loads the user's selected-station tree into an expandable list whose leaf entries carry an open
 * flag. On "finish" it saves two things: the overall care setting from the checkbox, then the
 * per-station open flags. initView starts getDataTrees. initData reads the isCare, isNotice and
 * optional id extras, presets the checkbox and attaches the adapter over parentList. The right
 * title button calls postSetMsgSetnotice. After a 200 reply its observer may post a
 * MessageCareEvent, then in onComplete sends the leaf list through postSetMsgSetWList, which
 * closes the screen on success. So the second request runs only after the first succeeds.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.jalvivik.an.adapter.MsgNotifyExpandableListAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.MsgSetResponse;
import com.jalvivik.an.bean.NoticeBeanResponse;
import com.jalvivik.an.bean.NoticeParam;
import com.jalvivik.an.bean.NotifyManagerTressBean;
import com.jalvivik.an.bean.SetMsgParam;
import com.jalvivik.an.databinding.ActivityMessageNotifyManagerBinding;
import com.jalvivik.an.event.MessageCareEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:消息通知管理
 */
public class MessageNotificationManagerActivity extends BaseBindingActivity<ActivityMessageNotifyManagerBinding> {

    private MsgNotifyExpandableListAdapter adapter;
    private List<NotifyManagerTressBean.DataDTO.TreeVosDTO> parentList = new ArrayList<>();
    /**
     * Holds the last tree reply whatever its code; until it is set, the right button does nothing.
     */
    private NotifyManagerTressBean mFactorySubsetBean;
    /**
     * Used only to preset the checkbox; the value saved later is the checkbox state, not this
     * field.
     */
    private int isCare;
    /**
     * Stays null unless the "id" extra exists, and is passed to NoticeParam as it stands.
     */
    private Integer id;
    /**
     * Read with default 0 and forwarded unchanged in the notice request.
     */
    private int isNotice;

    @Override
    protected void initView() {
        getDataTrees(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        isCare = bundle.getInt("isCare", 0);
        isNotice = bundle.getInt("isNotice", 0);
        // Checking the key keeps id null instead of the 0 that getInt would return for a missing
        // key.
        if (bundle.containsKey("id")) {
            id = bundle.getInt("id");
        }
        getBinding().cbBox.setChecked(isCare == 1);
        getBinding().titleBar.setTitle("工站通知管理");
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().expandlistview.setGroupIndicator(null);
        getBinding().expandlistview.setDivider(null);
        adapter = new MsgNotifyExpandableListAdapter(MessageNotificationManagerActivity.this, parentList);
        getBinding().expandlistview.setAdapter(adapter);
        getBinding().titleBar.setTvRightListener(v -> {
            // Saving needs a loaded tree with at least one leaf. For example, one group whose only
            // child has no leaves makes getList empty, so the tap sends nothing.
            if (mFactorySubsetBean != null) {
                if (getList() != null && getList().size() > 0) {
                    // The checkbox state is sent as 1 when checked and 0 otherwise.
                    postSetMsgSetnotice(isNotice, id, getBinding().cbBox.isChecked() ? 1 : 0);

                }
            }
        });
        getBinding().cbBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                }
            }
        });
    }

    /**
     * 获取已选工站树-返回树模型
     *
     * @param token  token
     * @param userId 用户id
     */
    public void getDataTrees(String token, int userId) {
        // The progress dialog is dismissed in onNext and in onError.
        showDialog(MessageNotificationManagerActivity.this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectTrees(token, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotifyManagerTressBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NotifyManagerTressBean factorySubsetBean) {
                        dismissDialog(MessageNotificationManagerActivity.this);
                        // Stored before the code check, so a non-200 reply still counts as loaded
                        // for the right button.
                        mFactorySubsetBean = factorySubsetBean;
                        if (factorySubsetBean.getCode() == 200) {
                            // Top-level nodes come from data.treeVos and are appended to the list
                            // the adapter was built with.
                            parentList.addAll(factorySubsetBean.getData().getTreeVos());

                            if (parentList.size() == 0) {
                                getBinding().expandlistview.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().expandlistview.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showErrorImageToast(MessageNotificationManagerActivity.this, factorySubsetBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessageNotificationManagerActivity.this);
                        // A failed load shows the empty state without a toast.
                        getBinding().expandlistview.setVisibility(View.GONE);
                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 工站消息通知批量关注
     */
    public void postSetMsgSetWList(SetMsgParam param) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSetWList(SettingSP.getUserInfo().getData().getToken(), param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgSetResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MsgSetResponse response) {
                        dismissDialog(MessageNotificationManagerActivity.this);
                        // Only code 200 closes the screen; other codes show the server message and
                        // keep it open.
                        if (response.getCode() == 200) {
                            ToastUtils.showImageToast(MessageNotificationManagerActivity.this, "设置成功");
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(MessageNotificationManagerActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessageNotificationManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Unlike a selection filter, this builds one entry for every third-level leaf, copying its
     * open value and id, so the full on/off state is sent. For example, leaves 5 (open 1) and 9
     * (open 0) give [{open 1, wSId 5}, {open 0, wSId 9}]. A tree with no leaves gives an empty
     * list.
     */
    private ArrayList<SetMsgParam.MsgSetWParmsDTO> getList() {
        ArrayList<SetMsgParam.MsgSetWParmsDTO> idList = new ArrayList<>();
        //遍历所有一级节点
        for (int x = 0; x < adapter.getParentList().size(); x++) {
            NotifyManagerTressBean.DataDTO.TreeVosDTO treeParagraphModel = adapter.getParentList().get(x);
            //遍历所有二级节点
            for (int i = 0; i < treeParagraphModel.getChildlist().size(); i++) {
                NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO treeParagraphListChildModel = treeParagraphModel.getChildlist().get(i);
                //遍历所有三级节点
                for (int z = 0; z < treeParagraphListChildModel.getChildlist().size(); z++) {
                    NotifyManagerTressBean.DataDTO.TreeVosDTO.ChildlistDTO.Childlist model = treeParagraphListChildModel.getChildlist().get(z);
                    SetMsgParam.MsgSetWParmsDTO dto = new SetMsgParam.MsgSetWParmsDTO();
                    dto.setOpen(model.getOpen());
                    dto.setWSId(model.getId());
                    idList.add(dto);
                }
            }
        }
        return idList;
    }


    //设置全部关注
    public void postSetMsgSetnotice(Integer isNotice, Integer id, Integer isCare) {
        // Combines the arguments with the stored user id.
        NoticeParam noticeParam = new NoticeParam();
        noticeParam.setIsNotice(isNotice);
        noticeParam.setId(id);
        noticeParam.setUId(SettingSP.getUserInfo().getData().getId());
        noticeParam.setIsCare(isCare);
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSetnotice(SettingSP.getUserInfo().getData().getToken(), noticeParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NoticeBeanResponse>() {
                    // Per-request flag, set only by a 200 reply; onComplete uses it to decide
                    // whether to send the station list. RxJava does not call onComplete after
                    // onError, so a failed request never reaches the second step.
                    private boolean saved;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NoticeBeanResponse response) {
                        dismissDialog(MessageNotificationManagerActivity.this);
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                // The event carries the whole response and is posted only when the
                                // reply holds data.
                                EventBus.getDefault().post(new MessageCareEvent(response));
                            }
                            // Set on any 200 reply, even one without data, so the station list is
                            // still sent.
                            saved = true;

                        } else {
                            ToastUtils.showErrorImageToast(MessageNotificationManagerActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessageNotificationManagerActivity.this);
                        ToastUtils.showErrorImageToast(MessageNotificationManagerActivity.this, "设置失败");
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext whatever the code was; the station list is
                        // posted only after a 200 reply. The list is rebuilt here, so it
                        // reflects the toggles made up to this point.
                        if (!saved) {
                            return;
                        }
                        // The batch request pairs the leaf settings with the stored user id.
                        SetMsgParam param = new SetMsgParam();
                        param.setMsgSetWParms(getList());
                        param.setUId(SettingSP.getUserInfo().getData().getId());
                        postSetMsgSetWList(param);
                    }
                });

    }


}
