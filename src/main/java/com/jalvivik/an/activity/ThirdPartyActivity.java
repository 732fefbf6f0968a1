/*
 * Loads the signed-in user's factories from the server and shows them as a tappable list, where a
 * tap opens TripartiteIntegrationActivity with that row's id. The request runs on an io thread and
 * reports back on the main thread. A successful response is pushed into FactoryViewModel, whose
 * LiveData observer rebuilds the shared list and hands it to the adapter. The click handler reads
 * that same list, so row positions line up with what the adapter shows.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.adapter.ThirdPartyFactoryAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactoryVo;
import com.jalvivik.an.databinding.ActivityThirdPartyBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.viewmodel.FactoryViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方集成
 */
public class ThirdPartyActivity extends BaseBindingActivity<ActivityThirdPartyBinding> {

    private ThirdPartyFactoryAdapter adapter;
    private FactoryViewModel factoryViewModel;
    /**
     * Shared by the LiveData observer, which refills it, and the click handler, which indexes into
     * it.
     */
    private List<FactoryManagerNameBean.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Only this first page of up to 100 items is ever requested.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private Disposable disposable;

    @Override
    protected void initView() {
        // The request starts before factoryViewModel is assigned below, which works because onNext
        // is posted to the main thread and so runs only after initView has returned.
        postSelectAllFactory(0, pageNum, pageSize);
        getBinding().titleBar.setTitle("第三方集成");
        //左边按钮
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ThirdPartyFactoryAdapter();
        getBinding().recyclerview.setAdapter(adapter);

        factoryViewModel = new ViewModelProvider(ThirdPartyActivity.this).get(FactoryViewModel.class);
        factoryViewModel.getFactoryBean().observe(this, factoryBean -> {
            list.clear();
            // A response without data leaves the list empty and clears the adapter.
            if (factoryBean.getData() != null) {
                list.addAll(factoryBean.getData().getList());
            }
            adapter.setList(list);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position maps straight to list because the adapter was given this same list.
            bundle.putInt("id", list.get(position).getId());
            startActivity(ThirdPartyActivity.this, TripartiteIntegrationActivity.class, false, bundle);
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Null when the request never reached onSubscribe.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 查询全部工厂
     */
    private void postSelectAllFactory(int status, int pageNum, int pageSize) {
        showDialog(this);
        // The owner id and the token both come from the stored user info.
        FactoryVo factoryVo = new FactoryVo(status, pageNum, pageSize, SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postSelectAllFactory(SettingSP.getUserInfo().getData().getToken(), factoryVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactoryManagerNameBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(FactoryManagerNameBean factoryBean) {
                        dismissDialog(ThirdPartyActivity.this);
                        // Only code 200 reaches the view model, and any other code shows the
                        // server's message in a toast.
                        if (factoryBean.getCode() == 200) {
                            factoryViewModel.setFactoryBean(factoryBean);
                        } else {
                            ToastUtils.showErrorImageToast(ThirdPartyActivity.this, factoryBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the progress dialog, and the list stays as
                        // it was.
                        dismissDialog(ThirdPartyActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
