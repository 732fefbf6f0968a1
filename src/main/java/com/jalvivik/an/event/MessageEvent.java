/*
 * Carries one message string; MqttService posts it with the raw JSON of each arrived payload.
 */
package com.jalvivik.an.event;

public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
