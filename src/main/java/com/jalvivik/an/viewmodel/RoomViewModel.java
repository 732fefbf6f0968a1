/*
 * Keeps the latest RoomResponse for observers, and callers read it through the LiveData getter,
 * which offers no setter.
 */
package com.jalvivik.an.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvivik.an.bean.RoomResponse;

public class RoomViewModel extends ViewModel {

    MutableLiveData<RoomResponse> roomResponseMutableLiveData=new MutableLiveData<>();

    public LiveData<RoomResponse> getRoomResponseMutableLiveData() {
        return roomResponseMutableLiveData;
    }

    public void setRoomResponseMutableLiveData(RoomResponse roomResponse) {
        // setValue must run on the main thread, and it notifies active observers at once.
        this.roomResponseMutableLiveData.setValue(roomResponse);
    }
}
