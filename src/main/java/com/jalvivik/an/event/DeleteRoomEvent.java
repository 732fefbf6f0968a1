/*
 * Carries one room id, fixed at construction and read back through getRoomId.
 */
package com.jalvivik.an.event;

public class DeleteRoomEvent {
    private int roomId;

    public DeleteRoomEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
