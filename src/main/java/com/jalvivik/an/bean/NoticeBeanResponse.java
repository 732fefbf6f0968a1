/*
 * Response whose data is a single NoticeParam, read through getData, and possibly null.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class NoticeBeanResponse extends BaseResponse {
    private NoticeParam data;

    public NoticeParam getData() {
        return data;
    }
}
