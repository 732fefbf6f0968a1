/*
 * Carries a single room ID, which is fixed at construction since no setter exists.
 */
package com.jalvivik.an.event;

public class AddStationEvent {
    private int roomId;

    public AddStationEvent(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
