/*
 * Carries one deId string, which can be replaced through the setter.
 */
package com.jalvivik.an.event;

public class ScanEvent {
    private String deId;

    public ScanEvent(String deId) {
        this.deId = deId;
    }

    public String getDeId() {
        return deId;
    }

    public void setDeId(String deId) {
        this.deId = deId;
    }
}
