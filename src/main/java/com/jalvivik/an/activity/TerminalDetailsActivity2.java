/*
 * Shows one terminal's details and links to its management screens. initView reads the intent
 * extras, starts a details request and builds two style grids plus a drive list. A successful
 * response goes into TerminalDetailsViewModel, whose LiveData observer then selects the grid
 * styles and fills the text. When poId is 1, the title's right button opens a popup that routes to
 * configuration, QR scanning, manual sync or OTA. A scanned code is parsed and looked up by device
 * id. EventBus registration in initData lets RefreshTerminalDetails reload the details, and
 * onDestroy unregisters and disposes every request added to disposables.
 */
package com.jalvivik.an.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.DriveAdapter;
import com.jalvivik.an.adapter.LeftScreenAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.AddTerminalResponse;
import com.jalvivik.an.bean.DriveBean;
import com.jalvivik.an.bean.LeftScreenBean;
import com.jalvivik.an.bean.TerminalDetailsBean;
import com.jalvivik.an.databinding.ActivityTerminalDetails2Binding;
import com.jalvivik.an.event.RefreshTerminalDetails;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.ChooseTerminalPopup;
import com.jalvivik.an.viewmodel.TerminalDetailsViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class TerminalDetailsActivity2 extends BaseBindingActivity<ActivityTerminalDetails2Binding> {

    private TerminalDetailsViewModel terminalDetailsViewModel;
    private List<LeftScreenBean> leftScreenBeanList = new ArrayList<>();
    private LeftScreenAdapter adapterLeft;
    private List<LeftScreenBean> rightScreenBeanList = new ArrayList<>();
    private LeftScreenAdapter adapterRight;
    private String name;
    private String deId;
    /**
     * Deep copy of the last received details, made by a Gson round trip so that later changes to
     * the response object do not reach it.
     */
    private TerminalDetailsBean.DataData oldParam;
    private Gson gson = new Gson();
    private int tId;//当前终端设备ID
    private int wSId;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives the QRCodeActivity result. Only RESULT_OK is handled; a cancelled scan does
     * nothing.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),

            result -> {

                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent data = result.getData();

                    try {


                        // Util.getQRCode splits the scanned text into a key/value map. The code is
                        // accepted only when the "05" entry equals the fixed value below and both
                        // "04" and "03" are present; any other content shows the same error toast.
                        Map<String, String> params = Util.getQRCode(data.getStringExtra("code"));

                        if (params.containsKey("05") && "020201".equals(params.get("05"))) {

                            if (params.containsKey("04") && params.containsKey("03")) {

                                String di = params.get("04");

                                String vs = params.get("03");

                                // The "04" value is looked up as a device id. Only a failure shows
                                // anything to the user.
                                getSelectTerminalByDID(di);

                            } else {

                                ToastUtils.showErrorImageToast(TerminalDetailsActivity2.this, "二维码暂时无法识别");

                            }

                        } else {

                            ToastUtils.showErrorImageToast(TerminalDetailsActivity2.this, "二维码暂时无法识别");
                        }
                    } catch (Exception e) {

                        // Any exception while reading the scan result, such as missing result data
                        // or an unparsable code, is logged and told to the user.
                        e.printStackTrace();
                        ToastUtils.showErrorImageToast(TerminalDetailsActivity2.this, "二维码暂时无法识别");

                    }

                }

            });

    @Override

    protected void initView() {

        Bundle bundle = getIntent().getExtras();

        // Must be read before the request below, which uses it; it is also reused by
        // refreshDetails.
        tId = bundle.getInt("tId");

        // The request starts before terminalDetailsViewModel is assigned further down. Its result
        // comes back through the main-thread scheduler, so it is handled only after the rest of
        // initView has run and the view model exists.
        getTerminalList(tId);


        int state = bundle.getInt("state");
        int battery = bundle.getInt("battery");

        // Only poId 1 shows the right title button, so only that case can open the action popup.
        Integer poId = bundle.getInt("poId", 0);

        getBinding().titleBar.setTitle("终端设备详情");

        if (poId == 1) {

            getBinding().titleBar.setRightBtnVisible(View.VISIBLE);

        } else {

            getBinding().titleBar.setRightBtnVisible(View.GONE);

        }


        wSId = bundle.getInt("wSId");

        getBinding().titleBar.setLeftBtnListener(v -> finish());

        // A state of 0 shows the offline icon; any other value shows the online icon.
        getBinding().ivNet.setImageResource(state == 0 ? R.drawable.no_net : R.drawable.has_net);

        getBinding().tvBattery.setText(battery + "%");

        // The battery icon comes from the same percentage as the text, drawn at the start of the
        // text view.
        Drawable top = getResources().getDrawable(Util.getBatteryIcon(battery));

        getBinding().tvBattery.setCompoundDrawablesRelativeWithIntrinsicBounds(top, null, null, null);

        getBinding().titleBar.setRightBtnListener(v -> {

            ChooseTerminalPopup popup =

                    new ChooseTerminalPopup(TerminalDetailsActivity2.this, type -> {

                        // Case 0 opens the configuration, case 1 scans a code and case 3 opens
                        // manual sync. Every other value opens the OTA screen.
                        switch (type) {

                            case 0:
                                Bundle bd0 = new Bundle();
                                bd0.putInt("tId", tId);
                                startActivity(TerminalDetailsActivity2.this, TerminalConfigManagerActivity.class, false, bd0);
                                break;

                            case 1:
                                Intent intent1 = new Intent(TerminalDetailsActivity2.this, QRCodeActivity.class);
                                intent1.putExtra("isFromShortCuts", false);
                                launcher.launch(intent1);
                                break;

                            case 3://同步手动同步

                                if (terminalDetailsViewModel.getTerminalDetailsBean().getValue() == null) {
                                    break;
                                }

                                Bundle bd1 = new Bundle();

                                // Cases 3 and default read the details most recently delivered to
                                // the view model; until a details request has succeeded they do
                                // nothing.
                                bd1.putInt("id", terminalDetailsViewModel.getTerminalDetailsBean().getValue().getData().getId());

                                bd1.putInt("typeSync", 2);

                                startActivity(TerminalDetailsActivity2.this, SyncManagerActivity.class, false, bd1);

                                break;

                            default:

                                if (terminalDetailsViewModel.getTerminalDetailsBean().getValue() == null) {
                                    break;
                                }

                                Bundle bd = new Bundle();

                                bd.putString("deId", terminalDetailsViewModel.getTerminalDetailsBean().getValue().getData().getDeId());

                                startActivity(TerminalDetailsActivity2.this, OTAActivity.class, false, bd);

                                break;

                        }

                    });

            // The popup is anchored to the title's right button, opens at its bottom-right and has
            // a transparent background.
            popup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT).setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR).setBackgroundColor(Color.TRANSPARENT).setOnDismissListener(new BasePopupWindow.OnDismissListener() {

                @Override

                public void onDismiss() {

                }

            }).showPopupWindow(getBinding().titleBar.mRight_btn);

        });

        // Both screen grids have two columns. Tapping an item marks that position through
        // setStyle, and the details response later sets the saved choice the same way.
        leftScreenBeanList.addAll(LeftScreenBean.getLeftBeanList());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        getBinding().rlScreen.rvScreenLeft.setLayoutManager(layoutManager);

        adapterLeft = new LeftScreenAdapter();

        getBinding().rlScreen.rvScreenLeft.setAdapter(adapterLeft);

        adapterLeft.setList(leftScreenBeanList);

        adapterLeft.setOnItemClickListener((adapter, view, position) -> adapterLeft.setStyle(position));

        rightScreenBeanList.addAll(LeftScreenBean.getRightBeanList());

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);

        getBinding().rlScreen.rvScreenRight.setLayoutManager(layoutManager1);

        adapterRight = new LeftScreenAdapter();

        getBinding().rlScreen.rvScreenRight.setAdapter(adapterRight);

        adapterRight.setList(rightScreenBeanList);

        adapterRight.setOnItemClickListener((adapter, view, position) -> adapterRight.setStyle(position));

        // The drive list uses fixed entries from DriveBean and does not change with the response.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        getBinding().rlScreen.rvQuDong.setLayoutManager(linearLayoutManager);

        DriveAdapter driveAdapter = new DriveAdapter();

        driveAdapter.setList(DriveBean.getDriveBeanList());

        getBinding().rlScreen.rvQuDong.setAdapter(driveAdapter);


        //监听回参

        terminalDetailsViewModel = new ViewModelProvider(this).get(TerminalDetailsViewModel.class);

        // Runs on every new details value, so each reload through refreshDetails updates oldParam,
        // name, deId and the grid selections again.
        terminalDetailsViewModel.getTerminalDetailsBean().observe(this, terminalDetailsBean -> {

            // A response without data leaves the screen as it is. Inside the block getInfo() is
            // dereferenced without a null check.
            if (terminalDetailsBean.getData() != null) {

                oldParam = gson.fromJson(gson.toJson(terminalDetailsBean.getData()), new TypeToken<TerminalDetailsBean.DataData>() {
                }.getType());

                name = terminalDetailsBean.getData().getName();

                deId = terminalDetailsBean.getData().getDeId();

                if (terminalDetailsBean.getData().getInfo().getLeftScreen() != null) {

                    adapterLeft.setStyle(terminalDetailsBean.getData().getInfo().getLeftScreen());

                }

                if (terminalDetailsBean.getData().getInfo().getRightScreen() != null) {

                    adapterRight.setStyle(terminalDetailsBean.getData().getInfo().getRightScreen());
                }
                //渲染数据
                getBinding().tvTime.setText(Util.convertMinutesToDaysAndHours(battery));

            }

        });

    }

    @Override

    protected void initData() {
        // Registration has to happen for refreshDetails to receive events, and it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * A save in the configuration screen reloads the details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetails(RefreshTerminalDetails event) {
        getTerminalList(tId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing after unregistering cancels any request still in flight, so its callbacks do
        // not run against the destroyed activity.
        EventBus.getDefault().unregister(this);
        disposables.dispose();
    }

    /**
     * Shows the loading dialog and fetches details for wid with the saved user token. Code 200
     * publishes the bean to the view model, which triggers the observer in initView; any other
     * code shows the server message. A network error only closes the dialog.
     */
    private void getTerminalList(int wid) {

        showDialog(this);

        RestClientFactory.getInstance().createRestClient().getApiService().getTerminalDetails(SettingSP.getUserInfo().getData().getToken(), wid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TerminalDetailsBean>() {

            @Override

            public void onSubscribe(Disposable d) {

                disposables.add(d);

            }

            @Override

            public void onNext(TerminalDetailsBean terminalBean) {

                dismissDialog(TerminalDetailsActivity2.this);

                if (terminalBean.getCode() == 200) {

                    terminalDetailsViewModel.setTerminalDetailsBean(terminalBean);

                } else {

                    dismissDialog(TerminalDetailsActivity2.this);

                    ToastUtils.showErrorImageToast(TerminalDetailsActivity2.this, terminalBean.getMessage());

                }

            }

            @Override

            public void onError(Throwable e) {

                dismissDialog(TerminalDetailsActivity2.this);

            }

            @Override

            public void onComplete() {

            }

        });

    }

    /**
     * Looks up a terminal by the scanned device id. A code-200 response only closes the dialog;
     * any other code shows the server message.
     */
    private void getSelectTerminalByDID(String deId) {

        showDialog(this);

        RestClientFactory.getInstance().createRestClient().getApiService().getSelectTerminalByDID(SettingSP.getUserInfo().getData().getToken(), deId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddTerminalResponse>() {

            @Override

            public void onSubscribe(Disposable d) {

                disposables.add(d);

            }

            @Override

            public void onNext(AddTerminalResponse addTerminalResponse) {

                dismissDialog(TerminalDetailsActivity2.this);

                if (addTerminalResponse.getCode() != 200) {

                    ToastUtils.showErrorImageToast(TerminalDetailsActivity2.this, addTerminalResponse.getMessage());

                }

            }

            @Override

            public void onError(Throwable e) {

                dismissDialog(TerminalDetailsActivity2.this);

            }

            @Override

            public void onComplete() {

            }

        });

    }

}
