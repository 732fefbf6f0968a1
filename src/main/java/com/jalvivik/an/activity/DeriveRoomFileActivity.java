/*
 * Shows the second-level entries of one export table entry, passed in by the previous screen, and
 * lets the user filter, multi-select and export them. initView reads the entry list and the
 * record, builds the time label, and wires up the grid, the search box and the share button.
 * Tapping an entry opens the station level with that entry's child list. Export sends the ids
 * found directly in the selected entries' child lists, downloads the returned file, and shares it
 * through a FileProvider URI. The last downloaded file is deleted on destroy, after the pending
 * subscriptions are disposed.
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
import com.jalvivik.an.adapter.DeriveRoomAdapter;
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

public class DeriveRoomFileActivity extends BaseBindingActivity<ActivityDeriveZipBinding> {

    /**
     * Entries received under "roomList". Every search edit starts again from this full list.
     */
    private ArrayList<StatementBeanResponse.DataDTO.ChildlistDTO> childlistDTOS;
    private ArrayList<StatementBeanResponse.DataDTO.ChildlistDTO> filterList = new ArrayList<>();

    private DeriveRoomAdapter adapter;
    private DeriveSignRecordBean.DataDTO.ListDTO data;

    /**
     * Label for the record's period, built as on the previous screen. It is used for search
     * matching and for the file name.
     */
    private String time;
    /**
     * Path of the most recent download. Each export overwrites it, so onDestroy deletes only the
     * last file.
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
            // Export needs the record and at least one selected entry. Otherwise a toast asks the
            // user to pick a workshop.
            if (data != null && adapter.getSelectBeanList() != null && adapter.getSelectBeanList().size() > 0) {
                postExportClockRecords(data, getStationId(adapter.getSelectBeanList()), getName(adapter.getSelectBeanList()));
            } else {
                ToastUtils.showErrorImageToast(this, "请选择车间");
            }
        });

        Bundle bundle = getIntent().getExtras();
        // The extra holds the tapped parent's child list as an ArrayList. Any other type fails the
        // cast.
        childlistDTOS = (ArrayList<StatementBeanResponse.DataDTO.ChildlistDTO>) bundle.getSerializable("roomList");
        data = (DeriveSignRecordBean.DataDTO.ListDTO) getIntent().getExtras().getSerializable("data");
        if (data != null) {
            // Dates are compared as yyyy-MM-dd. The same day gives just the start, and different
            // days give "start至end".
            if (Util.isSameDay(data.getStartTime(), data.getEndTime(), "yyyy-MM-dd")) {
                time = data.getStartTime();
            } else {
                time = data.getStartTime() + "至" + data.getEndTime();
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);

        getBinding().recyclerview.setLayoutManager(layoutManager);
        adapter = new DeriveRoomAdapter(1, time);
        getBinding().recyclerview.setAdapter(adapter);
        // The list arrives with the intent, so it is shown at once, with no request.
        adapter.setList((List<StatementBeanResponse.DataDTO.ChildlistDTO>) childlistDTOS);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position refers to the currently shown (possibly filtered) list
                bundle.putSerializable("stationList", ((StatementBeanResponse.DataDTO.ChildlistDTO) adapter.getItem(position)).getChildlist());
                // The record is forwarded so the station level can export with the same range and
                // types.
                bundle.putSerializable("data", data);
                BaseBindingActivity.startActivity(DeriveRoomFileActivity.this, DeriveExcelActivity.class, false, bundle);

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
                // The shown list is rebuilt from the full list on each edit, and an empty query
                // restores every entry.
                filterList.clear();
                if (TextUtils.isEmpty(editable.toString())) {
                    filterList.addAll(childlistDTOS);
                } else {
                    for (StatementBeanResponse.DataDTO.ChildlistDTO p : childlistDTOS) {
                        // An entry matches when the query appears in its name, a newline, and the
                        // formatted date of the time label, so text in either part, or spanning
                        // both, keeps it.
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
     * Posts an export for the given stations, then downloads the returned file and opens the share
     * chooser. The progress dialog is dismissed on server error, transport error, download success
     * and download failure.
     */
    public void postExportClockRecords(DeriveSignRecordBean.DataDTO.ListDTO sign, List<Integer> stations, String stationN) {

        showDialog(this);
        ExportRecordBean bean = new ExportRecordBean();
        // Start and end are widened to whole days, from 00:00 to 23:59.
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
                            // A download source containing "xlsx" is saved as a spreadsheet, and
                            // anything else as a zip archive.
                            if (zipResponse.getData().contains("xlsx")) {
                                suffix = ".xlsx";
                            } else {
                                suffix = ".zip";
                            }

                            // For example, selected names A and B with label T give the file name
                            // "A、B、T.zip" in the created directory.
                            savePath = Util.createFilePath(MyApplication.getContext(), "upgrade") + "/" + stationN + time + suffix;
                            FileDownloadManager manager = new FileDownloadManager();

                            disposables.add(manager.downloadFile(zipResponse.getData(), savePath)
                                    .subscribe(result -> {
                                        dismissDialog(DeriveRoomFileActivity.this);
                                        File file = new File(savePath);
                                        // The receiving app reads the file through this content
                                        // URI. The authority must match the declared provider.
                                        Uri apkUri = FileProvider.getUriForFile(DeriveRoomFileActivity.this, "com.jalvivik.an.provider", file);
                                        Intent shareIntent = new Intent();
                                        shareIntent.setAction(Intent.ACTION_SEND);
                                        shareIntent.setType("*/*");
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, apkUri);
                                        startActivityForResult(Intent.createChooser(shareIntent, " "), 0);
                                    }, error -> {
                                        dismissDialog(DeriveRoomFileActivity.this);
                                        ToastUtils.showErrorImageToast(DeriveRoomFileActivity.this, "下载失败");
                                    }));
                        } else {
                            dismissDialog(DeriveRoomFileActivity.this);
                            ToastUtils.showErrorImageToast(DeriveRoomFileActivity.this, zipResponse.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The trace is printed before the dialog closes and the generic failure
                        // toast is shown.
                        e.printStackTrace();
                        dismissDialog(DeriveRoomFileActivity.this);
                        ToastUtils.showErrorImageToast(DeriveRoomFileActivity.this, "导出失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Disposing first keeps pending export or download callbacks from running on the finished
        // screen.
        disposables.dispose();
        // The downloaded file is kept until the screen is destroyed, since the share target may
        // still read it after the chooser returns
        try {
            // A failed delete is ignored.
            if (savePath != null) {
                File file = new File(savePath);
                file.delete();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Collects each non-null id from the child list of every given entry, one level down, in
     * order. For example, entries with child ids [4, null] and [5] give [4, 5]. Null or empty
     * child lists add nothing.
     */
    private List<Integer> getStationId(List<StatementBeanResponse.DataDTO.ChildlistDTO> dataDtoList) {
        List<Integer> idList = new ArrayList<>();
        for (StatementBeanResponse.DataDTO.ChildlistDTO dataDTO : dataDtoList) {
            // 遍历第二个 childlist 中的元素
            List<StatementBeanResponse.DataDTO.ChildlistDTO.Childlist> childlists = dataDTO.getChildlist();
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
        return idList;
    }

    /**
     * Appends each name followed by 、, so A and B give "A、B、" and an empty list gives an empty
     * string.
     */
    private String getName(List<StatementBeanResponse.DataDTO.ChildlistDTO> dataDtoList) {
        StringBuilder nameBuilder = new StringBuilder();
        for (StatementBeanResponse.DataDTO.ChildlistDTO dataDTO : dataDtoList) {
            nameBuilder.append(dataDTO.getName() + "、");
        }
        return nameBuilder.toString();
    }

}
