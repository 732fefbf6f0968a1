/*
 * Holds the most recent StationDetailBeanResponse; observers register on the MutableLiveData from
 * the getter, which also lets them write to it.
 */
package com.jalvivik.an.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivik.an.bean.StationDetailBeanResponse;

public class StationDetailViewModel extends ViewModel {

    MutableLiveData<StationDetailBeanResponse> stationDetailBeanResponseMutableLiveData=new MutableLiveData<>();

    public MutableLiveData<StationDetailBeanResponse> getStationDetailBeanMutableLiveData() {
        return stationDetailBeanResponseMutableLiveData;
    }

    public void setStationDetailBeanMutableLiveData(StationDetailBeanResponse stationDetailBeanResponse) {
        // setValue works only on the main thread and delivers the value synchronously to observers
        // in an active lifecycle state.
        this.stationDetailBeanResponseMutableLiveData.setValue(stationDetailBeanResponse);
    }
}
