/*
 * Wraps one StationDetailBeanResponse, stored by reference and replaceable through the setter.
 */
package com.jalvivik.an.event;

import com.jalvivik.an.bean.StationDetailBeanResponse;

public class DeviceDetailConfigEvent {
    /**
     * Package-private, so classes in this package can reach it without the accessors.
     */
    StationDetailBeanResponse response;

    public DeviceDetailConfigEvent(StationDetailBeanResponse response) {
        this.response = response;
    }

    public StationDetailBeanResponse getResponse() {
        return response;
    }

    public void setResponse(StationDetailBeanResponse response) {
        this.response = response;
    }
}
