/*
 * Carries one deId string, given at construction and replaceable through setDeId.
 */
package com.jalvivik.an.bean;

public class SearchEvent {
    private String deId;

    public SearchEvent(String deId) {
        this.deId = deId;
    }

    public String getDeId() {
        return deId;
    }

    public void setDeId(String deId) {
        this.deId = deId;
    }
}
