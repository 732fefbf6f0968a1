/*
 * Shows the signed-in user's paged export records of one type in a pull-to-refresh list, where
 * each row can be opened, shared or deleted. initView wires the list and the refresh gestures;
 * initData reads the type and loads page 1 through getExportClockRecordList. Each response is
 * appended to the shared deriveSignRecordBeanList, which the adapter displays. The page counter,
 * the end-of-data flag and that list are shared by refresh, load-more and delete, and
 * resetStationPage must run before a reload so rows are not appended twice.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.DeriveSignRecordAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DeriveSignRecordBean;
import com.jalvivik.an.databinding.ActivityDeriveSignRecordBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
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

public class DeriveSignRecordActivity extends BaseBindingActivity<ActivityDeriveSignRecordBinding> {
    private DeriveSignRecordAdapter adapter;
    /**
     * Record type from the launching intent, sent unchanged with every list request.
     */
    private int type;
    /**
     * Page last requested, starting at 1; load-more advances it before the request and a failed
     * load-more rolls it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    List<DeriveSignRecordBean.DataDTO.ListDTO> deriveSignRecordBeanList = new ArrayList<>();
    /**
     * Cleared once a page comes back shorter than a full page or the server returns a non-200
     * code; only resetStationPage sets it again.
     */
    private boolean hasStationNextPage = true;

    @Override
    protected void initData() {
        // A missing extra gives type 0, which is then used for every later refresh and reload.
        type = getIntent().getIntExtra("type", 0);
        getExportClockRecordList(type, pageNum, pageSize);
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("导出记录");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeriveSignRecordAdapter();
        getBinding().recyclerview.setAdapter(adapter);
        // The adapter is given the same list object that responses append to, so later setList
        // calls pass that one list again.
        adapter.setList(deriveSignRecordBeanList);
        adapter.setOnItemClickListener(new DeriveSignRecordAdapter.OnItemClickListener() {
            @Override
            public void onItem(int pos) {
                Bundle bundle = new Bundle();
                // The whole record is passed as a Serializable under "data", so the bean has to
                // stay serializable for this screen to open the detail page.
                bundle.putSerializable("data", deriveSignRecordBeanList.get(pos));
                BaseBindingActivity.startActivity(DeriveSignRecordActivity.this, DeriveFileActivity.class, false, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.btnDelete) {
                    // The position indexes the activity's own list, which holds the same rows the
                    // adapter shows; the server id of that row is deleted.
                    deleteExportRecord(deriveSignRecordBeanList.get(position).getId());
                } else if (id == R.id.iv_share) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // Only the record's compressed address is shared, as plain text through the
                    // system chooser.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, deriveSignRecordBeanList.get(position).getCompressedAddress());
                    shareIntent.setType("text/plain");
                    startActivity(Intent.createChooser(shareIntent, " "));
                }
            }
        });
        // 下拉刷新监听
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> {
            resetStationPage();
            getExportClockRecordList(type, pageNum, pageSize);
        });

        // 上拉加载更多监听
        getBinding().smartRefresh.setOnLoadMoreListener(refreshLayout -> {

            // Once the flag is false no request is made, and the footer is switched to its
            // no-more-data state.
            if (hasStationNextPage) {
                pageNum++;
                getExportClockRecordList(type, pageNum, pageSize);

            } else {
                getBinding().smartRefresh.setNoMoreData(true);
            }
        });
    }

    /**
     * The progress dialog shown here is closed in onNext or onError; delete also relies on this to
     * close the dialog it opened.
     */
    public void getExportClockRecordList(int type, int page, int pageSize) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getExportRecordList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId(),
                        type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeriveSignRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeriveSignRecordBean response) {
                        // Both refresh and load-more are ended whichever gesture started the
                        // request, but only while the activity is still open.
                        if (!DeriveSignRecordActivity.this.isFinishing()) {
                            getBinding().smartRefresh.finishRefresh();
                            getBinding().smartRefresh.finishLoadMore();
                        }
                        dismissDialog(DeriveSignRecordActivity.this);
                        if (response.getCode() == 200) {
                            // The threshold is the literal 20, equal to pageSize after any reset;
                            // e.g. 45 records arrive as 20, 20 and 5, so the third page clears the
                            // flag and the next pull-up shows no more data.
                            if (response.getData().getList().size() < 20) {
                                hasStationNextPage = false;
                            }
                            // Rows are appended, so a refresh must clear the list first or the
                            // first page would appear twice.
                            deriveSignRecordBeanList.addAll(response.getData().getList());
                            adapter.setList(deriveSignRecordBeanList);
                            // An empty result after a refresh or a delete swaps the list for the
                            // no-data view.
                            if (deriveSignRecordBeanList == null || deriveSignRecordBeanList.size() == 0) {
                                getBinding().recyclerview.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().recyclerview.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                        } else {
                            // A server error also stops further load-more until the next refresh.
                            hasStationNextPage = false;
                            ToastUtils.showImageToast(DeriveSignRecordActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(DeriveSignRecordActivity.this);
                        // If load-more for page 3 fails while pageNum is still 3, it goes back to
                        // 2 so the next pull-up asks for page 3 again; page 1 is never rolled
                        // back.
                        if (page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                        if (!DeriveSignRecordActivity.this.isFinishing()) {
                            getBinding().smartRefresh.finishRefresh();
                            getBinding().smartRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * On success the whole list is reloaded from page 1 rather than removing a single row locally.
     */
    public void deleteExportRecord(int id) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .deleteExportRecord(SettingSP.getUserInfo().getData().getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            // On success the dialog is left showing, and the reload's response
                            // dismisses it. Paging is reset to the first page and the list is
                            // cleared first so the reload does not duplicate rows.
                            resetStationPage();
                            getExportClockRecordList(type, pageNum,
                                    pageSize);
                        } else {
                            dismissDialog(DeriveSignRecordActivity.this);
                            ToastUtils.showErrorImageToast(DeriveSignRecordActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only closes the dialog, so the row stays listed with
                        // no message.
                        dismissDialog(DeriveSignRecordActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 重置页数
     */
    private void resetStationPage() {
        pageNum = 1;
        pageSize = 20;
        hasStationNextPage = true;
        deriveSignRecordBeanList.clear();
    }
}
