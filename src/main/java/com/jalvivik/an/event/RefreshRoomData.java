/*
 * Wraps one RoomResponse, stored by reference and replaceable through the setter after
 * construction.
 */
package com.jalvivik.an.event;

import com.jalvivik.an.bean.RoomResponse;

public class RefreshRoomData {
    private RoomResponse roomResponse;

    public RefreshRoomData(RoomResponse roomResponse) {
        this.roomResponse = roomResponse;
    }

    public RoomResponse getRoomResponse() {
        return roomResponse;
    }

    public void setRoomResponse(RoomResponse roomResponse) {
        this.roomResponse = roomResponse;
    }
}
