/*
 * Wraps one NoticeBeanResponse, stored by reference; the setter can swap it after construction.
 */
package com.jalvivik.an.event;

import com.jalvivik.an.bean.NoticeBeanResponse;

public class MessageCareEvent {
    /**
     * Package-private, so classes in this package can read or replace it without the accessors.
     */
    NoticeBeanResponse noticeBeanResponse;

    public MessageCareEvent(NoticeBeanResponse noticeBeanResponse) {
        this.noticeBeanResponse = noticeBeanResponse;
    }

    public NoticeBeanResponse getNoticeBeanResponse() {
        return noticeBeanResponse;
    }

    public void setNoticeBeanResponse(NoticeBeanResponse noticeBeanResponse) {
        this.noticeBeanResponse = noticeBeanResponse;
    }
}
