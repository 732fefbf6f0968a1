package com.jalvivik.an.utils;

import com.jalvivik.an.bean.RoomResponse;

import java.util.List;

/**
 * Holds the current factory's room list between screens: HomeFragment puts it here before opening
 * AddWorkStationActivity, which reads it for the workshop picker.
 */
public class FactoryManager {

    private static FactoryManager instance;

    private List<RoomResponse.Data.ListDTO> roomList;

    public static FactoryManager getInstance() {
        if (instance == null) {
            instance = new FactoryManager();
        }
        return instance;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it are seen here too.
     */
    public void setRoomList(List<RoomResponse.Data.ListDTO> roomList) {
        this.roomList = roomList;
    }

    /**
     * Null until setRoomList has been called.
     */
    public List<RoomResponse.Data.ListDTO> getRoomList() {
        return roomList;
    }
}
