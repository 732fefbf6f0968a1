/*
 * Collects a date range, a sign state and a set of stations, then posts an export request for
 * clock records. Both dates start as today and are replaced by the ChooseDateDialog callback.
 * Station ids and names come back from SignLocationActivity through the result launcher. The state
 * wheel dialog turns the chosen row into exportType. The title bar's right action will not export
 * until at least one station is chosen; a successful response shows cardView, which handler hides
 * again five seconds later through hideViewRunnable.
 */
package com.jalvivik.an.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ExportRecordBean;
import com.jalvivik.an.databinding.ActivitySignRecordChooseBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.ChooseDateDialog;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignRecordChooseTimeAndFactoryActivity extends BaseBindingActivity<ActivitySignRecordChooseBinding> {
    /**
     * Names shown in tvLocation; set only by the launcher callback and null until a station pick
     * returns.
     */
    private ArrayList<String> stationNameList;
    /**
     * Ids sent as the request's stations; the export guard treats null and empty alike and refuses
     * to post.
     */
    private ArrayList<Integer> stationId;
    /**
     * Both date fields are display labels that the time row parses with the "yyyy年MM月dd日" pattern,
     * so any value stored here must match it or the click throws.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Only the label of the chosen row; exportType is what the request actually carries.
     */
    private String state;
    /**
     * Created as a field initializer so registration happens before the activity starts, as
     * androidx requires. Only a RESULT_OK result updates anything, and it replaces both station
     * lists at once.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            //获得返回的Intent进行解析
            stationId = (ArrayList<Integer>) data.getSerializableExtra("data");
            stationNameList = (ArrayList<String>) data.getSerializableExtra("name");
            if (stationNameList != null) {
                // Names are joined with "、" for the location row.
                getBinding().tvLocation.setText(Util.joinList(stationNameList, "、"));
            }
        }
    });
    /**
     * Defaults to -2, the value the state dialog assigns to row 0 ("全部"), so exporting without
     * opening that dialog matches choosing that row.
     */
    private int exportType = -2;

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Drops a pending hide so the runnable cannot reach the binding after the activity is
        // gone.
        handler.removeCallbacks(hideViewRunnable);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("导出打卡记录");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRight("导出");
        getBinding().titleBar.setTvRightListener(view1 -> {
            if(stationId == null||stationId.size() == 0) {
                ToastUtils.showErrorImageToast(this,"请选择工站");
                return;
            }
            // The date labels are converted to the request's start and end forms separately; the
            // last argument fixes the request type at 1.
            postExportClockRecords(Util.convertDate(mStartTime), Util.convertDateEnd(mEndTime), exportType, stationId, 1);
        });

        getBinding().titleBar.setLeftBtnListener(v -> finish());
        mStartTime = Util.getCurrentDate();
        mEndTime = Util.getCurrentDate();
        getBinding().tvTime.setText(mStartTime + "至" + mEndTime);
        getBinding().rlSignTime.setOnClickListener(v -> {
            // Each stored label is parsed back to a Date and then re-formatted with "yyyy", "MM"
            // and "dd" to get three ints, which preselect the dialog's start and end pickers.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            try {
                Date startData = simpleDateFormat.parse(mStartTime);
                int startYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(startData));
                int startMonth = Integer.parseInt(new SimpleDateFormat("MM").format(startData));
                int startDay = Integer.parseInt(new SimpleDateFormat("dd").format(startData));
                Date endData = simpleDateFormat.parse(mEndTime);
                int endYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(endData));
                int endMonth = Integer.parseInt(new SimpleDateFormat("MM").format(endData));
                int endDay = Integer.parseInt(new SimpleDateFormat("dd").format(endData));
                // The callback overwrites both ends and the label together. Its strings are stored
                // as they come, so the next click parses them with the same pattern.
                ChooseDateDialog chooseDateDialog = new ChooseDateDialog(startYear, startMonth, startDay, endYear, endMonth, endDay, (startDate, endDate) -> {
                    mStartTime = startDate;
                    mEndTime = endDate;
                    getBinding().tvTime.setText(startDate + "至" + endDate);
                });
                chooseDateDialog.show(getSupportFragmentManager(), chooseDateDialog.getClass().getCanonicalName());
            } catch (ParseException e) {
                // A label that fails to parse is rethrown unchecked, which ends the click with a
                // crash rather than opening the dialog.
                throw new RuntimeException(e);
            }
        });

        getBinding().rlSignState.setOnClickListener(view -> {
            showSignStateDialog();
        });

        getBinding().rlLocation.setOnClickListener(view -> {
            Intent intent = new Intent(SignRecordChooseTimeAndFactoryActivity.this, SignLocationActivity.class);
            // Going through the launcher, not startActivity, is what routes the picked stations
            // back into the fields above.
            launcher.launch(intent);
        });

        getBinding().tvOpen.setOnClickListener(view -> {
            Intent intent = new Intent(SignRecordChooseTimeAndFactoryActivity.this, DeriveSignRecordActivity.class);
            // Opens DeriveSignRecordActivity with extra "type" set to 1.
            intent.putExtra("type",1);
            startActivity(intent);
        });

    }

    private void showSignStateDialog() {
        // Built by hand as a bottom sheet: no title, no decor padding, full width and bottom
        // gravity. The transparent background lets the layout's own background show.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            //设置其布局占满整个屏幕宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //设置显示在底部
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_sign_state);
        WheelView wheelView = (WheelView) dialog.findViewById(R.id.wheel_view);
        // Non-cyclic, so getCurrentItem stays an index into stateList.
        wheelView.setCyclic(false);
        List<String> stateList = new ArrayList<>();
        stateList.add("全部");
        stateList.add("已签出");
        stateList.add("未签出");

        wheelView.setAdapter(new SignStateAdapter(stateList));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener((View v) -> dialog.dismiss());
        dialog.findViewById(R.id.tv_ok).setOnClickListener((View v) -> {
            // Row mapping: 0 ("全部") gives -2, 1 ("已签出") gives 1, and 2 ("未签出") gives 0.
            state = stateList.get(wheelView.getCurrentItem());
            getBinding().tvSignState.setText(state);
            if(wheelView.getCurrentItem() == 0){
               exportType = -2;
            }else if(wheelView.getCurrentItem() == 1){
                exportType = 1;
            }else{
                exportType = 0;
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * ynStorage is always true. The user id and token come from the stored user info, so a user
     * must already be saved in SettingSP.
     */
    public void postExportClockRecords(String startTime,String endTime,int exportType,ArrayList<Integer> stations,int type) {
        showDialog(SignRecordChooseTimeAndFactoryActivity.this);
        ExportRecordBean exportRecordBean = new ExportRecordBean();
        exportRecordBean.setStartTime(startTime);
        exportRecordBean.setEndTime(endTime);
        exportRecordBean.setExportType(exportType);
        exportRecordBean.setStations(stations);
        exportRecordBean.setType(type);
        exportRecordBean.setYnStorage(true);
        exportRecordBean.setUId(SettingSP.getUserInfo().getData().getId());
        // The request runs on the io scheduler and results arrive on the main thread, which the
        // binding and toast calls in the observer need.
        RestClientFactory.getInstance().createRestClient().getApiService().postExportClockRecords(SettingSP.getUserInfo().getData().getToken(),exportRecordBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The progress dialog is dismissed in both onNext and onError, so each
                        // outcome clears it.
                        dismissDialog(SignRecordChooseTimeAndFactoryActivity.this);
                        // Only code 200 counts as success; any other code shows the server's
                        // message instead.
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(SignRecordChooseTimeAndFactoryActivity.this,"导出成功");
                            getBinding().cardView.setVisibility(View.VISIBLE);
                            // Each success posts another hide without removing earlier ones, so
                            // after repeated exports the card hides five seconds after the oldest
                            // pending post.
                            handler.postDelayed(hideViewRunnable, 5000);
                        } else {
                            ToastUtils.showImageToast(SignRecordChooseTimeAndFactoryActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SignRecordChooseTimeAndFactoryActivity.this);
                        ToastUtils.showErrorImageToast(SignRecordChooseTimeAndFactoryActivity.this, "导出失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Serves a fixed list of strings to the WheelView; counts, items and lookups all go straight
     * to the backing list.
     */
    private static class SignStateAdapter implements WheelAdapter<String> {
        private List<String> list;

        public SignStateAdapter(List<String> list) {
            this.list = list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public String getItem(int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(String o) {
            return list.indexOf(o);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed hide runs on the main thread.
     */
    private Handler handler = new Handler();
    private Runnable hideViewRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides the success card that onNext showed.
            getBinding().cardView.setVisibility(View.GONE);
        }
    };
}
