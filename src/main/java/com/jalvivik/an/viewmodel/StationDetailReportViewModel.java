/*
 * Keeps the latest StationDetailReportBean for observers; the getter returns the MutableLiveData
 * itself, so anything holding it can also change the value.
 */
package com.jalvivik.an.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivik.an.bean.StationDetailReportBean;

public class StationDetailReportViewModel extends ViewModel {

    MutableLiveData<StationDetailReportBean> stationDetailReportBeanMutableLiveData=new MutableLiveData<>();

    public MutableLiveData<StationDetailReportBean> getStationDetailBeanResponseMutableLiveData() {
        return stationDetailReportBeanMutableLiveData;
    }

    public void setStationDetailBeanResponseMutableLiveData(StationDetailReportBean stationDetailReportBean) {
        // This must be called on the main thread, and active observers are notified before it
        // returns.
        this.stationDetailReportBeanMutableLiveData.setValue(stationDetailReportBean);
    }
}
