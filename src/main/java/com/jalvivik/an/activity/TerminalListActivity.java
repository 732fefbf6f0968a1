/*
 * Lists the terminals of one wSId taken from the intent extras, defaulting to 0. getListTer
 * requests them with the saved token and user id, and setList keeps only entries whose lie is 0 in
 * addedTerminalBeanList, the same list the adapter shows. Tapping an item asks to delete it;
 * tapping a child view opens TerminalDetailsActivity with that terminal's extras. A confirmed
 * delete posts DelOrresParam, and on success it posts RefreshTerminalEvent and closes this screen.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.TerminalAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DelOrresParam;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.databinding.ActivityTerminalListBinding;
import com.jalvivik.an.event.RefreshTerminalEvent;
import com.jalvivik.an.view.item.LoadingDialog;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.TipsPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TerminalListActivity extends BaseBindingActivity<ActivityTerminalListBinding> {

    private TerminalAdapter adapter;
    private int wSId;
    /**
     * Shared with the adapter, so clearing or filling it changes what the grid shows once setList
     * hands it over again.
     */
    private List<TerminalBean.DataData> addedTerminalBeanList = new ArrayList<>();

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getExtras();

        wSId = bundle.getInt("wSId", 0);

        getBinding().titleBar.setTitle("终端列表");

        getBinding().titleBar.setLeftBtnListener(v -> finish());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        getBinding().recyclerviewAdded.setLayoutManager(layoutManager);

        adapter = new TerminalAdapter();

        getBinding().recyclerviewAdded.setAdapter(adapter);

        adapter.setList(addedTerminalBeanList);

        adapter.setOnItemClickListener(position -> {

            // The final argument 1 is passed as lie, so a successful request shows the delete
            // toast rather than the restore toast.
            showDeleteDialog(addedTerminalBeanList.get(position).getId(), addedTerminalBeanList.get(position).getDeId(), addedTerminalBeanList.get(position).getName(), 1);

        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            Bundle bundle1 = new Bundle();

            bundle1.putInt("tId", addedTerminalBeanList.get(position).getId());

            // State and battery are put only when info exists; otherwise those keys are absent
            // from the bundle.
            if (addedTerminalBeanList.get(position).getInfo() != null) {

                bundle1.putInt("state", addedTerminalBeanList.get(position).getInfo().getOnline());
                bundle1.putInt("battery", addedTerminalBeanList.get(position).getInfo().getBattery());
            }

            bundle1.putInt("poId", addedTerminalBeanList.get(position).getPoId());
            bundle1.putInt("wSId", addedTerminalBeanList.get(position).getWSId());
            startActivity(TerminalListActivity.this, TerminalDetailsActivity.class, false, bundle1);

        });

        // First load, using the wSId read above and the stored user's token and id.
        getListTer(SettingSP.getUserInfo().getData().getToken(), wSId, SettingSP.getUserInfo().getData().getId());

    }

    @Override
    protected void initData() {

    }

    /**
     * The wSId arrives in the parameter named type and is sent with a fixed 0 as the fourth
     * argument. Non-200 responses leave the list and views unchanged without a message.
     */
    public void getListTer(String token, Integer type, Integer uid) {

        RestClientFactory.getInstance().createRestClient().getApiService().getListTer(token, type, uid, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TerminalBean>() {

            @Override

            public void onSubscribe(Disposable d) {

            }

            @Override

            public void onNext(TerminalBean terminalBean) {

                dismissDialog(TerminalListActivity.this);

                if (terminalBean.getCode() == 200) {

                    // Cleared before refilling so a repeated load does not duplicate entries.
                    addedTerminalBeanList.clear();

                    // The no-data layout depends on the raw list size, before any filtering. A
                    // list whose entries all have non-zero lie still shows the scroll view, and
                    // setList then hides the added-terminals label.
                    if (terminalBean.getData() == null || terminalBean.getData().size() == 0) {

                        //未绑定终端页面

                        getBinding().rlNoData.setVisibility(View.VISIBLE);

                        getBinding().scrollview.setVisibility(View.GONE);


                    } else {
                        //已绑定
                        getBinding().rlNoData.setVisibility(View.GONE);

                        getBinding().scrollview.setVisibility(View.VISIBLE);

                        setList(terminalBean.getData());

                    }


                }

            }

            @Override

            public void onError(Throwable e) {

                dismissDialog(TerminalListActivity.this);

            }

            @Override

            public void onComplete() {

            }

        });


    }

    public void showDeleteDialog(int tId, String id, String name, Integer lie) {

        // A centred dialog whose cancel and delete buttons are wired below. Delete sends the
        // request first and then closes the dialog.
        CommonDialog centerDialog = new CommonDialog(this, R.layout.dialog_delete_factory, new int[]{R.id.tv_cancel, R.id.tv_delete}, Gravity.CENTER, true);

        centerDialog.setOnCenterItemClickListener((dialog, button) -> {

            switch (button.getId()) {

                case R.id.tv_cancel:

                    centerDialog.dismiss();

                    break;

                case R.id.tv_delete:

                    postDeleteTerminal(tId, id, lie);

                    centerDialog.dismiss();

                    break;

            }

        });

        // The title, tip and button texts are filled in after show() on this dialog instance.
        centerDialog.show();
        TextView titleTv = centerDialog.findViewById(R.id.tv_title);
        TextView tipTv = centerDialog.findViewById(R.id.tv_tips);
        TextView deleteTv = centerDialog.findViewById(R.id.tv_delete);
        titleTv.setText("删除终端");
        // For example, a terminal named A1 gives "确定删除终端A1?将不再统计数据".
        tipTv.setText("确定删除终端" + name + "?将不再统计数据");
        deleteTv.setText("删除");
        deleteTv.setTextColor(getResources().getColor(R.color.color_FF3D48));

    }

    /**
     * A separate loading dialog with a 120000 timeout covers the request. lie 0 shows the restore
     * toast and any other value the delete toast. Success posts RefreshTerminalEvent so
     * subscribers can reload, then finishes this activity. A non-200 code shows the server message
     * in a popup, and a network error only closes the loading dialog.
     */
    private void postDeleteTerminal(int tId, String deId, int lie) {

        LoadingDialog addTerminalDialog = new LoadingDialog(this);

        addTerminalDialog.setTimeOut(120000);

        addTerminalDialog.show();

        DelOrresParam delOrresParam = new DelOrresParam(tId, lie, deId);

        RestClientFactory.getInstance().createRestClient().getApiService().postDeleteOrrestore(SettingSP.getUserInfo().getData().getToken(), delOrresParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {

            @Override

            public void onSubscribe(Disposable d) {


            }

            @Override

            public void onNext(BaseResponse baseResponse) {

                addTerminalDialog.dismiss();

                if (baseResponse.getCode() == 200) {

                    if (lie == 0) {

                        ToastUtils.showImageToast(TerminalListActivity.this, "恢复成功");

                    } else {

                        ToastUtils.showImageToast(TerminalListActivity.this, "删除成功");

                    }

                    EventBus.getDefault().post(new RefreshTerminalEvent());

                    finish();

                } else {
                    showErrorTips(baseResponse.getMessage());
                }


            }

            @Override

            public void onError(Throwable e) {

                addTerminalDialog.dismiss();

            }

            @Override

            public void onComplete() {

            }

        });

    }

    /**
     * Appends only entries whose lie is 0. For example, lie values 0, 1, 0 keep the first and
     * third entries. The label is hidden when nothing is kept.
     */
    private void setList(List<TerminalBean.DataData> lDList) {

        for (int i = 0; i < lDList.size(); i++) {

            if (lDList.get(i).getLie() == 0) {

                addedTerminalBeanList.add(lDList.get(i));

            }

        }


        if (addedTerminalBeanList.size() == 0) {

            getBinding().tvAdded.setVisibility(View.GONE);

        } else {

            getBinding().tvAdded.setVisibility(View.VISIBLE);

        }

        adapter.setList(addedTerminalBeanList);


    }

    /**
     * Shows the message over a half-transparent black background; tapping outside dismisses it.
     */
    private void showErrorTips(String text) {

        TipsPopup popup = new TipsPopup(this, text);

        popup.setBackgroundColor(getResources().getColor(R.color.black_50)).setOutSideDismiss(true).showPopupWindow();

    }
}
