package com.jalvivik.an.blekt.message;

/**
 * The device's answer to the start command: status 0 accepts the firmware, any other value refuses
 * it.
 */
public class StartCommandAckMessage extends BleOTAMessage {
    private final int status;

    public StartCommandAckMessage(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
