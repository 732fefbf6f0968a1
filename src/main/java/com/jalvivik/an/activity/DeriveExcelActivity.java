/*
 * Reads a station list and an export request from the intent and shows the stations in a
 * four-column grid that a text box filters. Tapping 分享 posts an export of the selected stations
 * for the request's date range. The server answers with a file location, and the file is
 * downloaded into the app's upgrade folder. It is then offered through a share chooser via
 * FileProvider and deleted when the screen is destroyed. The export call and the download share
 * one CompositeDisposable, so onDestroy cancels whichever is still running.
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
import com.jalvivik.an.adapter.DeriveStationAdapter;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Last level of the export drill-down: shows the stations passed in as "stationList" (one
 * spreadsheet each) and shares an export of the selected stations.
 */
public class DeriveExcelActivity extends BaseBindingActivity<ActivityDeriveZipBinding> {

    /**
     * Full list from the intent; it is never null after initView, and every filter pass starts
     * from it.
     */
    private List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> stationList;
    /**
     * Scratch list that is refilled on every text change and handed to the adapter.
     */
    private List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> filterList = new ArrayList<>();

    private DeriveStationAdapter adapter;
    private DeriveSignRecordBean.DataDTO.ListDTO data;

    /**
     * Date label: the start day alone when both ends fall on the same day, otherwise "start至end".
     * It stays null when no data extra was passed, and it is used by the adapter, the filter text
     * and the file name.
     */
    private String time;
    /**
     * Overwritten by each export, so onDestroy deletes only the most recent download.
     */
    private String savePath;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("导出");
        getBinding().titleBar.setTvRight("分享");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setLeftBtnListener(v -> {
            finish();
        });
        getBinding().titleBar.setTvRightListener(v -> {
            // Needs both the request data and at least one selected station; otherwise only a
            // toast is shown.
            if (data != null && adapter.getSelectBeanList() != null && adapter.getSelectBeanList().size() > 0) {
                postExportClockRecords(data, getStationId(adapter.getSelectBeanList()), getName(adapter.getSelectBeanList()));
            } else {
                ToastUtils.showErrorImageToast(this, "请选择工站");
            }
        });

        Bundle bundle = getIntent().getExtras();
        stationList = (List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist>) bundle.getSerializable("stationList");
        // A missing extra becomes an empty list, so the filter loop and the adapter never see
        // null.
        if (stationList == null) {
            stationList = new ArrayList<>();
        }
        data = (DeriveSignRecordBean.DataDTO.ListDTO) bundle.getSerializable("data");
        if (data != null) {
            if (Util.isSameDay(data.getStartTime(), data.getEndTime(), "yyyy-MM-dd")) {
                time = data.getStartTime();
            } else {
                time = data.getStartTime() + "至" + data.getEndTime();
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        getBinding().recyclerview.setLayoutManager(layoutManager);
        adapter = new DeriveStationAdapter(1, time);
        getBinding().recyclerview.setAdapter(adapter);
        adapter.setList(stationList);

        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilt from stationList on each edit. An empty box restores every station.
                // Otherwise a station stays when its name, a newline and Util.getDate(time)
                // together contain the typed text, so a query can match the date as well as the
                // name.
                filterList.clear();
                if (TextUtils.isEmpty(editable.toString())) {
                    filterList.addAll(stationList);
                } else {
                    for (StatementBeanResponse.DataDTO.ChildlistDTO.Childlist p : stationList) {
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
     * The same whole-day export as the two levels above, for the selected stations themselves.
     */
    public void postExportClockRecords(DeriveSignRecordBean.DataDTO.ListDTO sign, List<Integer> stations, String stationN) {

        // The dialog is closed on every path below: call error, non-200 code, download success and
        // download failure.
        showDialog(this);
        ExportRecordBean bean = new ExportRecordBean();
        // The range is taken as whole days: the start day from 00:00 and the end day up to 23:59.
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
                            // The response data is the file location; any value containing "xlsx"
                            // is saved as .xlsx and everything else as .zip.
                            if (zipResponse.getData().contains("xlsx")) {
                                suffix = ".xlsx";
                            } else {
                                suffix = ".zip";
                            }

                            // For example, stations A and B on a single day T give "A、B、T.xlsx",
                            // because getName leaves a trailing "、".
                            savePath = Util.createFilePath(MyApplication.getContext(), "upgrade") + "/" + stationN + time + suffix;
                            FileDownloadManager manager = new FileDownloadManager();

                            // Added to the same container, so leaving the screen also cancels a
                            // download in progress.
                            disposables.add(manager.downloadFile(zipResponse.getData(), savePath)
                                    .subscribe(result -> {
                                        dismissDialog(DeriveExcelActivity.this);
                                        File file = new File(savePath);
                                        // The authority must match the FileProvider declared for
                                        // the app, otherwise getUriForFile throws.
                                        Uri apkUri = FileProvider.getUriForFile(DeriveExcelActivity.this, "com.jalvivik.an.provider", file);
                                        Intent shareIntent = new Intent();
                                        shareIntent.setAction(Intent.ACTION_SEND);
                                        shareIntent.setType("*/*");
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri);
                                        startActivityForResult(Intent.createChooser(shareIntent, " "), 0);
                                    }, error -> {
                                        dismissDialog(DeriveExcelActivity.this);
                                        ToastUtils.showErrorImageToast(DeriveExcelActivity.this, "下载失败");
                                    }));
                        } else {
                            dismissDialog(DeriveExcelActivity.this);
                            ToastUtils.showErrorImageToast(DeriveExcelActivity.this, zipResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(DeriveExcelActivity.this);
                        ToastUtils.showErrorImageToast(DeriveExcelActivity.this, "导出失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing first means no later callback can set a new savePath or open the chooser after
        // the file is removed.
        disposables.dispose();
        // The downloaded file is only kept until this screen is destroyed
        try {
            if (savePath != null) {
                File file = new File(savePath);
                file.delete();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Skips stations with a null id, so the list sent can be shorter than the selection.
     */
    private List<Integer> getStationId(List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> stations) {
        List<Integer> idList = new ArrayList<>();
        for (StatementBeanResponse.DataDTO.ChildlistDTO.Childlist station : stations) {
            if (station.getId() != null) {
                idList.add(station.getId());
            }
        }
        return idList;
    }

    /**
     * Each name is followed by "、", so A and B give "A、B、"; the result starts the saved file name.
     */
    private String getName(List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> stations) {
        StringBuilder nameBuilder = new StringBuilder();
        for (StatementBeanResponse.DataDTO.ChildlistDTO.Childlist station : stations) {
            nameBuilder.append(station.getName() + "、");
        }
        return nameBuilder.toString();
    }

}
