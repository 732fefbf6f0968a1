/*
 * Keeps a TerminalDetailsBean in its own MutableLiveData, separate from the one in
 * TerminalDetailsViewModel.
 */
package com.jalvivik.an.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivik.an.bean.TerminalDetailsBean;

public class TerminalSetDetailsViewModel extends ViewModel {

    MutableLiveData<TerminalDetailsBean> terminalSetBeanMutableLiveData=new MutableLiveData<>();

    public MutableLiveData<TerminalDetailsBean> getTerminalSetBeanMutableLiveData() {
        return terminalSetBeanMutableLiveData;
    }

    public void setTerminalSetBeanMutableLiveData(TerminalDetailsBean terminalDetailsBean) {
        // Posted values reach the main thread later, so a getValue call made right after this may
        // still return the old value.
        this.terminalSetBeanMutableLiveData.postValue(terminalDetailsBean);
    }
}
