/*
 * Holds the latest TerminalDetailsBean for observers of the MutableLiveData returned by the
 * getter.
 */
package com.jalvivik.an.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivik.an.bean.TerminalDetailsBean;

public class TerminalDetailsViewModel extends ViewModel {

    MutableLiveData<TerminalDetailsBean> detailsBeanMutableLiveData=new MutableLiveData<>();

    public MutableLiveData<TerminalDetailsBean> getTerminalDetailsBean() {
        return detailsBeanMutableLiveData;
    }

    public void setTerminalDetailsBean(TerminalDetailsBean TerminalDetailsBean) {
        // postValue accepts calls from background threads, and the main thread delivers only the
        // newest of several pending values.
        this.detailsBeanMutableLiveData.postValue(TerminalDetailsBean);
    }
}
