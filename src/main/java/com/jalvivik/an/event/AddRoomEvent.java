/*
 * Carries one room id, set in the constructor and read through getRoomId.
 */
package com.jalvivik.an.event;

public class AddRoomEvent {
    private int roomId;

    public AddRoomEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
