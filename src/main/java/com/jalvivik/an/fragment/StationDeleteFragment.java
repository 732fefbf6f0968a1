/*
 * A bottom-anchored dialog fragment that loads a paged list for the signed-in user through the
 * getDeleteList API call, shows it in a StockAdapter table, and re-orders the rows when a column
 * header is tapped. initData wires every listener and fires the page 1 request. Each response is
 * appended to stationDataList and handed to the adapter. Pull-to-refresh empties the list before
 * asking for page 1 again, load-more asks for the next page, and a failed request steps pageNum
 * back. The host activity must be a MainActivity, because every loading-dialog call casts
 * getActivity() to it.
 */
package com.jalvivik.an.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.adapter.StockAdapter;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.databinding.DialogStationDeleteBinding;
import com.jalvivik.an.utils.ScreenUtil;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Pending requests are tracked in a CompositeDisposable so that onDestroy can cancel them and hide
 * the host's loading dialog.
 */
public class StationDeleteFragment extends DialogFragment {
    /**
     * Set in onCreateView and read by every listener and network callback afterwards, so none of
     * them may run before the view is inflated.
     */
    private DialogStationDeleteBinding binding;
    /**
     * One-based page index sent to the server. Load-more increments it before a request, refresh
     * sets it back to 1, and rollBackStationPage undoes the increment when a request fails.
     */
    private int pageNum = 1;
    /**
     * The end-of-list test in onNext compares against the literal 20, not this field, so the two
     * have to be changed together.
     */
    private int pageSize = 20;
    /**
     * Every page loaded so far, in server order. Sorting never reorders this list; it copies it
     * into a separate list instead, so it remains the source each header returns to on its third
     * tap.
     */
    public ArrayList<RoomDataListBean.DataData.ListData> stationDataList = new ArrayList<>();
    private StockAdapter adapter;
    /**
     * Holds the subscriptions of requests still in flight. Each callback removes its own
     * subscription as soon as it fires, so a non-zero size in onDestroy means a request is still
     * pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cleared when a page returns fewer than 20 rows. After that, load-more only tells the refresh
     * layout there is no more data.
     */
    private boolean hasStationNextPage = true;

    /**
     * One tap counter per sortable header. The remainder modulo 3 picks the order: 1 is
     * descending, 2 is ascending, 0 is the loaded order. The counters are never reset, even when
     * another header is tapped or the data reloads. For example, after one tap on a header, a tap
     * on another header, and then a second tap on the first, the count is 2, so the list sorts
     * ascending.
     */
    private int clickCount_1 = 0;
    private int clickCount_2 = 0;
    private int clickCount_3 = 0;
    private int clickCount_4 = 0;
    private int clickCount_5 = 0;
    private int clickCount_6 = 0;
    private int clickCount_7 = 0;
    private int clickCount_8 = 0;
    private int clickCount_9 = 0;
    private int clickCount_10 = 0;
    private int clickCount_11 = 0;
    private int clickCount_12 = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // dialog itself.
        binding = DialogStationDeleteBinding.inflate(inflater, container, false);
        // Runs before the view is returned, so the listeners and the first request are in place
        // before the dialog is shown.
        initData();
        return binding.getRoot();
    }

    private void initData() {
        // Both header rows get the screen width minus the dimension, through the same LayoutParams
        // object. For example, if the dimension resolves to 300 px on a 1080 px screen, each row
        // is 780 px wide.
        ViewGroup.LayoutParams layoutParams = binding.rlItemTop2.rlTop2.getLayoutParams();
        int dp_112 = (int) getResources().getDimension(R.dimen.dp_112);
        layoutParams.width = getScreenWidth() - dp_112;
        binding.rlItemTop2.rlTop2.setLayoutParams(layoutParams);
        binding.rlItemTop3.rlTop3.setLayoutParams(layoutParams);
        // Dismissing with state loss allowed means the back tap does not throw if it arrives after
        // the state has been saved.
        binding.ivBack.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        // The sort listeners read stationDataList and the adapter only when a header is tapped, so
        // wiring them before the adapter exists is harmless.
        initSortStation();
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the list and the flags first makes the page 1 result replace the rows
                // instead of being appended to the old ones.
                resetStationPage();
                getDeleteStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
            }
        });
        // pageNum is bumped before the request. If the request fails, the callbacks pass that page
        // to rollBackStationPage, which steps the counter back so the next swipe asks for the same
        // page again.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (hasStationNextPage) {
                pageNum++;
                getDeleteStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
            } else {
                binding.smartRefresh.setNoMoreData(true);
            }
        });
        // The adapter gets the screen width before it is attached, and it starts with the shared
        // list, which is still empty at this point.
        adapter = new StockAdapter();
        adapter.setScreenWidth(getScreenWidth());
        binding.rvStock.setAdapter(adapter);
        adapter.setList(stationDataList);
        binding.rvStock.bindHeadScrollView(binding.swipeHorizontalView);
        // The tapped row's ids are packed into a Bundle together with the "from_delete" marker for
        // the detail screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), FactoryDeviceDetailActivity.class);
            Bundle bundle = new Bundle();
            // The shown list may be a sorted copy, so the row is taken from the adapter.
            RoomDataListBean.DataData.ListData item = (RoomDataListBean.DataData.ListData) adapter.getItem(position);
            bundle.putInt("station", item.getwSId());
            bundle.putInt("poId", item.getPoId());
            bundle.putString("to_device_detail", "from_delete");
            intent.putExtras(bundle);
            // The dialog is dismissed before the next screen is started, so it is not left open
            // behind it.
            dismissAllowingStateLoss();
            startActivity(intent);
        });
        // This is the first load, page 1 of 20 rows, sent with the token and id from the saved
        // user info. That info and its data must be present, or this call throws.
        getDeleteStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
        // A scroll state of 0 shows the left arrow and any other state hides it.
        adapter.setOnScrollListener(newState -> {
            if (newState == 0) {
                binding.ivLeft.setVisibility(View.VISIBLE);
            } else {
                binding.ivLeft.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the host's loading dialog, runs the request on the io scheduler, and handles the
     * result on the main thread. The parameter pageNum is the page being requested and shadows the
     * field of the same name; the callbacks hand that parameter to rollBackStationPage.
     */
    public void getDeleteStationList(String token, int pageNum, int pageSize, int id){
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showDialog(getActivity());
        }
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getDeleteList(token, pageNum, pageSize, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomDataListBean>() {
                    // Kept so that this request's callbacks can remove exactly their own
                    // subscription from the shared container.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull RoomDataListBean roomDataListBean) {
                        // Removed first, so that the container's size only counts requests that
                        // have not answered yet.
                        disposables.delete(disposable);
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).dismissDialog(getActivity());
                        }
                        // Only code 200 counts as success. Any other code rolls the page back and
                        // shows the server's message as an error toast.
                        if (roomDataListBean.getCode() == 200) {
                            // New rows arrive in server order, so every sort icon goes back to
                            // neutral. The tap counters, however, keep their values.
                            resetShape();
                            // A short page marks the end of the data. With 45 rows, the pages hold
                            // 20, 20 and 5, and the flag drops after the third request. With
                            // exactly 40 rows, it drops only when a third request returns 0 rows.
                            if (roomDataListBean.getData().getList().size() < 20) {
                                hasStationNextPage = false;
                            }
                            if (stationDataList != null) {
                                // Rows are appended. A refresh has already emptied the list, so
                                // after a refresh this holds only page 1.
                                stationDataList.addAll(roomDataListBean.getData().getList());
                            }
                            if (adapter != null){
                                // Any sorted view is replaced here by the full list in load order.
                                adapter.setList(stationDataList);
                            }
                            // An empty result after the append shows the no-data view in place of
                            // the table.
                            if (stationDataList.size() == 0){
                                binding.llAll.setVisibility(View.GONE);
                                binding.rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.llAll.setVisibility(View.VISIBLE);
                                binding.rlNoData.setVisibility(View.GONE);
                            }
                        } else {
                            // The parameter is the page that failed, not the current field value.
                            rollBackStationPage(pageNum);
                            if (getActivity() != null) {
                                ToastUtils.showErrorImageToast(getActivity(), roomDataListBean.getMessage());
                            }
                        }
                        // Both indicators are finished because this callback cannot tell whether a
                        // refresh or a load-more started the request.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            binding.smartRefresh.finishRefresh();
                            binding.smartRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Same cleanup as a failed code: the subscription is dropped, the page is
                        // stepped back, the loading dialog is hidden, and both indicators are
                        // stopped.
                        disposables.delete(disposable);
                        rollBackStationPage(pageNum);
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).dismissDialog(getActivity());
                        }
                        binding.smartRefresh.finishRefresh();
                        binding.smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Once the container is cleared, pending callbacks never run. The loading dialog they would
     * have hidden is therefore hidden here whenever a request is still outstanding.
     */
    @Override
    public void onDestroy() {
        if (disposables.size() > 0 && getActivity() != null) {
            ((MainActivity) getActivity()).dismissDialog(getActivity());
        }
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A plain dialog with no title that closes on an outside touch and sits at the bottom of
        // the screen at full width. Its final size is applied in onResume.
        Dialog dialog  = new Dialog(getActivity());

        //去掉默认的头部
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //点击外部可以取消
        dialog.setCanceledOnTouchOutside(true);

        Window window  = dialog.getWindow();

        //获取对话框当前的参数值
        WindowManager.LayoutParams params = window.getAttributes();

        //底部对齐
        params.gravity = Gravity.BOTTOM;

        //设置宽度为全屏
        params.width  = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        return   dialog;
    }

    /**
     * Runs on each resume, so the window size and animation are reapplied every time the dialog
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A colour value of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.main_menu_animStyle;
        // The height is 90 percent of the real screen height, truncated by the cast. For example,
        // 2341 px gives 2106.9, which becomes 2106.
        window.setLayout(ScreenUtil.getRealWidth(), (int) (0.9 * ScreenUtil.getRealHeight()));
        window.setAttributes(params);
    }
    /**
     * A single sortList is shared by all twelve headers. Each tap first refills it from
     * stationDataList, so sorts never stack on one another, and the adapter then shows the copy.
     * The next successful load hands the adapter stationDataList again, which drops the sorted
     * view.
     */
    private void initSortStation(){
        ArrayList<RoomDataListBean.DataData.ListData> sortList = new ArrayList<>();
        binding.rlItemTop2.rlRightScroll.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            // The first tap sorts descending, the second ascending, and the third restores the
            // loaded order. Because this counter is never reset, the cycle continues from wherever
            // it stopped.
            clickCount_1++;
            if (clickCount_1 % 3 == 0){
                binding.rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_1 % 3 == 1){
                // Rows are ordered by the production value of the last element in their
                // getSheetVos list, with larger values first because o2 is compared before o1.
                // Every row needs at least one element there, or get(-1) throws.
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o2.getSheetVos().get(o2.getSheetVos().size()-1).getProduction(), o1.getSheetVos().get(o1.getSheetVos().size()-1).getProduction()));
                binding.rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape_down);
            } else {
                // The operands are swapped relative to the descending branch, so smaller values
                // come first.
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o1.getSheetVos().get(o1.getSheetVos().size()-1).getProduction(), o2.getSheetVos().get(o2.getSheetVos().size()-1).getProduction()));
                binding.rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.rlItemTop3.rlCur.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_2++;
            if (clickCount_2 % 3 == 0){
                binding.rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_2 % 3 == 1){
                // Rows are ordered by the work value of the last element in getSheetCheckVos. As
                // with the previous header, each row must have at least one element in that list.
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o2.getSheetCheckVos().get(o2.getSheetCheckVos().size()-1).getWork(), o1.getSheetCheckVos().get(o1.getSheetCheckVos().size()-1).getWork()));
                binding.rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o1.getSheetCheckVos().get(o1.getSheetCheckVos().size()-1).getWork(), o2.getSheetCheckVos().get(o2.getSheetCheckVos().size()-1).getWork()));
                binding.rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlChanNeng.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_3++;
            if (clickCount_3 % 3 == 0){
                binding.llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_3 % 3 == 1){
                // Rows are ordered by the summed production figure, largest first.
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o2.getProductionSum(), o1.getProductionSum()));
                binding.llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o1.getProductionSum(), o2.getProductionSum()));
                binding.llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlGood.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_4++;
            if (clickCount_4 % 3 == 0){
                binding.llTitleStock.ivShapeGood.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_4 % 3 == 1){
                // Rows are ordered by the good-count sum, largest first.
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o2.getGoodSum(), o1.getGoodSum()));
                binding.llTitleStock.ivShapeGood.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o1.getGoodSum(), o2.getGoodSum()));
                binding.llTitleStock.ivShapeGood.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlNoGood.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_5++;
            if (clickCount_5 % 3 == 0){
                binding.llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_5 % 3 == 1){
                // Rows are ordered by the not-good-count sum, largest first.
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o2.getNoGoodSum(), o1.getNoGoodSum()));
                binding.llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Integer.compare(o1.getNoGoodSum(), o2.getNoGoodSum()));
                binding.llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlJiaDong.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_6++;
            if (clickCount_6 % 3 == 0){
                binding.llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_6 % 3 == 1){
                // Double.compare orders these fractional rates and places NaN above every other
                // value.
                Collections.sort(sortList, (o1, o2) -> Double.compare(o2.getUtilizationRateSum(), o1.getUtilizationRateSum()));
                binding.llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Double.compare(o1.getUtilizationRateSum(), o2.getUtilizationRateSum()));
                binding.llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlGoodRate.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_7++;
            if (clickCount_7 % 3 == 0){
                binding.llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_7 % 3 == 1){
                // The good-rate sum is compared as a double, highest first.
                Collections.sort(sortList, (o1, o2) -> Double.compare(o2.getGoodRateSum(), o1.getGoodRateSum()));
                binding.llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Double.compare(o1.getGoodRateSum(), o2.getGoodRateSum()));
                binding.llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlProduction.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_8++;
            if (clickCount_8 % 3 == 0){
                binding.llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_8 % 3 == 1){
                // The checkPNum values go through Double.compare, highest first.
                Collections.sort(sortList, (o1, o2) -> Double.compare(o2.getCheckPNum(), o1.getCheckPNum()));
                binding.llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Double.compare(o1.getCheckPNum(), o2.getCheckPNum()));
                binding.llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlWeiXiu.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_9++;
            if (clickCount_9 % 3 == 0){
                binding.llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_9 % 3 == 1){
                // The checkWNum values are ordered the same way, highest first.
                Collections.sort(sortList, (o1, o2) -> Double.compare(o2.getCheckWNum(), o1.getCheckWNum()));
                binding.llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Double.compare(o1.getCheckWNum(), o2.getCheckWNum()));
                binding.llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlXunJian.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_10++;
            if (clickCount_10 % 3 == 0){
                binding.llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_10 % 3 == 1){
                // The checkINum values are ordered highest first.
                Collections.sort(sortList, (o1, o2) -> Double.compare(o2.getCheckINum(), o1.getCheckINum()));
                binding.llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Double.compare(o1.getCheckINum(), o2.getCheckINum()));
                binding.llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlKeep.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_11++;
            if (clickCount_11 % 3 == 0){
                binding.llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_11 % 3 == 1){
                // The checkUNum values are ordered highest first.
                Collections.sort(sortList, (o1, o2) -> Double.compare(o2.getCheckUNum(), o1.getCheckUNum()));
                binding.llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> Double.compare(o1.getCheckUNum(), o2.getCheckUNum()));
                binding.llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
        binding.llTitleStock.rlState.setOnClickListener(v -> {
            resetShape();
            sortList.clear();
            sortList.addAll(stationDataList);
            clickCount_12++;
            if (clickCount_12 % 3 == 0){
                binding.llTitleStock.ivShapeState.setImageResource(R.drawable.shape);
                sortList.clear();
                sortList.addAll(stationDataList);
            } else if (clickCount_12 % 3 == 1){
                // State names are compared as strings, so the order is by character code and not
                // by any meaning of the state. A row with a null name would throw here.
                Collections.sort(sortList, (o1, o2) -> o2.getStateName().compareTo(o1.getStateName()));
                binding.llTitleStock.ivShapeState.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(sortList, (o1, o2) -> o1.getStateName().compareTo(o2.getStateName()));
                binding.llTitleStock.ivShapeState.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(sortList);
        });
    }

    /**
     * Sets every sort icon in the header rows back to the neutral shape, so that after a tap or a
     * reload only the tapped header shows a direction.
     */
    private void resetShape(){
        binding.rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape);
        binding.rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeGood.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeChanNengBaseLine.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeChanNengRate.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeGoodRateBaseLine.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeJiaDongBaseLine.setImageResource(R.drawable.shape);
        binding.llTitleStock.ivShapeState.setImageResource(R.drawable.shape);
    }
    /**
     * Width of the default display in pixels. The fragment must be attached when this runs,
     * because it reads from the activity's window manager.
     */
    private int getScreenWidth(){
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    /**
     * Steps back only when the failed page is above 1 and the field still points at it. This means
     * page 1 never drops to 0, and a refresh that has already reset the field is left alone. For
     * example, if load-more moved pageNum to 3 and that request fails, pageNum becomes 2 and the
     * next swipe retries page 3.
     */
    private void rollBackStationPage(int failedPage){
        if (failedPage > 1 && pageNum == failedPage) {
            pageNum--;
        }
    }

    /**
     * Returns paging to its starting state and empties the shared list that the adapter was given.
     */
    private void resetStationPage(){
        pageNum = 1;
        pageSize = 20;
        hasStationNextPage = true;
        stationDataList.clear();
    }
}
