/*
 * Shows the followed stations of the user stored in SettingSP as a paged, pull-to-refresh list
 * with sortable columns. Pages of 20 rows are fetched through the REST client with that user's
 * token and id, appended to stationDataList and pushed to the adapter. Pull-to-refresh and the
 * refresh events call resetStationPage first, so page 1 starts from an empty list. Each header tap
 * copies stationDataList into one shared scratch list, sorts or restores it by that column's own
 * click counter, and hands the copy to the adapter, while stationDataList keeps server order. Each
 * successful page resets the sort icons and shows the unsorted list again.
 */
package com.jalvivik.an.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.AttentionFactoryActivity;
import com.jalvivik.an.activity.FactoryDeviceDetailActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.adapter.StockAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.AttentionEvent;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.databinding.FragmentAttentionBinding;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.event.RefreshStationDta;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted by MainActivity: the request method casts requireActivity() to it to show and hide the
 * loading dialog, so any other host activity would throw ClassCastException.
 */
public class AttentionFragment extends BaseBindingFragment<FragmentAttentionBinding> {
    private StockAdapter adapter;
    /**
     * Next page to request, starting at 1; load-more raises it before requesting and a failed
     * later page lowers it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Every row loaded so far, in server order; sorting never reorders it, and the edit screen
     * receives this list rather than the sorted copy.
     */
    public ArrayList<RoomDataListBean.DataData.ListData> stationDataList = new ArrayList<>();
    /**
     * Cleared once a page comes back short or without a list; only resetStationPage sets it true
     * again.
     */
    private boolean hasStationNextPage = true;
    /**
     * Holds each request's subscription so onDestroy can drop responses that arrive after the
     * fragment is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The sort listeners wired from here read the adapter field only when tapped, so initData must
     * have created the adapter before any header is used.
     */
    @Override
    public void initView() {
        ViewGroup.LayoutParams params = getBinding().rlItemTop2.rlTop2.getLayoutParams();
        // Width is the screen width minus the dp_112 dimension in pixels, truncated to int; e.g. a
        // 1080-pixel screen with the dimension at 336 px gives 744 px.
        params.width = getScreenWidth() - (int)getResources().getDimension(R.dimen.dp_112);
        getBinding().rlItemTop2.rlTop2.setLayoutParams(params);
        // The same LayoutParams object is set on both header rows, so they share that width.
        getBinding().rlItemTop3.rlTop3.setLayoutParams(params);

        getBinding().titleBar.setLeftBtnGone();
        getBinding().titleBar.setTitle("关注");

        initSortStation();
    }

    @Override
    public void initData() {
        // EventBus throws if one subscriber registers twice, so registration is skipped when
        // initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(AttentionFragment.this)) {
            EventBus.getDefault().register(AttentionFragment.this);
        }
        // Pull-to-refresh, and autoRefresh from a RefreshEvent, restarts at page 1 with an empty
        // list before requesting, so page 1 is not appended after old rows.
        getBinding().smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetStationPage();
                getCareStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize,
                        SettingSP.getUserInfo().getData().getId());
            }
        });

        // The edit screen gets the rows through a sticky event posted before it starts, so it can
        // still receive them when it registers with EventBus after the post.
        getBinding().tvEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "attentionFragment");
            EventBus.getDefault().postSticky(new AttentionEvent(stationDataList));
            startActivity(requireActivity(), AttentionFactoryActivity.class, false, bundle);
        });

        // The adapter gets the screen width and starts on the empty stationDataList; onNext later
        // hands it the filled list.
        adapter = new StockAdapter();
        adapter.setScreenWidth(getScreenWidth());
        getBinding().rvStock.setAdapter(adapter);
        adapter.setList(stationDataList);

        getBinding().rvStock.bindHeadScrollView(getBinding().swipeHorizontalView);
        // The first load uses page 1 and size 20 from the field initialisers.
        getCareStationList(SettingSP.getUserInfo().getData().getToken(),
                    pageNum, pageSize, SettingSP.getUserInfo().getData().getId());

        // The detail screen receives the row's wSId and poId plus a marker string for where it was
        // opened from.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // the shown list may be a sorted copy, so take the item from the adapter
            RoomDataListBean.DataData.ListData item = (RoomDataListBean.DataData.ListData) adapter.getItem(position);
            Intent intent = new Intent(requireActivity(), FactoryDeviceDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("station", item.getwSId());
            bundle.putInt("poId", item.getPoId());
            bundle.putString("to_device_detail", "from_main");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Scroll state 0 from the adapter shows the left-side image; any other state hides it.
        adapter.setOnScrollListener(scrollState -> {
            if (scrollState == 0) {
                getBinding().ivLeft.setVisibility(View.VISIBLE);
            }
            else {
                getBinding().ivLeft.setVisibility(View.GONE);
            }
        });

        // Load-more raises pageNum before requesting; once hasStationNextPage is false it only
        // marks the layout as having no more data. Example: with 45 followed stations, pages 1 and
        // 2 give 20 rows each, page 3 gives 5 and clears the flag, so the next pull shows no more
        // data.
        getBinding().smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (hasStationNextPage) {
                pageNum++;
                getCareStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize,
                        SettingSP.getUserInfo().getData().getId());
            }
            else {
                getBinding().smartRefresh.setNoMoreData(true);
            }
        });
    }

    /**
     * <p>
     * 获取关注列表
     */
    public void getCareStationList(String token, int page, int limit, int userId) {
        ((MainActivity)(requireActivity())).showDialog(requireActivity());
        // Requests page `page` of `limit` rows on the io scheduler and handles the result on the
        // main thread; a loading dialog is shown first, and both onNext and onError dismiss it.
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getCareList(token, page, limit, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RoomDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RoomDataListBean bean) {
                        // Only code 200 changes the rows; any other code leaves stationDataList
                        // and the views as they are.
                        if (bean.getCode() == 200) {
                            // The new rows are shown unsorted, so every sort icon goes back to
                            // neutral to match; the columns' click counters are not touched, so a
                            // column's next tap continues its own cycle.
                            resetShape();
                            // A missing or short page (under 20 rows) is taken as the last one.
                            // The 20 matches the pageSize set in resetStationPage. A page of
                            // exactly 20 still allows one more request, which may come back empty.
                            if (bean.getData().getList() == null || bean.getData().getList().size() < 20) {
                                hasStationNextPage = false;
                            }
                            Log.e("stationDataList11", stationDataList.size()+ "");
                            // A null list adds nothing but still reaches the visibility check
                            // below, so an empty first page shows the no-data view.
                            if (bean.getData().getList() != null) {
                                stationDataList.addAll(bean.getData().getList());
                            }
                            if (adapter != null) {
                                adapter.setList(stationDataList);
                            }
                            // The total loaded decides, so an empty later page keeps the rows.
                            if (stationDataList.size() > 0) {
                                getBinding().llAll.setVisibility(View.VISIBLE);
                                getBinding().rlMid.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                            else {
                                getBinding().llAll.setVisibility(View.GONE);
                                getBinding().rlMid.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (page > 1 && pageNum == page) {
                            // A rejected later page rolls pageNum back so the next load-more asks
                            // for the same page again: page 3 rejected leaves pageNum at 2, and
                            // the next pull requests 3. The pageNum == page test keeps a stale
                            // response from lowering a counter that a refresh already reset to 1.
                            pageNum--;
                        }
                        // The refresh and load-more animations are stopped only while the host
                        // activity is not finishing; the dialog is dismissed either way.
                        if (!requireActivity().isFinishing()) {
                            getBinding().smartRefresh.finishRefresh();
                            getBinding().smartRefresh.finishLoadMore();
                        }
                        ((MainActivity)(requireActivity())).dismissDialog(requireActivity());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the rows and rolls a later page's number back by
                        // the same rule as a rejected code; here the animations are stopped
                        // without the finishing check.
                        if (page > 1 && pageNum == page) {
                            pageNum--;
                        }
                        getBinding().smartRefresh.finishRefresh();
                        getBinding().smartRefresh.finishLoadMore();
                        ((MainActivity)(requireActivity())).dismissDialog(requireActivity());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStation(RefreshStationDta stationDta) {
        // Reloads from page 1 when a RefreshStationDta is posted, without the pull-down animation;
        // the MAIN thread mode is needed because the response path touches views.
        resetStationPage();
        getCareStationList(SettingSP.getUserInfo().getData().getToken(), pageNum, pageSize,
                SettingSP.getUserInfo().getData().getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Starts the layout's refresh animation, which runs the onRefresh listener set in initData
        // and so reloads from page 1.
        getBinding().smartRefresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes pending requests so their callbacks never touch the binding after
        // destruction, and leaves the composite usable.
        disposables.clear();
        EventBus.getDefault().unregister(AttentionFragment.this);
    }

    /**
     *
     * 排序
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

    /**
     * Wires twelve header cells, each cycling through descending, ascending and server order.
     * Every tap resets all icons and refills the shared scratch list from stationDataList, then
     * the column's counter modulo 3 picks the order: 1 sorts high to low, 2 low to high, 0
     * restores server order with the neutral icon. Counters belong to one column each and are
     * never reset, so tapping A, then B, then A again sorts A ascending.
     */
    private void initSortStation() {
        ArrayList<RoomDataListBean.DataData.ListData> tempStationDataList;
        // One list shared by all twelve listeners and handed to the adapter, so after a sort the
        // adapter shows this copy; this is why the item click listener reads rows from the
        // adapter.
        tempStationDataList = new ArrayList<>();
        getBinding().rlItemTop2.rlRightScroll.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_1++;
            if (clickCount_1 % 3 == 0) {
                getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_1 % 3 == 1) {
                // Sorts by the production of the last entry in each row's getSheetVos list,
                // largest first; every row needs at least one entry there, or get(size - 1)
                // throws.
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o2.getSheetVos().get(o2.getSheetVos().size() - 1).getProduction(),
                        o1.getSheetVos().get(o1.getSheetVos().size() - 1).getProduction()));
                getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape_down);
            } else {
                // Same key as above, smallest first.
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o1.getSheetVos().get(o1.getSheetVos().size() - 1).getProduction(),
                        o2.getSheetVos().get(o2.getSheetVos().size() - 1).getProduction()));
                getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().rlItemTop3.rlCur.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_2++;
            if (clickCount_2 % 3 == 0) {
                getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_2 % 3 == 1) {
                // Same cycle keyed on the work value of the last getSheetCheckVos entry; that list
                // must not be empty for any row.
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o2.getSheetCheckVos().get(o2.getSheetCheckVos().size() - 1).getWork(),
                        o1.getSheetCheckVos().get(o1.getSheetCheckVos().size() - 1).getWork()));
                getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o1.getSheetCheckVos().get(o1.getSheetCheckVos().size() - 1).getWork(),
                        o2.getSheetCheckVos().get(o2.getSheetCheckVos().size() - 1).getWork()));
                getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlChanNeng.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_3++;
            if (clickCount_3 % 3 == 0) {
                getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_3 % 3 == 1) {
                // Integer.compare is used instead of subtraction, which could overflow for sums
                // far apart.
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o2.getProductionSum(), o1.getProductionSum()));
                getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o1.getProductionSum(), o2.getProductionSum()));
                getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlGood.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_4++;
            if (clickCount_4 % 3 == 0) {
                getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_4 % 3 == 1) {
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o2.getGoodSum(), o1.getGoodSum()));
                getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o1.getGoodSum(), o2.getGoodSum()));
                getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlNoGood.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_5++;
            if (clickCount_5 % 3 == 0) {
                getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_5 % 3 == 1) {
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o2.getNoGoodSum(), o1.getNoGoodSum()));
                getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Integer.compare(o1.getNoGoodSum(), o2.getNoGoodSum()));
                getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlJiaDong.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_6++;
            if (clickCount_6 % 3 == 0) {
                getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_6 % 3 == 1) {
                // Rate columns go through Double.compare, which places NaN above every other value
                // and -0.0 below 0.0.
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o2.getUtilizationRateSum(), o1.getUtilizationRateSum()));
                getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o1.getUtilizationRateSum(), o2.getUtilizationRateSum()));
                getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlGoodRate.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_7++;
            if (clickCount_7 % 3 == 0) {
                getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_7 % 3 == 1) {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o2.getGoodRateSum(), o1.getGoodRateSum()));
                getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o1.getGoodRateSum(), o2.getGoodRateSum()));
                getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlProduction.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_8++;
            if (clickCount_8 % 3 == 0) {
                getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_8 % 3 == 1) {
                // The count getters are compared with Double.compare; an int result would be
                // widened to double first, which keeps its exact value.
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o2.getCheckPNum(), o1.getCheckPNum()));
                getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o1.getCheckPNum(), o2.getCheckPNum()));
                getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlWeiXiu.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_9++;
            if (clickCount_9 % 3 == 0) {
                getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_9 % 3 == 1) {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o2.getCheckWNum(), o1.getCheckWNum()));
                getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o1.getCheckWNum(), o2.getCheckWNum()));
                getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlXunJian.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_10++;
            if (clickCount_10 % 3 == 0) {
                getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_10 % 3 == 1) {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o2.getCheckINum(), o1.getCheckINum()));
                getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o1.getCheckINum(), o2.getCheckINum()));
                getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlKeep.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_11++;
            if (clickCount_11 % 3 == 0) {
                getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_11 % 3 == 1) {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o2.getCheckUNum(), o1.getCheckUNum()));
                getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> Double.compare(o1.getCheckUNum(), o2.getCheckUNum()));
                getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });

        getBinding().llTitleStock.rlState.setOnClickListener(v -> {
            resetShape();
            tempStationDataList.clear();
            tempStationDataList.addAll(stationDataList);
            clickCount_12++;
            if (clickCount_12 % 3 == 0) {
                getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape);
                tempStationDataList.clear();
                tempStationDataList.addAll(stationDataList);
            } else if (clickCount_12 % 3 == 1) {
                // State names compare with String.compareTo, by UTF-16 code units, so descending
                // is reverse lexicographic order; a null name in any row would throw
                // NullPointerException.
                Collections.sort(tempStationDataList, (o1, o2) -> o2.getStateName().compareTo(o1.getStateName()));
                getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape_down);
            } else {
                Collections.sort(tempStationDataList, (o1, o2) -> o1.getStateName().compareTo(o2.getStateName()));
                getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape_up);
            }
            adapter.setList(tempStationDataList);
        });
    }

    /**
     *
     * 重置排序图标
     */
    private void resetShape() {
        // Sets sixteen icons back to the neutral shape, the twelve sortable-header icons among
        // them, so only the column tapped afterwards shows a direction.
        getBinding().rlItemTop2.ivRightScroll.setImageResource(R.drawable.shape);
        getBinding().rlItemTop3.ivShapeCur.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeChanNeng.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeGood.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeNoGood.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeJiaDong.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeGoodRate.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeProduction.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeWeiXiu.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeXunJian.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeKeep.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeChanNengBaseLine.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeChanNengRate.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeGoodRateBaseLine.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeJiaDongBaseLine.setImageResource(R.drawable.shape);
        getBinding().llTitleStock.ivShapeState.setImageResource(R.drawable.shape);
    }

    /**
     *
     * 获取屏幕宽度
     */
    private int getScreenWidth() {
        // Reads the default display's metrics through the host activity, so the fragment must be
        // attached; requireActivity throws IllegalStateException otherwise.
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

    /**
     * Must run before any page-1 request: it clears the loaded rows, sets paging back to page 1
     * and allows more pages again; pageSize goes back to 20, the number the short-page check in
     * onNext compares against.
     */
    private void resetStationPage() {
        pageNum = 1;
        pageSize = 20;
        hasStationNextPage = true;
        // Clearing here rather than on response empties stationDataList as soon as a refresh
        // starts, before page 1 arrives.
        stationDataList.clear();
    }
}
