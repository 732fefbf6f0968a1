/*
 * Shows a popup listing the stations the signed-in user is checked into, loaded from the
 * check-list API as soon as the popup is built. The recycler's adapter and the click handler both
 * read dataDTOList, so a tapped row position picks the matching entry. Tapping a row's child view
 * asks the verify API about that station, then opens either the sign-in or the sign-out screen
 * with fields from the response as extras and dismisses the popup. Both requests run on the IO
 * scheduler and handle results on the main thread, where the views are touched.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.SignInActivity;
import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.adapter.SignCheckInAdapter;
import com.jalvivik.an.bean.CheckBean;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SignInPopup extends BasePopupWindow {
    /**
     * Shown when at least one station comes back; hidden in favour of rlNoData otherwise.
     */
    private final RecyclerView recyclerView;
    private final RelativeLayout rlNoData;
    private final TextView tv_count;
    private final SignCheckInAdapter adapter;
    /**
     * Backing rows for the adapter; cleared before each load, refilled from the response and read
     * by position in the child-click handler.
     */
    List<CheckBean.DataDTO> dataDTOList = new ArrayList<>();

    public SignInPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_sign_in);
        tv_count = findViewById(R.id.tv_count);
        rlNoData = findViewById(R.id.rl_no_data);
        recyclerView = findViewById(R.id.factory_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SignCheckInAdapter();
        recyclerView.setAdapter(adapter);
        // Binds the still-empty list first so the recycler has data to show before the request
        // answers.
        adapter.setList(dataDTOList);
        // Starts the asynchronous load; rows can only be tapped once the response has filled the
        // list.
        getCheckList();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataDTOList, which holds the rows the adapter shows, so tId
                // and wSId belong to the tapped station.
                getCheckVerify(dataDTOList.get(position).getTId(), dataDTOList.get(position).getwSId(), context);
            }
        });
    }

    private void getCheckList() {
        // Clearing first keeps a repeated load from appending to earlier rows.
        dataDTOList.clear();
        // Needs stored user info with data present, since the token and user id are read from it
        // without checks.
        RestClientFactory.getInstance().createRestClient().getApiService().getCheckList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckBean listBean) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message and leaves the list empty.
                        if (listBean.getCode() == 200) {
                            dataDTOList.addAll(listBean.getData());
                            // Example: three rows returned shows the recycler, hides rlNoData and
                            // ends the label with 3; an empty data list hides the recycler, shows
                            // rlNoData and ends the label with 0.
                            if (dataDTOList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                rlNoData.setVisibility(View.GONE);
                            }
                            adapter.setList(dataDTOList);
                            // The number after the label is the row total just loaded.
                            tv_count.setText("已签入工站：" + dataDTOList.size());
                        } else {
                            ToastUtils.showErrorImageToast(getContext(), listBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server whether station wSId under tId is to be signed into or out of for the
     * current user; the third argument is sent as null. The context is the constructor's and is
     * used to start the next screen.
     */
    private void getCheckVerify(int tId, int wSId, Context context) {
        RestClientFactory.getInstance().createRestClient().getApiService().getCheckVerify(SettingSP.getUserInfo().getData().getToken(),
                        tId, null, SettingSP.getUserInfo().getData().getId(), wSId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckVerifyBean bean) {
                        if (bean.getCode() == 200) {
                            Intent intent=null;
                            // State 1 leads to the sign-in screen; any other state leads to the
                            // sign-out screen.
                            if (bean.getData().getState() == 1) {//签入页面
                                intent = new Intent(context, SignInActivity.class);
                                intent.putExtra("stationName", bean.getData().getDataVo().getStationName());
                                intent.putExtra("stationCode", bean.getData().getDataVo().getWorkCode());
                                intent.putExtra("tId", bean.getData().getDataVo().getTId());
                                intent.putExtra("id", bean.getData().getDataVo().getId());
                                intent.putExtra("TiLockBean", bean.getData().getTiClockBean());
                                intent.putExtra("wSId", bean.getData().getDataVo().getWSId());
                            } else {
                                // The sign-out screen gets the current check-in's details,
                                // including its type, start time and name.
                                intent = new Intent(context, SignOutActivity.class);
                                intent.putExtra("stationName", bean.getData().getDataVo().getStationName());
                                intent.putExtra("stationCode", bean.getData().getDataVo().getWorkCode());
                                intent.putExtra("tId", bean.getData().getDataVo().getTId());
                                intent.putExtra("checkInType", bean.getData().getDataVo().getCheckInType());
                                intent.putExtra("id", bean.getData().getDataVo().getId());
                                intent.putExtra("inTime", bean.getData().getDataVo().getInTime());
                                intent.putExtra("wSId", bean.getData().getDataVo().getWSId());
                                intent.putExtra("checkInName", bean.getData().getDataVo().getCheckInName());
                                // One bean extra is added, chosen by check-in type: 0, 1 and 2
                                // select their own beans, and any other value falls to the last
                                // branch.
                                if (bean.getData().getDataVo().getCheckInType() == 0) {//生产
                                    intent.putExtra("tiSetProduceBean", bean.getData().getDataVo().getTiSetProduceBean());
                                } else if (bean.getData().getDataVo().getCheckInType() == 1) {//维修
                                    intent.putExtra("tiSetMaintainBean", bean.getData().getDataVo().getTiSetMaintainBean());
                                } else if (bean.getData().getDataVo().getCheckInType() == 2) {//点检
                                    intent.putExtra("tiSetInspectBean", bean.getData().getDataVo().getTiSetInspectBean());
                                } else {//保养
                                    intent.putExtra("tiSetUpkeepBean", bean.getData().getDataVo().getTiSetUpkeepBean());
                                }
                                // The check-system extras are added only when that sub-object is
                                // present, so the sign-out screen may receive none of them.
                                if (bean.getData().getDataVo()!=null&&bean.getData().getDataVo().getCheckSystemVo() != null) {
                                    intent.putExtra("inStateName", bean.getData().getDataVo().getCheckSystemVo().getInStateName());
                                    intent.putExtra("outStateName", bean.getData().getDataVo().getCheckSystemVo().getOutStateName());
                                    intent.putExtra("inDuration", bean.getData().getDataVo().getCheckSystemVo().getInDuration());
                                    intent.putExtra("inState", bean.getData().getDataVo().getCheckSystemVo().getInState());
                                    intent.putExtra("outState", bean.getData().getDataVo().getCheckSystemVo().getOutState());
                                    intent.putExtra("tiEntry", bean.getData().getDataVo().getTiEntrys());
                                    intent.putExtra("WsfTypeBean", bean.getData().getDataVo().getWsfTypeBeans());
                                }
                            }

                            // poId is added for both screens.
                            intent.putExtra("poId", bean.getData().getPoId());
                            // The screen is started before the popup is dismissed; a non-200 code
                            // keeps the popup open and shows the message instead.
                            context.startActivity(intent);
                            dismiss();

                        } else {
                            ToastUtils.showErrorImageToast(getContext(), bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to the exception's toString when it has no message, so the
                        // toast always has some text.
                        ToastUtils.showErrorImageToast(getContext(), e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
