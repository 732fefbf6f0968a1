/*
 * Lists the top-level entries of an export table for one passed record, lets the user filter and
 * multi-select them, and exports the selection as a downloaded file that is handed to the share
 * chooser. initView reads the record, builds a time label from its start and end, requests the
 * table list, and wires up the grid, the search box and the share button. Tapping an entry opens
 * the next level with that entry's child list. Export gathers station ids from two levels below
 * the selected entries, downloads the returned file, shares it through a FileProvider URI, and
 * deletes it when the screen is destroyed.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivik.an.MyApplication;
import com.jalvivik.an.adapter.DeriveAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DeriveSignRecordBean;
import com.jalvivik.an.bean.ExportRecordBean;
import com.jalvivik.an.bean.StatementBeanResponse;
import com.jalvivik.an.bean.ZIPResponse;
import com.jalvivik.an.databinding.ActivityDeriveZipBinding;
import com.jalvivik.an.utils.FileDownloadManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeriveFileActivity extends BaseBindingActivity<ActivityDeriveZipBinding> {


    /**
     * Record from the "data" extra. It supplies the id for the table list request and the date
     * range and types for an export, and it is forwarded to the next screen on item tap.
     */
    private DeriveSignRecordBean.DataDTO.ListDTO data;

    private DeriveAdapter adapter;
    /**
     * Label for the record's period: the start alone when start and end fall on the same day,
     * otherwise start, 至, end. It is also appended to the downloaded file name.
     */
    private String time;
    /**
     * Full server list, filled by the table list response. filterList is rebuilt from it on each
     * search edit and is what the adapter shows.
     */
    private List<StatementBeanResponse.DataDTO> beanList = new ArrayList<>();
    private List<StatementBeanResponse.DataDTO> filterList = new ArrayList<>();
    private static final int REQUEST_CODE_SHARE = 1001;
    /**
     * Path of the most recent download. Each export overwrites it, so onDestroy deletes only the
     * last file.
     */
    private String savePath;
    /**
     * Holds the export request and download subscriptions so that disposing it in onDestroy stops
     * their callbacks.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("导出");
        getBinding().titleBar.setTvRight("分享");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(v -> {
            finish();
        });
        // Export needs both the record and at least one selected entry. Otherwise a toast asks the
        // user to pick a factory.
        getBinding().titleBar.setTvRightListener(v -> {
            if (data != null && adapter.getSelectBeanList() != null && adapter.getSelectBeanList().size() > 0) {
                postExportClockRecords(data, getStationId(adapter.getSelectBeanList()), getName(adapter.getSelectBeanList()));
            } else {
                ToastUtils.showErrorImageToast(this, "请选择工厂");
            }
        });

        // The "data" extra must hold a ListDTO, or the cast fails.
        data = (DeriveSignRecordBean.DataDTO.ListDTO) getIntent().getExtras().getSerializable("data");
        if (data != null) {
            // Dates are compared as yyyy-MM-dd. A start and end on the same day give just the
            // start, while different days give "start至end".
            if (Util.isSameDay(data.getStartTime(), data.getEndTime(), "yyyy-MM-dd")) {
                time = data.getStartTime();
            } else {
                time = data.getStartTime() + "至" + data.getEndTime();
            }
        }

        // The request is issued before the adapter exists. Its result is delivered on the main
        // thread, which is still running initView, so it arrives only after the adapter below has
        // been set.
        getExportTableList(SettingSP.getUserInfo().getData().getToken(), data.getId());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);

        getBinding().recyclerview.setLayoutManager(layoutManager);


        // The adapter gets the time label and tracks the selection that getSelectBeanList returns
        // for export.
        adapter = new DeriveAdapter(1, time);
        getBinding().recyclerview.setAdapter(adapter);
        adapter.setList(beanList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position refers to the currently shown (possibly filtered) list
                bundle.putSerializable("roomList", ((StatementBeanResponse.DataDTO) adapter.getItem(position)).getChildlist());
                bundle.putSerializable("data", data);

                BaseBindingActivity.startActivity(DeriveFileActivity.this, DeriveRoomFileActivity.class, false, bundle);

            }
        });

        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The shown list is rebuilt from the full beanList on every edit, so deleting
                // characters widens the results again, and an empty query restores every entry.
                filterList.clear();
                if (TextUtils.isEmpty(editable.toString())) {
                    filterList.addAll(beanList);
                } else {
                    for (StatementBeanResponse.DataDTO p : beanList) {
                        // Each entry is matched against its name, a newline, then the formatted
                        // date of the time label. A query therefore hits text in the name, text in
                        // the date, or text spanning both.
                        if ((p.getName() + "\n" + Util.getDate(time)).contains(editable.toString())) {
                            filterList.add(p);
                        }
                    }
                }
                adapter.setList(filterList);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches the table entries for the given record id. On a 200 code it appends them to beanList
     * and shows them unfiltered.
     */
    public void getExportTableList(String token, int id) {

        RestClientFactory.getInstance().createRestClient()
                .getApiService()
                .getExportTableList(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatementBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StatementBeanResponse statementBeanResponse) {
                        if (statementBeanResponse.getCode() == 200) {
                            beanList.addAll(statementBeanResponse.getData());
                            filterList.addAll(beanList);
                            adapter.setList(filterList);
                        } else {
                            // A non-200 code shows the server message. A transport error shows a
                            // generic message.
                            ToastUtils.showErrorImageToast(DeriveFileActivity.this, statementBeanResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(DeriveFileActivity.this, "加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts an export for the given stations and, when the server returns a download source, saves
     * the file and opens the share chooser. The progress dialog shown here is dismissed on every
     * outcome: server error, transport error, download success and download failure.
     */
    public void postExportClockRecords(DeriveSignRecordBean.DataDTO.ListDTO sign, List<Integer> stations, String stationN) {

        showDialog(this);
        ExportRecordBean bean = new ExportRecordBean();
        // Start and end are widened to whole days, from 00:00 on the start to 23:59 on the end.
        bean.setStartTime(sign.getStartTime() + " 00:00");
        bean.setEndTime(sign.getEndTime() + " 23:59");
        bean.setExportType(sign.getExportType());
        bean.setStations(stations);
        bean.setType(sign.getType());
        bean.setUId(SettingSP.getUserInfo().getData().getId());
        bean.setYnStorage(false);

        RestClientFactory.getInstance().createRestClient()
                .getApiService()
                .postHistoricalDataExport(SettingSP.getUserInfo().getData().getToken(), bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZIPResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ZIPResponse zipResponse) {
                        if (zipResponse.getCode() == 200) {
                            String suffix;
                            // The response data is also the download source. Any value containing
                            // "xlsx" is saved as a spreadsheet, and everything else as a zip
                            // archive.
                            if (zipResponse.getData().contains("xlsx")) {
                                suffix = ".xlsx";
                            } else {
                                suffix = ".zip";
                            }
                            // The file name joins the selected names and the time label. For
                            // example, names A and B with a single-day label T give "A、B、T.zip".
                            savePath = Util.createFilePath(MyApplication.getContext(), "upgrade") + "/" + stationN + time + suffix;
                            FileDownloadManager manager = new FileDownloadManager();

                            disposables.add(manager.downloadFile(zipResponse.getData(), savePath)
                                    .subscribe(result -> {
                                        dismissDialog(DeriveFileActivity.this);
                                        File file = new File(savePath);
                                        // A content URI from the app's FileProvider authority lets
                                        // the receiving app read a file in app storage. The
                                        // authority must match the declared provider.
                                        Uri apkUri = FileProvider.getUriForFile(DeriveFileActivity.this, "com.jalvivik.an.provider", file);
                                        Intent shareIntent = new Intent();
                                        shareIntent.setAction(Intent.ACTION_SEND);
                                        shareIntent.setType("*/*");
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri);
                                        startActivityForResult(Intent.createChooser(shareIntent, " "), REQUEST_CODE_SHARE);
                                    }, error -> {
                                        dismissDialog(DeriveFileActivity.this);
                                        ToastUtils.showErrorImageToast(DeriveFileActivity.this, "下载失败");
                                    }));
                        } else {

                            ToastUtils.showErrorImageToast(DeriveFileActivity.this, zipResponse.getMessage());
                            dismissDialog(DeriveFileActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(DeriveFileActivity.this);
                        ToastUtils.showErrorImageToast(DeriveFileActivity.this, "导出失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps pending export or download callbacks from running after the screen
        // is gone.
        disposables.dispose();
        // The downloaded file is kept until the screen is destroyed, since the share target may
        // still read it after the chooser returns
        try {
            // The result of delete is ignored.
            if (savePath != null) {
                File file = new File(savePath);
                file.delete();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }


    /**
     * Collects every non-null id found two levels below each given entry, in order. For example,
     * one entry whose children hold ids [1, 2] and [3, null] yields [1, 2, 3]. Null or empty child
     * lists add nothing, and the ids of the entries and their direct children are not included.
     */
    private List<Integer> getStationId(List<StatementBeanResponse.DataDTO> dataDtoList) {
        List<Integer> idList = new ArrayList<>();
        for (StatementBeanResponse.DataDTO dataDTO : dataDtoList) {
            // 遍历第一个 childlist 中的元素
            List<StatementBeanResponse.DataDTO.ChildlistDTO> childlistDtoList = dataDTO.getChildlist();
            if (childlistDtoList != null && !childlistDtoList.isEmpty()) {
                for (StatementBeanResponse.DataDTO.ChildlistDTO childlistDTO : childlistDtoList) {
                    // 遍历第二个 childlist 中的元素
                    List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> childlists = childlistDTO.getChildlist();
                    if (childlists != null && !childlists.isEmpty()) {
                        for (StatementBeanResponse.DataDTO.ChildlistDTO.Childlist childlist : childlists) {
                            // 获取 id 并添加到列表中
                            Integer id = childlist.getId();
                            if (id != null) {
                                idList.add(id);
                            }
                        }
                    }
                }
            }
        }
        return idList;
    }

    /**
     * Appends each name followed by 、. Names A and B give "A、B、", and an empty list gives an empty
     * string.
     */
    private String getName(List<StatementBeanResponse.DataDTO> dataDtoList) {
        StringBuilder nameBuilder = new StringBuilder();
        for (StatementBeanResponse.DataDTO dataDTO : dataDtoList) {
            nameBuilder.append(dataDTO.getName() + "、");
        }
        return nameBuilder.toString();
    }
}
