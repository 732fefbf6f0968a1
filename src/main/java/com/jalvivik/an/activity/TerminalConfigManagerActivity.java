/*
 * Shows one terminal's name, code, position, station and left/right screen choices, and lets the
 * user edit and save them. initView reads tId, starts the detail request, then creates the view
 * model and two screen grids; the response goes into the view model's LiveData, whose observer
 * fills the texts and keeps a deep copy of the loaded data. The type field toggles between view
 * mode (EDIT) and edit mode (SAVE): the first press of the right title button swaps text views for
 * edit fields, and the second press validates and posts. A save sends the edited data along with
 * the load-time copy and, on success, returns to view mode and posts two refresh events.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivik.an.adapter.LeftScreenAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.LeftScreenBean;
import com.jalvivik.an.bean.TerChangeDataParam;
import com.jalvivik.an.bean.TerminalDetailsBean;
import com.jalvivik.an.databinding.ActivityTerminalConfigManagerBinding;
import com.jalvivik.an.event.DeleteTerminalEvent;
import com.jalvivik.an.event.RefreshTerminalDetails;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.viewmodel.TerminalSetDetailsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 终端配置管理
 */
public class TerminalConfigManagerActivity extends BaseBindingActivity<ActivityTerminalConfigManagerBinding> {
    private TerminalSetDetailsViewModel terminalSetDetailsViewModel;
    /**
     * Terminal id from the tId extra, used only for the detail request.
     */
    private int tId;
    /**
     * Kept so onDestroy can cancel the detail load.
     */
    private Disposable detailsDisposable;

    private Gson gson = new Gson();

    private LeftScreenAdapter adapterLeft;
    private LeftScreenAdapter adapterRight;

    private EditText etProduct;

    private static final int EDIT = 1;
    private static final int SAVE = 2;
    /**
     * EDIT means read-only with the button showing 编辑; SAVE means the fields are editable and the
     * button saves.
     */
    private int type = EDIT;

    private boolean isShow = false;
    private String terminalName;
    private String terminalCode;


    private List<LeftScreenBean> leftScreenBeanList = new ArrayList<>();

    private List<LeftScreenBean> rightScreenBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        tId = bundle.getInt("tId");
        // The request starts before the view model below exists; this works because
        // observeOn(mainThread) delivers onNext in a later main-thread message, after initView has
        // returned.
        getTerminalSetting(tId);
        getBinding().titleBar.setTitle("配置管理");
        getBinding().titleBar.setTvRight("编辑");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().titleBar.setTvRightListener(v -> {
            if (type == EDIT) {
                type = SAVE;
                getBinding().titleBar.setTvRight("保存");
                getBinding().edtTerminalCode.setVisibility(View.VISIBLE);
                getBinding().edtTerminalName.setVisibility(View.VISIBLE);
                getBinding().tvTerminalCode.setVisibility(View.GONE);
                getBinding().tvTerminalName.setVisibility(View.GONE);

            } else {
                // Name and code are checked after trimming, so input made only of whitespace
                // counts as empty and nothing is sent.
                if (TextUtils.isEmpty(getBinding().edtTerminalName.getText().toString().trim())) {
                    ToastUtils.showErrorImageToast(this, "请输入终端名称");
                    return;
                }
                if (TextUtils.isEmpty(getBinding().edtTerminalCode.getText().toString().trim())) {
                    ToastUtils.showErrorImageToast(this, "请输入终端编号");
                    return;
                }
                // Saving needs the loaded details; if the load has not answered or has failed, the
                // press does nothing and edit mode stays on.
                if (terminalSetDetailsViewModel.getTerminalSetBeanMutableLiveData() != null
                        && terminalSetDetailsViewModel.getTerminalSetBeanMutableLiveData().getValue() != null) {
                    // This is the same DataData object the LiveData holds, and postTerminalSetting
                    // changes it in place.
                    TerminalDetailsBean.DataData data = terminalSetDetailsViewModel.getTerminalSetBeanMutableLiveData().getValue().getData();
                    postTerminalSetting(data);
                }
            }


        });

        terminalSetDetailsViewModel = new ViewModelProvider(this).get(TerminalSetDetailsViewModel.class);
        terminalSetDetailsViewModel.getTerminalSetBeanMutableLiveData().observe(this, bean -> {
            // A Gson round-trip gives oldParam its own copy, so the in-place edits in
            // postTerminalSetting do not reach the snapshot sent as the old data.
            oldParam = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<TerminalDetailsBean.DataData>() {
            }.getType());
            terminalName = bean.getData().getName();
            terminalCode = bean.getData().getTerminalCode();
            // Both the read-only texts and the edit fields get the loaded values, so entering edit
            // mode starts from the current name and code.
            getBinding().tvTerminalName.setText(bean.getData().getName());
            getBinding().edtTerminalName.setText(bean.getData().getName());
            getBinding().tvTerminalCode.setText(bean.getData().getTerminalCode());
            getBinding().edtTerminalCode.setText(bean.getData().getTerminalCode());
            getBinding().tvFactoryName.setText(bean.getData().getPositionInfo());
            getBinding().tvStation.setText(bean.getData().getStationName());
        });
        // Name input goes through ChineseEnglishInputFilter; the code field has no filter.
        getBinding().edtTerminalName.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
        leftScreenBeanList.addAll(LeftScreenBean.getLeftBeanList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        getBinding().rlScreen.rvScreenLeft.setLayoutManager(gridLayoutManager);
        adapterLeft = new LeftScreenAdapter();
        getBinding().rlScreen.rvScreenLeft.setAdapter(adapterLeft);
        adapterLeft.setList(leftScreenBeanList);
        // Grid taps move the highlighted screen only in edit mode; in view mode they are ignored.
        adapterLeft.setOnItemClickListener((adapter, view, position) -> {
            if (type == SAVE) {
                adapterLeft.setStyle(position);
            }
        });

        rightScreenBeanList.addAll(LeftScreenBean.getRightBeanList());
        GridLayoutManager gridLayoutManagerRight = new GridLayoutManager(this, 2);
        getBinding().rlScreen.rvScreenRight.setLayoutManager(gridLayoutManagerRight);
        adapterRight = new LeftScreenAdapter();
        getBinding().rlScreen.rvScreenRight.setAdapter(adapterRight);
        adapterRight.setList(rightScreenBeanList);
        adapterRight.setOnItemClickListener((adapter, view, position) -> {
            if (type == SAVE) {
                adapterRight.setStyle(position);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Stops a pending detail load from calling back into a destroyed activity.
        if (detailsDisposable != null) {
            detailsDisposable.dispose();
        }
        super.onDestroy();
    }


    private void getTerminalSetting(int id) {
        // The progress dialog is closed in onNext and onError; onComplete leaves it alone.
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getSetDetails(SettingSP.getUserInfo().getData().getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalDetailsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        detailsDisposable = d;
                    }

                    @Override
                    public void onNext(TerminalDetailsBean terminalSetBean) {
                        dismissDialog(TerminalConfigManagerActivity.this);
                        // Only code 200 reaches the view model; any other code shows the server
                        // message and leaves the fields as they were.
                        if (terminalSetBean.getCode() == 200) {
                            terminalSetDetailsViewModel.setTerminalSetBeanMutableLiveData(terminalSetBean);
                        } else {
                            ToastUtils.showErrorImageToast(TerminalConfigManagerActivity.this, terminalSetBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(TerminalConfigManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Details as first loaded, set by the LiveData observer; null until a response arrives.
     */
    private TerminalDetailsBean.DataData oldParam;

    /**
     * Name, code and the chosen screens are written into data before the request is sent,
     * whether or not the save succeeds. The request carries both the new data and the snapshot taken at load.
     */
    private void postTerminalSetting(TerminalDetailsBean.DataData data) {
        terminalName = getBinding().edtTerminalName.getText().toString().trim();
        terminalCode = getBinding().edtTerminalCode.getText().toString().trim();
        data.setName(terminalName);
        data.setTerminalCode(terminalCode);
        // A position of -1 from the adapter leaves the screen value from the server unchanged;
        // otherwise the grid position itself is stored, e.g. choosing the third item stores 2.
        if (adapterLeft.getChoosePosition() != -1) {
            data.getInfo().setLeftScreen(adapterLeft.getChoosePosition());
        }
        if (adapterRight.getChoosePosition() != -1) {
            data.getInfo().setRightScreen(adapterRight.getChoosePosition());
        }
        TerChangeDataParam param = new TerChangeDataParam();
        param.setNewParam(data);
        param.setOldParam(oldParam);
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSetUpTerminal(SettingSP.getUserInfo().getData().getToken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalDetailsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TerminalDetailsBean terminalSetBean) {
                        // On success the screen returns to view mode, and the response goes to the
                        // view model the same way the load result does.
                        if (terminalSetBean.getCode() == 200) {
                            ToastUtils.showImageToast(TerminalConfigManagerActivity.this, "保存成功");
                            type = EDIT;
                            getBinding().titleBar.setTvRight("编辑");
                            getBinding().edtTerminalCode.setVisibility(View.GONE);
                            getBinding().edtTerminalName.setVisibility(View.GONE);
                            getBinding().tvTerminalCode.setVisibility(View.VISIBLE);
                            getBinding().tvTerminalName.setVisibility(View.VISIBLE);
                            terminalSetDetailsViewModel.setTerminalSetBeanMutableLiveData(terminalSetBean);
                            // Two payload-less events tell other subscribers that this terminal
                            // changed.
                            EventBus.getDefault().post(new RefreshTerminalDetails());
                            EventBus.getDefault().post(new DeleteTerminalEvent());
                            dismissDialog(TerminalConfigManagerActivity.this);
                        } else {
                            // A rejected save keeps edit mode open, so the user can correct the
                            // values and press save again.
                            ToastUtils.showErrorImageToast(TerminalConfigManagerActivity.this, terminalSetBean.getMessage());
                            dismissDialog(TerminalConfigManagerActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog; edit mode and the typed values
                        // remain.
                        dismissDialog(TerminalConfigManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface OnProduct {
        void onProductData(String product);
    }

}
