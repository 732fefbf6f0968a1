/*
 * Response whose only payload is a RoomBean, returned as is by getData.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class FactoryRoomResponse extends BaseResponse {
    private RoomBean data;

    public RoomBean getData() {
        return data;
    }
}
