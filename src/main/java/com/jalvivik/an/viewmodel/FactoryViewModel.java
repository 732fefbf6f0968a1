/*
 * Keeps the latest FactoryManagerNameBean for observers and survives configuration changes.
 */
package com.jalvivik.an.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivik.an.bean.FactoryManagerNameBean;

public class FactoryViewModel extends ViewModel {

    private MutableLiveData<FactoryManagerNameBean> factoryBean = new MutableLiveData<>();

    public LiveData<FactoryManagerNameBean> getFactoryBean() {
        return factoryBean;
    }

    public void setFactoryBean(FactoryManagerNameBean factoryManagerNameBean) {
        // This can be called from any thread, and observers receive the value later on the main
        // thread; if several posts arrive quickly, only the last one is delivered.
        factoryBean.postValue(factoryManagerNameBean);
    }
}
