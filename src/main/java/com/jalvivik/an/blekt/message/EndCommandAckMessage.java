package com.jalvivik.an.blekt.message;

/**
 * The device's answer to the end command: status 0 means the whole firmware was received and
 * checked, 1 that it was rejected.
 */
public class EndCommandAckMessage extends BleOTAMessage {
    private final int status;

    public EndCommandAckMessage(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
