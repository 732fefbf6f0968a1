/*
 * Keeps the latest RoomDataListBean for observers, and the getter and setter share one
 * MutableLiveData.
 */
package com.jalvivik.an.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivik.an.bean.RoomDataListBean;

public class StationViewModel extends ViewModel {

    MutableLiveData<RoomDataListBean> roomDataListBeanMutableLiveData=new MutableLiveData<>();

    public MutableLiveData<RoomDataListBean> getRoomDataListBeanMutableLiveData() {
        return roomDataListBeanMutableLiveData;
    }

    public void setRoomDataListBeanMutableLiveData(RoomDataListBean roomDataListBean) {
        // Calling this off the main thread throws, and active observers receive the value
        // immediately.
        this.roomDataListBeanMutableLiveData.setValue(roomDataListBean);
    }
}
